/*
 * Reads and writes rows of the TAUDIT_CLAIM_DTL table through a bean whose fields mirror the
 * table's 34 columns. Callers set the connection and the key or search fields through the setters.
 * They then call create, update, delete or a finder. The boolean finders copy matching rows into
 * the fields through retrieve, while the other finders leave an open result set in rs. Most
 * statements are prepared on first use and kept, each guarded by a boolean flag, until
 * closeAllHandles closes them and clears the flags. The column order in colNames fixes the
 * parameter indices in create and the column indices read by retrieve.
 */
package tpair1.cmpcls.grp1;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.UtilityFunctions;

/**
 * Each instance holds one row's values at a time, so a finder that copies rows overwrites whatever
 * the fields held before.
 */
public class AuditClaimDtlBean extends SuperBean {

	/**
	 * inputSqn together with claimDetailSqn forms the key used by update, delete and
	 * findByPrimaryKey; inputSqn alone scopes every query.
	 */
	private int inputSqn;
	private int claimDetailSqn;
	private String auditStatusCd;
	private short tpaId;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private short accidentStateCd;
	private short majorClassCd;
	private Date accidentDt;
	private short clmSymbolStatCd;
	private BigDecimal inBiIncurredAm;
	private BigDecimal inBiPtdAm;
	private BigDecimal rcvryToDtAm;
	private BigDecimal mdPdIncurredAm;
	private BigDecimal mdPdPtdAm;
	private BigDecimal xpnsIncurredAm;
	private BigDecimal xpnsPtdAm;
	private String clientCd;
	private String clntLocCd;
	private short payrollStateCd;
	private int contractNo;
	private Date contractEfctvDt;
	private Date cntrctXpirtnDt;
	private String policyPrfxCd;
	private int policyNo;
	private BigDecimal timeXpnsToDtAm;
	private Date policyEfctvDt;
	private Date policyXpirtnDt;
	private String aigrmClaimNo;
	private String aigrmSymbolNo;
	private String tpaClaimNo;
	private int auditTrailId;

	/**
	 * Must be set through setConnection before any create, update, delete or find call, because
	 * each prepares its statement on this connection.
	 */
	private Connection theConnection;

	/**
	 * Shared column list for the insert and for every full-row select; its order is the contract
	 * for the indices in create and retrieve, so adding or moving a column means renumbering both.
	 */
	private String colNames = "INPUT_SQN, CLAIM_DETAIL_SQN, AUDIT_STATUS_CD, " +
		"TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_STATE_CD, " +
		"MAJOR_CLASS_CD, ACCIDENT_DT, CLM_SYMBOL_STAT_CD, IN_BI_INCURRED_AM, " +
		"IN_BI_PTD_AM, RCVRY_TO_DT_AM, MD_PD_INCURRED_AM, MD_PD_PTD_AM, " +
		"XPNS_INCURRED_AM, XPNS_PTD_AM, CLIENT_CD, CLNT_LOC_CD, " +
		"PAYROLL_STATE_CD, CONTRACT_NO, CONTRACT_EFCTV_DT, " +
		"CNTRCT_XPIRTN_DT, POLICY_PRFX_CD, "
		+ "POLICY_NO, TIME_XPNS_TO_DT_AM, POLICY_EFCTV_DT, POLICY_XPIRTN_DT, " +
		"AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO, TPA_CLAIM_NO, AUDIT_TRAIL_ID, TAX_STATE_CD";

