/*
 * Loads split component ids in three forms: a code and description array from InternalCodes, and
 * two lists read through DivisionPucBean and CrsDemFdBkRulBean in the order their
 * getAllSplitCompId queries return them. All three sources use the connection passed to the first
 * getInstance call. refresh clears the shared copy so the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.CrsDemFdBkRulBean;
import tpair2.cmpcls.grp21.DivisionPucBean;

public class SplitlossComIdCache
{
  String[][] splitlossComIdArray;
  InternalCodes internalCodes = new InternalCodes();
  //assigned the singleton instance
  private static SplitlossComIdCache splitlossComIdCache;
  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
  ArrayList sortedSplitComIdPUCList = new ArrayList();
  ArrayList sortedSplitComIdRuleList = new ArrayList();

  public SplitlossComIdCache()
  {
  }

  private SplitlossComIdCache(Connection connection) throws Exception
  {
    loadCache(connection);
  }

  public String[][] getSplitlossComIdArray()
  {
    return splitlossComIdArray;
  }

  public String getSplitlossComIdDesc(String splitlossComId)
  {
    String splitlossComIdDesc;

    for (int n = 0; n < splitlossComIdArray.length; n++)
    {
      // Linear scan over trimmed stored codes; an unmatched id, null included, is returned as
      // given.
      if ( (splitlossComIdArray[n][0].trim()).equals(splitlossComId))
      {
        splitlossComIdDesc = splitlossComIdArray[n][1];
        return splitlossComIdDesc;
      }
    }
    return splitlossComId;
  }

  public static synchronized SplitlossComIdCache getInstance(Connection theConn) throws Exception
  {
    // Builds once; later connections are ignored until refresh.
    if (splitlossComIdCache == null)
      splitlossComIdCache = new SplitlossComIdCache(theConn);
    return splitlossComIdCache;
  }
  private void loadCache(Connection connection) throws Exception
  {
    // Both beans are created on the connection before the internal code helpers receive it.
    DivisionPucBean divisionPucBean = new DivisionPucBean(connection);
    CrsDemFdBkRulBean crsDemFdBkRulBean = new CrsDemFdBkRulBean(connection);

    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);
    // Only the PUC list is cleared; loadCache runs from the private constructor on a new instance
    // whose lists start empty.
    sortedSplitComIdPUCList.clear();
    int arrayLength = 0;
    //set the internal code id
    intrnlCodeValueBean.setInternalCodeId(Short.parseShort("78"));
    arrayLength = intrnlCodeValueBean.returnCount();
    splitlossComIdArray = new String[arrayLength][2];
    splitlossComIdArray = internalCodes.getSplitlossComId();

    String columnNm = "SPLIT_COMPONENT_ID";
    divisionPucBean.getAllSplitCompId();
    // Steps through the rows with the SPLIT_COMPONENT_ID column name until next1 returns false;
    // each value comes from the current row's primary key.
    while (divisionPucBean.next1(columnNm))
    {
      sortedSplitComIdPUCList.add(divisionPucBean.getDivisionPucVO().getDivisionPucPK().
                                  getSplitComponentId());
    }
    crsDemFdBkRulBean.getAllSplitCompId();
    // Same column name for the rule rows; each value comes from the CrsDemFdBkRul primary key.
    while (crsDemFdBkRulBean.next1(columnNm))
    {
      sortedSplitComIdRuleList.add(crsDemFdBkRulBean.getCrsDemFdBkRulVO().getCrsDemFdBkRulPK().
                                   getSplitComponentId());
    }
  }
  public void refresh()
  {
    splitlossComIdCache = null;
  }
  /**
   * Each call returns a new iterator over the list the object holds.
   */
  public Iterator getSortedSplitComIdPUCList()
  {
    return sortedSplitComIdPUCList.iterator();
  }

  public Iterator getSortedSplitComIdRuleList()
  {
    return sortedSplitComIdRuleList.iterator();
  }
}
