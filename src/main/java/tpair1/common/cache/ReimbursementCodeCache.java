/*
 * Holds reimbursement codes and descriptions as a two-column string array loaded once through
 * InternalCodes, and finds a description by scanning it. getInstance builds the shared copy from
 * the first connection, and refresh clears it so the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class ReimbursementCodeCache
{
    String[][] reimbursementCdArray;
    InternalCodes internalCodes = new InternalCodes();
    //assigned the singleton instance
    private static ReimbursementCodeCache reimbursementCodeCache;
    IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

    public ReimbursementCodeCache(){
    }

    private ReimbursementCodeCache(Connection connection) throws Exception
    {
        loadCache(connection);
    }

    /**
     * Later connections are ignored while a shared copy exists.
     */
    public static synchronized ReimbursementCodeCache getInstance(Connection theConn) throws Exception
  {
    if(reimbursementCodeCache==null)
      reimbursementCodeCache= new ReimbursementCodeCache(theConn);

    return reimbursementCodeCache;
  }

  public String getReimbursementCodeDesc(String reimbursementCd)
  {
    String reimbursementDesc;
    for (int n = 0; n < reimbursementCdArray.length; n++)
    {
      // Only the stored code is trimmed: stored "A " matches "A", but " A" does not. With no match
      // the code itself comes back, and a null argument is returned as null.
      if ((reimbursementCdArray[n][0].trim()).equals(reimbursementCd))
      {
        reimbursementDesc=reimbursementCdArray[n][1];
        return reimbursementDesc;
      }
    }
    return reimbursementCd;
  }

  public String[][] getRreimbursementCdArray()
  {
    return reimbursementCdArray;
  }

  private void loadCache(Connection connection) throws Exception
  {
    // Both helpers get the connection before either queries; the rows kept are those InternalCodes
    // returns.
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength = 0;
    //set the internal code id
    intrnlCodeValueBean.setInternalCodeId(Short.parseShort("37"));
    arrayLength = intrnlCodeValueBean.returnCount();
    reimbursementCdArray = new String[arrayLength][2];
    reimbursementCdArray = internalCodes.getReimbursementCodes();
  }

   /**
   * Refresh the content of the cache.
   */
  public void refresh()
  {
    // Clears only the static reference, so objects already handed out keep their data.
    reimbursementCodeCache=null;
  }
}
