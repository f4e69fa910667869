/*
 * Checked exception for a failed upload that holds its text in a public field.
 */
package tpair1.common.exception;

public class MainframeUploadException extends Exception {
    public String exceptionMessage = null;

    public MainframeUploadException() {
    }

    /**
     * The message goes only to exceptionMessage, so getMessage() returns null.
     */
    public MainframeUploadException(String message) {
        exceptionMessage = message;
    }
}
