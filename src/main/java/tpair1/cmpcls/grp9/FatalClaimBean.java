/*
 * Maps one row of the TFATAL_CLAIM table onto the fields of a bean and moves it to and from the
 * database over JDBC. Callers give it a connection with setConnection and fill the key fields,
 * either inputSqn and fatalClaimSqn or the five case fields. They then call create, update, delete
 * or one of the finders, each of which binds the current field values into a PreparedStatement and
 * runs it. Each statement is prepared on first use and kept open, with a boolean flag per
 * statement, until closeAllHandles closes it. Primary-key lookups load the row straight into the
 * fields through retrieve, while the multi-row finders leave their rows in the result set
 * inherited from SuperBean for the caller to walk.
 */
package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Extends SuperBean, which supplies the rs result set field and declares the retrieve and update
 * methods this class overrides.
 */
public class FatalClaimBean extends SuperBean {

    /**
     * Together with fatalClaimSqn, forms the pair that every single-row statement matches on
     * (INPUT_SQN and FATAL_CLAIM_SQN); findByInputSqn and getCountByInputSqn match on it alone.
     */
    private int inputSqn;
    private int fatalClaimSqn;
    /**
     * tpaId, clientCd, branchNo, caseNo and caseSymbolNo are the five values findByKeyInPP
     * matches, and all five also set the sort order of findByInputSqn.
     */
    private String tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private String caseSymbolNo;
    private String accidentStateCd;
    private String payrollStateCd;
    private String majorClassCd;
    /**
     * Dates are kept and bound as Strings with setString, so their format is whatever the caller
     * or the database column supplies.
     */
    private String accidentDt;
    private String clmSymbolStatCd;
    private String insuredNm;
    private String aigIdentifierCd;
    private String aigrmClaimNo;
    private String aigrmSymbolNo;
    private String accountDt;
    private String trnsctnTypeCd;
    /**
     * Amounts are BigDecimal, and retrieve reads each one with scale 2, so a stored 1500 comes
     * back as 1500.00.
     */
    private BigDecimal inBiIncurredAm;
    private BigDecimal mdPdIncurredAm;
    private BigDecimal xpnsIncurredAm;
    private BigDecimal inBiPcmAm;
    private BigDecimal mdPdPcmAm;
    private BigDecimal xpnsPcmAm;
    private BigDecimal inBiPtdAm;
    private BigDecimal mdPdPtdAm;
    private BigDecimal xpnsPtdAm;
    private BigDecimal rcvryCurrntMoAm;
    private BigDecimal rcvryToDtAm;
    private BigDecimal timeXpnsPcmAm;
    private BigDecimal timeXpnsToDtAm;
    private int auditTrailId;

    /**
     * Every statement is prepared on this connection, so setConnection must run before any
     * database method; with no connection set, the first prepareStatement call fails with a
     * NullPointerException.
     */
    private Connection theConnection;
    /**
     * Each statement field is paired with a flag that is true only while the statement is prepared
     * and open; the methods test the flag rather than null, and closeAllHandles resets it.
     */
    private PreparedStatement createStmt;
    private boolean createStmtPrep = false;
    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
    private PreparedStatement allRecsStmt;
    private boolean allRecsStmtPrep = false;
    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;

	/**
	 * The column list and the 34 placeholders follow the same order as the bind calls in create,
	 * so adding a column means changing both in step.
	 */
	private String createSQL
		= "INSERT INTO TFATAL_CLAIM"
		+ "("
		+ "INPUT_SQN, "
		+ "FATAL_CLAIM_SQN, "
		+ "TPA_ID, "
		+ "CLIENT_CD, "
		+ "BRANCH_NO, "
		+ "CASE_NO, "
		+ "CASE_SYMBOL_NO, "
		+ "ACCIDENT_STATE_CD, "
		+ "PAYROLL_STATE_CD, "
		+ "MAJOR_CLASS_CD, "
		+ "ACCIDENT_DT, "
		+ "CLM_SYMBOL_STAT_CD, "
		+ "INSURED_NM, "
		+ "AIG_IDENTIFIER_CD, "
		+ "AIGRM_CLAIM_NO, "
		+ "AIGRM_SYMBOL_NO, "
		+ "ACCOUNT_DT, "
		+ "TRNSCTN_TYPE_CD, "
		+ "IN_BI_INCURRED_AM, "
		+ "MD_PD_INCURRED_AM, "
		+ "XPNS_INCURRED_AM, "
		+ "IN_BI_PCM_AM, "
		+ "MD_PD_PCM_AM, "
		+ "XPNS_PCM_AM, "
		+ "IN_BI_PTD_AM, "
		+ "MD_PD_PTD_AM, "
		+ "XPNS_PTD_AM, "
		+ "RCVRY_CURRNT_MO_AM, "
		+ "RCVRY_TO_DT_AM, "
		+ "TIME_XPNS_PCM_AM, "
		+ "TIME_XPNS_TO_DT_AM, "
		+ "AUDIT_TRAIL_ID,"
		+ "POLICY_NO,"
		+ "CONTRACT_NO"
		+ ") "
		+ "VALUES"
		+ "("
		+ "?, ?, ?, ?, ?, "
		+ "?, ?, ?, ?, ?, "
		+ "?, ?, ?, ?, ?, "
		+ "?, ?, ?, ?, ?, "
		+ "?, ?, ?, ?, ?, "
		+ "?, ?, ?, ?, ?, "
		+ "?, ?, ?, ?"
		+ ")";

