package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Class to cache all the corporate Coverage Trigger.
 *
 */
public class CoverageTriggerCache {

    String[][]  coverageTriggerArray;

    InternalCodes internalCodes = new InternalCodes();

    private static CoverageTriggerCache coverageTriggerCache;

    IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

    /**
     * Default constructor used for loading the bean.
     */
    public CoverageTriggerCache() {}

    /**
     * Constructor that builds itself and preloads the Coverage Trigger cache.
     * @param connection The connection to use.
     */
    private CoverageTriggerCache(Connection connection) throws Exception {
	loadCache(connection);
    }

    /** This method returns the arrays of Coverage Trigger.
     * @return the Coverage Trigger array.
     */
    public String[][] getCoverageTriggerArray() {
	return coverageTriggerArray;
    }  //end getCoverageTriggerArray

    /** Returns the description for a given Coverage Trigger Id.
     * @return the description for a given Coverage Trigger Id.
     * @param covgTriggerId covgTriggerId from the database
     */
    public String getCoverageTriggerDesc(String covgTriggerId) {
	// Stored ids are trimmed, the argument is not.
	for (int n = 0; n < coverageTriggerArray.length; n++) {
	    if (coverageTriggerArray[n][0].trim().equals(covgTriggerId))
	    {
		return coverageTriggerArray[n][1];
	    }
	}
	// An unknown id is returned as its own description.
	return covgTriggerId;
    } //end getCoverageTriggerDesc

    /** Creates a new instance of CoverageTriggerCache if none present. If there is an
     * existing instance returns that one.
     * @param theConn The database connection.
     * @return The instance of CoverageTriggerCache.
     */
    public synchronized static CoverageTriggerCache getInstance(Connection theConn)
    throws Exception {
	// Built once from the first caller's connection; later connections are ignored until refresh.
	if (coverageTriggerCache == null) {
	    coverageTriggerCache = new CoverageTriggerCache(theConn);
	}
	return coverageTriggerCache;
    }  //end getInstance

    /** This method loads the Coverage Trigger Array and sets the referenes to the
     * coderoutine bean and to the connection.
     * @param connection
     * @throws java.lang.Exception
     */
    private void loadCache(Connection connection) throws Exception {
	internalCodes.setConnection(connection);
	intrnlCodeValueBean.setConnection(connection);

	int arrayLength = 0;

	intrnlCodeValueBean.setInternalCodeId(Short.parseShort("29"));
	arrayLength = intrnlCodeValueBean.returnCount();
	// getCoverageTriggerCodes replaces this array, so returnCount only costs a query.
	coverageTriggerArray = new String[arrayLength][2];
	coverageTriggerArray = internalCodes.getCoverageTriggerCodes();

    }  //end loadCache

    /** Method to dereference objects in order to be garbage collected. */
    public void refresh() {

	// The next getInstance reloads from the database.
	coverageTriggerCache = null;

    }  //end refresh

}  //end class CoverageTriggerCache
