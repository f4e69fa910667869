package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Data bean for one row of TCLNT_XCESSIVE_CLM, keyed by input sequence, TPA id and client code.
 * Fields act as both the key and the values that each statement binds. A connection must be set
 * before any database method is called.
 */
public class ClntXcessiveClmBean extends SuperBean {

	private int inputSqn;
	private short tpaId;
	private String clientCd;
	private String insuredNm;
	private int newClaimCt;
	private int wcNewClaimCt;
	private Date fromAccidentDt;
	private Date toAccidentDt;
	private Date fromReportDt;
	private Date toReportDt;
	private int auditTrailId;
	
	private Connection theConnection;
	
	private PreparedStatement addStmt;
	private String createSQL = "INSERT INTO TCLNT_XCESSIVE_CLM" +
		"(INPUT_SQN, TPA_ID, CLIENT_CD, INSURED_NM, NEW_CLAIM_CT, " +
		"WC_NEW_CLAIM_CT, FROM_ACCIDENT_DT, TO_ACCIDENT_DT, " +
		"FROM_REPORT_DT, TO_REPORT_DT, AUDIT_TRAIL_ID) " +
		"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private String updateSQL = "UPDATE TCLNT_XCESSIVE_CLM " +
		"SET INSURED_NM = ?, NEW_CLAIM_CT = ?, " +
		"WC_NEW_CLAIM_CT = ?, FROM_ACCIDENT_DT = ?, " +
		"TO_ACCIDENT_DT = ?, FROM_REPORT_DT = ?, " +
		"TO_REPORT_DT = ?, AUDIT_TRAIL_ID = ? " +
		"WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ?";
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TCLNT_XCESSIVE_CLM " +
		"WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ?";
	private PreparedStatement allRecsStmt;
	private String allRecsSQL = "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, INSURED_NM, NEW_CLAIM_CT, " +
		"WC_NEW_CLAIM_CT, FROM_ACCIDENT_DT, TO_ACCIDENT_DT, FROM_REPORT_DT, TO_REPORT_DT, " +
		"AUDIT_TRAIL_ID FROM TCLNT_XCESSIVE_CLM";
	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, INSURED_NM, NEW_CLAIM_CT, " +
		"WC_NEW_CLAIM_CT, FROM_ACCIDENT_DT, TO_ACCIDENT_DT, FROM_REPORT_DT, TO_REPORT_DT, " +
		"AUDIT_TRAIL_ID FROM TCLNT_XCESSIVE_CLM " +
		"WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ?";
	private PreparedStatement selectStmt;
	
	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	private String select1SQL = "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, INSURED_NM, " +
		"NEW_CLAIM_CT, WC_NEW_CLAIM_CT, FROM_ACCIDENT_DT, TO_ACCIDENT_DT, " +
		"FROM_REPORT_DT, TO_REPORT_DT, AUDIT_TRAIL_ID FROM TCLNT_XCESSIVE_CLM " +
		"WHERE INPUT_SQN = ? ORDER BY CLIENT_CD";
		
	private boolean addStmtPrep=false;
	private boolean updateStmtPrep=false;
	private boolean deleteStmtPrep=false;
	private boolean pkStmtPrep=false;
	private boolean allRecsStmtPrep = false;
    