	/**
	 * Each statement field is paired with a flag that is true only while the statement is prepared
	 * and open; the flag decides whether the next call prepares it again.
	 */
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * Holds 34 placeholders, one for each column in colNames, bound in the same order by create.
	 */
	private String createSQL = "INSERT INTO TAUDIT_CLAIM_DTL( " + colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Sets the 32 non-key columns as parameters 1 to 32, then binds the key as 33 and 34 in the
	 * WHERE clause, so the key columns themselves are never changed by update.
	 */
	private String updateSQL =
		"UPDATE TAUDIT_CLAIM_DTL SET AUDIT_STATUS_CD = ?, TPA_ID = ?, " +
		"BRANCH_NO = ?, CASE_NO = ?, CASE_SYMBOL_NO = ?, ACCIDENT_STATE_CD = ?, " +
		"MAJOR_CLASS_CD = ?, ACCIDENT_DT = ?, CLM_SYMBOL_STAT_CD = ?, " +
		"IN_BI_INCURRED_AM = ?, IN_BI_PTD_AM = ?, RCVRY_TO_DT_AM = ?, " +
		"MD_PD_INCURRED_AM = ?, MD_PD_PTD_AM = ?, XPNS_INCURRED_AM = ?, " +
		"XPNS_PTD_AM = ?, CLIENT_CD = ?, CLNT_LOC_CD = ?, PAYROLL_STATE_CD = ?, " +
		"CONTRACT_NO = ?, CONTRACT_EFCTV_DT = ?, CNTRCT_XPIRTN_DT = ?, " +
		"POLICY_PRFX_CD = ?, POLICY_NO = ?, TIME_XPNS_TO_DT_AM = ?, "
		+"POLICY_EFCTV_DT = ?, POLICY_XPIRTN_DT = ?, AIGRM_CLAIM_NO = ?, " +
		"AIGRM_SYMBOL_NO = ?, TPA_CLAIM_NO = ?, AUDIT_TRAIL_ID = ?, TAX_STATE_CD = ? " +
		"WHERE INPUT_SQN = ? AND CLAIM_DETAIL_SQN = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	/**
	 * Removes at most the one row matched by the full two-part key.
	 */
	private String deleteSQL =
		"DELETE FROM TAUDIT_CLAIM_DTL WHERE INPUT_SQN = ? AND CLAIM_DETAIL_SQN = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	/**
	 * Matches on the full key, so it returns either no row or the row for that key.
	 */
	private String pkSqlSQL = "SELECT " + colNames +
		" FROM TAUDIT_CLAIM_DTL WHERE INPUT_SQN = ? AND CLAIM_DETAIL_SQN = ?";

	private PreparedStatement selectStmt;
	private PreparedStatement select2Stmt;
	private PreparedStatement select3Stmt;
	private PreparedStatement select4Stmt;
	private PreparedStatement select5Stmt;

	//------------------------------------------------------------------
	// 1. select1SQL
	private String select1SQL =
			"SELECT " + colNames +
			" FROM TAUDIT_CLAIM_DTL" +
			" WHERE INPUT_SQN = ?" + " ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO," +
			" CASE_NO, CASE_SYMBOL_NO";
	/**
	 * Guards selectStmt, which runs select1SQL.
	 */
	private boolean selectStmtPrep = false;

	// 2. select2SQL

	private String select2SQL = "SELECT " + colNames + " FROM TAUDIT_CLAIM_DTL"
		+ " WHERE INPUT_SQN = ? AND AUDIT_STATUS_CD = ?"
		+ " ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO," +
			" CASE_NO, CASE_SYMBOL_NO";
	private boolean select2StmtPrep = false;


	// 3. select3SQL
	private String select3SQL = "SELECT " + colNames + " FROM TAUDIT_CLAIM_DTL"
		+ " WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND"
		+ " BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";

	/** The boolean whether select 3Statement is preapared or not*/
	private boolean select3StmtPrep = false;

	// 4. select4SQL: the WHERE clause is appended in findByStatusNClientCd
	private String select4SQL = "SELECT " + colNames +
		" FROM TAUDIT_CLAIM_DTL";

	/** The boolean whether select 4Statement is preapared or not*/
	private boolean select4StmtPrep = false;


	// 5. select5SQL
	private String select5SQL = "SELECT " + colNames +
		" FROM TAUDIT_CLAIM_DTL"
		+ " WHERE INPUT_SQN = ? AND CLAIM_DETAIL_SQN >= ? AND CLAIM_DETAIL_SQN <= ?";

	/** The boolean whether select 5Statement is preapared or not*/
	private boolean select5StmtPrep = false;

	/**
	 * Client codes for findByStatusNClientCd; it must be non-null when that method runs, since its
	 * size is read before any check.
	 */
	private Vector vClientCd;
	/**
	 * Inclusive bounds used only by findByClmDetailSqnRange; for example, 10 and 20 match
	 * sequences 10 through 20, and a from value above the to value matches nothing.
	 */
	public int fromClmDetailSqn;
	public int toClmDetailSqn;

