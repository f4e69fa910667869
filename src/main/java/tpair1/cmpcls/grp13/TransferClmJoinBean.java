/*
 * Sums claim financial amounts for one TPA id and transfer request, grouped by line of business
 * and by an open/closed status flag, then copies each result row into fields exposed by getters.
 * Calls must run in order: setConnection, setTpaId and setTrnsfrRqstNo, then
 * findAmountsByClmStatus, which leaves the inherited rs positioned before the first row. The
 * caller advances rs and passes it to retrieve for each row. retrieve needs rsmd from the query,
 * so it fails if called before findAmountsByClmStatus.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import tpair1.common.TpairConstants;

public class TransferClmJoinBean extends tpair1.common.SuperBean
{

	private int count;
	private short tpaId;
	private int trnsfrRqstNo;
	/**
	 * Holds the STATUS column: 1 when the claim symbol status code is 1 or 2, otherwise 0, not the
	 * raw code.
	 */
	private short clmSymbolStatCd;
	private java.math.BigDecimal ptdAmount;
	/**
	 * Incurred minus paid, with recovery left out of the paid side; for example, incurred 500,
	 * paid 200 and recovery 30 give PTD 230, OUS 300 and INC 530.
	 */
	private java.math.BigDecimal ousAmount;
	private java.math.BigDecimal incAmount;
	private java.math.BigDecimal teAmount;

	private Connection theConnection;
		
	/**
	 * Null until findAmountsByClmStatus runs; retrieve takes its column names from it.
	 */
	ResultSetMetaData rsmd;

	// prepared statement for join1
	private PreparedStatement join1Stmt;
	/**
	 * Keeps the statement prepared once per bean and reused with new parameters on later calls.
	 */
	private boolean join1StmtPrep = false;
	/**
	 * Stays empty until a row carrying LOB_CD is retrieved.
	 */
	private String lobCd = "";
	
	// SQL for join1
	private String join1SQL = " SELECT (CASE A.CLM_SYMBOL_STAT_CD " +
		" WHEN 1 THEN 1 " +
		" WHEN 2 THEN 1 " +
		" ELSE 0 " +
		" END ) AS STATUS, COUNT(*) COUNT, " +
		" SUM(IN_BI_PTD_AM + RCVRY_TO_DT_AM + MD_PD_PTD_AM + XPNS_PTD_AM) PTD_AMOUNT, " +
		" SUM(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM) - " +
		" SUM(IN_BI_PTD_AM + MD_PD_PTD_AM + XPNS_PTD_AM) OUS_AMOUNT, " +
		" SUM(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM + RCVRY_TO_DT_AM) INC_AMOUNT, " +
		" SUM(TIME_XPNS_TO_DT_AM) TE_AMOUNT,LOB_CD " +
		" FROM TCLM_FINCL A, TTRNSFR_CLM B ,TCLM_SYMBOL C " +
		" WHERE A.TPA_ID = ? " +
		" AND B.TRNSFR_RQST_NO = ? " +
		" AND A.TPA_ID = B.FROM_TPA_ID " +
		" AND A.CLIENT_CD = B.FROM_CLIENT_CD " +
		" AND A.BRANCH_NO = B.FROM_BRANCH_NO " +
		" AND A.CASE_NO = B.FROM_CASE_NO " +
		" AND A.CASE_SYMBOL_NO = B.FROM_CASE_SMBL_NO " +
		" AND A.SYMBOL_CREATE_DT = B.FROM_SMBL_CREAT_DT " +
		" AND A.TPA_ID = C.TPA_ID " +
		" AND A.CLIENT_CD = C.CLIENT_CD " +
		" AND A.BRANCH_NO = C.BRANCH_NO " +
		" AND A.CASE_NO = C.CASE_NO " +
		" AND A.CASE_SYMBOL_NO = C.CASE_SYMBOL_NO " +
		" AND A.SYMBOL_CREATE_DT = C.SYMBOL_CREATE_DT " +
		" AND A.FINCL_XPIR_DT = '12/31/9999' AND A.FINCL_VALTN_XPR_DT = " + "'"+
			TpairConstants.DEFAULT_EXP_DATE + "'" +
	" AND B.CLM_XFR_STATUS_CD = " + "'" + "TRNS" + "'" +	
	" GROUP BY C.LOB_CD ,(CASE A.CLM_SYMBOL_STAT_CD " +
	" WHEN 1 THEN 1 " +
	" WHEN 2 THEN 1 " +
	" ELSE 0 " +
	" END ) " +
	" ORDER BY C.LOB_CD,(CASE A.CLM_SYMBOL_STAT_CD " +
	" WHEN 1 THEN 1 " +
	" WHEN 2 THEN 1 " +
	" ELSE 0 " +
	" END ) ";
	// Dynamic methods for join1