    /**
     * Sets the 32 non-key columns first and binds the two key columns last as placeholders 33 and
     * 34, so update never changes INPUT_SQN or FATAL_CLAIM_SQN.
     */
    private String updateSQL
	    = "UPDATE TFATAL_CLAIM SET "
		+ "TPA_ID = ?, "
		+ "CLIENT_CD = ?, "
		+ "BRANCH_NO = ?, "
		+ "CASE_NO = ?, "
		+ "CASE_SYMBOL_NO = ?, "
		+ "ACCIDENT_STATE_CD = ?, "
		+ "PAYROLL_STATE_CD = ?, "
		+ "MAJOR_CLASS_CD = ?, "
		+ "ACCIDENT_DT = ?, "
		+ "CLM_SYMBOL_STAT_CD = ?, "
		+ "INSURED_NM = ?, "
		+ "AIG_IDENTIFIER_CD = ?, "
		+ "AIGRM_CLAIM_NO = ?, "
		+ "AIGRM_SYMBOL_NO = ?, "
		+ "ACCOUNT_DT = ?, "
		+ "TRNSCTN_TYPE_CD = ?, "
		+ "IN_BI_INCURRED_AM = ?, "
		+ "MD_PD_INCURRED_AM = ?, "
		+ "XPNS_INCURRED_AM = ?, "
		+ "IN_BI_PCM_AM = ?, "
		+ "MD_PD_PCM_AM = ?, "
		+ "XPNS_PCM_AM = ?, "
		+ "IN_BI_PTD_AM = ?, "
		+ "MD_PD_PTD_AM = ?, "
		+ "XPNS_PTD_AM = ?, "
		+ "RCVRY_CURRNT_MO_AM = ?, "
		+ "RCVRY_TO_DT_AM = ?, "
		+ "TIME_XPNS_PCM_AM = ?, "
		+ "TIME_XPNS_TO_DT_AM = ?, "
		+ "AUDIT_TRAIL_ID = ?, "
		+ "POLICY_NO = ?, "
		+ "CONTRACT_NO = ? "
	    + "WHERE INPUT_SQN = ? "
	    + "AND FATAL_CLAIM_SQN = ?";

    /**
     * Removes the rows that match both key values; the key fields must be set before delete runs.
     */
    private String deleteSQL
	    = "DELETE FROM TFATAL_CLAIM "
	            + "WHERE INPUT_SQN = ? "
	            + "AND FATAL_CLAIM_SQN = ?";

    /**
     * Selects the columns in exactly the order retrieve reads them by position, so this list and
     * retrieve must change together.
     */
    private String pkSQL
	    = "SELECT "
		+ "INPUT_SQN, "
		+ "FATAL_CLAIM_SQN, "
		+ "TPA_ID, "
		+ "CLIENT_CD, "
		+ "BRANCH_NO, "
		+ "CASE_NO, "
		+ "CASE_SYMBOL_NO, "
		+ "ACCIDENT_STATE_CD, "
		+ "PAYROLL_STATE_CD, "
		+ "MAJOR_CLASS_CD, "
		+ "ACCIDENT_DT, "
		+ "CLM_SYMBOL_STAT_CD, "
		+ "INSURED_NM, "
		+ "AIG_IDENTIFIER_CD, "
		+ "AIGRM_CLAIM_NO, "
		+ "AIGRM_SYMBOL_NO, "
		+ "ACCOUNT_DT, "
		+ "TRNSCTN_TYPE_CD, "
		+ "IN_BI_INCURRED_AM, "
		+ "MD_PD_INCURRED_AM, "
		+ "XPNS_INCURRED_AM, "
		+ "IN_BI_PCM_AM, "
		+ "MD_PD_PCM_AM, "
		+ "XPNS_PCM_AM, "
		+ "IN_BI_PTD_AM, "
		+ "MD_PD_PTD_AM, "
		+ "XPNS_PTD_AM, "
		+ "RCVRY_CURRNT_MO_AM, "
		+ "RCVRY_TO_DT_AM, "
		+ "TIME_XPNS_PCM_AM, "
		+ "TIME_XPNS_TO_DT_AM, "
		+ "AUDIT_TRAIL_ID, "
		+ "POLICY_NO, "
		+ "CONTRACT_NO "
	    + "FROM TFATAL_CLAIM "
	    + "WHERE INPUT_SQN = ? "
	    + "AND FATAL_CLAIM_SQN = ?";

