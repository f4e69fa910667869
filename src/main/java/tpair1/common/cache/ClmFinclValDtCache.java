package tpair1.common.cache;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp3.ClmFinclSumAggregateBean;
import tpair1.common.DateRoutine;

/**
 * Class to load the Last Valuation Date.
 */
public class ClmFinclValDtCache {

    private static ClmFinclValDtCache clmFinclValDtCache;
    private static Date    lastAccessDt;
    private static Date    lastValuationDt;
    private static Date    currentDate;

    private ClmFinclSumAggregateBean clmFinclSumAggregateBean;

    private ClmFinclValDtCache(Connection conn) throws Exception {
	lastAccessDt = DateRoutine.getCurrentDate();

    }
    /**
     * Returns the cache instance, creating it if needed, and reloads the last valuation date.
     * @param conn The database connection.
     */
    public static synchronized ClmFinclValDtCache getInstance(Connection conn) throws Exception {
	// getInstance is synchronized, so only the first caller constructs, and callers run
	// loadCache one at a time.
	if(clmFinclValDtCache == null){
	    clmFinclValDtCache = new ClmFinclValDtCache(conn);
	}
	// The date is checked on every call, not just the first, so a new day triggers a reload.
	clmFinclValDtCache.loadCache(conn);
	return clmFinclValDtCache;
    }
    /**
     * @return the last valuation date.
     */
    public static Date getLastValuationDt() {
	return lastValuationDt;
    }
    /** This method loads the last valuation date.
     */
    private void loadCache(Connection conn) throws Exception {
	currentDate = DateRoutine.getCurrentDate();
	// lastAccessDt starts at the current date, so the first call always loads; after that the test
	// holds on every call whose date is not earlier, so the query runs each time, not once a day.
	if(lastAccessDt.compareTo(currentDate)<=0){
	    lastAccessDt = currentDate;
	    clmFinclSumAggregateBean = new ClmFinclSumAggregateBean(conn);
	    clmFinclSumAggregateBean.findMaxValEffDate();
	    lastValuationDt = clmFinclSumAggregateBean.getFinclValEffDate();
	}
    }
}