	/**
	 * Closes every statement whose flag is set and clears that flag, so a later call on the same
	 * bean prepares the statement again. Result sets left in rs are not closed here. If a close
	 * throws, the remaining statements stay open and their flags stay set.
	 */
	public void closeAllHandles()throws SQLException{

		if(addStmtPrep)
		{
			addStmt.close();
			addStmtPrep = false;
		}

		if(updateStmtPrep)
		{
			updateStmt.close();
			updateStmtPrep = false;
		}

		if(deleteStmtPrep)
		{
			deleteStmt.close();
			deleteStmtPrep = false;
		}

		if(pkStmtPrep)
		{
			pkStmt.close();
			pkStmtPrep = false;
		}

		// The flags for select6, select7 and select8 are declared further down the class, but
		// field declaration order does not matter for use inside a method.
		if(select6StmtPrep)
		{
			select6Stmt.close();
			select6StmtPrep = false;
		}

		if(selectStmtPrep)
		{
			selectStmt.close();
			selectStmtPrep = false;
		}

		if(select2StmtPrep)
		{
			select2Stmt.close();
			select2StmtPrep = false;
		}

		if(select3StmtPrep)
		{
			select3Stmt.close();
			select3StmtPrep = false;
		}

		if(select4StmtPrep)
		{
			select4Stmt.close();
			select4StmtPrep = false;
		}

		if(select5StmtPrep)
		{
			select5Stmt.close();
			select5StmtPrep = false;
		}

		if(select7StmtPrep)
		{
			select7Stmt.close();
			select7StmtPrep = false;
		}

		if(select8StmtPrep)
		{
			select8Stmt.close();
			select8StmtPrep = false;
		}
	}



