package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Data bean for one row of TCONTROL_TOTAL_AM, keyed by input sequence, input status code,
 * statistics type code and financial type code. Statements are prepared lazily on the set
 * connection and kept until closeAllHandles.
 */
public class ControlTotalAmBean extends SuperBean {

	private int inputSqn;
	private String inputStatusCd;
	private String statisticsTypeCd;
	private String financialTypeCd;
	private BigDecimal controlTotalAm;
	private int auditTrailId;

	private Connection theConnection;

	/**
	 * Shared by the insert and the selects, so the column order here sets both the insert
	 * parameter order and the positions read in retrieve.
	 */
	private String colNames = "INPUT_SQN, INPUT_STATUS_CD, STATISTICS_TYPE_CD, FINANCIAL_TYPE_CD, CONTROL_TOTAL_AM, AUDIT_TRAIL_ID";
	
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TCONTROL_TOTAL_AM( " + colNames + ") VALUES(?, ?, ?, ?, ?, ?)";
	
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TCONTROL_TOTAL_AM SET CONTROL_TOTAL_AM = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND INPUT_STATUS_CD = ? AND STATISTICS_TYPE_CD = ? AND FINANCIAL_TYPE_CD = ?";
	
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TCONTROL_TOTAL_AM WHERE INPUT_SQN = ? AND INPUT_STATUS_CD = ? AND STATISTICS_TYPE_CD = ? AND FINANCIAL_TYPE_CD = ?";
	
	private String allRecsSQL = "SELECT " + colNames + " FROM TCONTROL_TOTAL_AM";
	
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames +
	        " FROM TCONTROL_TOTAL_AM WHERE INPUT_SQN = ? AND INPUT_STATUS_CD = ? AND STATISTICS_TYPE_CD = ? AND " +
		"FINANCIAL_TYPE_CD = ?";
	
	private boolean selectStmtPrep = false;
	private PreparedStatement selectStmt;
	private String select1SQL = "SELECT " + colNames + " FROM TCONTROL_TOTAL_AM WHERE INPUT_SQN = ?";
	
	private boolean selectStmtPrep1 = false;
	private PreparedStatement selectStmt1;
	private String select2SQL = "SELECT COUNT(*) FROM TCONTROL_TOTAL_AM WHERE INPUT_SQN = ?";

	public void closeAllHandles() throws SQLException {
		if (addStmtPrep) {
			addStmt.close();
			addStmtPrep = false;
		}
		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (selectStmtPrep) {
			selectStmt.close();
			selectStmtPrep = false;
			
		}
		if (selectStmtPrep1) {
			selectStmt1.close();
			selectStmtPrep1 = false;
			
		}
	}
	
