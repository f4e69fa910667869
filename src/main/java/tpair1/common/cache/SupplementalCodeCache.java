/*
 * Loads supplemental codes in three forms: a code and description array from InternalCodes, and
 * two lists read through DivisionPucBean and CrsDemFdBkRulBean in the order their
 * getAllSupplementalCd queries return them. All three use the connection passed to the first
 * getInstance call, and refresh clears the shared copy so the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.CrsDemFdBkRulBean;
import tpair2.cmpcls.grp21.DivisionPucBean;

public class SupplementalCodeCache
{
  String[][] supplementalCodeArray;
  InternalCodes internalCodes = new InternalCodes();
  //assigned the singleton instance
  private static SupplementalCodeCache supplementalCodeCache;

  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
  ArrayList sortedSupplementalCdPUCList = new ArrayList();
  ArrayList sortedSupplementalCdRuleList = new ArrayList();

  public SupplementalCodeCache()
  {
  }

  private SupplementalCodeCache(Connection connection) throws Exception
  {
    loadCache(connection);
  }

  public String[][] getSupplementalCodeArray()
  {
    return supplementalCodeArray;
  }

  public String getSupplementalCodeDesc(String supplementalCd)
  {
    String supplementalCdDesc;

    for (int n = 0; n < supplementalCodeArray.length; n++)
    {
      // Only stored codes are trimmed; with no match the argument comes back unchanged, so an
      // unknown "Z" returns "Z".
      if ( (supplementalCodeArray[n][0].trim()).equals(supplementalCd))
      {
        supplementalCdDesc = supplementalCodeArray[n][1];
        return supplementalCdDesc;
      }
    }
    return supplementalCd;

  }

  public static synchronized SupplementalCodeCache getInstance(java.sql.Connection theConn) throws Exception
  {
    // Builds once; later connections are ignored until refresh.
    if (supplementalCodeCache == null)
      supplementalCodeCache = new SupplementalCodeCache(theConn);

    return supplementalCodeCache;
  }

  private void loadCache(Connection connection) throws Exception
  {
    // Both beans are created on the connection before the internal code helpers receive it.
    DivisionPucBean divisionPucBean = new DivisionPucBean(connection);
    CrsDemFdBkRulBean crsDemFdBkRulBean = new CrsDemFdBkRulBean(connection);

    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength = 0;
    //set the internal code id
    intrnlCodeValueBean.setInternalCodeId(Short.parseShort("75"));
    arrayLength = intrnlCodeValueBean.returnCount();
    supplementalCodeArray = new String[arrayLength][2];
    supplementalCodeArray = internalCodes.getSupplementalCode();

    divisionPucBean.getAllSupplementalCd();
    String columnNm = "SUPPLEMENTAL_CD";
    // Steps through the rows with the SUPPLEMENTAL_CD column name until next1 returns false; each
    // value comes from the division PUC primary key.
    while (divisionPucBean.next1(columnNm))
    {
      sortedSupplementalCdPUCList.add(divisionPucBean.getDivisionPucVO().getDivisionPucPK().
                                      getSupplementalCd());
    }

    crsDemFdBkRulBean.getAllSupplementalCd();
    while (crsDemFdBkRulBean.next1(columnNm))
    {
      // Unlike the PUC list, each value is read from the rule VO itself rather than from its
      // primary key.
      sortedSupplementalCdRuleList.add(crsDemFdBkRulBean.getCrsDemFdBkRulVO().getSupplementalCd());
    }
  }

  public void refresh()
  {
    // Clears only the static reference, so instances already handed out keep their lists.
    supplementalCodeCache = null;
  }

  /**
   * Each call returns a new iterator over the list the object holds.
   */
  public Iterator getSortedSupplementalCdPUCList()
  {
    return sortedSupplementalCdPUCList.iterator();
  }

  public Iterator getSortedSupplementalCdRuleList()
  {
    return sortedSupplementalCdRuleList.iterator();
  }
}