/**
 * runs the join1 query for the current tpaId and trnsfrRqstNo
 * and keeps the result set and its metadata for retrieval
 */
public void findAmountsByClmStatus() throws SQLException
{
	if (!join1StmtPrep)
	{
		join1Stmt = theConnection.prepareStatement(join1SQL);
		join1StmtPrep = true;
	}
	// Parameter order follows the placeholders: TPA id first, then the transfer request number.
	join1Stmt.setShort(1, tpaId);
	join1Stmt.setInt(2, trnsfrRqstNo);

	// Replaces rs on every call, so a row loop in progress starts over on the new result.
	rs = join1Stmt.executeQuery();
	
	rsmd = rs.getMetaData();
}

	public short getClmSymbolStatCd(){ return clmSymbolStatCd;}
	public int getCount(){ return count;}
	public java.math.BigDecimal getIncAmount(){ return incAmount;}
	public java.math.BigDecimal getOusAmount(){ return ousAmount;}
	public java.math.BigDecimal getPtdAmount(){ return ptdAmount;}
	public java.math.BigDecimal getTeAmount(){ return teAmount;}
	public short getTpaId(){ return tpaId;}
	public int getTrnsfrRqstNo(){ return trnsfrRqstNo;}



/**
 * retrieves the column values of the current record into the fields
 */
protected void retrieve(ResultSet rs) throws SQLException
{
	// Walks every column by name so setRetrieveColumn can dispatch each one to its field.
	int columnCount = rsmd.getColumnCount();
	for (int i=1; i<=columnCount; i++)
	{
		String columnName = rsmd.getColumnName(i);
		setRetrieveColumn(columnName);
	}
}


/**
 * sets the connection to use for database
 */
public void setConnection(Connection theConn) throws SQLException
{
	theConnection = theConn;
}

/**
 * set a single column value for a retrieve
 */
private void setRetrieveColumn(String columnName) throws SQLException
{
	// STATUS and COUNT are read by name, but the amounts and LOB_CD are read by positions 3 to 7,
	// which must match the SELECT order. Names that match none of these tests are ignored.
	if(columnName.equals("STATUS") ) {clmSymbolStatCd = rs.getShort(columnName);return;}
	if(columnName.equals("COUNT") ) {count = rs.getInt(columnName);return;}
	if(columnName.equals("PTD_AMOUNT") ) {ptdAmount = rs.getBigDecimal(3,2);return;}
	if(columnName.equals("OUS_AMOUNT") ) {ousAmount = rs.getBigDecimal(4,2);return;}
	if(columnName.equals("INC_AMOUNT") ) {incAmount = rs.getBigDecimal(5,2);return;}
	if(columnName.equals("TE_AMOUNT") ) {teAmount = rs.getBigDecimal(6,2);return;}
	if(columnName.equals("LOB_CD") ) {
		lobCd = rs.getString(7);return;}
	
}


	/**
	 * New key values take effect only on the next findAmountsByClmStatus call.
	 */
	public void setTpaId(short newTpaId){ tpaId = newTpaId;}
	public void setTrnsfrRqstNo(int newTrnsfrRqstNo){ trnsfrRqstNo = newTrnsfrRqstNo;}

	/**
	 * not implemented
	 */
	public void update() throws SQLException
	{
	}
		public String getLobCd()
	{
		return lobCd;
	}

}