	/**
	 * Each flag guards its own statement, so only prepared handles are closed and the beans can be
	 * reused afterwards. An exception from one close stops the remaining closes, leaving their
	 * flags true.
	 */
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
		if (delete1StmtPrep) {
			delete1Stmt.close();
			delete1StmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (select1StmtPrep) {
			select1Stmt.close();
			select1StmtPrep = false;
		}
		if (allRecsStmtPrep) {
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
		if (findCountByInputSqnStmtPrep) {
			findCountByInputSqnStmt.close();
			findCountByInputSqnStmtPrep = false;
		}
	}

	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);		
			addStmtPrep = true;
		}
		
		addStmt.setInt(1, inputSqn);
		addStmt.setShort(2, tpaId);
		addStmt.setString(3, clientCd);
		addStmt.setString(4, insuredNm);
		addStmt.setInt(5, newClaimCt);
		addStmt.setInt(6, wcNewClaimCt);
		addStmt.setDate(7, fromAccidentDt);
		addStmt.setDate(8, toAccidentDt);
		addStmt.setDate(9, fromReportDt);
		addStmt.setDate(10, toReportDt);
		addStmt.setInt(11, auditTrailId);
		addStmt.executeUpdate();
	}

	/**
	 * Deletes by the full key, so it removes at most the one row the fields currently name.
	 */
	public void delete() throws SQLException {
		
		if (!deleteStmtPrep) {		
			deleteStmt = theConnection.prepareStatement(deleteSQL);	
			deleteStmtPrep = true;
		}	

		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setShort(2, tpaId);
		deleteStmt.setString(3, clientCd);
		deleteStmt.executeUpdate();
	}
	/**
	 * Finds all clients for the current input sequence, ordered by client code.
	 * The rows are left in the inherited result set.
	 */
	public void findByInputSqn() throws SQLException {
		if (!select1StmtPrep) {
			select1Stmt = super.createPreparedStatement(theConnection,select1SQL);
			select1StmtPrep = true;			
		}
		select1Stmt.setInt(1, inputSqn);
	
		rs = select1Stmt.executeQuery();
	}

	/**
	 * Copies the matching row into the fields and returns true, or returns false with the fields
	 * unchanged. Should several rows match, the last one read wins.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);	
			pkStmtPrep = true;
		}
		
		pkStmt.setInt(1, inputSqn);
		pkStmt.setShort(2, tpaId);
		pkStmt.setString(3, clientCd);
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
	 * Prepared once and reused; each call replaces the inherited result set with every row in the
	 * table.
	 */
	public void getAll() throws SQLException {

		if (!allRecsStmtPrep) {
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);	
			allRecsStmtPrep = true;
		}
		
		rs = allRecsStmt.executeQuery();
	}
	/**
	 * Gets the auditTrailId
	 * @return Returns a int
	 */
	public int getAuditTrailId() throws SQLException {
		
		return auditTrailId;
	}
	/**
	 * Gets the clientCd
	 * @return Returns a String
	 */
	public String getClientCd() throws SQLException {
		
		return clientCd;
	}
	/**
	 * Gets the fromAccidentDt
	 * @return Returns a Date
	 */
	public Date getFromAccidentDt() throws SQLException {
		
		return fromAccidentDt;
	}
	/**
	 * Gets the fromReportDt
	 * @return Returns a Date
	 */
	public Date getFromReportDt() throws SQLException {
		
		return fromReportDt;
	}
	/**
	 * Gets the inputSqn
	 * @return Returns a int
	 */
	public int getInputSqn() throws SQLException {
		
		return inputSqn;
	}
	/**
	 * Gets the insuredNm
	 * @return Returns a String
	 */
	public String getInsuredNm() throws SQLException {
		
		return insuredNm;
	}
	/**
	 * Gets the newClaimCt
	 * @return Returns a int
	 */
	public int getNewClaimCt() throws SQLException {
		
		return newClaimCt;
	}
	/**
	 * Gets the toAccidentDt
	 * @return Returns a Date
	 */
	public Date getToAccidentDt() throws SQLException {
		
		return toAccidentDt;
	}
	/**
	 * Gets the toReportDt
	 * @return Returns a Date
	 */
	public Date getToReportDt() throws SQLException {
		
		return toReportDt;
	}
	/**
	 * Gets the tpaId
	 * @return Returns a short
	 */
	public short getTpaId() throws SQLException {
		
		return tpaId;
	}
	/**
	 * Gets the wcNewClaimCt
	 * @return Returns a int
	 */
	public int getWcNewClaimCt() throws SQLException {
		
		return wcNewClaimCt;
	}
	/**
	 * @param rs java.sql.ResultSet
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		inputSqn = rs.getInt(1);
		tpaId = rs.getShort(2);
		clientCd = rs.getString(3);
		insuredNm = rs.getString(4);
		newClaimCt = rs.getInt(5);
		wcNewClaimCt = rs.getInt(6);
		fromAccidentDt = rs.getDate(7);
		toAccidentDt = rs.getDate(8);
		fromReportDt = rs.getDate(9);
		toReportDt = rs.getDate(10);
		auditTrailId = rs.getInt(11);	
	}
	/**
	 * Sets the auditTrailId
	 * @param par_auditTrailId The auditTrailId to set
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		
		auditTrailId = par_auditTrailId;
	}
	/**
	 * Sets the clientCd
	 * @param par_clientCd The clientCd to set
	 */
	public void setClientCd(String par_clientCd) throws SQLException {
		
		clientCd = par_clientCd;
	}
	/**
	 * @param theConn java.sql.Connection
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}
	/**
	 * Sets the fromAccidentDt
	 * @param par_fromAccidentDt The fromAccidentDt to set
	 */
	public void setFromAccidentDt(Date par_fromAccidentDt) throws SQLException {
		
		fromAccidentDt = par_fromAccidentDt;
	}
	/**
	 * Sets the fromReportDt
	 * @param par_fromReportDt The fromReportDt to set
	 */
	public void setFromReportDt(Date par_fromReportDt) throws SQLException {
		
		fromReportDt = par_fromReportDt;
	}
	/**
	 * Sets the inputSqn
	 * @param par_inputSqn The inputSqn to set
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException {
		
		inputSqn = par_inputSqn;
	}
	/**
	 * Sets the insuredNm
	 * @param par_insuredNm The insuredNm to set
	 */
	public void setInsuredNm(String par_insuredNm) throws SQLException {
		
		insuredNm = par_insuredNm;
	}
	/**
	 * Sets the newClaimCt
	 * @param par_newClaimCt The newClaimCt to set
	 */
	public void setNewClaimCt(int par_newClaimCt) throws SQLException {
		
		newClaimCt = par_newClaimCt;
	}
	/**
	 * Sets the toAccidentDt
	 * @param par_toAccidentDt The toAccidentDt to set
	 */
	public void setToAccidentDt(Date par_toAccidentDt) throws SQLException {
		
		toAccidentDt = par_toAccidentDt;
	}
	/**
	 * Sets the toReportDt
	 * @param par_toReportDt The toReportDt to set
	 */
	public void setToReportDt(Date par_toReportDt) throws SQLException {
		
		toReportDt = par_toReportDt;
	}
	/**
	 * Sets the tpaId
	 * @param par_tpaId The tpaId to set
	 */
	public void setTpaId(short par_tpaId) throws SQLException {
		
		tpaId = par_tpaId;
	}
	/**
	 * Sets the wcNewClaimCt
	 * @param par_wcNewClaimCt The wcNewClaimCt to set
	 */
	public void setWcNewClaimCt(int par_wcNewClaimCt) throws SQLException {
		
		wcNewClaimCt = par_wcNewClaimCt;
	}

	/**
	 * Only the non-key columns are written. A change to the input sequence, TPA id or client code
	 * makes this target a different row, or none.
	 */
	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);			
			updateStmtPrep = true;
		}
		
		updateStmt.setString(1, insuredNm);
		updateStmt.setInt(2, newClaimCt);
		updateStmt.setInt(3, wcNewClaimCt);
		updateStmt.setDate(4, fromAccidentDt);
		updateStmt.setDate(5, toAccidentDt);
		updateStmt.setDate(6, fromReportDt);
		updateStmt.setDate(7, toReportDt);
		updateStmt.setInt(8, auditTrailId);
		// Parameters 9 to 11 are the WHERE key and must stay in the same order as updateSQL.
		updateStmt.setInt(9, inputSqn);	
		updateStmt.setShort(10, tpaId);
		updateStmt.setString(11, clientCd);
		updateStmt.executeUpdate();
	}
	
	/**
	 * Removes every row of the current input sequence whose NEW_CLAIM_CT is strictly below the
	 * threshold. A threshold of 5 keeps rows with 5 or more claims and deletes those with 0 to 4.
	 * TPA id and client code are not part of the filter.
	 */
	private String delete1SQL = "DELETE FROM TCLNT_XCESSIVE_CLM WHERE INPUT_SQN = ? " + 
	                            "AND NEW_CLAIM_CT < ? ";
	private PreparedStatement delete1Stmt;	
	private boolean delete1StmtPrep=false;   
	
	/**
	 * Method deleteLessThanXcess.
	 * @param profileThresholdCt
	 * 
	 * Delete all rows of the current input sequence whose new_claim_ct
	 * is less than the given threshold count
	 */
	public void deleteLessThanXcess(int profileThresholdCt) throws SQLException{	
		
		if (!delete1StmtPrep) {
			delete1Stmt = theConnection.prepareStatement(delete1SQL);		
			
			delete1StmtPrep = true;
		}			
		delete1Stmt.setInt(1, inputSqn);
		delete1Stmt.setInt(2, profileThresholdCt);
		delete1Stmt.executeUpdate();		
							
	}
	
	private String findCountByInputSqnSQL = "SELECT count(*) " + 
											" FROM TCLNT_XCESSIVE_CLM WHERE INPUT_SQN = ? ";
	private PreparedStatement findCountByInputSqnStmt;
	private boolean findCountByInputSqnStmtPrep=false;
	
	/**
	 * Method findCountByInputSqn.
	 * @return int
	 * Count the rows in the table for the current input sequence
	 */
	public int findCountByInputSqn() throws SQLException{
		
		int count =0;
		if (!findCountByInputSqnStmtPrep) {
				findCountByInputSqnStmt = super.createPreparedStatement(theConnection,findCountByInputSqnSQL);
				findCountByInputSqnStmtPrep = true;			
			}
			findCountByInputSqnStmt.setInt(1, inputSqn);		
		
			ResultSet countRs = findCountByInputSqnStmt.executeQuery();
			while (countRs.next()) {
				count = countRs.getInt(1);
			}
			countRs.close();
			
		
		return count;
		
	}

	/**
	 * Method findXcessiveCount.
	 * @return int
	 * Count the rows in the table for the current input sequence
	 */
	public int findXcessiveCount() throws SQLException{
		
		int count =0;
		if (!findCountByInputSqnStmtPrep) {
				findCountByInputSqnStmt = theConnection.prepareStatement(findCountByInputSqnSQL);	
				findCountByInputSqnStmtPrep = true;			
			}
		findCountByInputSqnStmt.setInt(1, inputSqn);		
		rs = findCountByInputSqnStmt.executeQuery();
		while (rs.next()) {
				count = rs.getInt(1);
			}
			
		
		return count;
		
	}

}