    private String allRecsSQL
	    = "SELECT "
		+ "INPUT_SQN, "
		+ "FATAL_CLAIM_SQN, "
		+ "TPA_ID, "
		+ "CLIENT_CD, "
		+ "BRANCH_NO, "
		+ "CASE_NO, "
		+ "CASE_SYMBOL_NO, "
		+ "ACCIDENT_STATE_CD, "
		+ "PAYROLL_STATE_CD, "
		+ "MAJOR_CLASS_CD, "
		+ "ACCIDENT_DT, "
		+ "CLM_SYMBOL_STAT_CD, "
		+ "INSURED_NM, "
		+ "AIG_IDENTIFIER_CD, "
		+ "AIGRM_CLAIM_NO, "
		+ "AIGRM_SYMBOL_NO, "
		+ "ACCOUNT_DT, "
		+ "TRNSCTN_TYPE_CD, "
		+ "IN_BI_INCURRED_AM, "
		+ "MD_PD_INCURRED_AM, "
		+ "XPNS_INCURRED_AM, "
		+ "IN_BI_PCM_AM, "
		+ "MD_PD_PCM_AM, "
		+ "XPNS_PCM_AM, "
		+ "IN_BI_PTD_AM, "
		+ "MD_PD_PTD_AM, "
		+ "XPNS_PTD_AM, "
		+ "RCVRY_CURRNT_MO_AM, "
		+ "RCVRY_TO_DT_AM, "
		+ "TIME_XPNS_PCM_AM, "
		+ "TIME_XPNS_TO_DT_AM, "
		+ "AUDIT_TRAIL_ID, "
		+ "POLICY_NO, "
		+ "CONTRACT_NO "
	    + "FROM TFATAL_CLAIM ";

    /**
     * Uses the same column order as pkSQL, so retrieve can map each row; the ORDER BY returns the
     * rows for one input sequence sorted by TPA, branch, case, case symbol and client.
     */
    private String select1SQL
	    = "SELECT "
		+ "INPUT_SQN, "
		+ "FATAL_CLAIM_SQN, "
		+ "TPA_ID,  "
		+ "CLIENT_CD, "
		+ "BRANCH_NO,  "
		+ "CASE_NO,  "
		+ "CASE_SYMBOL_NO,  "
		+ "ACCIDENT_STATE_CD,  "
		+ "PAYROLL_STATE_CD,  "
		+ "MAJOR_CLASS_CD,  "
		+ "ACCIDENT_DT,  "
		+ "CLM_SYMBOL_STAT_CD,  "
		+ "INSURED_NM,  "
		+ "AIG_IDENTIFIER_CD,  "
		+ "AIGRM_CLAIM_NO,  "
		+ "AIGRM_SYMBOL_NO,  "
		+ "ACCOUNT_DT,  "
		+ "TRNSCTN_TYPE_CD,  "
		+ "IN_BI_INCURRED_AM,  "
		+ "MD_PD_INCURRED_AM,  "
		+ "XPNS_INCURRED_AM,  "
		+ "IN_BI_PCM_AM,  "
		+ "MD_PD_PCM_AM,  "
		+ "XPNS_PCM_AM,  "
		+ "IN_BI_PTD_AM,  "
		+ "MD_PD_PTD_AM,  "
		+ "XPNS_PTD_AM,  "
		+ "RCVRY_CURRNT_MO_AM,  "
		+ "RCVRY_TO_DT_AM,  "
		+ "TIME_XPNS_PCM_AM,  "
		+ "TIME_XPNS_TO_DT_AM,  "
		+ "AUDIT_TRAIL_ID,  "
		+ "POLICY_NO, "
		+ "CONTRACT_NO "
	    + "FROM TFATAL_CLAIM  "
	    + "WHERE INPUT_SQN = ?  "
		+ "ORDER BY TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD";

    private PreparedStatement countByInputSqnStmt;
    private boolean countByInputSqnStmtPrep = false;

    /**
     * Counts the rows for the current inputSqn without loading any of them.
     */
    private String countByInputSqnSQL
	    = "SELECT COUNT(*) FROM TFATAL_CLAIM "
	            + "WHERE INPUT_SQN = ?";

