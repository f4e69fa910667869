package tpair3.common;

/**
 * This is a marker interface used to pass a list of data to JSPs.
 */
public interface ListVO {
}
