package tpair3.exception;

/**
 * Checked exception the store delegate raises, wrapping the failure as its cause.
 */
public class StoreException extends Exception {

    /**
     * The cause comes first and the message second, the reverse of Exception's own constructor.
     */
    public StoreException(Exception cause, String message) {
        super(message, cause);
    }
}
