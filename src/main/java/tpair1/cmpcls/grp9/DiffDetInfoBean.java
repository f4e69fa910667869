package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 *
 * This class handles database calls for Claim to Draft Difference
 * Information
 */

public class DiffDetInfoBean extends SuperBean {
    private int inputSqn;
    private short tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private short caseSymbolNo;
    private Date accountDt;
    private String claimDraftCd;
    private BigDecimal inBiPcmAm;
    private BigDecimal mdPdPcmAm;
    private BigDecimal xpnsPcmAm;
    private BigDecimal rcvryCurrntMoAm;
    private BigDecimal timeXpnsPcmAm;
    private String differenceTypeCd;
    private int auditTrailId;
    private int claimSqn; 		// used for findByinputSqn()
    private int draftSqn; 		// used for findByinputSqn()
    private Connection theConnection;

	// Handle for an "add" SQL statement...
	private PreparedStatement addStmt;

	// Flag indicating whether the "add" SQL statement is prepared.
	private boolean addStmtPrep = false;

	// "Add" SQL statement, the handle will be obtained with this.
	private String addSQL =
	"INSERT INTO TCLM_TO_DRFT_DFRNC("
        + "INPUT_SQN, "
        + "TPA_ID, "
        + "CLIENT_CD, "
        + "BRANCH_NO, "
        + "CASE_NO, "
        + "CASE_SYMBOL_NO, "
        + "ACCOUNT_DT, "
        + "CLAIM_DRAFT_CD, "
        + "IN_BI_PCM_AM, "
        + "MD_PD_PCM_AM, "
        + "XPNS_PCM_AM, "
        + "RCVRY_CURRNT_MO_AM, "
        + "TIME_XPNS_PCM_AM, "
        + "DIFFERENCE_TYPE_CD, "
        + "AUDIT_TRAIL_ID"
    + ") "
	+ "VALUES("
		+ "?, "
		+ "?, "
		+ "?, "
		+ "?, "
		+ "?, "
        + "?, "
		+ "?, "
		+ "?, "
		+ "?, "
		+ "?, "
        + "?, "
		+ "?, "
		+ "?, "
		+ "?, "
		+ "?"
	+ ")";

	// Handle for an "update" SQL statement...
	private PreparedStatement updateStmt;

	// Flag indicating whether the "update" SQL statement is prepared.
	private boolean updateStmtPrep = false;

	// "Update" SQL statement, the handle will be obtained with this.
	private String updateSQL =
	"UPDATE TCLM_TO_DRFT_DFRNC "
	+ "SET IN_BI_PCM_AM = ?, "
        + "MD_PD_PCM_AM = ?, "
        + "XPNS_PCM_AM = ?, "
        + "RCVRY_CURRNT_MO_AM = ?, "
        + "TIME_XPNS_PCM_AM = ?, "
        + "CLAIM_DRAFT_CD = ?, "
        + "AUDIT_TRAIL_ID = ? "
	+ "WHERE INPUT_SQN = ? "
        + "AND TPA_ID = ? "
        + "AND CLIENT_CD = ? "
        + "AND BRANCH_NO = ? "
        + "AND CASE_NO = ? "
        + "AND CASE_SYMBOL_NO = ? "
        + "AND ACCOUNT_DT = ? "
        + "AND DIFFERENCE_TYPE_CD = ?";

	// Handle for a "delete" SQL statement...
	private PreparedStatement deleteStmt;

	// Flag indicating whether the "delete" SQL statement is prepared.
	private boolean deleteStmtPrep = false;

	// "Delete" SQL statement, the handle will be obtained with this.
	private String deleteSQL =
	"DELETE FROM TCLM_TO_DRFT_DFRNC "
	+ "WHERE INPUT_SQN = ? "
        + "AND TPA_ID = ? "
        + "AND CLIENT_CD = ? "
        + "AND BRANCH_NO = ? "
        + "AND CASE_NO = ? "
        + "AND CASE_SYMBOL_NO = ? "
        + "AND ACCOUNT_DT = ? "
        + "AND DIFFERENCE_TYPE_CD = ?";

	// Handle for a select by primary key SQL statement...
	private PreparedStatement pkStmt;

