package tpair3.delegate;

import java.util.List;

/**
 * Description:   This is ISearchDelegate Interfcae,
 * containes the method getDivisionByCompany.
 *
 */
public interface ISearchDelegate
{
  /**
   * This method gets Divisions by Company.
   * @param operComps
   * @return
   */
  List getDivisionByCompany(String operComps);
}
