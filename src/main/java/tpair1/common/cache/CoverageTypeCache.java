package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Class to cache all the corporate Coverage Type.
 * This class is used to load the Coverage Type array from the Internal_Codes
 * table on demand.
 */
public class CoverageTypeCache {

    String[][]  coverageTypeArray;

    InternalCodes internalCodes = new InternalCodes();

    private static CoverageTypeCache coverageTypeCache;

    IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

    /**
     * Default constructor used for loading the bean.
     */
    public CoverageTypeCache() {}

    /**
     * Constructor that builds itself and preloads the Coverage Type cache.
     * @param connection The connection to use.
     */
    private CoverageTypeCache(Connection connection) throws Exception {
	loadCache(connection);
    }

    /** This method returns the arrays of Coverage Type.
     * @return the Coverage Type array.
     */
    public String[][] getCoverageTypeArray() {
	return coverageTypeArray;
    }  //end getCoverageTypeArray

    /** Returns the description for a given Coverage Type Id.
     * @return the description for a given Coverage Type Id.
     * @param coverageTypeId coverageTypeId from the database
     */
    public String getCoverageTypeDesc(String coverageTypeId) {
	// Stored ids are trimmed, the argument is not.
	for (int n = 0; n < coverageTypeArray.length; n++) {
	    if (coverageTypeArray[n][0].trim().equals(coverageTypeId))
	    {
		return coverageTypeArray[n][1];
	    }
	}
	// An unknown id is returned as its own description.
	return coverageTypeId;
    } //end getCoverageTypeDesc

    /** Creates a new instance of CoverageTypeCache if none present. If there is an
     * existing instance returns that one.
     * @param theConn The database connection.
     * @return The instance of CoverageTypeCache.
     */
    public synchronized static CoverageTypeCache getInstance(Connection theConn)
    throws Exception {
	// Built once from the first caller's connection; later connections are ignored until refresh.
	if (coverageTypeCache == null) {
	    coverageTypeCache = new CoverageTypeCache(theConn);
	}
	return coverageTypeCache;
    }  //end getInstance

    /** This method loads the Coverage Type Array and sets the referenes to the
     * coderoutine bean and to the connection.
     * @param connection
     * @throws java.lang.Exception
     */
    private void loadCache(Connection connection) throws Exception {
	internalCodes.setConnection(connection);
	intrnlCodeValueBean.setConnection(connection);

	int arrayLength = 0;

	intrnlCodeValueBean.setInternalCodeId(Short.parseShort("24"));
	arrayLength = intrnlCodeValueBean.returnCount();
	// getCoverageTypeCodes replaces this array, so returnCount only costs a query.
	coverageTypeArray = new String[arrayLength][2];
	coverageTypeArray = internalCodes.getCoverageTypeCodes();

    }  //end loadCache

    /** Method to dereference objects in order to be garbage collected. */
    public void refresh() {

	// The next getInstance reloads from the database.
	coverageTypeCache = null;

    }  //end refresh

}  //end class CoverageTypeCache
