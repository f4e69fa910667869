package tpair3.exception;

/**
 * Checked exception a DAO may declare for a failed data access.
 */
public class PersistencyException extends Exception {
}