    /**
	 * @exception SQLException 
	 */
	public int getCountByInputSqn() throws SQLException {

	// The statement is prepared once and reused, so later calls only rebind inputSqn.
	if (!countByInputSqnStmtPrep) {
	    countByInputSqnStmt = theConnection.prepareStatement(countByInputSqnSQL);
	    countByInputSqnStmtPrep = true;
	}

	countByInputSqnStmt.setInt(1, inputSqn);
	ResultSet rs = countByInputSqnStmt.executeQuery();

	// COUNT(*) returns one row even when nothing matches, so an unused inputSqn yields 0 from the
	// query itself; this default only covers a missing row.
	int countByInputSqn = 0;

	if (rs.next()) {
	    countByInputSqn = rs.getInt(1);
	}

	// The local rs shadows the inherited result set, so any rows left there by findByInputSqn or
	// findByKeyInPP stay untouched.
	rs.close();

	return countByInputSqn;
    } // method getCountByInputSqn


	    /**
		* 
		* This method will close all SQL handles if necessary.
		* 
		* @exception SQLException 
		*/
	public void closeAllHandles() throws SQLException {
		//  Check to see if the handle needs to be closed
		if (createStmtPrep) {
		    // Handles close in declaration order. If one close throws, that handle and those after
		    // it stay open with their flags still true, so a later call retries them. Neither the
		    // connection nor the inherited result set is closed here.
		    createStmt.close();
		    createStmtPrep = false;
		}
		//  Check to see if the handle needs to be closed
		if (updateStmtPrep) {
		    updateStmt.close();
		    updateStmtPrep = false;
		}
		//  Check to see if the handle needs to be closed
		if (deleteStmtPrep) {
		    deleteStmt.close();
		    deleteStmtPrep = false;
		}
		//  Check to see if the handle needs to be closed
		if (pkStmtPrep) {
		    pkStmt.close();
		    pkStmtPrep = false;
		}
		//  Check to see if the handle needs to be closed
		if (allRecsStmtPrep) {
		    allRecsStmt.close();
		    allRecsStmtPrep = false;
		}
		//  Check to see if the handle needs to be closed
		if (select1StmtPrep) {
		    select1Stmt.close();
		    select1StmtPrep = false;
		}
	//  Check to see if the handle needs to be closed
	if (countByInputSqnStmtPrep) {
	    countByInputSqnStmt.close();
	    countByInputSqnStmtPrep = false;
	}
	//  Check to see if the handle needs to be closed
	if (select2StmtPrep) {
	    select2Stmt.close();
	    select2StmtPrep = false;
	}
    } //  method closeAllHandles

    /**
     * @throws SQLException
     */
    public void create() throws SQLException {
	// After the first call only the bindings change, so repeated creates reuse one prepared
	// statement.
	if (!createStmtPrep) {
	    createStmt = theConnection.prepareStatement(createSQL);
	    createStmtPrep = true;
	}
	// Each bind index matches the column's position in createSQL. The int fields always bind a
	// value, so a key that was never set goes in as 0.
	createStmt.setInt(1, inputSqn);
	createStmt.setInt(2, fatalClaimSqn);
	createStmt.setString(3, tpaId);
	createStmt.setString(4, clientCd);
	createStmt.setString(5, branchNo);
	createStmt.setString(6, caseNo);
	createStmt.setString(7, caseSymbolNo);
	createStmt.setString(8, accidentStateCd);
	createStmt.setString(9, payrollStateCd);
	createStmt.setString(10, majorClassCd);
	createStmt.setString(11, accidentDt);
	createStmt.setString(12, clmSymbolStatCd);
	createStmt.setString(13, insuredNm);
	createStmt.setString(14, aigIdentifierCd);
	createStmt.setString(15, aigrmClaimNo);
	createStmt.setString(16, aigrmSymbolNo);
	createStmt.setString(17, accountDt);
	createStmt.setString(18, trnsctnTypeCd);
	createStmt.setBigDecimal(19, inBiIncurredAm);
	createStmt.setBigDecimal(20, mdPdIncurredAm);
	createStmt.setBigDecimal(21, xpnsIncurredAm);
	createStmt.setBigDecimal(22, inBiPcmAm);
	createStmt.setBigDecimal(23, mdPdPcmAm);
	createStmt.setBigDecimal(24, xpnsPcmAm);
	createStmt.setBigDecimal(25, inBiPtdAm);
	createStmt.setBigDecimal(26, mdPdPtdAm);
	createStmt.setBigDecimal(27, xpnsPtdAm);
	createStmt.setBigDecimal(28, rcvryCurrntMoAm);
	createStmt.setBigDecimal(29, rcvryToDtAm);
	createStmt.setBigDecimal(30, timeXpnsPcmAm);
	createStmt.setBigDecimal(31, timeXpnsToDtAm);
	createStmt.setInt(32, auditTrailId);
	createStmt.setString(33, policyNo);
	createStmt.setString(34, contractNo);
	
	// The row count is not checked; a database error, such as a rejected row, surfaces as an
	// SQLException from this call.
	createStmt.executeUpdate();
    }

