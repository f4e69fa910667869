/*
 * Reads and writes rows of TTPAIR_CONSTANT keyed by CONSTANT_ID, holding one row's three string
 * columns in fields. The connection comes from the one-argument constructor or from setConnection.
 * create, update, delete and findByPrimaryKey bind the current fields, and findByPrimaryKey fills
 * them back from the selected row through retrieve. Each statement, the unfiltered selectAll query
 * included, is prepared once on first use, tracked by a flag and HandleCount, and closed together
 * by closeAllHandles.
 */
package tpair1.cmpcls.grp8;

import java.sql.SQLException;

import tpair1.common.HandleCount;

public class TpairConstantBean extends tpair1.common.SuperBean
{
	private String constantId;
	private String constantDs;
	private String constantTx;
	private java.sql.Connection theConnection;
	private java.sql.PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTPAIR_CONSTANT(CONSTANT_ID, CONSTANT_DS, CONSTANT_TX) VALUES(?, ?, ?)";
	private java.sql.PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TTPAIR_CONSTANT SET CONSTANT_DS = ?, CONSTANT_TX = ? WHERE CONSTANT_ID = ?";
	private java.sql.PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TTPAIR_CONSTANT WHERE CONSTANT_ID = ?";
	private java.sql.PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT CONSTANT_ID, CONSTANT_DS, CONSTANT_TX FROM TTPAIR_CONSTANT WHERE CONSTANT_ID = ?";
/** TpairConstantBean.
	*/
public TpairConstantBean()
{}
/** TpairConstantBean.
	@param java.sql.Connection conn
*/
public TpairConstantBean(java.sql.Connection conn)
{
	theConnection = conn;
}
/** closeAllHandles.
	*/
public void closeAllHandles() throws SQLException
{
	// Each block closes a statement only if its flag shows it was prepared, so calling this twice,
	// or before any query, does nothing extra.
	if (addStmtPrep)
	{
		addStmt.close();
		HandleCount.subtract();
		addStmtPrep = false;
	}
	
	if (updateStmtPrep)
	{
		updateStmt.close();
		HandleCount.subtract();
		updateStmtPrep = false;
	}
	
	if (deleteStmtPrep)
	{
		deleteStmt.close();
		HandleCount.subtract();
		deleteStmtPrep = false;
	}
	
	if (pkStmtPrep)
	{
		pkStmt.close();
		HandleCount.subtract();
		pkStmtPrep = false;
	}
	
	// Closing this statement also closes, under JDBC rules, any result set selectAll left open
	// from it, so rs must not be read after this call.
	if (select1StmtPrep)
	{
		select1Stmt.close();
		HandleCount.subtract();
		select1StmtPrep = false;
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
	
	// Bound in the column order of createSQL, key first; null strings are passed to setString as
	// they are.
	addStmt.setString(1, constantId);
	addStmt.setString(2, constantDs);
	addStmt.setString(3, constantTx);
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
	
	deleteStmt.setString(1, constantId);
	deleteStmt.executeUpdate();
	
}
/** findByPrimaryKey.
	*/
public boolean findByPrimaryKey() throws SQLException
{
	if (!pkStmtPrep)
	{
		pkStmt = theConnection.prepareStatement(pkSQL);
		pkStmtPrep = true;
		HandleCount.add();
	}
	
	// Looks up by constantId; each returned row passes through retrieve, so the fields hold the
	// last row's values. With no row found, the method returns false and the fields keep their
	// earlier values.
	pkStmt.setString(1, constantId);
	java.sql.ResultSet rs = pkStmt.executeQuery();
	int i = 0;
	while (rs.next())
	{
		retrieve(rs);
		i++;
	}
	rs.close();
	if (i == 0)
	{
		return false;
	}
	else
	{
		return true;
	}
}
/** getConstantDs.
	@return String
*/
public String getConstantDs() throws SQLException
{
	return constantDs ;
}
/** getConstantId.
	@return String
*/
public String getConstantId() throws SQLException
{
	return constantId ;
}
/** getConstantTx.
	@return String
*/
public String getConstantTx() throws SQLException
{
	return constantTx ;
}
/** retrieve.
	*/
protected void retrieve(java.sql.ResultSet rs) throws SQLException
{
	// Positions 1 to 3 match the column order of both pkSQL and select1SQL.
	constantId = rs.getString(1);
	constantDs = rs.getString(2);
	constantTx = rs.getString(3);
	
}
/** setConnection.
	@param java.sql.Connection theConn
*/
public void setConnection(java.sql.Connection theConn) throws SQLException
{
	theConnection = theConn;
}
/** setConstantDs.
	@param String par_constantDs
*/
public void setConstantDs(String par_constantDs) throws SQLException
{
	constantDs  = par_constantDs ;
}
/** setConstantId.
	@param String par_constantId
*/
public void setConstantId(String par_constantId) throws SQLException
{
	constantId  = par_constantId ;
}
/** setConstantTx.
	@param String par_constantTx
*/
public void setConstantTx(String par_constantTx) throws SQLException
{
	constantTx  = par_constantTx ;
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
	
	// CONSTANT_ID is bound last as the WHERE parameter; an id with no row changes nothing and
	// raises no error here.
	updateStmt.setString(1, constantDs);
	updateStmt.setString(2, constantTx);
	updateStmt.setString(3, constantId);
	updateStmt.executeUpdate();
	
}
private String select1SQL = "SELECT CONSTANT_ID, CONSTANT_DS, CONSTANT_TX FROM TTPAIR_CONSTANT ";
private java.sql.PreparedStatement select1Stmt;
private boolean select1StmtPrep = false;
/** selectAll.
	*/
public void selectAll() throws SQLException
{
	// Prepared once and reused; each call reruns the query, and JDBC closes the statement's
	// previous result set when it re-executes. No row is read here, and with no ORDER BY the row
	// order is whatever the database returns.
	if (!select1StmtPrep)
	{
		select1Stmt = theConnection.prepareStatement(select1SQL);
		select1StmtPrep = true;
		HandleCount.add();
	}
	
	rs = select1Stmt.executeQuery();
	
}
}
