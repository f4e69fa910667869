package tpair1.cmpcls.grp12;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Maps one row of TCONTRACT, keyed by CONTRACT_NO alone. Statements are prepared lazily and reused
 * until closeAllHandles.
 */
public class ContractBean extends SuperBean {

	public ContractBean() {
	}


	/** Get method for contractNo */
	public int getContractNo() throws SQLException
	{
		return contractNo;
	}


	/** Set method for contractNo */
	public void setContractNo(int par_contractNo) throws SQLException
	{
		contractNo = par_contractNo;
	}


	/** Get method for contractEfctvDt */
	public Date getContractEfctvDt() throws SQLException
	{
		return contractEfctvDt;
	}


	/** Set method for contractEfctvDt */
	public void setContractEfctvDt(Date par_contractEfctvDt) throws SQLException
	{
		contractEfctvDt = par_contractEfctvDt;
	}


	/** Get method for cntrctXpirtnDt */
	public Date getCntrctXpirtnDt() throws SQLException
	{
		return cntrctXpirtnDt;
	}


	/** Set method for cntrctXpirtnDt */
	public void setCntrctXpirtnDt(Date par_cntrctXpirtnDt) throws SQLException
	{
		cntrctXpirtnDt = par_cntrctXpirtnDt;
	}


	/** Get method for contractStatusCd */
	public String getContractStatusCd() throws SQLException
	{
		return contractStatusCd;
	}


	/** Set method for contractStatusCd */
	public void setContractStatusCd(String par_contractStatusCd) throws SQLException
	{
		contractStatusCd = par_contractStatusCd;
	}


	/** Get method for contSystemSrcCd */
	public String getContSystemSrcCd() throws SQLException
	{
		return contSystemSrcCd;
	}


	/** Set method for contSystemSrcCd */
	public void setContSystemSrcCd(String par_contSystemSrcCd) throws SQLException
	{
		contSystemSrcCd = par_contSystemSrcCd;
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
			// Needs setConnection first, or theConnection is null.
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}

		// Parameter order must match colNames in createSQL.
		addStmt.setInt(1,contractNo);
		addStmt.setDate(2,contractEfctvDt);
		addStmt.setDate(3,cntrctXpirtnDt);
		addStmt.setString(4,contractStatusCd);
		addStmt.setString(5,contSystemSrcCd);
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

		// Five SET values come first and CONTRACT_NO is last, as the WHERE clause of updateSQL
		// expects. Every non-key column is overwritten, including with null values from the bean.
		updateStmt.setDate(1,contractEfctvDt);
		updateStmt.setDate(2,cntrctXpirtnDt);
		updateStmt.setString(3,contractStatusCd);
		updateStmt.setString(4,contSystemSrcCd);
		updateStmt.setInt(5,auditTrailId);
		updateStmt.setInt(6,contractNo);
		updateStmt.executeUpdate();


	}


	/** Deletes this rows from the underlying database */
	public void delete() throws SQLException
	{

		if (deleteStmtPrep != true) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		// Deletes by contract number only, whatever dates or status the bean holds.
		deleteStmt.setInt(1,contractNo);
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

		pkStmt.setInt(1,contractNo);


		// With CONTRACT_NO as the key, at most one row is expected. If more match, the last one
		// read is kept.
		ResultSet rs = pkStmt.executeQuery();
		int i=0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		// When nothing is found, the bean keeps its previous field values.
		if (i==0) return false;
		else return true;
	}


	@Override
	protected void retrieve(ResultSet rs)
		throws SQLException
	{

		// Column positions follow colNames.
		contractNo = rs.getInt(1);
		contractEfctvDt = rs.getDate(2);
		cntrctXpirtnDt = rs.getDate(3);
		contractStatusCd = rs.getString(4);
		contSystemSrcCd = rs.getString(5);
		auditTrailId = rs.getInt(6);
	}


	/**
	 * Closes each prepared statement and clears its flag. The connection stays open and is not
	 * owned by this bean.
	 */
	public void closeAllHandles() throws SQLException
	{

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


	private int contractNo;
	private Date contractEfctvDt;
	private Date cntrctXpirtnDt;
	private String contractStatusCd;
	private String contSystemSrcCd;
	private int auditTrailId;
	private Connection theConnection;

	private String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, " +
		"CNTRCT_XPIRTN_DT, CONTRACT_STATUS_CD, " +
		"CONT_SYSTEM_SRC_CD, AUDIT_TRAIL_ID";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO " + "TCONTRACT( " + colNames + ") VALUES(" + "?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE " + "TCONTRACT SET " + "CONTRACT_EFCTV_DT = ?, " +
		"CNTRCT_XPIRTN_DT = ?, " +
		"CONTRACT_STATUS_CD = ?, " +
		"CONT_SYSTEM_SRC_CD = ?, " +
		"AUDIT_TRAIL_ID = ? " +
		"WHERE " +
		"CONTRACT_NO = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM " + "TCONTRACT " + "WHERE CONTRACT_NO = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TCONTRACT" + " WHERE CONTRACT_NO = ?";

	private PreparedStatement selectStmt;
}
