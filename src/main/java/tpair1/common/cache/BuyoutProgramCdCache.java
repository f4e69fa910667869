package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Class to cache BuyoutProgramCd's.
 *
 */
public class BuyoutProgramCdCache {

  private InternalCodes internalCodes = new InternalCodes();

  private static BuyoutProgramCdCache buyoutProgramCdCache;

  private IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

  private ArrayList buyoutProgramCdList;
  private ArrayList buyoutProgramDsList;

  private String[][] buyoutProgramCdArray;

  /** Constructor.
   * @param connection The connection to use.
   */
  private BuyoutProgramCdCache(Connection connection) throws Exception {
    buyoutProgramCdList = new ArrayList();
    buyoutProgramDsList = new ArrayList();

    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    loadCache();
  }  //end BuyoutProgramCdCache

  /** This method is the getInstance method used to access the BuyoutProgramCdCache
   * instance. If the instance is not yet created, then it loads the buyout program
   * codes and the corresponding descriptions.
   * @param parm_connection
   * @return BuyoutProgramCdCache
   * @throws java.lang.Exception
   */
  public synchronized static BuyoutProgramCdCache getInstance(Connection parm_connection)
                                                              throws Exception {
    // Later calls ignore parm_connection; the constructor stores the first connection in both
    // helper beans.
    if (buyoutProgramCdCache == null) {
      buyoutProgramCdCache = new BuyoutProgramCdCache(parm_connection);
    }
    return buyoutProgramCdCache;
  }  //end getInstance

  /** Returns the buyoutProgramCdArray.
   * @return the buyoutProgramCdArray.
   */
  public String[][] getBuyoutProgramCodeArray() {
    return buyoutProgramCdArray;
  }  //end getBuyoutProgramCodeArray

  /** Returns the description for a given buyoutProgramCd.
   * @return the description for a given buyoutProgramCd.
   * @param buyoutProgramCd buyoutProgramCd. from DB
   */
  public String getBuyoutProgramDesc(String buyoutProgramCd) {
    for (int n = 0; n < buyoutProgramCdArray.length; n++) {
      if (buyoutProgramCdArray[n][0].trim().equals(buyoutProgramCd)) {
        return buyoutProgramCdArray[n][1];
      }
    }
    // A code with no match is returned as its own description.
    return buyoutProgramCd;
  } //end getBuyoutProgramDesc

  /** This method loads the buyout program codes and their descriptions.
   */
  private void loadCache() throws Exception {
    //setting intrnlCodeId with BuyoutProgramCodes
    int arrayLength = 0;
    intrnlCodeValueBean.setInternalCodeId(Short.parseShort("41"));
    arrayLength = intrnlCodeValueBean.returnCount();
    // arrayLength bounds the copy loop below although the array is replaced by
    // getBuyoutProgramCodes; if that returns fewer rows than returnCount the loop throws
    // ArrayIndexOutOfBoundsException, and extra rows are left out of both lists.
    buyoutProgramCdArray = new String[arrayLength][2];

    buyoutProgramCdArray = internalCodes.getBuyoutProgramCodes();

    // Code and description lists are filled in step, so the same position in both iterators refers
    // to one row.
    for (int i = 0; i < arrayLength; i++) {
      buyoutProgramCdList.add(buyoutProgramCdArray[i][0]);
      buyoutProgramDsList.add(buyoutProgramCdArray[i][1]);
    }
  }  //end loadCache

  /** Method to dereference objects in order to be garbage collected. */
  public void refresh() {
    // Only the static reference is dropped; the next getInstance rebuilds both lists from the
    // database.
    buyoutProgramCdCache = null;
  }  //end refresh

  /** Returns the iterator to the buyoutProgramCdList.
   * @return the iterator to the buyoutProgramCdList.
   */
  public Iterator getBuyoutProgramCdList() {
    return buyoutProgramCdList.iterator();
  }  //end getBuyoutProgramCdList

  /** Returns the iterator to the buyoutProgramDsList.
   * @return the iterator to the buyoutProgramDsList.
   */
  public Iterator getBuyoutProgramDsList() {
    return buyoutProgramDsList.iterator();
  }  //end getBuyoutProgramDsList

}  //end class BuyoutProgramCdCache
