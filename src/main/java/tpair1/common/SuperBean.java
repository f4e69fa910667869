package tpair1.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base class for beans that page through a forward-only ResultSet.
 */
public abstract class SuperBean implements Serializable {
	
	protected ResultSet rs = null;
	private int PageSize = 0;
	private boolean bEOP;
	private int iCurrentPosition = 0;
	
/*
 * VA_ENVIROMENT is set to 1 if classes will be deployed in VA
 * If set it means that the ResultSet is an ADO Style sRecordSet
 * 
 * Else the ResultSet used was a ResultSet that was created
 * using the JAVA  RS_SCROLL_INSENCITIVE constant
 */
	private final static int NAS_ENVIROMENT = 0;
	private final static int VA_ENVIROMENT = 1;
	public final static int ENVIROMENT = NAS_ENVIROMENT;

	
/**
 * Skips forward iPosition rows and resets the page counters
 */
public void absolute(int iPosition) throws SQLException {
	int iCount = 1;
	if (rs != null) {
			// Forward-only cursor, so positioning is done by reading rows: with iPosition 5 up to
			// 5 rows are skipped, fewer if the result set ends first.
			while ((iCount <= iPosition) && (rs.next())){
				iCount ++;
			}
	 		// Page counting restarts after skipping, so the next page size is measured from here.
	 		iCurrentPosition = 0;
			bEOP= false;
		
	}
}
/**
 * close this Bean DB result set
 */
public final void close() throws SQLException {
	rs.close();
}
/**
 * Create and return a new PreparedStatement
 */
public PreparedStatement createPreparedStatement( Connection aConnection, String aQueryString ) throws SQLException {    
	PreparedStatement aStatement = null;
	// Default type, so the result set is forward-only; absolute() above works by skipping rows for
	// that reason.
	aStatement = aConnection.prepareStatement( aQueryString );
	return aStatement;
}
/**
 * Test if the cursor is at Cursor populated + 1 and set flag to true
 * @return boolean 
 */
public boolean EOP() {
	return bEOP;
}
/**
 * Get current position in the Cursor
 * @return int
 */
public int getCurrentPosition() {
	return iCurrentPosition;
}
/**
 * Always returns 0
 */
public int getMaxRows() throws SQLException {
	if (rs != null) {
	}
	return 0;
}
/**
 * return 	the number of rows for each page if 0 
 * all the records will be populated in this Bean cursor
 * @return int
 */
public int getPageSize() {
	return PageSize;
}
/**
 * Always returns false
 * @return boolean 
 */
public final boolean isLast() throws SQLException {
	return false;
}
/**
 * the next element in this Bean cursor will be populated on this Bean
 * return true if there is more data to populate or false.
 * Increment the current position field. 
 */
public final boolean next() throws SQLException {
	// Throws NullPointerException if rs was never set.
	if (rs.next()){
			iCurrentPosition ++;
			// With PageSize 10, the 11th row sets EOP and returns false; that row is consumed but
			// not loaded.
			if ((PageSize != 0) && (PageSize < iCurrentPosition)){
				bEOP = true;	
				return false;	
			}
			retrieve(rs);
			return true;				
		}
	
	return false;
}
/**
 * this method must be implemented by the concrete 
 * bean that extends this bean
 */
protected abstract void retrieve(ResultSet adoResultSet) throws SQLException;
/**
 * set the number of rows for each page if 0 all the records
 * will be populated in this Bean cursor
 */
public void setPageSize(int newPageSize) {

	PageSize = newPageSize;

}
/**
 * update the DB with the las change in the order..
 */

public abstract void update() throws SQLException;
}
