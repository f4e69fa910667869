package tpair1.cmpcls.grp12;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Maps one row of TCLNT_POL. Its key is five columns: TPA_ID, CLIENT_CD, CLNT_EFCTV_DT, POLICY_NO
 * and POLICY_EFCTV_DT. Statements are prepared lazily and reused.
 */
public class ClntPolBean extends SuperBean {

	public ClntPolBean() {
	}


	/** Get method for tpaId */
	public short getTpaId() throws SQLException
	{
		return tpaId;
	}


	/** Set method for tpaId */
	public void setTpaId(short par_tpaId) throws SQLException
	{
		tpaId = par_tpaId;
	}


	/** Get method for clientCd */
	public String getClientCd() throws SQLException
	{
		return clientCd;
	}


	/** Set method for clientCd */
	public void setClientCd(String par_clientCd) throws SQLException
	{
		clientCd = par_clientCd;
	}


	/** Get method for clntEfctvDt */
	public Date getClntEfctvDt() throws SQLException
	{
		return clntEfctvDt;
	}


	/** Set method for clntEfctvDt */
	public void setClntEfctvDt(Date par_clntEfctvDt) throws SQLException
	{
		clntEfctvDt = par_clntEfctvDt;
	}


	/** Get method for policyNo */
	public int getPolicyNo() throws SQLException
	{
		return policyNo;
	}


	/** Set method for policyNo */
	public void setPolicyNo(int par_policyNo) throws SQLException
	{
		policyNo = par_policyNo;
	}


	/** Get method for policyEfctvDt */
	public Date getPolicyEfctvDt() throws SQLException
	{
		return policyEfctvDt;
	}


	/** Set method for policyEfctvDt */
	public void setPolicyEfctvDt(Date par_policyEfctvDt) throws SQLException
	{
		policyEfctvDt = par_policyEfctvDt;
	}


	/** Get method for auditTrailId */
	public int getAuditTrailId() throws SQLException
	{
		return auditTrailId;
	}


	/** Set method for auditTrailId */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}


	/** Set method that sets the Connection
		
		This connection should be set before any other methods in 
		this bean are invoked */
	public void setConnection(Connection theConn) throws SQLException
	{

		theConnection = theConn;

	}


	/** Inserts a row into the underlying database */
	public void create() throws SQLException
	{

		if (addStmtPrep != true) {
			// Needs setConnection first.
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}

		// Parameter order must match colNames in createSQL.
		addStmt.setShort(1,tpaId);
		addStmt.setString(2,clientCd);
		addStmt.setDate(3,clntEfctvDt);
		addStmt.setInt(4,policyNo);
		addStmt.setDate(5,policyEfctvDt);
		addStmt.setInt(6,auditTrailId);
		addStmt.executeUpdate();


	}


	/** Updates the underlying database with the current information in the java bean */
	@Override
	public void update() throws SQLException
	{

		if (updateStmtPrep != true) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		// AUDIT_TRAIL_ID is the only non-key column, so an update changes only that value.
		// Parameters 2 to 6 locate the row.
		updateStmt.setInt(1,auditTrailId);
		updateStmt.setShort(2,tpaId);
		updateStmt.setString(3,clientCd);
		updateStmt.setDate(4,clntEfctvDt);
		updateStmt.setInt(5,policyNo);
		updateStmt.setDate(6,policyEfctvDt);
		updateStmt.executeUpdate();


	}


	/** Deletes this rows from the underlying database */
	public void delete() throws SQLException
	{

		if (deleteStmtPrep != true) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		// Both dates are part of the key. A bean whose effective dates differ from the stored row
		// deletes nothing.
		deleteStmt.setShort(1,tpaId);
		deleteStmt.setString(2,clientCd);
		deleteStmt.setDate(3,clntEfctvDt);
		deleteStmt.setInt(4,policyNo);
		deleteStmt.setDate(5,policyEfctvDt);
		deleteStmt.executeUpdate();

	}


	/** Finds a beans by its primary key(key set in the bean)  Returns
		true if a row was found, false if not. */
	public boolean findByPrimaryKey() throws SQLException
	{

		if (pkStmtPrep != true) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		pkStmt.setShort(1,tpaId);
		pkStmt.setString(2,clientCd);
		pkStmt.setDate(3,clntEfctvDt);
		pkStmt.setInt(4,policyNo);
		pkStmt.setDate(5,policyEfctvDt);


		// If more than one row matches, the last row read is what the bean holds.
		ResultSet rs = pkStmt.executeQuery();
		int i=0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		// When nothing matches, the bean keeps the fields it had before the call.
		if (i==0) return false;
		else return true;
	}


	@Override
	protected void retrieve(ResultSet rs)
		throws SQLException
	{

		// Column positions follow colNames as selected by pkSQL.
		tpaId = rs.getShort(1);
		clientCd = rs.getString(2);
		clntEfctvDt = rs.getDate(3);
		policyNo = rs.getInt(4);
		policyEfctvDt = rs.getDate(5);
		auditTrailId = rs.getInt(6);
	}


	/**
	 * Closes only statements that were prepared and clears their flags, so a later call prepares
	 * them again. This does not close the connection.
	 */
	public void closeAllHandles() throws SQLException
	{

		// If a close throws, the remaining statements stay open and their flags stay true.
		if (addStmtPrep == true) {
			addStmt.close();
			addStmtPrep = false;
		}
		if (updateStmtPrep == true) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep == true) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep == true) {
			pkStmt.close();
			pkStmtPrep = false;
		}


	}


	private short tpaId;
	private String clientCd;
	private Date clntEfctvDt;
	private int policyNo;
	private Date policyEfctvDt;
	private int auditTrailId;
	private Connection theConnection;

	private String colNames = "TPA_ID, CLIENT_CD, " +
		"CLNT_EFCTV_DT, POLICY_NO, " +
		"POLICY_EFCTV_DT, AUDIT_TRAIL_ID";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO " + "TCLNT_POL( " + colNames + ") VALUES(" + "?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE " + "TCLNT_POL SET " + "AUDIT_TRAIL_ID = ? " +
		"WHERE " +
		"TPA_ID = ? AND " + "CLIENT_CD = ? AND " + "CLNT_EFCTV_DT = ? AND " +
		"POLICY_NO = ? AND " + "POLICY_EFCTV_DT = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM " + "TCLNT_POL " + "WHERE TPA_ID = ? AND CLIENT_CD = ? AND CLNT_EFCTV_DT = ? AND POLICY_NO = ? AND POLICY_EFCTV_DT = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TCLNT_POL" + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND CLNT_EFCTV_DT = ? AND POLICY_NO = ? AND POLICY_EFCTV_DT = ?";

	private PreparedStatement selectStmt;
}
