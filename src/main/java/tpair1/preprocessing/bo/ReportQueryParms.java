package tpair1.preprocessing.bo;

import java.sql.Connection;

/**
 * This class is has attributes conn, inputSqn, pageSize, startRow, inputType.
 * This can be used to hold all query parameter details
 * 
 */
public class ReportQueryParms {

	/**
	 * Each ReportQueryParms instance holds its own set of values. Setting
	 * any one of them changes it only for that instance.
	 */
	protected Connection conn;
	protected int inputSqn;
	protected int pageSize;
	protected int startRow;
	protected String inputType;

	/**
	 * Returns connection
	 * 
	 * @return the connection
	 */
	public Connection getConn() {
		return conn;
	}
	
	/**
	 * Returns the Input Sequence 
	 * 
	 * @return the Input Sequence
	 */
	public int getInputSqn() {
		return inputSqn;
	}
	
	/**
	 * Returns the Input Type 
	 * 
	 * @return the Input Type
	 */
	public String getInputType() {
		return inputType;
	}
	
	/**
	 * Returns the Page Size 
	 * 
	 * @return the Page Size
	 */
	public int getPageSize() {
		return pageSize;
	}
	
	/**
	 * Returns the Start Row to fetch 
	 * 
	 * @return the Start Row to fetch
	 */
	public int getStartRow() {
		return startRow;
	}
	
	/**
	 * Sets the connection
	 * 
	 * @param newConn
	 *            new connection
	 *         		
	 */
	public void setConn(Connection newConn) {
		conn = newConn;
	}
	
	/**
	 * Sets the Input Sequence
	 * 
	 * @param newInputSqn
	 *            new input sequence
	 *         		
	 */
	public void setInputSqn(int newInputSqn) {
		inputSqn = newInputSqn;
	}
	
	/**
	 * Sets the Input Type
	 * 
	 * @param newInputType
	 *            new input type
	 *         		
	 */
	public void setInputType(String newInputType) {
		inputType = newInputType;
	}
	
	/**
	 * Sets the Page Size
	 * 
	 * @param newPageSize
	 *            new page size
	 *         		
	 */
	public void setPageSize(int newPageSize) {
		pageSize = newPageSize;
	}
	
	/**
	 * Sets the Start Row
	 * 
	 * @param newStartRow
	 *            new start row
	 *         		
	 */
	public void setStartRow(int newStartRow) {
		startRow = newStartRow;
	}
}