	/**
	 * Returns 0 when no row comes back. The result set opened here is not closed by this method.
	 */
	public int countByInputSqn() throws SQLException {
		
		if (!selectStmtPrep1) {
		    selectStmt1 = theConnection.prepareStatement(select2SQL);
		    selectStmtPrep1 = true;
		}
		
		selectStmt1.setInt(1, inputSqn);
		ResultSet rs = selectStmt1.executeQuery();
		int count = 0;
		while (rs.next()) {
		        count = rs.getInt(1);
		}
		
		return count;
		
	}

	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		
		addStmt.setInt(1, inputSqn);
		addStmt.setString(2, inputStatusCd);
		addStmt.setString(3, statisticsTypeCd);
		addStmt.setString(4, financialTypeCd);
		addStmt.setBigDecimal(5, controlTotalAm);
		addStmt.setInt(6, auditTrailId);
		addStmt.executeUpdate();
	}

	/**
	 * Deletes by the full four-part key, so the fields must hold the row's exact codes.
	 */
	public void delete() throws SQLException {
		
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setString(2, inputStatusCd);
		deleteStmt.setString(3, statisticsTypeCd);
		deleteStmt.setString(4, financialTypeCd);
		deleteStmt.executeUpdate();
	}
	/**
	 * Finds all codes for the current input sequence.
	 * The rows are left in the inherited result set.
	 */
	public void findByInputSqn() throws SQLException {
	
		if (!selectStmtPrep) {
		        selectStmt = theConnection.prepareStatement(select1SQL);
		        selectStmtPrep = true;
		}
		selectStmt.setInt(1, inputSqn);

		rs = selectStmt.executeQuery();
	}

	/**
	 * Fills the fields from the matching row and returns true, or returns false and leaves them as
	 * they were.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		
		pkStmt.setInt(1, inputSqn);
		pkStmt.setString(2, inputStatusCd);
		pkStmt.setString(3, statisticsTypeCd);
		pkStmt.setString(4, financialTypeCd);
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
			return false;
		else
			return true;
	}

	/**
	 * Prepares a fresh statement on every call and stores it in selectStmt, the same field
	 * findByInputSqn caches. A statement cached by findByInputSqn is closed first and its flag
	 * cleared, so findByInputSqn prepares its own again and closeAllHandles does not close this one.
	 */
	public void getAll() throws SQLException {

		if (selectStmtPrep) {
			selectStmt.close();
			selectStmtPrep = false;
		}
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		rs = selectStmt.executeQuery();
	}
	/**
	 * Gets the auditTrailId
	 * @return Returns a int
	 */
	public int getAuditTrailId() throws SQLException {
		
		return auditTrailId;
	}
	/**
	 * Gets the controlTotalAm
	 * @return Returns a BigDecimal
	 */
	public BigDecimal getControlTotalAm() throws SQLException {
		
		return controlTotalAm;
	}
	/**
	 * Gets the financialTypeCd
	 * @return Returns a String
	 */
	public String getFinancialTypeCd() throws SQLException {
		
		return financialTypeCd;
	}
	/**
	 * Gets the inputSqn
	 * @return Returns a int
	 */
	public int getInputSqn() throws SQLException {
		
		return inputSqn;
	}
	/**
	 * Gets the inputStatusCd
	 * @return Returns a String
	 */
	public String getInputStatusCd() throws SQLException {
		
		return inputStatusCd;
	}
	/**
	 * Gets the statisticsTypeCd
	 * @return Returns a String
	 */
	public String getStatisticsTypeCd() throws SQLException {
		
		return statisticsTypeCd;
	}
	/**
	 * @param rs java.sql.ResultSet
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		inputSqn = rs.getInt(1);
		inputStatusCd = rs.getString(2);
		statisticsTypeCd = rs.getString(3);
		financialTypeCd = rs.getString(4);
		// Reads the amount with two decimal places through the scaled getBigDecimal overload, so a
		// stored 12.345 comes back at scale 2.
		controlTotalAm = rs.getBigDecimal(5, 2);
		auditTrailId = rs.getInt(6);
	}
	/**
	 * Sets the auditTrailId
	 * @param par_auditTrailId The auditTrailId to set
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		
		auditTrailId = par_auditTrailId;
	}
	/**
	 * @param theConn java.sql.Connection
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}
	/**
	 * Sets the controlTotalAm
	 * @param par_controlTotalAm The controlTotalAm to set
	 */
	public void setControlTotalAm(BigDecimal par_controlTotalAm) throws SQLException {
		
		controlTotalAm = par_controlTotalAm;
	}
	/**
	 * Sets the financialTypeCd
	 * @param par_financialTypeCd The financialTypeCd to set
	 */
	public void setFinancialTypeCd(String par_financialTypeCd) throws SQLException {
		
		financialTypeCd = par_financialTypeCd;
	}
	/**
	 * Sets the inputSqn
	 * @param par_inputSqn The inputSqn to set
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException {
		
		inputSqn = par_inputSqn;
	}
	/**
	 * Sets the inputStatusCd
	 * @param par_inputStatusCd The inputStatusCd to set
	 */
	public void setInputStatusCd(String par_inputStatusCd) throws SQLException {
		
		inputStatusCd = par_inputStatusCd;
	}
	/**
	 * Sets the statisticsTypeCd
	 * @param par_statisticsTypeCd The statisticsTypeCd to set
	 */
	public void setStatisticsTypeCd(String par_statisticsTypeCd) throws SQLException {
		
		statisticsTypeCd = par_statisticsTypeCd;
	}

	/**
	 * Only the amount and the audit trail id change. The four code and sequence fields form the
	 * WHERE key, bound at positions 3 to 6.
	 */
	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		
		updateStmt.setBigDecimal(1, controlTotalAm);
		updateStmt.setInt(2, auditTrailId);
		updateStmt.setInt(3, inputSqn);
		updateStmt.setString(4, inputStatusCd);
		updateStmt.setString(5, statisticsTypeCd);
		updateStmt.setString(6, financialTypeCd);
		updateStmt.executeUpdate();
	}
}
