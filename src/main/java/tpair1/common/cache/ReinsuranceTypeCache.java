/*
 * Loads reinsurance type codes and descriptions through InternalCodes into a two-column array and
 * copies them into parallel code and description lists for iteration. Description lookup scans the
 * array. getInstance shares one copy built from the first connection, and refresh clears it for
 * the next call to reload.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class ReinsuranceTypeCache
{
  InternalCodes internalCodes = new InternalCodes();
  String[][] reinsuranceTypeArray;

  private static ReinsuranceTypeCache reinsuranceTypeCache;
  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
  private ArrayList reinsuranceTypeCdList;
  private ArrayList reinsuranceTypeDsList;

  /**
   * Leaves the array and lists null, so the lookup and both iterator getters throw
   * NullPointerException on an instance made this way.
   */
  public ReinsuranceTypeCache()
  {

  }

  private ReinsuranceTypeCache(Connection connection) throws Exception
  {
    // The lists must exist before loadCache, which appends to them.
    reinsuranceTypeCdList = new ArrayList();
    reinsuranceTypeDsList = new ArrayList();
    loadCache(connection);
  }

  public String[][] getReinsuranceTypeArray()
  {
    return reinsuranceTypeArray;
  }

  /* this method returns the
   desc for the given code a string parameter */
  public String getReinsuranceTypeDesc(String reinsuranceTypeCd)
  {
    String reinsuranceDesc;

    for (int n = 0; n < reinsuranceTypeArray.length; n++)
    {
      // Trims only the stored code; an unmatched argument, null included, is returned unchanged.
      if ( (reinsuranceTypeArray[n][0].trim()).equals(reinsuranceTypeCd))
      {
        reinsuranceDesc = reinsuranceTypeArray[n][1];
        return reinsuranceDesc;
      }
    }
    return reinsuranceTypeCd;

  }

  /* as this is singleton cache class
   we are using this method to assign current object*/
  public static synchronized ReinsuranceTypeCache getInstance(java.sql.Connection theConn) throws Exception
  {
    if (reinsuranceTypeCache == null)
      reinsuranceTypeCache = new ReinsuranceTypeCache(theConn);
    return reinsuranceTypeCache;
  }

  private void loadCache(Connection connection) throws Exception
  {
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength = 0;
    //set the internal code id
    intrnlCodeValueBean.setInternalCodeId(Short.parseShort("46"));
    arrayLength = intrnlCodeValueBean.returnCount();
    reinsuranceTypeArray = new String[arrayLength][2];
    //this function will do call function in internal code class
    reinsuranceTypeArray = internalCodes.getReinsuranceTypeCodes();
    // The bound is the count from IntrnlCodeValueBean, not the array length, so the array from
    // InternalCodes must hold at least that many rows. With a count of 0 the lists stay empty.
    for (int i = 0; i < arrayLength; i++)
    {
      reinsuranceTypeCdList.add(reinsuranceTypeArray[i][0]);
      reinsuranceTypeDsList.add(reinsuranceTypeArray[i][1]);

    }
  }
  /**
   * Row i of the code list and the description list come from the same array row.
   */
  public Iterator getReinsuranceTypeCdList()
  {
    return reinsuranceTypeCdList.iterator();
  }
  public Iterator getReinsuranceTypeDsList()
  {
    return reinsuranceTypeDsList.iterator();
  }
  /**
   * Refresh the content of the cache.
   */
  public void refresh()
  {
    reinsuranceTypeCache=null;
  }
}
