package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Class to cache all the corporate Assignedto codes.
 * This class is used to load the Assignedto array from the Internal_Code_Value
 * table on demand.
 */
public class AssignedToCache {

  String[][]  assignedtoArray;

  InternalCodes internalCodes = new InternalCodes();

  private static AssignedToCache assignedToCache;

  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

  /**
   * Default constructor used for loading the bean.
   */
  public AssignedToCache() {}

  /**
   * Constructor that builds itself and preloads the Assignedto cache.
   * @param connection The connection to use.
   */
  private AssignedToCache(Connection connection) throws Exception {
    loadCache(connection);
  }

  /** Creates a new instance of AssignedToCache if none present. If there is an
   * existing instance returns that one.
   * @param theConn The database connection.
   * @return The instance of AssignedToCache.
   */
  public synchronized static AssignedToCache getInstance(Connection theConn)
                                                           throws Exception {
    // The cache is built once per class load; later calls ignore theConn, so the first caller's
    // connection decides the loaded data.
    if (assignedToCache == null) {
      assignedToCache = new AssignedToCache(theConn);
    }
    return assignedToCache;
  }  //end getInstance

  /** This method loads the Assignedto array and sets the referenes to the
   * coderoutine bean and to the connection.
   * @param connection
   * @throws java.lang.Exception
   */
  private void loadCache(Connection connection) throws Exception {

    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength = 0;

      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("73"));
      arrayLength = intrnlCodeValueBean.returnCount();
      // This sized array is replaced on the next line, so returnCount only costs a query; the
      // cached rows are whatever getAssignedTo returns.
      assignedtoArray = new String[arrayLength][2];
      assignedtoArray = internalCodes.getAssignedTo();

  }  //end loadCache

  /**
   * Method to dereference objects in order to be garbage collected.
   */
  public void refresh() {

    // Only the static reference is cleared; this instance keeps its array, and the next
    // getInstance reloads from the database.
    assignedToCache = null;

  }  //end refresh

  /** This method returns the arrays of Assignedto.
   * @return the Assignedto array.
   */
  public String[][] getAssignedToTypeArray() {
    // The live array is returned, so a caller that edits it changes what every later caller sees.
    return assignedtoArray;
  }  //end getAssignedToTypeArray


}  //end class AssignedToCache