	// Flag indicating whether the select by primary key SQL statement is prepared.
	private boolean pkStmtPrep = false;

	// Select by primary key SQL statement, the handle will be obtained with this.
	private String pkSQL =
	"SELECT INPUT_SQN, "
        + "TPA_ID, "
        + "CLIENT_CD, "
        + "BRANCH_NO, "
        + "CASE_NO, "
        + "CASE_SYMBOL_NO, "
        + "ACCOUNT_DT, "
        + "CLAIM_DRAFT_CD, "
        + "IN_BI_PCM_AM, "
        + "MD_PD_PCM_AM, "
        + "XPNS_PCM_AM, "
        + "RCVRY_CURRNT_MO_AM, "
        + "TIME_XPNS_PCM_AM, "
        + "DIFFERENCE_TYPE_CD, "
        + "AUDIT_TRAIL_ID "
	+ "FROM TCLM_TO_DRFT_DFRNC "
	+ "WHERE INPUT_SQN = ? "
        + "AND TPA_ID = ? "
        + "AND CLIENT_CD = ? "
        + "AND BRANCH_NO = ? "
        + "AND CASE_NO = ? "
        + "AND CASE_SYMBOL_NO = ? "
        + "AND ACCOUNT_DT = ? "
        + "AND DIFFERENCE_TYPE_CD = ?";

	// Result set handle for multi-record queries.
	private ResultSet rsMulti;

	// Handle for find by inputSqn SQL statement...
	private PreparedStatement select1Stmt;

	// Flag indicating whether the find by inputSqn SQL statement is prepared.
	private boolean select1StmtPrep = false;

	// Select By inputSqn SQL statement, the handle will be obtained with this.
	private String select1SQL =
	"SELECT INPUT_SQN, "
        + "TPA_ID, "
        + "CLIENT_CD, "
        + "BRANCH_NO, "
        + "CASE_NO, "
        + "CASE_SYMBOL_NO, "
        + "ACCOUNT_DT, "
        + "CLAIM_DRAFT_CD, "
        + "IN_BI_PCM_AM, "
        + "MD_PD_PCM_AM, "
        + "XPNS_PCM_AM, "
        + "RCVRY_CURRNT_MO_AM, "
        + "TIME_XPNS_PCM_AM, "
        + "DIFFERENCE_TYPE_CD, "
        + "AUDIT_TRAIL_ID "
	+ "FROM TCLM_TO_DRFT_DFRNC "
    + "WHERE INPUT_SQN = ? OR INPUT_SQN = ? "
    + "ORDER BY ACCOUNT_DT , BRANCH_NO, CASE_NO, "
        + "CASE_SYMBOL_NO, CLIENT_CD , "
        + "DIFFERENCE_TYPE_CD ";

	/**
	 * Constructor for DiffDetInfoBean
	 */
	public DiffDetInfoBean() {
	}

	/**
	 * Cleans up our handles...
	 */
	public void closeAllHandles() throws SQLException {

		// If an "add" SQL statement is perpared, then close it.
		if (addStmtPrep) {
			// Each close is guarded by its flag because the matching statement field stays null
			// until its first use. The flag is then cleared so the statement is prepared again if
			// it is needed later.
			addStmt.close();
			addStmtPrep = false;
		}

		// If an "update" SQL statement is perpared, then close it.
		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}

