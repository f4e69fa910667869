/*
 * Maps rows of TUCF_ROLLUP_RULE, keyed by the short UCF_RLUP_RULE_SQN, onto seven fields. After
 * setConnection, create, update and delete bind the current field values to statements that are
 * prepared lazily, cached behind flags and closed by closeAllHandles. getAll instead runs a query
 * over the whole table, ordered by sequence number, and leaves the result set in rs. retrieve
 * copies one row of that shape into the fields. There is no single-row lookup, so the fields are
 * filled only by the setters or by retrieve.
 */
package tpair1.cmpcls.grp8;

import java.sql.SQLException;

import tpair1.common.HandleCount;

public class UcfRollupRuleBean extends tpair1.common.SuperBean
{
	private String draftStatusCd;
	private String draftTypeCd;
	private short minorPymtCd;
	private String wcIn;
	private short ucfRlupRuleSqn;
	private String operationCd;
	private String finclCatgryCd;
	private java.sql.Connection theConnection;
	private java.sql.PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TUCF_ROLLUP_RULE(UCF_RLUP_RULE_SQN, DRAFT_STATUS_CD, DRAFT_TYPE_CD, MINOR_PYMT_CD, WC_IN, OPERATION_CD, FINCL_CATGRY_CD) VALUES(?, ?, ?, ?, ?, ?, ?)";
	private java.sql.PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TUCF_ROLLUP_RULE SET DRAFT_STATUS_CD = ?, DRAFT_TYPE_CD = ?, MINOR_PYMT_CD = ?, WC_IN = ?, OPERATION_CD = ?, FINCL_CATGRY_CD = ? WHERE UCF_RLUP_RULE_SQN = ?";
	private java.sql.PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TUCF_ROLLUP_RULE WHERE UCF_RLUP_RULE_SQN = ?";
	/**
	 * Its column order fixes the positions retrieve reads. ORDER BY returns rules in ascending
	 * sequence number, for example 2, 5, 10.
	 */
	private String allRecsSQL = "SELECT UCF_RLUP_RULE_SQN, DRAFT_STATUS_CD, DRAFT_TYPE_CD, MINOR_PYMT_CD, WC_IN, OPERATION_CD, FINCL_CATGRY_CD FROM TUCF_ROLLUP_RULE ORDER BY UCF_RLUP_RULE_SQN";
	private java.sql.PreparedStatement selectStmt;
/** closeAllHandles.
	*/
public void closeAllHandles() throws SQLException
{
	// Only the three write statements are closed here; the statement made by getAll is not among
	// them.
	if (addStmtPrep)
	{
		addStmt.close();
		addStmtPrep = false;
		HandleCount.subtract();
	}
	
	if (updateStmtPrep)
	{
		updateStmt.close();
		updateStmtPrep = false;
		HandleCount.subtract();
	}
	
	if (deleteStmtPrep)
	{
		deleteStmt.close();
		deleteStmtPrep = false;
		HandleCount.subtract();
	}
	
}
/** create.
	*/
public void create() throws SQLException
{
	if (!addStmtPrep)
	{
		addStmt = theConnection.prepareStatement(createSQL);
		addStmtPrep = true;
		HandleCount.add();
	}
	
	// Unlike update, the key is bound first, following createSQL's column list; minorPymtCd and
	// the key are primitive shorts, so they go in as 0 if never set.
	addStmt.setShort(1, ucfRlupRuleSqn);
	addStmt.setString(2, draftStatusCd);
	addStmt.setString(3, draftTypeCd);
	addStmt.setShort(4, minorPymtCd);
	addStmt.setString(5, wcIn);
	addStmt.setString(6, operationCd);
	addStmt.setString(7, finclCatgryCd);
	addStmt.executeUpdate();
	
}
/** delete.
	*/
public void delete() throws SQLException
{
	if (!deleteStmtPrep)
	{
		deleteStmt = theConnection.prepareStatement(deleteSQL);
		deleteStmtPrep = true;
		HandleCount.add();
	}
	
	// Deletes by sequence number alone; a number with no row deletes nothing and raises no error
	// here.
	deleteStmt.setShort(1, ucfRlupRuleSqn);
	deleteStmt.executeUpdate();
	
}
/** getAll.
	*/
public void getAll() throws SQLException
{
	// A new statement is prepared on every call instead of being cached behind a flag, and it is
	// not counted with HandleCount. The ordered result is left in rs with no row read.
	selectStmt = theConnection.prepareStatement(allRecsSQL);
	rs = selectStmt.executeQuery();
	
}
/** getDraftStatusCd.
	@return String
*/
public String getDraftStatusCd() throws SQLException
{
	return draftStatusCd ;
}
/** getDraftTypeCd.
	@return String
*/
public String getDraftTypeCd() throws SQLException
{
	return draftTypeCd ;
}
/** getFinclCatgryCd.
	@return String
*/
public String getFinclCatgryCd() throws SQLException
{
	return finclCatgryCd ;
}
/** getMinorPymtCd.
	@return short
*/
public short getMinorPymtCd() throws SQLException
{
	return minorPymtCd ;
}
/** getOperationCd.
	@return String
*/
public String getOperationCd() throws SQLException
{
	return operationCd ;
}
/** getUcfRlupRuleSqn.
	@return short
*/
public short getUcfRlupRuleSqn() throws SQLException
{
	return ucfRlupRuleSqn ;
}
/** getWcIn.
	@return String
*/
public String getWcIn() throws SQLException
{
	return wcIn ;
}
/** retrieve.
	*/
protected void retrieve(java.sql.ResultSet rs) throws SQLException
{
	// Positions follow allRecsSQL's column list, sequence number first; a SQL NULL in
	// UCF_RLUP_RULE_SQN or MINOR_PYMT_CD reads as 0 through getShort.
	ucfRlupRuleSqn = rs.getShort(1);
	draftStatusCd = rs.getString(2);
	draftTypeCd = rs.getString(3);
	minorPymtCd = rs.getShort(4);
	wcIn = rs.getString(5);
	operationCd = rs.getString(6);
	finclCatgryCd = rs.getString(7);
	
}
/** setConnection.
	@param java.sql.Connection theConn
*/
public void setConnection(java.sql.Connection theConn) throws SQLException
{
	// Statements already cached stay tied to the earlier connection until closeAllHandles resets
	// their flags.
	theConnection = theConn;
}
/** setDraftStatusCd.
	@param String par_draftStatusCd
*/
public void setDraftStatusCd(String par_draftStatusCd) throws SQLException
{
	draftStatusCd  = par_draftStatusCd ;
}
/** setDraftTypeCd.
	@param String par_draftTypeCd
*/
public void setDraftTypeCd(String par_draftTypeCd) throws SQLException
{
	draftTypeCd  = par_draftTypeCd ;
}
/** setFinclCatgryCd.
	@param String par_finclCatgryCd
*/
public void setFinclCatgryCd(String par_finclCatgryCd) throws SQLException
{
	finclCatgryCd  = par_finclCatgryCd ;
}
/** setMinorPymtCd.
	@param short par_minorPymtCd
*/
public void setMinorPymtCd(short par_minorPymtCd) throws SQLException
{
	minorPymtCd  = par_minorPymtCd ;
}
/** setOperationCd.
	@param String par_operationCd
*/
public void setOperationCd(String par_operationCd) throws SQLException
{
	operationCd  = par_operationCd ;
}
/** setUcfRlupRuleSqn.
	@param short par_ucfRlupRuleSqn
*/
public void setUcfRlupRuleSqn(short par_ucfRlupRuleSqn) throws SQLException
{
	ucfRlupRuleSqn  = par_ucfRlupRuleSqn ;
}
/** setWcIn.
	@param String par_wcIn
*/
public void setWcIn(String par_wcIn) throws SQLException
{
	wcIn  = par_wcIn ;
}
/** update.
	*/
public void update() throws SQLException
{
	if (!updateStmtPrep)
	{
		updateStmt = theConnection.prepareStatement(updateSQL);
		updateStmtPrep = true;
		HandleCount.add();
	}
	
	// The six non-key columns are all overwritten from the fields, then the sequence number is
	// bound seventh for the WHERE clause. For example, a bean with ucfRlupRuleSqn 3 rewrites only
	// the row numbered 3, or nothing if that row is absent.
	updateStmt.setString(1, draftStatusCd);
	updateStmt.setString(2, draftTypeCd);
	updateStmt.setShort(3, minorPymtCd);
	updateStmt.setString(4, wcIn);
	updateStmt.setString(5, operationCd);
	updateStmt.setString(6, finclCatgryCd);
	updateStmt.setShort(7, ucfRlupRuleSqn);
	updateStmt.executeUpdate();
	
}
}