    /**
     * @throws SQLException
     */
    public void delete() throws SQLException {
	if (!deleteStmtPrep) {
	    deleteStmt = theConnection.prepareStatement(deleteSQL);
	    deleteStmtPrep = true;
	}
	// When no row matches the key pair, nothing is deleted and no error is raised, because the
	// update count is ignored.
	deleteStmt.setInt(1, inputSqn);
	deleteStmt.setInt(2, fatalClaimSqn);
	deleteStmt.executeUpdate();
    }

	/**
	 * Runs the query by input sequence; the rows are left in the inherited result set.
	 * @throws SQLException
	 */
	public void findByInputSqn() throws SQLException {
	    // Prepared once, then reused with a new inputSqn on each call.
	    if (!select1StmtPrep) {
		select1Stmt = theConnection.prepareStatement(select1SQL);
		select1StmtPrep = true;
	    }
	
	    select1Stmt.setInt(1, inputSqn);
	    // The result goes into the inherited rs field rather than a local, so the caller can
	    // iterate it after this returns. The statement must stay open while the rows are read,
	    // because closing a statement also closes its result set, so closeAllHandles belongs after
	    // the reading.
	    rs = select1Stmt.executeQuery();
	}

    /**
     * @return boolean
     * @throws SQLException
     */
    public boolean findByPrimaryKey() throws SQLException {
	    if (!pkStmtPrep) {
		pkStmt = theConnection.prepareStatement(pkSQL);
		pkStmtPrep = true;
	    }
	// The key fields must be set before this call; retrieve then overwrites them with the same
	// values from the row.
	pkStmt.setInt(1, inputSqn);
	pkStmt.setInt(2, fatalClaimSqn);
	ResultSet rs = pkStmt.executeQuery();
	// Each row found is copied into the fields. With duplicates the last row wins; with no rows
	// the fields keep their earlier values and false is returned.
	int i = 0;
	while (rs.next()) {
	    retrieve(rs);
	    i++;
	}
	rs.close();
	if (i == 0) {
	    return false;
	} else {
	    return true;
	}
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getAccidentDt() throws Exception {
	// The getters and setters below only read or store fields, and nothing reaches the database
	// until create, update, delete or a finder runs. Their bodies never raise the Exception they
	// declare.
	return accidentDt;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getAccidentStateCd() throws Exception {
	return accidentStateCd;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getAccountDt() throws Exception {
	return accountDt;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getAigIdentifierCd() throws Exception {
	return aigIdentifierCd;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getAigrmClaimNo() throws Exception {
	return aigrmClaimNo;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getAigrmSymbolNo() throws Exception {
	return aigrmSymbolNo;
    }

    /**
     * @return int
     * @throws Exception
     */
    public int getAuditTrailId() throws Exception {
	return auditTrailId;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getBranchNo() throws Exception {
	return branchNo;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getCaseNo() throws Exception {
	return caseNo;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getCaseSymbolNo() throws Exception {
	return caseSymbolNo;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getClientCd() throws Exception {
	return clientCd;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getClmSymbolStatCd() throws Exception {
	return clmSymbolStatCd;
    }

    /**
     * @return int
     * @throws Exception
     */
    public int getFatalClaimSqn() throws Exception {
	return fatalClaimSqn;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getInBiIncurredAm() throws Exception {
	return inBiIncurredAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getInBiPcmAm() throws Exception {
	return inBiPcmAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getInBiPtdAm() throws Exception {
	return inBiPtdAm;
    }

    /**
     * @return int
     * @throws Exception
     */
    public int getInputSqn() throws Exception {
	return inputSqn;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getInsuredNm() throws Exception {
	return insuredNm;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getMajorClassCd() throws Exception {
	return majorClassCd;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getMdPdIncurredAm() throws Exception {
	return mdPdIncurredAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getMdPdPcmAm() throws Exception {
	return mdPdPcmAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getMdPdPtdAm() throws Exception {
	return mdPdPtdAm;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getPayrollStateCd() throws Exception {
	return payrollStateCd;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getRcvryCurrntMoAm() throws Exception {
	return rcvryCurrntMoAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getRcvryToDtAm() throws Exception {
	return rcvryToDtAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getTimeXpnsPcmAm() throws Exception {
	return timeXpnsPcmAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getTimeXpnsToDtAm() throws Exception {
	return timeXpnsToDtAm;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getTpaId() throws Exception {
	return tpaId;
    }

    /**
     * @return String
     * @throws Exception
     */
    public String getTrnsctnTypeCd() throws Exception {
	return trnsctnTypeCd;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getXpnsIncurredAm() throws Exception {
	return xpnsIncurredAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getXpnsPcmAm() throws Exception {
	return xpnsPcmAm;
    }

    /**
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal getXpnsPtdAm() throws Exception {
	return xpnsPtdAm;
    }

    /**
     * @param rs ResultSet
     * @throws SQLException
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
	// Reads by position 1 to 34, matching the SELECT lists in pkSQL and select1SQL; a reordered
	// column would land in the wrong field.
	inputSqn = rs.getInt(1);
	fatalClaimSqn = rs.getInt(2);
	tpaId = rs.getString(3);
	clientCd = rs.getString(4);
	branchNo = rs.getString(5);
	caseNo = rs.getString(6);
	caseSymbolNo = rs.getString(7);
	accidentStateCd = rs.getString(8);
	payrollStateCd = rs.getString(9);
	majorClassCd = rs.getString(10);
	accidentDt = rs.getString(11);
	clmSymbolStatCd = rs.getString(12);
	insuredNm = rs.getString(13);
	aigIdentifierCd = rs.getString(14);
	aigrmClaimNo = rs.getString(15);
	aigrmSymbolNo = rs.getString(16);
	accountDt = rs.getString(17);
	trnsctnTypeCd = rs.getString(18);
	// The scale argument asks the driver for two decimal places, so a stored 12.5 is read as
	// 12.50.
	inBiIncurredAm = rs.getBigDecimal(19, 2);
	mdPdIncurredAm = rs.getBigDecimal(20, 2);
	xpnsIncurredAm = rs.getBigDecimal(21, 2);
	inBiPcmAm = rs.getBigDecimal(22, 2);
	mdPdPcmAm = rs.getBigDecimal(23, 2);
	xpnsPcmAm = rs.getBigDecimal(24, 2);
	inBiPtdAm = rs.getBigDecimal(25, 2);
	mdPdPtdAm = rs.getBigDecimal(26, 2);
	xpnsPtdAm = rs.getBigDecimal(27, 2);
	rcvryCurrntMoAm = rs.getBigDecimal(28, 2);
	rcvryToDtAm = rs.getBigDecimal(29, 2);
	timeXpnsPcmAm = rs.getBigDecimal(30, 2);
	timeXpnsToDtAm = rs.getBigDecimal(31, 2);
	// getInt returns 0 for SQL NULL, so a missing audit id reads as 0 rather than failing.
	auditTrailId = rs.getInt(32);
	policyNo = rs.getString(33);
	contractNo = rs.getString(34);
	
    }

    /**
     * @param par_accidentDt String
     * @throws Exception
     */
    public void setAccidentDt(String par_accidentDt) throws Exception {
	accidentDt = par_accidentDt;
    }

    /**
     * @param par_accidentStateCd String
     * @throws Exception
     */
    public void setAccidentStateCd(String par_accidentStateCd) throws Exception {
	accidentStateCd = par_accidentStateCd;
    }

    /**
     * @param par_accountDt String
     * @throws Exception
     */
    public void setAccountDt(String par_accountDt) throws Exception {
	accountDt = par_accountDt;
    }

    /**
     * @param par_aigIdentifierCd String
     * @throws Exception
     */
    public void setAigIdentifierCd(String par_aigIdentifierCd) throws Exception {
	aigIdentifierCd = par_aigIdentifierCd;
    }

    /**
     * @param par_aigrmClaimNo String
     * @throws Exception
     */
    public void setAigrmClaimNo(String par_aigrmClaimNo) throws Exception {
	aigrmClaimNo = par_aigrmClaimNo;
    }

    /**
     * @param par_aigrmSymbolNo String
     * @throws Exception
     */
    public void setAigrmSymbolNo(String par_aigrmSymbolNo) throws Exception {
	aigrmSymbolNo = par_aigrmSymbolNo;
    }

    /**
     * @param par_auditTrailId int
     * @throws Exception
     */
    public void setAuditTrailId(int par_auditTrailId) throws Exception {
	auditTrailId = par_auditTrailId;
    }

    /**
     * @param par_branchNo String
     * @throws Exception
     */
    public void setBranchNo(String par_branchNo) throws Exception {
	branchNo = par_branchNo;
    }

    /**
     * @param par_caseNo String
     * @throws Exception
     */
    public void setCaseNo(String par_caseNo) throws Exception {
	caseNo = par_caseNo;
    }

    /**
     * @param par_caseSymbolNo String
     * @throws Exception
     */
    public void setCaseSymbolNo(String par_caseSymbolNo) throws Exception {
	caseSymbolNo = par_caseSymbolNo;
    }

    /**
     * @param par_clientCd String
     * @throws Exception
     */
    public void setClientCd(String par_clientCd) throws Exception {
	clientCd = par_clientCd;
    }

    /**
     * @param par_clmSymbolStatCd String
     * @throws Exception
     */
    public void setClmSymbolStatCd(String par_clmSymbolStatCd) throws Exception {
	clmSymbolStatCd = par_clmSymbolStatCd;
    }

    /**
     * @param theConn Connection
     * @throws Exception
     */
    public void setConnection(Connection theConn) throws Exception {
	// Statements that are already prepared stay tied to the previous connection, because their
	// flags are not reset here. Calling closeAllHandles first makes the next call prepare on the
	// new connection.
	theConnection = theConn;	
    }

    /**
     * @param par_fatalClaimSqn int
     * @throws Exception
     */
	public void setFatalClaimSqn(int par_fatalClaimSqn) throws Exception {
		fatalClaimSqn = par_fatalClaimSqn;
	}

    /**
     * @param par_inBiIncurredAm BigDecimal
     * @throws Exception
     */
    public void setInBiIncurredAm(BigDecimal par_inBiIncurredAm) throws Exception {
		inBiIncurredAm = par_inBiIncurredAm;
    }

    /**
     * @param par_inBiPcmAm BigDecimal
     * @throws Exception
     */
    public void setInBiPcmAm(BigDecimal par_inBiPcmAm) throws Exception {
	inBiPcmAm = par_inBiPcmAm;
    }

    /**
     * @param par_inBiPtdAm BigDecimal
     * @throws Exception
     */
    public void setInBiPtdAm(BigDecimal par_inBiPtdAm) throws Exception {
	inBiPtdAm = par_inBiPtdAm;
    }

    /**
     * @param par_inputSqn int
     * @throws Exception
     */
    public void setInputSqn(int par_inputSqn) throws Exception {
	// Besides forming half of the key, this value selects the group that findByInputSqn reads and
	// getCountByInputSqn counts.
	inputSqn = par_inputSqn;
    }

    /**
     * @param par_insuredNm String
     * @throws Exception
     */
    public void setInsuredNm(String par_insuredNm) throws Exception {
	insuredNm = par_insuredNm;
    }

    /**
     * @param par_majorClassCd String
     * @throws Exception
     */
    public void setMajorClassCd(String par_majorClassCd) throws Exception {
	majorClassCd = par_majorClassCd;
    }

    /**
     * @param par_mdPdIncurredAm BigDecimal
     * @throws Exception
     */
    public void setMdPdIncurredAm(BigDecimal par_mdPdIncurredAm) throws Exception {
	mdPdIncurredAm = par_mdPdIncurredAm;
    }

    /**
     * @param par_mdPdPcmAm BigDecimal
     * @throws Exception
     */
    public void setMdPdPcmAm(BigDecimal par_mdPdPcmAm) throws Exception {
	mdPdPcmAm = par_mdPdPcmAm;
    }

    /**
     * @param par_mdPdPtdAm BigDecimal
     * @throws Exception
     */
    public void setMdPdPtdAm(BigDecimal par_mdPdPtdAm) throws Exception {
	mdPdPtdAm = par_mdPdPtdAm;
    }

    /**
     * @param par_payrollStateCd String
     * @throws Exception
     */
    public void setPayrollStateCd(String par_payrollStateCd) throws Exception {
	payrollStateCd = par_payrollStateCd;
    }

    /**
     * @param par_rcvryCurrntMoAm BigDecimal
     * @throws Exception
     */
    public void setRcvryCurrntMoAm(BigDecimal par_rcvryCurrntMoAm) throws Exception {
	rcvryCurrntMoAm = par_rcvryCurrntMoAm;
    }

    /**
     * @param par_rcvryToDtAm BigDecimal
     * @throws Exception
     */
    public void setRcvryToDtAm(BigDecimal par_rcvryToDtAm) throws Exception {
	rcvryToDtAm = par_rcvryToDtAm;
    }

    /**
     * @param par_timeXpnsPcmAm BigDecimal
     * @throws Exception
     */
    public void setTimeXpnsPcmAm(BigDecimal par_timeXpnsPcmAm) throws Exception {
	timeXpnsPcmAm = par_timeXpnsPcmAm;
    }

    /**
     * @param par_timeXpnsToDtAm BigDecimal
     * @throws Exception
     */
    public void setTimeXpnsToDtAm(BigDecimal par_timeXpnsToDtAm) throws Exception {
	timeXpnsToDtAm = par_timeXpnsToDtAm;
    }

    /**
     * @param par_tpaId String
     * @throws Exception
     */
    public void setTpaId(String par_tpaId) throws Exception {
	tpaId = par_tpaId;
    }

    /**
     * @param par_trnsctnTypeCd String
     * @throws Exception
     */
    public void setTrnsctnTypeCd(String par_trnsctnTypeCd) throws Exception {
	trnsctnTypeCd = par_trnsctnTypeCd;
    }

    /**
     * @param par_xpnsIncurredAm BigDecimal
     * @throws Exception
     */
    public void setXpnsIncurredAm(BigDecimal par_xpnsIncurredAm) throws Exception {
	xpnsIncurredAm = par_xpnsIncurredAm;
    }

    /**
     * @param par_xpnsPcmAm BigDecimal
     * @throws Exception
     */
    public void setXpnsPcmAm(BigDecimal par_xpnsPcmAm) throws Exception {
	xpnsPcmAm = par_xpnsPcmAm;
    }

    /**
     * @param par_xpnsPtdAm BigDecimal
     * @throws Exception
     */
    public void setXpnsPtdAm(BigDecimal par_xpnsPtdAm) throws Exception {
	xpnsPtdAm = par_xpnsPtdAm;
    }

    /*
     * @see tpair1.common.SuperBean#update()
     */
    @Override
    public void update() throws SQLException {

	// Prepared once on first use, like the other statements.
	if (!updateStmtPrep) {
	    updateStmt = theConnection.prepareStatement(updateSQL);
	    updateStmtPrep = true;
	}
	// The binding order mirrors the SET list in updateSQL. inputSqn and fatalClaimSqn are bound
	// last, as 33 and 34, to fill the WHERE clause.
	updateStmt.setString(1, tpaId);
	updateStmt.setString(2, clientCd);
	updateStmt.setString(3, branchNo);
	updateStmt.setString(4, caseNo);
	updateStmt.setString(5, caseSymbolNo);
	updateStmt.setString(6, accidentStateCd);
	updateStmt.setString(7, payrollStateCd);
	updateStmt.setString(8, majorClassCd);
	updateStmt.setString(9, accidentDt);
	updateStmt.setString(10, clmSymbolStatCd);
	updateStmt.setString(11, insuredNm);
	updateStmt.setString(12, aigIdentifierCd);
	updateStmt.setString(13, aigrmClaimNo);
	updateStmt.setString(14, aigrmSymbolNo);
	updateStmt.setString(15, accountDt);
	updateStmt.setString(16, trnsctnTypeCd);
	updateStmt.setBigDecimal(17, inBiIncurredAm);
	updateStmt.setBigDecimal(18, mdPdIncurredAm);
	updateStmt.setBigDecimal(19, xpnsIncurredAm);
	updateStmt.setBigDecimal(20, inBiPcmAm);
	updateStmt.setBigDecimal(21, mdPdPcmAm);
	updateStmt.setBigDecimal(22, xpnsPcmAm);
	updateStmt.setBigDecimal(23, inBiPtdAm);
	updateStmt.setBigDecimal(24, mdPdPtdAm);
	updateStmt.setBigDecimal(25, xpnsPtdAm);
	updateStmt.setBigDecimal(26, rcvryCurrntMoAm);
	updateStmt.setBigDecimal(27, rcvryToDtAm);
	updateStmt.setBigDecimal(28, timeXpnsPcmAm);
	updateStmt.setBigDecimal(29, timeXpnsToDtAm);
	updateStmt.setInt(30, auditTrailId);
	updateStmt.setString(31, policyNo);
	updateStmt.setString(32, contractNo);
	updateStmt.setInt(33, inputSqn);
	updateStmt.setInt(34, fatalClaimSqn);
	// Zero matched rows is not an error here, because the count returned by executeUpdate is
	// dropped.
	updateStmt.executeUpdate();
	
    }
    /**
     * Matches on all five case fields at once. Because each test uses =, a null field matches no
     * row under SQL comparison rules.
     */
    private String select2SQL
    = "SELECT * FROM TFATAL_CLAIM "
    + "WHERE TPA_ID = ? AND CLIENT_CD =? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? ";
private PreparedStatement select2Stmt;
private boolean select2StmtPrep = false;

/**
 * Runs the query by TPA, client, branch, case and case symbol; the rows are left in the inherited result set.
 * @throws SQLException
 */
public void findByKeyInPP() throws SQLException {
    // Like findByInputSqn, this leaves its rows in the inherited rs for the caller, and the
    // statement must stay open until they are read.
    if (!select2StmtPrep) {
	select2Stmt = theConnection.prepareStatement(select2SQL);
	select2StmtPrep = true;
    }

    select2Stmt.setString(1, tpaId);
    select2Stmt.setString(2, clientCd);
    select2Stmt.setString(3, branchNo);
    select2Stmt.setString(4, caseNo);
    select2Stmt.setString(5, caseSymbolNo);
    rs = select2Stmt.executeQuery();
}

/**
 * policyNo and contractNo are the last two columns in every explicit column list. They are bound
 * at 33 and 34 in create and at 31 and 32 in update.
 */
private String contractNo;
private String policyNo;

public String getContractNo() throws Exception {
	return contractNo;
}

public String getPolicyNo() throws Exception {
	return policyNo;
}

public void setContractNo(String par_contractNo) throws Exception {
	contractNo = par_contractNo;
}	

public void setPolicyNo(String par_policyNo) throws Exception {
	policyNo = par_policyNo;
}	
}