		// If a "delete" SQL statement is perpared, then close it.
		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}

		// If a "primary key" SQL statement is perpared, then close it.
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}

		// If a "multi" SQL statement is perpared, then close it.
		if (select1StmtPrep) {
			select1Stmt.close();
			select1StmtPrep = false;
		}

		// These four handles are declared further down the class. They follow the same
		// flag-and-close pattern as the statements above.
		if (countForClaimSqnStmtPrep) {
			countForClaimSqnStmt.close();
			countForClaimSqnStmtPrep = false;
		}

		if (countForDraftSqnStmtPrep) {
			countForDraftSqnStmt.close();
			countForDraftSqnStmtPrep = false;
		}

		if (cToDUnionStmtPrep) {
			cToDUnionStmt.close();
			cToDUnionStmtPrep = false;
		}

		if (cToDDraftsStmtPrep) {
			cToDDraftsStmt.close();
			cToDDraftsStmtPrep = false;
		}
	}

	/**
	 * creation method, inserts record into database
	 */
	public void create() throws SQLException {

		// If the "add" SQL statement is not already prepared...
		if (!addStmtPrep) {

		    // Associate this class' handle with the SQL statement (ie. prepare it).
			addStmt = theConnection.prepareStatement(addSQL);

            // Indicate that the SQL statement has been prepared.
			addStmtPrep = true;
		}

		// This part will set the variables that replace any
		// question marks ("?") in the SQL statement;

        addStmt.setInt(1, inputSqn);
        // The index order must follow the column list in addSQL. All fifteen columns are written,
        // including the amounts and AUDIT_TRAIL_ID.
        addStmt.setShort(2, tpaId);
        addStmt.setString(3, clientCd);
        addStmt.setString(4, branchNo);
        addStmt.setString(5, caseNo);
        addStmt.setShort(6, caseSymbolNo);
        addStmt.setDate(7, accountDt);
        addStmt.setString(8, claimDraftCd);
        addStmt.setBigDecimal(9, inBiPcmAm);
        addStmt.setBigDecimal(10, mdPdPcmAm);
        addStmt.setBigDecimal(11, xpnsPcmAm);
        addStmt.setBigDecimal(12, rcvryCurrntMoAm);
        addStmt.setBigDecimal(13, timeXpnsPcmAm);
        addStmt.setString(14, differenceTypeCd);
        addStmt.setInt(15, auditTrailId);

		// A duplicate key or a constraint failure surfaces here as an SQLException. The add
		// statement stays prepared for the next insert.
		addStmt.executeUpdate();

	}

	/**
	 * Deletes the selected item from the database
	 */
	public void delete() throws Exception {

		// If the "delete" SQL statement is not already prepared...
		if (!deleteStmtPrep) {

		    // Associate this class' handle with the SQL statement (ie. prepare it).
			deleteStmt = theConnection.prepareStatement(deleteSQL);

            // Indicate that the SQL statement has been prepared.
			deleteStmtPrep = true;
		}

		// This part will set the variables that replace any
		// question marks ("?") in the SQL statement;

        deleteStmt.setInt(1, inputSqn);
        deleteStmt.setShort(2, tpaId);
        deleteStmt.setString(3, clientCd);
        deleteStmt.setString(4, branchNo);
        deleteStmt.setString(5, caseNo);
        deleteStmt.setShort(6, caseSymbolNo);
        deleteStmt.setDate(7, accountDt);
        deleteStmt.setString(8, differenceTypeCd);

		// If no row matches the eight key columns, this deletes nothing and raises no exception.
		deleteStmt.executeUpdate();

		// The flag is cleared together with the close. This keeps closeAllHandles from closing the
		// statement a second time, and makes the next delete prepare it again.
		deleteStmt.close();
		deleteStmtPrep = false;

	}

	/**
	 * finds by inputSqn ( returns multiple records )
	 */
	public void findByInputSqn() throws Exception {

		// If the "select1" SQL statement is not already prepared...
		if (!select1StmtPrep) {

		    // Associate this class' handle with the SQL statement (ie. prepare it).
			select1Stmt = theConnection.prepareStatement(select1SQL);

            // Indicate that the SQL statement has been prepared.
			select1StmtPrep = true;
		}

		// This part will set the variables that replace any
		// question marks ("?") in the SQL statement;
		select1Stmt.setInt(1, claimSqn);
		// The two placeholders both match INPUT_SQN, so this returns rows filed under either the
		// claim sequence or the draft sequence. Both values must be set on the bean first, because
		// the two fields default to 0.
		select1Stmt.setInt(2, draftSqn);

		// The rows are left open in the inherited rs field for the caller to walk. The statement
		// stays prepared for reuse until closeAllHandles is called.
		rs = select1Stmt.executeQuery();

	}

	/**
	 * finds by primary key
	 * @return true if a matching record was found
	 */
	public boolean findByPrimaryKey() throws Exception {

		// If the "primary key" SQL statement is not already prepared...
		if (!pkStmtPrep) {

		    // Associate this class' handle with the SQL statement (ie. prepare it).
			pkStmt = theConnection.prepareStatement(pkSQL);

            // Indicate that the SQL statement has been prepared.
			pkStmtPrep = true;
		}

		// This part will set the variables that replace any
		// question marks ("?") in the SQL statement;
        pkStmt.setInt(1, inputSqn);
        pkStmt.setShort(2, tpaId);
        pkStmt.setString(3, clientCd);
        pkStmt.setString(4, branchNo);
        pkStmt.setString(5, caseNo);
        pkStmt.setShort(6, caseSymbolNo);
        pkStmt.setDate(7, accountDt);
        pkStmt.setString(8, differenceTypeCd);

		// This local rs shadows the inherited rs field, so a caller's open multi-row result is
		// left untouched.
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;

		// If there is a record that corresponds to the primary key...
		while (rs.next()) {
			retrieve(rs);
			i++;
		}

		rs.close();

		// The statement is closed and the flag cleared after every lookup, so the next call
		// prepares it again.
		pkStmt.close();
		pkStmtPrep = false;

		// If there are no records that corresponds to the primary key...
		if (i == 0) {
			// When no row matches, the bean keeps the field values it already had before the
			// lookup.
			return false;
		}
		return true;
	}

	/**
	 * Gets the accountDt
	 * @return Date
	 */
	public Date getAccountDt() throws Exception {
		return accountDt;
	}



	/**
	 * Gets the auditTrailId
	 * @return int
	 */
	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	/**
	 * Gets the branchNo
	 * @return String
	 */
	public String getBranchNo() throws Exception {
		return branchNo;
	}

	/**
	 * Gets the caseNo
	 * @return String
	 */
	public String getCaseNo() throws Exception {
		return caseNo;
	}

	/**
	 * Gets the caseSymbolNo
	 * @return short
	 */
	public short getCaseSymbolNo() throws Exception {
		return caseSymbolNo;
	}

	/**
	 * Gets the claimDraftCd
	 * @return String
	 */
	public String getClaimDraftCd() throws Exception {
		return claimDraftCd;
	}



	/**
	 * Note: This field is not in the database table; it enables
	 * the find by claimSqn (which returns multiple objects)
	 * @return int
	 */
	public int getClaimSqn() throws Exception {
		return claimSqn;
	}

	/**
	 * Gets the clientCd
	 * @return String
	 */
	public String getClientCd() throws Exception {
		return clientCd;
	}

	/**
	 * Gets the differenceTypeCd
	 * @return String
	 */
	public String getDifferenceTypeCd() throws Exception {
		return differenceTypeCd;
	}

	/**
	 * Note: This field is not in the database table.
	 * Gets the draftSqn
	 * @return int
	 */
	public int getDraftSqn() throws Exception {
		return draftSqn;
	}

	/**
	 * Gets the inBiPcmAm
	 * @return BigDecimal
	 */
	public BigDecimal getInBiPcmAm() throws Exception {
		return inBiPcmAm;
	}

	/**
	 * Gets the inputSqn
	 * @return int
	 */
	public int getInputSqn() throws Exception {
		return inputSqn;
	}

	/**
	 * Gets the mdPdPcmAm
	 * @return BigDecimal
	 */
	public BigDecimal getMdPdPcmAm() throws Exception {
		return mdPdPcmAm;
	}



	/**
	 * Gets the rcvryCurrntMoAm
	 * @return BigDecimal
	 */
	public BigDecimal getRcvryCurrntMoAm() throws Exception {
		return rcvryCurrntMoAm;
	}

	/**
	 * Gets the timeXpnsPcmAm
	 * @return BigDecimal
	 */
	public BigDecimal getTimeXpnsPcmAm() throws Exception {
		return timeXpnsPcmAm;
	}

	/**
	 * Gets the tpaId
	 * @return short
	 */
	public short getTpaId() throws Exception {
		return tpaId;
	}

	/**
	 * Gets the xpnsPcmAm
	 * @return BigDecimal
	 */
	public BigDecimal getXpnsPcmAm() throws Exception {
		return xpnsPcmAm;
	}

	/**
	 * Retrieves the fields from the resultset and populates the bean
	 * attributes
	 *
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

        // The column indexes match the select lists in pkSQL, select1SQL, cToDUnionSQL and
        // cToDDraftsSQL. Those lists must keep this order.
        inputSqn            = rs.getInt(1);
        tpaId               = rs.getShort(2);
        clientCd            = rs.getString(3);
        branchNo            = rs.getString(4);
        caseNo              = rs.getString(5);
        caseSymbolNo        = rs.getShort(6);
        // The date is read as java.sql.Date. This is the same type the key-based statements bind
        // back with setDate.
        accountDt           = rs.getDate(7);
        claimDraftCd        = rs.getString(8);
        // The second argument asks the driver for a value with scale 2, so all five amount fields
        // come back with two decimal places.
        inBiPcmAm           = rs.getBigDecimal(9,2);
        mdPdPcmAm           = rs.getBigDecimal(10,2);
        xpnsPcmAm           = rs.getBigDecimal(11,2);
        rcvryCurrntMoAm     = rs.getBigDecimal(12,2);
        timeXpnsPcmAm       = rs.getBigDecimal(13,2);
        differenceTypeCd    = rs.getString(14);
        auditTrailId        = rs.getInt(15);
	}

	/**
	 * Sets the accountDt
	 * @param par_accountDt The accountDt to set
	 */
	public void setAccountDt(Date par_accountDt) throws Exception {
		accountDt = par_accountDt;
	}

	/**
	 * Sets the auditTrailId
	 * @param par_auditTrailId The auditTrailId to set
	 */
	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	/**
	 * Sets the branchNo
	 * @param par_branchNo The branchNo to set
	 */
	public void setBranchNo(String par_branchNo) throws Exception {
		branchNo = par_branchNo;
	}

	/**
	 * Sets the caseNo
	 * @param par_caseNo The caseNo to set
	 */
	public void setCaseNo(String par_caseNo) throws Exception {
		caseNo = par_caseNo;
	}

	/**
	 * Sets the caseSymbolNo
	 * @param par_caseSymbolNo The caseSymbolNo to set
	 */
	public void setCaseSymbolNo(short par_caseSymbolNo) throws Exception {
		caseSymbolNo = par_caseSymbolNo;
	}

	/**
	 * Sets the claimDraftCd
	 * @param par_claimDraftCd The claimDraftCd to set
	 */
	public void setClaimDraftCd(String par_claimDraftCd) throws Exception {
		claimDraftCd = par_claimDraftCd;
	}

	/**
	 * Note: This field is not in the database table; it enables
	 * the find by claimSqn (which returns multiple objects)

	 * @param par_claimSqn The claimSqn to set
	 */
	public void setClaimSqn(int par_claimSqn) throws Exception {
		// claimSqn is not stored by create or update. It is bound only by findByInputSqn,
		// countByInputSqn and findByCtoDUnionSql.
		claimSqn = par_claimSqn;
	}

	/**
	 * Sets the clientCd
	 * @param par_clientCd The clientCd to set
	 */
	public void setClientCd(String par_clientCd) throws Exception {
		clientCd = par_clientCd;
	}

	/**
	 * Sets the connection
	 * @param theConn The theConnection to set
	 */
	public void setConnection(Connection theConn) throws Exception {
		// Every statement method prepares against this connection. It must therefore be set before
		// create, update, delete or any finder is called.
		theConnection = theConn;
	}

	/**
	 * Sets the differenceTypeCd
	 * @param par_differenceTypeCd The differenceTypeCd to set
	 */
	public void setDifferenceTypeCd(String par_differenceTypeCd)
		throws Exception {
		differenceTypeCd = par_differenceTypeCd;
	}

	/**
	 * Note: This field is not in the database table; it supplies
	 * the draftSqn for "findByInputSqn"
	 * @param par_draftSqn
	 */
	public void setDraftSqn(int par_draftSqn) throws Exception {
		// draftSqn is bound by findByInputSqn, countByInputSqn, findByCtoDUnionSql and
		// findCorrespondingDrafts. It is never written to the table.
		draftSqn = par_draftSqn;
	}

	/**
	 * Sets the inBiPcmAm
	 * @param par_inBiPcmAm The inBiPcmAm to set
	 */
	public void setInBiPcmAm(BigDecimal par_inBiPcmAm) throws Exception {
		inBiPcmAm = par_inBiPcmAm;
	}

	/**
	 * Sets the inputSqn
	 * @param par_inputSqn The inputSqn to set
	 */
	public void setInputSqn(int par_inputSqn) throws Exception {
		inputSqn = par_inputSqn;
	}

	/**
	 * Sets the mdPdPcmAm
	 * @param par_mdPdPcmAm The mdPdPcmAm to set
	 */
	public void setMdPdPcmAm(BigDecimal par_mdPdPcmAm) throws Exception {
		mdPdPcmAm = par_mdPdPcmAm;
	}



	/**
	 * Sets the rcvryCurrntMoAm
	 * @param par_rcvryCurrntMoAm The rcvryCurrntMoAm to set
	 */
	public void setRcvryCurrntMoAm(BigDecimal par_rcvryCurrntMoAm)
		throws Exception {
		rcvryCurrntMoAm = par_rcvryCurrntMoAm;
	}

	/**
	 * Sets the timeXpnsPcmAm
	 * @param par_timeXpnsPcmAm The timeXpnsPcmAm to set
	 */
	public void setTimeXpnsPcmAm(BigDecimal par_timeXpnsPcmAm)
		throws Exception {
		timeXpnsPcmAm = par_timeXpnsPcmAm;
	}

	/**
	 * Sets the tpaId
	 * @param par_tpaId The tpaId to set
	 */
	public void setTpaId(short par_tpaId) throws Exception {
		tpaId = par_tpaId;
	}

	/**
	 * Sets the xpnsPcmAm
	 * @param par_xpnsPcmAm The xpnsPcmAm to set
	 */
	public void setXpnsPcmAm(BigDecimal par_xpnsPcmAm) throws Exception {
		xpnsPcmAm = par_xpnsPcmAm;
	}

	/**
	 * updates the database
	 */
	@Override
	public void update() throws SQLException {

		// If the "update" SQL statement is not already prepared...
		if (!updateStmtPrep) {

		    // Associate this class' handle with the SQL statement (ie. prepare it).
			updateStmt = theConnection.prepareStatement(updateSQL);

            // Indicate that the SQL statement has been prepared.
			updateStmtPrep = true;
		}

		// This part will set the variables that replace any
		// question marks ("?") in the SQL statement;
        updateStmt.setBigDecimal(1, inBiPcmAm);
        updateStmt.setBigDecimal(2, mdPdPcmAm);
        updateStmt.setBigDecimal(3, xpnsPcmAm);
        updateStmt.setBigDecimal(4, rcvryCurrntMoAm);
        updateStmt.setBigDecimal(5, timeXpnsPcmAm);
        // CLAIM_DRAFT_CD is changed by this update, but it is not part of the WHERE key. The key
        // is the same eight columns used by delete and findByPrimaryKey.
        updateStmt.setString(6, claimDraftCd);
        updateStmt.setInt(7, auditTrailId);
        // Placeholders 1 to 7 are the SET columns and 8 to 15 are the WHERE key, in the order the
        // SQL lists them. Reordering either side of this list means renumbering these calls.
        updateStmt.setInt(8, inputSqn);
        updateStmt.setShort(9, tpaId);
        updateStmt.setString(10, clientCd);
        updateStmt.setString(11, branchNo);
        updateStmt.setString(12, caseNo);
        updateStmt.setShort(13, caseSymbolNo);
        updateStmt.setDate(14, accountDt);
        updateStmt.setString(15, differenceTypeCd);

		// If no row matches the key, this changes nothing and no exception is raised.
		updateStmt.executeUpdate();

		// Like delete and findByPrimaryKey, update closes its statement after each call. Only
		// create and the multi-row finders keep theirs prepared.
		updateStmt.close();
		updateStmtPrep = false;

	}

	 // Counts the difference records for the claimSqn.
	 private String countForClaimSqnSQL =
	        "SELECT count(*)  "
	        + "FROM TCLM_TO_DRFT_DFRNC "
            + "WHERE INPUT_SQN = ? ";

	     // Handle for the "count" SQL statement...
	     private PreparedStatement countForClaimSqnStmt;

	     // Flag indicating whether the "count" SQL statement is prepared.
	     private boolean countForClaimSqnStmtPrep = false;
	     
