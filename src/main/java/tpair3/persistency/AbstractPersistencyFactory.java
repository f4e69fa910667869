/*
 * An empty public class in the persistency package, with no members.
 */
package tpair3.persistency;

public class AbstractPersistencyFactory {
}
