package tpair3.exception;

/**
 * Checked exception the search delegates raise, wrapping the failure as its cause.
 */
public class SearchException extends Exception {

    /**
     * The cause comes first and the message second, the reverse of Exception's own constructor.
     */
    public SearchException(Exception cause, String message) {
        super(message, cause);
    }
}