//	      Used in CountByInputSqn
	     private String countForDraftSqnSQL =
		        "SELECT count(*)  "
		        + "FROM TCLM_TO_DRFT_DFRNC "
	            + "WHERE INPUT_SQN = ? AND DIFFERENCE_TYPE_CD= 'I'";

		     // Handle for the "count" SQL statement...
		     private PreparedStatement countForDraftSqnStmt;

		     // Flag indicating whether the "count" SQL statement is prepared.
		     private boolean countForDraftSqnStmtPrep = false;

		     
		     
	     /* Selects the difference records for the draftSqn that match
	      * this bean's tpa, client, branch, case and account date
	      */
	     private String cToDDraftsSQL  	         =
             	"SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, "
             	+ "CASE_SYMBOL_NO, ACCOUNT_DT, CLAIM_DRAFT_CD, IN_BI_PCM_AM, "
             	+ "MD_PD_PCM_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, TIME_XPNS_PCM_AM, "
             	+ "DIFFERENCE_TYPE_CD, AUDIT_TRAIL_ID "
             	+ "FROM TCLM_TO_DRFT_DFRNC "
             	+ "WHERE INPUT_SQN = ?  AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? "
         	    + "AND CASE_SYMBOL_NO = ? AND ACCOUNT_DT = ? ";
             

	     // Handle for the "cToDDrafts" SQL statement...
	     private PreparedStatement cToDDraftsStmt;

	     // Flag indicating whether the "cToDDrafts" SQL statement is prepared.
	     private boolean cToDDraftsStmtPrep = false;
	     
	     /*
	     * All records for the claimSqn plus the 'I' difference
	     * records for the draftSqn
	     */
	     private String cToDUnionSQL             =
                "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, "
                + "CASE_SYMBOL_NO, ACCOUNT_DT, CLAIM_DRAFT_CD, IN_BI_PCM_AM, "
                + "MD_PD_PCM_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, TIME_XPNS_PCM_AM, "
                + "DIFFERENCE_TYPE_CD, AUDIT_TRAIL_ID "
                + "FROM TCLM_TO_DRFT_DFRNC "
                + "WHERE INPUT_SQN = ?  "
                + "UNION "
                + "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, "
                + "CASE_SYMBOL_NO, ACCOUNT_DT, CLAIM_DRAFT_CD, IN_BI_PCM_AM, "
                + "MD_PD_PCM_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, TIME_XPNS_PCM_AM, "
                + "DIFFERENCE_TYPE_CD, AUDIT_TRAIL_ID "
                + "FROM TCLM_TO_DRFT_DFRNC "
                + "WHERE INPUT_SQN = ? AND DIFFERENCE_TYPE_CD = 'I' "
                + "ORDER BY ACCOUNT_DT , BRANCH_NO, CASE_NO, "
                + "CASE_SYMBOL_NO, CLIENT_CD , "
                + "DIFFERENCE_TYPE_CD ";

	     // Handle for the "cToDUnion" SQL statement...
	     private PreparedStatement cToDUnionStmt;

	     // Flag indicating whether the "cToDUnion" SQL statement is prepared.
	     private boolean cToDUnionStmtPrep = false;


	  /**
	  * Counts the records for this claimSqn plus the 'I' difference
	  * records for the draftSqn
	  *
	  */
	  public int countByInputSqn() throws Exception {
	   
	   // If the "count" SQL statement is not already prepared...
	   if (!countForClaimSqnStmtPrep) {
	    // Associate this class' handle with the SQL statement (ie. // prepare it).
	    countForClaimSqnStmt = theConnection.prepareStatement(countForClaimSqnSQL);
	    // Indicate that the SQL statement has been prepared.
	    countForClaimSqnStmtPrep = true;
	   }
	   
	   // Now set the variables in the SQL statement.
	   countForClaimSqnStmt.setInt(1, claimSqn);
	   
	   // Now execute the query
	   ResultSet rsCount = countForClaimSqnStmt.executeQuery();

	   // The counts start at 0, so a missing row in either query adds nothing to the sum.
	   int claimCount = 0;
	   int draftCount = 0;
	   int count = 0;

	   
	   // count(*) always returns exactly one row, so this loop runs once. claimCount is 0 when no
	   // rows match.
	   while (rsCount.next()) {

	    // Extract the count
	   	claimCount = rsCount.getInt(1);

	   }

	   // Close the result set.
	   rsCount.close();
	   // The variable is reused below for the second count query.
	   rsCount = null;
	   
	   // Now count the 'I' difference records for the draft.
	   
	   // If the "count" SQL statement is not already prepared...
	   if (!countForDraftSqnStmtPrep) {
	    // Associate this class' handle with the SQL statement (ie. // prepare it).
	    countForDraftSqnStmt = theConnection.prepareStatement(countForDraftSqnSQL);
	    // Indicate that the SQL statement has been prepared.
	    countForDraftSqnStmtPrep = true;
	   }
	   
	   // Now set the variables in the SQL statement.
	   countForDraftSqnStmt.setInt(1, draftSqn);
	   
	   // Now execute the query
	   rsCount = countForDraftSqnStmt.executeQuery();

		// This is the same single-row count, restricted to DIFFERENCE_TYPE_CD 'I' for the draft
		// sequence.
		while (rsCount.next()) {

	    // Extract the count
	   	draftCount = rsCount.getInt(1);

	   }

	   // Close the result set.
	   rsCount.close();
	   rsCount = null;

	   // This is a plain sum of the two queries. For example, 3 rows for the claim sequence and 2
	   // 'I' rows for the draft sequence give 5.
	   count = claimCount + draftCount;
	   return count;
	  }
	  
	  /**
	  * finds by claim,draft sqn using the union of the two SQL statements
	  * Prepares result set from select SQL statements
	  *
	  */
	  public void findByCtoDUnionSql() throws Exception {

	   // If the "all difference records for this claim" SQL statement is
	   //not already prepared...
	   if (!cToDUnionStmtPrep) {

	    // Associate this class' handle with the SQL statement (ie. prepare it).
	    cToDUnionStmt = theConnection.prepareStatement(cToDUnionSQL);

	    // Indicate that the SQL statement has been prepared.
	    cToDUnionStmtPrep = true;
	   }

	   // This part will set the variables that replace any
	   // question marks ("?") in the SQL statement;
	   cToDUnionStmt.setInt(1, claimSqn);
	   // Placeholder 1 takes every row for the claim sequence, and placeholder 2 takes only the
	   // 'I' difference rows for the draft sequence. UNION drops rows that are exact duplicates
	   // across the two halves.
	   cToDUnionStmt.setInt(2, draftSqn);

	   // As with findByInputSqn, the caller reads the rows from the inherited rs field. The
	   // statement is kept open and is closed only by closeAllHandles.
	   rs = cToDUnionStmt.executeQuery();
	  }

	  /*
	   * findCorrespondingDrafts.  Like a second findByInputSqn.
	   * 
	   * 
	   */