	/**
	 * Inserts a new row built from every field of the bean, including the key fields, which the
	 * caller must set first.
	 */
	public void create() throws SQLException
	{
		if(!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		// Parameter indices follow colNames exactly; parameter 1 is INPUT_SQN and parameter 34 is
		// TAX_STATE_CD.
		addStmt.setInt(1, inputSqn);
		addStmt.setInt(2, claimDetailSqn);
		addStmt.setString(3, auditStatusCd);
		addStmt.setShort(4, tpaId);
		addStmt.setString(5, branchNo);
		addStmt.setString(6, caseNo);
		addStmt.setShort(7, caseSymbolNo);
		addStmt.setShort(8, accidentStateCd);
		addStmt.setShort(9, majorClassCd);
		addStmt.setDate(10, accidentDt);
		addStmt.setShort(11, clmSymbolStatCd);
		addStmt.setBigDecimal(12, inBiIncurredAm);
		addStmt.setBigDecimal(13, inBiPtdAm);
		addStmt.setBigDecimal(14, rcvryToDtAm);
		addStmt.setBigDecimal(15, mdPdIncurredAm);
		addStmt.setBigDecimal(16, mdPdPtdAm);
		addStmt.setBigDecimal(17, xpnsIncurredAm);
		addStmt.setBigDecimal(18, xpnsPtdAm);
		addStmt.setString(19, clientCd);
		addStmt.setString(20, clntLocCd);
		addStmt.setShort(21, payrollStateCd);
		addStmt.setInt(22, contractNo);
		addStmt.setDate(23, contractEfctvDt);
		addStmt.setDate(24, cntrctXpirtnDt);
		addStmt.setString(25, policyPrfxCd);
		addStmt.setInt(26, policyNo);
		addStmt.setBigDecimal(27, timeXpnsToDtAm);
		addStmt.setDate(28, policyEfctvDt);
		addStmt.setDate(29, policyXpirtnDt);
		addStmt.setString(30, aigrmClaimNo);
		addStmt.setString(31, aigrmSymbolNo);
		addStmt.setString(32, tpaClaimNo);
		addStmt.setInt(33, auditTrailId);
		addStmt.setShort(34, taxStateCd);

		// Runs once per call, so inserting several rows means resetting the fields and calling
		// create again; the statement is reused.
		addStmt.executeUpdate();
	}

	/**
	 * Only inputSqn and claimDetailSqn are read; the other fields play no part in the delete.
	 */
	public void delete() throws SQLException
	{
		if(!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setInt(2, claimDetailSqn);

		deleteStmt.executeUpdate();
	}

	/**
	 * Lists all rows of the input with the given status, ordered by TPA, client, branch, case and
	 * case symbol, and leaves the result set in rs for the caller to step through.
	 */
	public void findByAuditStatusCd() throws SQLException
	{
		if(!select2StmtPrep)
		{
			select2Stmt = theConnection.prepareStatement(select2SQL);
			select2StmtPrep = true;
			// HandleCount.add is called once, when the statement is first prepared, not on each
			// execution.
			HandleCount.add();
		}
		select2Stmt.setInt(1, inputSqn);
		select2Stmt.setString(2, auditStatusCd);

		rs =  select2Stmt.executeQuery();
	}

	/**
	 * Searches by input, TPA, client, branch, case and case symbol. It returns true if at least
	 * one row matched. Every matching row passes through retrieve, so with several matches the
	 * fields end holding the last row read.
	 */
	public boolean findByClaimKey() throws SQLException
	{
		if(!select3StmtPrep)
		{
			select3Stmt = theConnection.prepareStatement(select3SQL);
			select3StmtPrep = true;
		}

		select3Stmt.setInt(1, inputSqn);
		select3Stmt.setShort(2, tpaId);
		select3Stmt.setString(3,clientCd);
		select3Stmt.setString(4,branchNo);
		select3Stmt.setString(5,caseNo);
		select3Stmt.setShort(6, caseSymbolNo);

		ResultSet rs = select3Stmt.executeQuery();

		int i = 0;

		// When no row matches, retrieve never runs and all fields keep the values the caller set.
		while(rs.next())
		{

			retrieve(rs);
			i++;
		}
		rs.close();

		if(i==0)
		{
			return false;
		}

		return true;
	}

	/**
	 * Finds the claim details of the input whose detail sequence
	 * lies between fromClmDetailSqn and toClmDetailSqn.
	 */

	public void findByClmDetailSqnRange() throws SQLException
	{
		// The range is bound from the public fields fromClmDetailSqn and toClmDetailSqn, which
		// must be set before the call.
		if(!select5StmtPrep)
		{
			select5Stmt = theConnection.prepareStatement(select5SQL);
			select5StmtPrep = true;
			HandleCount.add();
		}

		select5Stmt.setInt(1, inputSqn);
		select5Stmt.setInt(2, fromClmDetailSqn);
		select5Stmt.setInt(3, toClmDetailSqn);


		// The result set is left open in rs, unordered, since select5SQL has no ORDER BY clause.
		rs =  select5Stmt.executeQuery();
	}

	/**
	 * Lists every row of the input, in the same order as findByAuditStatusCd, and leaves the
	 * result set in rs.
	 */
	public void findByInputSqn() throws SQLException
	{
		if(!selectStmtPrep)
		{
			selectStmt = theConnection.prepareStatement(select1SQL);
			selectStmtPrep = true;
			HandleCount.add();
		}
		selectStmt.setInt(1, inputSqn);
		rs =  selectStmt.executeQuery();
	}

	/**
	 * Looks up the single row for inputSqn and claimDetailSqn and copies it into the fields
	 * through retrieve. It returns false, leaving the fields as set, when no row exists.
	 */
	public boolean findByPrimaryKey() throws SQLException
	{
		if(!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSqlSQL);
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, inputSqn);
		pkStmt.setInt(2, claimDetailSqn);

		ResultSet rs = pkStmt.executeQuery();

		int i = 0;

		while(rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();

		if(i==0)
		{
			return false;
		}

		return true;
	}

	/**
	* Finds the claim details of the input with the audit status,
	* limited to the client codes in vClientCd when it is not empty.
	*/

	public void findByStatusNClientCd() throws SQLException
	{
		// The input sequence is written into the SQL text itself, while the status and the client
		// codes are bound as parameters, so the statement is prepared again on every call for the
		// current inputSqn and number of client codes.
		String sql = select4SQL +
		     " WHERE INPUT_SQN = " + inputSqn + " AND AUDIT_STATUS_CD = ?";

		// tempStr stays empty when vClientCd has no elements, and then no client filter is added,
		// so every client's rows with the status are returned.
		String tempStr  = "";
		if(vClientCd.size() > 0)
		{
			StringBuffer marks = new StringBuffer();
			// Builds one placeholder for each client code; for three codes the loop yields "?, ?,
			// ?".
			for(int i = 0; i < vClientCd.size(); i++)
			{
				if(i > 0)
				{
					marks.append(", ");
				}
				marks.append("?");
			}
			tempStr = marks.toString();

			sql = sql +
			     " AND CLIENT_CD IN (" + tempStr + ")";
		}

		sql = sql +
		     " ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO";

		// The previous statement is closed and a new one is prepared for this call's SQL text.
		if(select4StmtPrep)
		{
			select4Stmt.close();
		}
		else
		{
			HandleCount.add();
		}
		// The flag is set true as soon as a statement exists, so closeAllHandles will close
		// whichever statement was prepared last.
		select4Stmt = theConnection.prepareStatement(sql);
		select4StmtPrep = true;

		// The status is always parameter 1 because it is the only placeholder before the IN list.
		select4Stmt.setString(1, auditStatusCd);
		for(int i = 0; i < vClientCd.size(); i++)
		{
			// Client codes bind from parameter 2 onward; with three codes they go to 2, 3 and 4.
			// Each element is turned into text with String.valueOf, so any object type is accepted
			// and a null element becomes the text "null".
			select4Stmt.setString(i + 2, String.valueOf(vClientCd.elementAt(i)));
		}

		rs =  select4Stmt.executeQuery();
	}



	/**
	 * The getters and setters below only read or assign fields; none of them touches the database,
	 * even though most declare SQLException.
	 */
	public Date getAccidentDt() throws SQLException { return accidentDt; }
	public short getAccidentStateCd() throws SQLException { return accidentStateCd; }
	public String getAigrmClaimNo() throws SQLException { return aigrmClaimNo; }
	public String getAigrmSymbolNo() throws SQLException { return aigrmSymbolNo; }
	public String getAuditStatusCd() throws SQLException { return auditStatusCd; }
	public int getAuditTrailId() throws SQLException { return auditTrailId; }
	public String getBranchNo() throws SQLException { return branchNo; }
	public String getCaseNo() throws SQLException { return caseNo; }
	public short getCaseSymbolNo() throws SQLException { return caseSymbolNo; }
	public int getClaimDetailSqn() throws SQLException { return claimDetailSqn; }
	public String getClientCd() throws SQLException { return clientCd; }
	public short getClmSymbolStatCd() throws SQLException { return clmSymbolStatCd; }
	public String getClntLocCd() throws SQLException { return clntLocCd; }
	public Date getCntrctXpirtnDt() throws SQLException { return cntrctXpirtnDt; }
	public Date getContractEfctvDt() throws SQLException { return contractEfctvDt; }
	public int getContractNo() throws SQLException { return contractNo; }
	/**
	 * Returns the lower bound of the range used by findByClmDetailSqnRange.
	 */
	public int getFromClmDetailSqn() { return fromClmDetailSqn; }
	public BigDecimal getInBiIncurredAm() throws SQLException { return inBiIncurredAm; }
	public BigDecimal getInBiPtdAm() throws SQLException { return inBiPtdAm; }
	public int getInputSqn() throws SQLException { return inputSqn; }
	public short getMajorClassCd() throws SQLException { return majorClassCd; }
	public BigDecimal getMdPdIncurredAm() throws SQLException { return mdPdIncurredAm; }
	public BigDecimal getMdPdPtdAm() throws SQLException { return mdPdPtdAm; }
	public short getPayrollStateCd() throws SQLException { return payrollStateCd; }
	public Date getPolicyEfctvDt() throws SQLException { return policyEfctvDt; }
	public int getPolicyNo() throws SQLException { return policyNo; }
	public String getPolicyPrfxCd() throws SQLException { return policyPrfxCd; }
	public Date getPolicyXpirtnDt() throws SQLException { return policyXpirtnDt; }
	public BigDecimal getRcvryToDtAm() throws SQLException { return rcvryToDtAm; }
	public BigDecimal getTimeXpnsToDtAm() throws SQLException { return timeXpnsToDtAm; }
	public int getToClmDetailSqn() { return toClmDetailSqn; }
	public String getTpaClaimNo() throws SQLException { return tpaClaimNo; }
	public short getTpaId() throws SQLException { return tpaId; }
	public Vector getVClientCd() { return vClientCd; }
	public BigDecimal getXpnsIncurredAm() throws SQLException { return xpnsIncurredAm; }
	public BigDecimal getXpnsPtdAm() throws SQLException { return xpnsPtdAm; }

	/**
	 * Copies the current row of rs into every field by column position. It relies on the query's
	 * select list being colNames, so it suits only the full-row selects, not select6SQL. Under
	 * standard JDBC, a NULL in a numeric column becomes 0 in the primitive fields.
	 */
	protected void retrieve(ResultSet rs)
		throws SQLException
	{
		inputSqn = rs.getInt(1);
		claimDetailSqn = rs.getInt(2);
		auditStatusCd = rs.getString(3);
		tpaId = rs.getShort(4);
		branchNo = rs.getString(5);
		caseNo = rs.getString(6);
		caseSymbolNo = rs.getShort(7);
		accidentStateCd = rs.getShort(8);
		majorClassCd = rs.getShort(9);
		accidentDt = rs.getDate(10);
		clmSymbolStatCd = rs.getShort(11);
		// Monetary columns are read with a scale of two decimal places through the scale-taking
		// getBigDecimal overload.
		inBiIncurredAm = rs.getBigDecimal(12, 2);
		inBiPtdAm = rs.getBigDecimal(13, 2);
		rcvryToDtAm = rs.getBigDecimal(14, 2);
		mdPdIncurredAm = rs.getBigDecimal(15, 2);
		mdPdPtdAm = rs.getBigDecimal(16, 2);
		xpnsIncurredAm = rs.getBigDecimal(17, 2);
		xpnsPtdAm = rs.getBigDecimal(18, 2);
		clientCd = rs.getString(19);
		clntLocCd = rs.getString(20);
		payrollStateCd = rs.getShort(21);
		contractNo = rs.getInt(22);
		contractEfctvDt = rs.getDate(23);
		cntrctXpirtnDt = rs.getDate(24);
		policyPrfxCd = rs.getString(25);
		policyNo = rs.getInt(26);
		timeXpnsToDtAm = rs.getBigDecimal(27, 2);
		policyEfctvDt = rs.getDate(28);
		policyXpirtnDt = rs.getDate(29);
		aigrmClaimNo = rs.getString(30);
		aigrmSymbolNo = rs.getString(31);
		tpaClaimNo = rs.getString(32);
		auditTrailId = rs.getInt(33);
		// TAX_STATE_CD is the last column in colNames, at index 34, matching its position in
		// create.
		taxStateCd = rs.getShort(34);
	}

	public void setAccidentDt(Date par_accidentDt) throws SQLException { accidentDt = par_accidentDt; }
	public void setAccidentStateCd(short par_accidentStateCd) throws SQLException { accidentStateCd = par_accidentStateCd; }
	public void setAigrmClaimNo(String par_aigrmClaimNo) throws SQLException { aigrmClaimNo = par_aigrmClaimNo; }
	public void setAigrmSymbolNo(String par_aigrmSymbolNo) throws SQLException { aigrmSymbolNo = par_aigrmSymbolNo; }
	public void setAuditStatusCd(String par_auditStatusCd) throws SQLException { auditStatusCd = par_auditStatusCd; }
	public void setAuditTrailId(int par_auditTrailId) throws SQLException { auditTrailId = par_auditTrailId; }
	public void setBranchNo(String par_branchNo) throws SQLException { branchNo = par_branchNo; }
	public void setCaseNo(String par_caseNo) throws SQLException { caseNo = par_caseNo; }
	public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException { caseSymbolNo = par_caseSymbolNo; }
	public void setClaimDetailSqn(int par_claimDetailSqn) throws SQLException { claimDetailSqn = par_claimDetailSqn; }
	public void setClientCd(String par_clientCd) throws SQLException { clientCd = par_clientCd; }
	public void setClmSymbolStatCd(short par_clmSymbolStatCd) throws SQLException { clmSymbolStatCd = par_clmSymbolStatCd; }
	public void setClntLocCd(String par_clntLocCd) throws SQLException { clntLocCd = par_clntLocCd; }
	public void setCntrctXpirtnDt(Date par_cntrctXpirtnDt) throws SQLException { cntrctXpirtnDt = par_cntrctXpirtnDt; }
	/**
	 * Replacing the connection does not re-prepare statements already cached on the previous one;
	 * only closeAllHandles clears the flags that force that.
	 */
	public void setConnection(Connection theConn) throws SQLException { theConnection = theConn; }
	public void setContractEfctvDt(Date par_contractEfctvDt) throws SQLException { contractEfctvDt = par_contractEfctvDt; }
	public void setContractNo(int par_contractNo) throws SQLException { contractNo = par_contractNo; }

	public void setFromClmDetailSqn(int newFromClmDetailSqn)
	{
		fromClmDetailSqn = newFromClmDetailSqn;
	}

	public void setInBiIncurredAm(BigDecimal par_inBiIncurredAm) throws SQLException { inBiIncurredAm = par_inBiIncurredAm; }
	public void setInBiPtdAm(BigDecimal par_inBiPtdAm) throws SQLException { inBiPtdAm = par_inBiPtdAm; }
	public void setInputSqn(int par_inputSqn) throws SQLException { inputSqn = par_inputSqn; }
	public void setMajorClassCd(short par_majorClassCd) throws SQLException { majorClassCd = par_majorClassCd; }
	public void setMdPdIncurredAm(BigDecimal par_mdPdIncurredAm) throws SQLException { mdPdIncurredAm = par_mdPdIncurredAm; }
	public void setMdPdPtdAm(BigDecimal par_mdPdPtdAm) throws SQLException { mdPdPtdAm = par_mdPdPtdAm; }
	public void setPayrollStateCd(short par_payrollStateCd) throws SQLException { payrollStateCd = par_payrollStateCd; }
	public void setPolicyEfctvDt(Date par_policyEfctvDt) throws SQLException { policyEfctvDt = par_policyEfctvDt; }
	public void setPolicyNo(int par_policyNo) throws SQLException { policyNo = par_policyNo; }
	public void setPolicyPrfxCd(String par_policyPrfxCd) throws SQLException { policyPrfxCd = par_policyPrfxCd; }
	public void setPolicyXpirtnDt(Date par_policyXpirtnDt) throws SQLException { policyXpirtnDt = par_policyXpirtnDt; }
	public void setRcvryToDtAm(BigDecimal par_rcvryToDtAm) throws SQLException { rcvryToDtAm = par_rcvryToDtAm; }
	public void setTimeXpnsToDtAm(BigDecimal par_timeXpnsToDtAm) throws SQLException { timeXpnsToDtAm = par_timeXpnsToDtAm; }

	public void setToClmDetailSqn(int newToClmDetailSqn)
	{
		toClmDetailSqn = newToClmDetailSqn;
	}

	public void setTpaClaimNo(String par_tpaClaimNo) throws SQLException { tpaClaimNo = par_tpaClaimNo; }
	public void setTpaId(short par_tpaId) throws SQLException { tpaId = par_tpaId; }
	/**
	 * Stores the given Vector itself, so later changes the caller makes to it affect the next
	 * findByStatusNClientCd call.
	 */
	public void setVClientCd(Vector newVClientCd) { vClientCd = newVClientCd; }
	public void setXpnsIncurredAm(BigDecimal par_xpnsIncurredAm) throws SQLException { xpnsIncurredAm = par_xpnsIncurredAm; }
	public void setXpnsPtdAm(BigDecimal par_xpnsPtdAm) throws SQLException { xpnsPtdAm = par_xpnsPtdAm; }


	/**
	 * Rewrites every non-key column of the row identified by inputSqn and claimDetailSqn from the
	 * current fields. If no row has that key, no row is changed and no error is raised here.
	 */
	public void update() throws SQLException
	{
		if(!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setString(1, auditStatusCd);
		updateStmt.setShort(2, tpaId);
		updateStmt.setString(3, branchNo);
		updateStmt.setString(4, caseNo);
		updateStmt.setShort(5, caseSymbolNo);
		updateStmt.setShort(6, accidentStateCd);
		updateStmt.setShort(7, majorClassCd);
		updateStmt.setDate(8, accidentDt);
		updateStmt.setShort(9, clmSymbolStatCd);
		updateStmt.setBigDecimal(10, inBiIncurredAm);
		updateStmt.setBigDecimal(11, inBiPtdAm);
		updateStmt.setBigDecimal(12, rcvryToDtAm);
		updateStmt.setBigDecimal(13, mdPdIncurredAm);
		updateStmt.setBigDecimal(14, mdPdPtdAm);
		updateStmt.setBigDecimal(15, xpnsIncurredAm);
		updateStmt.setBigDecimal(16, xpnsPtdAm);
		updateStmt.setString(17, clientCd);
		updateStmt.setString(18, clntLocCd);
		updateStmt.setShort(19, payrollStateCd);
		updateStmt.setInt(20, contractNo);
		updateStmt.setDate(21, contractEfctvDt);
		updateStmt.setDate(22, cntrctXpirtnDt);
		updateStmt.setString(23, policyPrfxCd);
		updateStmt.setInt(24, policyNo);
		updateStmt.setBigDecimal(25, timeXpnsToDtAm);
		updateStmt.setDate(26, policyEfctvDt);
		updateStmt.setDate(27, policyXpirtnDt);
		updateStmt.setString(28, aigrmClaimNo);
		updateStmt.setString(29, aigrmSymbolNo);
		updateStmt.setString(30, tpaClaimNo);
		updateStmt.setInt(31, auditTrailId);
		updateStmt.setShort(32, taxStateCd);
		// The two key parameters come last because the WHERE clause follows the SET list in
		// updateSQL.
		updateStmt.setInt(33, inputSqn);
		updateStmt.setInt(34, claimDetailSqn);

		updateStmt.executeUpdate();
	}

	/**
	 * Returns one value, the largest claim detail sequence for the input, rather than a row count.
	 */
	private String select6SQL = "SELECT MAX(CLAIM_DETAIL_SQN) FROM TAUDIT_CLAIM_DTL" +
		      " WHERE INPUT_SQN = ? ";

	private PreparedStatement select6Stmt;
	private boolean select6StmtPrep = false;


	/**
	 * For an input whose rows have sequences 1, 2 and 5, this returns 5. When the input has no
	 * rows, MAX yields SQL NULL, which getInt reads as 0, so the method returns 0.
	 */
	public int findCountForInputSqn() throws SQLException
	{   ResultSet rs = null;

		if(!select6StmtPrep)
		{
			select6Stmt = theConnection.prepareStatement(select6SQL);
			select6StmtPrep = true;
			HandleCount.add();
		}

		select6Stmt.setInt(1, inputSqn);

		rs = select6Stmt.executeQuery();
		int maxValue = 0;
		// The aggregate query returns exactly one row, so the loop runs once and maxValue takes
		// that value.
		while(rs.next()) {
			maxValue = rs.getInt(1);
		}
		rs.close();
		return maxValue;
	}

	/**
	 * Same claim key as select3SQL, but rows whose audit status is 'NPRO' are left out.
	 */
	private String select7SQL = "SELECT " + colNames + " FROM TAUDIT_CLAIM_DTL"
		+ " WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND"
		+ " BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?"
		+ " AND AUDIT_STATUS_CD <> 'NPRO'";

	private PreparedStatement select7Stmt;

	/** The boolean whether select Statement is preapared or not*/
	private boolean select7StmtPrep = false;

	/**
	 * Finds by Processed Claim Keys
	 */
	public boolean findByPrcsClaimKey() throws SQLException
	{
		// Works like findByClaimKey but over select7SQL: the matched rows are copied through
		// retrieve, the last match stays in the fields, and the result is true only if any row
		// matched.
		if(!select7StmtPrep)
		{
			select7Stmt = theConnection.prepareStatement(select7SQL);
			select7StmtPrep = true;
		}

		select7Stmt.setInt(1, inputSqn);
		select7Stmt.setShort(2, tpaId);
		select7Stmt.setString(3, clientCd);
		select7Stmt.setString(4, branchNo);
		select7Stmt.setString(5, caseNo);
		select7Stmt.setShort(6, caseSymbolNo);

		ResultSet rs = select7Stmt.executeQuery();

		int i = 0;

		while(rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();

		if(i==0)
		{
			return false;
		}

		return true;
	}

	/**
	 * Matches on input, TPA, client, the two AIGRM numbers and the exact accident date.
	 */
	private String select8SQL = "SELECT " + colNames + " FROM TAUDIT_CLAIM_DTL"
	+ " WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND"
	+ " AIGRM_CLAIM_NO = ? AND AIGRM_SYMBOL_NO = ? AND ACCIDENT_DT = ? ";

	private PreparedStatement select8Stmt;

	/** The boolean whether select 8Statement is preapared or not*/
	private boolean select8StmtPrep = false;


	/**
	 * Binds the six match values from the current fields and leaves the open result set in rs for
	 * the caller to read; no row is copied into the fields here.
	 */
	public void findByAigrmValues() throws SQLException
	{
		if(!select8StmtPrep)
		{
			select8Stmt = theConnection.prepareStatement(select8SQL);
			select8StmtPrep = true;
			HandleCount.add();
		}

		select8Stmt.setInt(1, inputSqn);
		select8Stmt.setShort(2, tpaId);
		select8Stmt.setString(3, clientCd);
		select8Stmt.setString(4, aigrmClaimNo);
		select8Stmt.setString(5, aigrmSymbolNo);
		// The accident date is compared for equality with ACCIDENT_DT, so a null accidentDt cannot
		// match any row under standard SQL comparison.
		select8Stmt.setDate(6, accidentDt);

		rs =  select8Stmt.executeQuery();
	}

	/**
	 * Declared last yet bound as parameter 34 in create, parameter 32 in update, and read from
	 * column 34 in retrieve, in line with its place at the end of colNames.
	 */
	private short taxStateCd;



/**
 * @return Returns the taxStateCd.
 * @throws SQLException
 */
public short getTaxStateCd() throws SQLException {
	// Like the other getters, this returns the field alone, without any database access.
	return taxStateCd;
}
/**
 * @param par_taxStateCd The taxStateCd to set.
 * @throws SQLException
 */
public void setTaxStateCd(short par_taxStateCd) throws SQLException {
	// The value set here is written by the next create or update.
	taxStateCd = par_taxStateCd;
}
}
