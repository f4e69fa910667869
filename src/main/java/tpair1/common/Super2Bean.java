package tpair1.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base class for beans that page through a scrollable ResultSet.
 */
public abstract class Super2Bean implements Serializable {
	
	private boolean bEOP;
	private int PageSize = 0;
	protected ResultSet rs = null;
	private int iCurrentPosition = 0;
	
/*
 * VA_ENVIROMENT is set to 1 if classes will be deployed in VA
 * If set it means that the ResultSet is an ADO Style sRecordSet
 * 
 * Else the ResultSet used was a ResultSet that was created
 * using the JAVA  RS_SCROLL_INSENCITIVE constant
 */
	private final static int VA_ENVIROMENT = 1;
	private final static int NAS_ENVIROMENT = 0;
	/**
	 * Fixed at NAS_ENVIROMENT, so the scrollable-cursor branch below is the only one taken.
	 */
	public final static int ENVIROMENT = NAS_ENVIROMENT;

	
/**
 * set the cursor Absolute position (determine the row number in the result set
 * as being the current row) 
 * @param iPosition int
 * @throws SQLException
 */
public void absolute(int iPosition) throws SQLException {
	if (rs != null) {
		if (ENVIROMENT == NAS_ENVIROMENT) {
			// Needs a scrollable ResultSet, as made by createPreparedStatement; a forward-only one
			// throws here. A null rs is silently ignored.
			rs.absolute( iPosition );
			iCurrentPosition = 0;
			bEOP = false;
		} 
	}
}
/**
 * close this Bean DB result set
 * @throws SQLException
 */
public final void close() throws SQLException {
	// Throws NullPointerException if no result set was ever assigned.
	rs.close();
}
/**
 * Create and return a new read-only PreparedStatement
 * @return PreparedStatement
 * @param aConnection Connection
 * @param aQueryString String
 * @throws SQLException
 */
public PreparedStatement createPreparedStatement( Connection aConnection, String aQueryString ) throws SQLException {
	return createPreparedStatement(aConnection, aQueryString, false);
}
/**
 * Create and return a new scroll-insensitive PreparedStatement
 * @return PreparedStatement
 * @param aConnection Connection
 * @param aQueryString String
 * @param iUpdateble boolean<BR>
 *          <UL><CODE>true</CODE> Updatable BD object<BR>
 *          <CODE>false</CODE> Read-Only DB object</UL>
 * @throws SQLException
 */
public PreparedStatement createPreparedStatement( Connection aConnection, String aQueryString, boolean iUpdateble ) throws SQLException {    
	PreparedStatement aStatement = null;
	int iConcurent;
	if ( iUpdateble ){
		iConcurent = ResultSet.CONCUR_UPDATABLE;
	} else {
		iConcurent = ResultSet.CONCUR_READ_ONLY;
	}
	// Scroll-insensitive so absolute() and isFirst/isLast work and later changes to the table are
	// not seen by the open cursor.
	aStatement = aConnection.prepareStatement( aQueryString,
		ResultSet.TYPE_SCROLL_INSENSITIVE, iConcurent );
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
 * Get current position (Record Number) in the Cursor
 * @return int
 */
public int getCurrentPosition() {
	return iCurrentPosition;
}
/**
 * return the fetch size of this result set
 * @return int
 * @throws SQLException
 */
public int getMaxRows() throws SQLException {
	// Returns the driver's fetch size hint, not a row count.
	return rs.getFetchSize();
}
/**
 * return 	the number of rows for each page if 0 <br>
 * all records from the cursor will be populated in this bean DB result set
 * @return int
 */
public int getPageSize() {
	return PageSize;
}
/**
 * Get the Current ResultSet Database Result Set
 */
public ResultSet getResultSet() throws Exception {
	return rs;
}
/**
 * return boolean value that indicates if the cursor is positioned in the first row
 * @return boolean 
 * @throws SQLException
 */
public final boolean isFirst() throws SQLException {
	return rs.isFirst();
}
/**
 * return boolean value that indicates if the cursor is positioned in the last row
 * @return boolean 
 * @throws SQLException
 */
public final boolean isLast() throws SQLException {
	return rs.isLast();
}
/**
 * the next element in this Bean cursor will be populated on this Bean
 * return true if there is more data to populate or false.
 * Increment the current position field. 
 * @return  true if there is a new record or false.<BR>
 *				<UL> true : data record has been populated on this bean</UL>
 *				<UL> false : no records pending to be populated</UL>
 * @throws SQLException
 */
public final boolean next() throws SQLException {
	if (rs != null) {
		if (rs.next()){
			iCurrentPosition++;
			// Position counts rows read since the bean was made or last moved by absolute(), never
			// reset here. With PageSize
			// 10, the 11th row sets EOP and returns false without loading it; the cursor has still
			// moved past that row.
			if ((PageSize != 0) && (PageSize < iCurrentPosition)){
				bEOP = true;
				return false;	
			}
			retrieve(rs);
			return true;
		}
	} else {
		// Unlike SuperBean, a missing result set is reported rather than throwing
		// NullPointerException.
		throw new SQLException("Empty ResultSet on next() method");
	}
	return false;
}
/**
 * this method must be implemented by the concrete 
 * bean that extends this bean
 * @param aResultSet ResultSet
 * @throws SQLException
 */
protected abstract void retrieve(ResultSet aResultSet) throws SQLException;
/**
 * set the number of rows for each page if 0 then all the records
 * will be populated in this Bean cursor
 * @param newPageSize int
 */
public void setPageSize(int newPageSize) {

	PageSize = newPageSize;

}
/**
 * Updated the Current Database Row
 */

public abstract void update() throws SQLException;
}