public void findCorrespondingDrafts() throws Exception {

		   // If the "find all claim difference records for this draft" SQL statement is
		   //not already prepared...
		   if (!cToDDraftsStmtPrep) {

		    // Associate this class' handle with the SQL statement (ie. prepare it).
		    cToDDraftsStmt = theConnection.prepareStatement(cToDDraftsSQL);

		    // Indicate that the SQL statement has been prepared.
		    cToDDraftsStmtPrep = true;
		   }

		   // This part will set the variables that replace any
		   // question marks ("?") in the SQL statement;
		   cToDDraftsStmt.setInt(1, draftSqn);       
		   // Placeholder 1 takes draftSqn, not inputSqn. The remaining key fields come from this
		   // bean's current values, and difference type is not filtered, so every type for that
		   // draft and key is returned.
		   cToDDraftsStmt.setShort(2, tpaId);
		   cToDDraftsStmt.setString(3, clientCd);
		   cToDDraftsStmt.setString(4, branchNo);
		   cToDDraftsStmt.setString(5, caseNo);
		   cToDDraftsStmt.setShort(6, caseSymbolNo);
		   cToDDraftsStmt.setDate(7, accountDt);

		   // The rows are left in the inherited rs field for the caller. The statement stays
		   // prepared until closeAllHandles.
		   rs = cToDDraftsStmt.executeQuery();
		  }

}
