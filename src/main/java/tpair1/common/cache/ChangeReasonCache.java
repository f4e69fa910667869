package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Class to cache all the change reason codes.
 * This class is used to load the change reason codes array from the Internal_Code_Values
 * table on demand.
 */
public class ChangeReasonCache {

  String[][]  changeRsnArray;

  InternalCodes internalCodes = new InternalCodes();

  private static ChangeReasonCache changeReasonCache;

  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

  /**
   * Default constructor used for loading the bean.
   */
  public ChangeReasonCache() {}

  /**
   * Constructor that builds itself and preloads the change reason codes cache.
   * @param connection The connection to use.
   */
  private ChangeReasonCache(Connection connection) throws Exception {
    loadCache(connection);
  }

  /** This method returns the arrays of change reason codes.
   * @return the change reason codes array.
   */
  public String[][] getChangeReasonArray() {
    return changeRsnArray;
  }

  /** Returns the description for a given change reason id.
   * @return the description for a given change reason id.
   * @param chgRsnId change reason id. from DB
   */
  public String getChangeReasonDesc(String chgRsnId) {
    // Stored codes are trimmed before the compare; the argument is not.
    for (int n = 0; n < changeRsnArray.length; n++) {
      if (changeRsnArray[n][0].trim().equals(chgRsnId))
      {
      	return changeRsnArray[n][1];
      }
    }
    // An unmatched id is returned unchanged.
    return chgRsnId;
  } //end getChangeReasonDesc

  /** Creates a new instance of ChangeReasonCache if none present. If there is an
   * existing instance returns that one.
   * @param theConn The database connection.
   * @return The instance of ChangeReasonCache.
   */
  public synchronized static ChangeReasonCache getInstance(Connection theConn)
                                   throws Exception {
    // Once built, later calls reuse this instance regardless of theConn.
    if (changeReasonCache == null) {
      changeReasonCache = new ChangeReasonCache(theConn);
    }
    return changeReasonCache;
  }  //end getInstance

  /** This method loads the array of change reason codes and sets
   * the referenes to the coderoutine bean and to the connection.
   * @param connection
   * @throws java.lang.Exception
   */
  private void loadCache(Connection connection) throws Exception {
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength = 0;

      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("31"));
      arrayLength = intrnlCodeValueBean.returnCount();
      // Overwritten on the next line by getChangeRsnCodes, which sets the cached length.
      changeRsnArray = new String[arrayLength][2];
      changeRsnArray = internalCodes.getChangeRsnCodes();
  }

  /** Method to dereference objects in order to be garbage collected. */
  public void refresh() {

    // Only the static reference is cleared; the next getInstance queries again.
    changeReasonCache = null;

  }  //end refresh

}  //end class ChangeReasonCache
