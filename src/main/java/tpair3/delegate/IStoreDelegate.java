package tpair3.delegate;

/**
 * Description:   This is IStoreDelegate Interfcae.
 *
 */
public interface IStoreDelegate
{
}
