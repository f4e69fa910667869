/*
 * Maps one row of table TCLM_SYMBOL_BKUP onto the instance fields and runs insert, update, delete
 * and select statements against it. The caller first fills the fields through the setters and
 * supplies a connection with setConnection. Each database method then prepares its own statement
 * on first use, binds the current field values as parameters and executes it. The key fields
 * (TPA_ID through BACKUP_VALTN_DT) do double duty: they supply values for inserts and serve as the
 * WHERE criteria for update, delete and lookup. closeAllHandles releases every statement prepared
 * so far, and the next call of each method prepares its statement again.
 */
package tpair1.cmpcls.grp3;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Holds one backup claim-symbol row at a time; the same field set is read by every SQL method, so
 * each call acts on whatever values were set or retrieved most recently.
 */
public class ClmSymbolBkupBean extends SuperBean
{
// Instance variables for facade wrapping db column
	  private short  tpaId;
	  private String clientCd;
	  private String branchNo;
	  private String caseNo;
	  private short  caseSymbolNo;
	  private java.sql.Date symbolCreateDt;
	  private java.sql.Date backupValtnDt;
	  private java.sql.Date valuationEfctvDt;
	  private java.sql.Date valuationXpiryDt;
	  private java.sql.Date symbolXpirDt;
	  private java.sql.Date accidentDt;
	  private String lobCd;
	  private short  majorClassCd;
	  private short  payrollStateCd;
	  private short  accidentStateCd;
	  private int contractNo;
	  private int policyNo;
	  private java.sql.Date policyEfctvDt;
	  private short  clmSymbolStatCd;
	  private java.sql.Date accountDt;
	  private String aigIdentifierCd;
	  private short  trnsctnTypeCd;
	  private short  cinTpaId;
	  private String cinClientCd;
	  private java.sql.Date cinEfctvDt;
	  private short cinSqn;
	  private String claimantLastNm;
	  private String claimantFirstNm;
	  /**
	   * Held and bound as a String rather than a java.sql.Date, unlike the other date fields, so
	   * the text the caller supplies is sent to column 29 as-is.
	   */
	  private String lossReportedDt;
	  private String clntLocCd;
	  private String qsirClmIn;
	  private String expirationRsnCd;
	  private java.sql.Date orgnlValtnEffDt;
	  private String orgnlRecrdSrcCd;
	  private String currntSrcCd;
	  private String polCorctnStatCd;
	  private String conCorctnStatCd;
	  private String subrogationIn;
	  private int auditTrailId;

	  /**
	   * Stays null until setConnection is called; every lazy prepareStatement call below goes
	   * through it.
	   */
	  private java.sql.Connection theConnection;

	  /**
	   * The order here fixes the parameter positions 1 to 39 in create and the column positions
	   * read by retrieve; both SELECT statements also use this list, so a column added or moved
	   * here must be moved in createSQL's placeholder count, create, and retrieve together.
	   */
	  private String colNames =
	 	  "TPA_ID, " +
		  "CLIENT_CD, " +
		  "BRANCH_NO, " +
		  "CASE_NO, " +
		  "CASE_SYMBOL_NO, " +
		  "SYMBOL_CREATE_DT, " +
		  "BACKUP_VALTN_DT, " +
		  "VALUATION_EFCTV_DT, " +
		  "VALUATION_XPIRY_DT, " +
		  "SYMBOL_XPIR_DT, " +
		  "ACCIDENT_DT, " +
		  "LOB_CD, " +
		  "MAJOR_CLASS_CD, " +
		  "PAYROLL_STATE_CD, " +
		  "ACCIDENT_STATE_CD, " +
		  "CONTRACT_NO, " +
		  "POLICY_NO, " +
		  "POLICY_EFCTV_DT, " +
		  "CLM_SYMBOL_STAT_CD, " +
		  "ACCOUNT_DT, " +
		  "AIG_IDENTIFIER_CD, " +
		  "TRNSCTN_TYPE_CD, " +
		  "CIN_TPA_ID, " +
		  "CIN_CLIENT_CD, " +
		  "CIN_EFCTV_DT, " +
		  "CIN_SQN, " +
		  "CLAIMANT_LAST_NM, " +
		  "CLAIMANT_FIRST_NM, " +
		  "LOSS_REPORTED_DT, " +
		  "CLNT_LOC_CD, " +
		  "QSIR_CLM_IN, " +
		  "EXPIRATION_RSN_CD, " +
		  "ORGNL_VALTN_EFF_DT, " +
		  "ORGNL_RECRD_SRC_CD, " +
		  "CURRNT_SRC_CD, " +
		  "POL_CORCTN_STAT_CD, " +
		  "CON_CORCTN_STAT_CD, " +
		  "SUBROGATION_IN, " +
		  "AUDIT_TRAIL_ID";
	  /**
	   * Each PreparedStatement field is paired with a boolean that records whether it is currently
	   * open, so a statement is prepared once and then reused.
	   */
	  private PreparedStatement addStmt;
	  private boolean addStmtPrep = false;
	  /**
	   * Thirty-nine placeholders, one per name in colNames; a count mismatch would make the INSERT
	   * fail when it is prepared or executed.
	   */
	  private	String createSQL = "INSERT INTO TCLM_SYMBOL_BKUP( " +
				colNames  + ") " +
			"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	  /**
	   * Closes only the statements whose flag is set and clears each flag, so the next create,
	   * update, delete or find call prepares a fresh statement on the current connection. A
	   * SQLException from one close propagates at once, leaving the statements after it and their
	   * flags as they were.
	   */
	  public void closeAllHandles() throws SQLException
	  {
	    if ( addStmtPrep )
	    {
	      addStmt.close();
	      addStmtPrep = false;
	    }
	    if ( updateStmtPrep )
	    {
	      updateStmt.close();
	      updateStmtPrep = false;
	    }
	    if ( deleteStmtPrep )
	    {
	      deleteStmt.close();
	      deleteStmtPrep = false;
	    }
				// deleteTStmt belongs to deleteByTpaVal and is released here along with the
				// single-row statements.
				if ( deleteTStmtPrep )
				{
					deleteTStmt.close();
					deleteTStmtPrep = false;
				}
	    if ( pkStmtPrep )
	    {
	      pkStmt.close();
	      pkStmtPrep = false;
	    }
	    // select1Stmt is the statement behind findUpdatedClaims; closing it also ends any result
	    // set it produced.
	    if ( select1Prep )
	    {
	      select1Stmt.close();
	      select1Prep = false;
	    }

	  }

	  /**
	   * Inserts a full row from the current field values. Numeric fields are primitives, so any
	   * that were never set go in as 0 rather than NULL.
	   */
	  public void create() throws SQLException
	  {
			  if ( ! addStmtPrep )
			  {
	      addStmt = theConnection.prepareStatement(createSQL);
	      addStmtPrep = true;
			  }
			  // set all fields of the definition
			  addStmt.setShort(1, tpaId);
			  addStmt.setString(2, clientCd);
			  addStmt.setString(3, branchNo);
			  addStmt.setString(4, caseNo);
			  addStmt.setShort(5, caseSymbolNo);
			  addStmt.setDate(6, symbolCreateDt);
			  addStmt.setDate(7, backupValtnDt);
			  addStmt.setDate(8, valuationEfctvDt);
			  addStmt.setDate(9, valuationXpiryDt);
			  addStmt.setDate(10, symbolXpirDt);
			  addStmt.setDate(11, accidentDt);
			  addStmt.setString(12, lobCd);
			  addStmt.setShort(13, majorClassCd);
			  addStmt.setShort(14, payrollStateCd);
			  addStmt.setShort(15, accidentStateCd);
			  addStmt.setInt(16, contractNo);
			  addStmt.setInt(17, policyNo);
			  addStmt.setDate(18, policyEfctvDt);
			  addStmt.setShort(19, clmSymbolStatCd);
			  addStmt.setDate(20, accountDt);
			  addStmt.setString(21, aigIdentifierCd);
			  addStmt.setShort(22, trnsctnTypeCd);
			  addStmt.setShort(23, cinTpaId);
			  addStmt.setString(24, cinClientCd);
			  addStmt.setDate(25, cinEfctvDt);
			  addStmt.setShort(26, cinSqn);
			  addStmt.setString(27, claimantLastNm);
			  addStmt.setString(28, claimantFirstNm);
			  addStmt.setString(29, lossReportedDt);
			  addStmt.setString(30, clntLocCd);
			  addStmt.setString(31, qsirClmIn);
			  addStmt.setString(32, expirationRsnCd);
			  addStmt.setDate(33, orgnlValtnEffDt);
			  addStmt.setString(34, orgnlRecrdSrcCd);
			  addStmt.setString(35, currntSrcCd);
			  addStmt.setString(36, polCorctnStatCd);
			  addStmt.setString(37, conCorctnStatCd);
			  addStmt.setString(38, subrogationIn);
			  addStmt.setInt(39, auditTrailId);
			  // The affected-row count is not returned; failure surfaces only as a SQLException.
			  addStmt.executeUpdate();
	  }

	  /**
	   * Deletes the single row matching all seven key fields. Other field values are ignored, and
	   * a key that matches nothing raises no error.
	   */
	  public void delete() throws SQLException
	  {
			  if ( ! deleteStmtPrep )
			  {
	      deleteStmt = theConnection.prepareStatement(deleteSQL);
	      deleteStmtPrep = true;
			  }

			  deleteStmt.setShort(1, tpaId);
			  deleteStmt.setString(2, clientCd);
			  deleteStmt.setString(3, branchNo);
			  deleteStmt.setString(4, caseNo);
			  deleteStmt.setShort(5, caseSymbolNo);
			  deleteStmt.setDate(6, symbolCreateDt);
			  deleteStmt.setDate(7, backupValtnDt);
			  deleteStmt.executeUpdate();
	  }


	  /**
	   * Looks up the row for the seven key fields and loads it into this object through retrieve.
	   * It returns true when at least one row came back, and false when none did; on false no
	   * field is changed.
	   */
	  public boolean findByPrimaryKey() throws SQLException
	  {
			  ResultSet rs;
			  int i;

			  if ( ! pkStmtPrep )
			  {
	      pkStmt = theConnection.prepareStatement(pkSQL);
	      pkStmtPrep = true;
			  }
				pkStmt.setShort(1, tpaId);
				pkStmt.setString(2, clientCd);
				pkStmt.setString(3, branchNo);
				pkStmt.setString(4, caseNo);
				pkStmt.setShort(5, caseSymbolNo);
				pkStmt.setDate(6, symbolCreateDt);
				pkStmt.setDate(7, backupValtnDt);
			  rs = pkStmt.executeQuery();

			  i = 0;
			  // Each row overwrites every field via retrieve, so if more than one row matched, the
			  // values of the last row read remain.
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

	 
	  // Leaves the result set in the inherited rs field for the caller to iterate
	  public void findUpdatedClaims() throws SQLException
	  {
			  // Selects every row for the current tpaId whose BACKUP_VALTN_DT equals backupValtnDt
			  // exactly. The other key fields play no part here.
			  if ( ! select1Prep )
			  {
	      select1Stmt = theConnection.prepareStatement(select1SQL);
	      select1Prep = true;
			  }
			  select1Stmt.setShort(1, tpaId);
			  select1Stmt.setDate(2, backupValtnDt);
			  // The open result set is stored in the inherited rs field instead of being read
			  // here, so the caller advances it and closes it; it also closes when select1Stmt is
			  // closed or re-executed.
			  rs = select1Stmt.executeQuery();

		  }


			  /**
			   * The getters below only return the stored field; although each declares
			   * SQLException, none performs any database work.
			   */
			  public Date getAccidentDt() throws SQLException
	  {
	      return accidentDt;
	  }

	  public short getAccidentStateCd() throws SQLException
	  {
	      return accidentStateCd;
	  }

	  public Date getAccountDt() throws SQLException
	  {
	      return accountDt;
	  }

	  public String getAigIdentifierCd() throws SQLException
	  {
	      return aigIdentifierCd;
	  }

	  public int getAuditTrailId() throws SQLException
	  {
	      return auditTrailId;
	  }

	  public Date getBackupValtnDt() throws SQLException
	  {
	      return backupValtnDt;
	  }

	  public String getBranchNo() throws SQLException
	  {
	      return branchNo;
	  }

	  public String getCaseNo() throws SQLException
	  {
	      return caseNo;
	  }

	  public short getCaseSymbolNo() throws SQLException
	  {
	      return caseSymbolNo;
	  }

	  public String getCinClientCd() throws SQLException
	  {
	      return cinClientCd;
	  }

	  public Date getCinEfctvDt() throws SQLException
	  {
	      return cinEfctvDt;
	  }

	  public short getCinSqn() throws SQLException
	  {
	      return cinSqn;
	  }

	  public short getCinTpaId() throws SQLException
	  {
	      return cinTpaId;
	  }

	  public String getClaimantFirstNm() throws SQLException
	  {
	      return claimantFirstNm;
	  }

	  public String getClaimantLastNm() throws SQLException
	  {
	      return claimantLastNm;
	  }

	  public String getClientCd() throws SQLException
	  {
	      return clientCd;
	  }

	  public short getClmSymbolStatCd() throws SQLException
	  {
	      return clmSymbolStatCd;
	  }

	  public String getClntLocCd() throws SQLException
	  {
	      return clntLocCd;
	  }

	  public String getConCorctnStatCd() throws SQLException
	  {
	      return conCorctnStatCd;
	  }

	  public int getContractNo() throws SQLException
	  {
	      return contractNo;
	  }

	  public String getCurrntSrcCd() throws SQLException
	  {
	      return currntSrcCd;
	  }

	  public String getExpirationRsnCd() throws SQLException
	  {
	      return expirationRsnCd;
	  }

	  public String getLobCd() throws SQLException
	  {
	      return lobCd;
	  }

	  public String getLossReportedDt() throws SQLException
	  {
	      return lossReportedDt;
	  }

	  public short getMajorClassCd() throws SQLException
	  {
	      return majorClassCd;
	  }

	  public String getOrgnlRecrdSrcCd() throws SQLException
	  {
	      return orgnlRecrdSrcCd;
	  }

	  public Date getOrgnlValtnEffDt() throws SQLException
	  {
	      return orgnlValtnEffDt;
	  }

	  public short getPayrollStateCd() throws SQLException
	  {
	      return payrollStateCd;
	  }

	  public String getPolCorctnStatCd() throws SQLException
	  {
	      return polCorctnStatCd;
	  }

	  public Date getPolicyEfctvDt() throws SQLException
	  {
	      return policyEfctvDt;
	  }

	  public int getPolicyNo() throws SQLException
	  {
	      return policyNo;
	  }

	  public String getQsirClmIn() throws SQLException
	  {
	      return qsirClmIn;
	  }

	  public String getSubrogationIn() throws SQLException
	  {
	      return subrogationIn;
	  }

	  public Date getSymbolCreateDt() throws SQLException
	  {
	      return symbolCreateDt;
	  }

	  public Date getSymbolXpirDt() throws SQLException
	  {
	      return symbolXpirDt;
	  }

	  public short getTpaId() throws SQLException
	  {
	      return tpaId;
	  }

	  public short getTrnsctnTypeCd() throws SQLException
	  {
	      return trnsctnTypeCd;
	  }

	  public Date getValuationEfctvDt() throws SQLException
	  {
	      return valuationEfctvDt;
	  }

	  public Date getValuationXpiryDt() throws SQLException
	  {
	      return valuationXpiryDt;
	  }

	  /**
	   * Reads columns by position 1 to 39, relying on both SELECTs listing colNames in order.
	   * Under JDBC, getShort and getInt return 0 for SQL NULL, so a NULL numeric column and a
	   * stored 0 load the same; getDate and getString return null instead.
	   */
	  @Override
	  protected void retrieve(ResultSet rs) throws SQLException
	  {
	    tpaId = rs.getShort(1);
	    clientCd = rs.getString(2);
	    branchNo = rs.getString(3);
	    caseNo = rs.getString(4);
	    caseSymbolNo = rs.getShort(5);
		  // symbolCreateDt and backupValtnDt are key columns, so after retrieve a later update or
		  // delete targets exactly the row just read unless the key fields are changed.
		  symbolCreateDt = rs.getDate(6);
	    backupValtnDt = rs.getDate(7);
	    valuationEfctvDt = rs.getDate(8);
	    valuationXpiryDt = rs.getDate(9);
	    symbolXpirDt = rs.getDate(10);
	    accidentDt = rs.getDate(11);
	    lobCd = rs.getString(12);
	    majorClassCd = rs.getShort(13);
	    payrollStateCd = rs.getShort(14);
	    accidentStateCd = rs.getShort(15);
	    contractNo = rs.getInt(16);
	    policyNo = rs.getInt(17);
	    policyEfctvDt = rs.getDate(18);
	    clmSymbolStatCd = rs.getShort(19);
		  accountDt = rs.getDate(20);
		  aigIdentifierCd = rs.getString(21);
		  trnsctnTypeCd = rs.getShort(22);
		  cinTpaId = rs.getShort(23);
		  cinClientCd = rs.getString(24);
		  cinEfctvDt = rs.getDate(25);
		  cinSqn = rs.getShort(26);
		  claimantLastNm = rs.getString(27);
		  claimantFirstNm = rs.getString(28);
		  lossReportedDt = rs.getString(29);
		  clntLocCd = rs.getString(30);
		  qsirClmIn = rs.getString(31);
		  expirationRsnCd = rs.getString(32);
		  orgnlValtnEffDt = rs.getDate(33);
		  orgnlRecrdSrcCd = rs.getString(34);
		  currntSrcCd = rs.getString(35);
		  polCorctnStatCd = rs.getString(36);
		  conCorctnStatCd = rs.getString(37);
		  subrogationIn = rs.getString(38);
		  auditTrailId = rs.getInt(39);
	  }

	  /**
	   * The setters below only store the value; nothing reaches the database until create, update,
	   * delete or one of the finders is called.
	   */
	  public void setAccidentDt(java.sql.Date par_accidentDt) throws SQLException
	  {
	      accidentDt = par_accidentDt;
	  }

	  public void setAccidentStateCd(short par_accidentStateCd) throws SQLException
	  {
	      accidentStateCd = par_accidentStateCd;
	  }

	  public void setAccountDt(java.sql.Date par_accountDt) throws SQLException
	  {
	      accountDt = par_accountDt;
	  }

	  public void setAigIdentifierCd(String par_aigIdentifierCd) throws SQLException
	  {
	      aigIdentifierCd = par_aigIdentifierCd;
	  }

	  public void setAuditTrailId(int par_auditTrailId) throws SQLException
	  {
	      auditTrailId = par_auditTrailId;
	  }

	  public void setBackupValtnDt(java.sql.Date par_backupValtnDt) throws SQLException
	  {
	      backupValtnDt = par_backupValtnDt;
	  }

	  public void setBranchNo(String par_branchNo) throws SQLException
	  {
	      branchNo = par_branchNo;
	  }

	  public void setCaseNo(String par_caseNo) throws SQLException
	  {
	      caseNo = par_caseNo;
	  }

	  public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException
	  {
	      caseSymbolNo = par_caseSymbolNo;
	  }

	  public void setCinClientCd(String par_cinClientCd) throws SQLException
	  {
	      cinClientCd = par_cinClientCd;
	  }

	  public void setCinEfctvDt(java.sql.Date par_cinEfctvDt) throws SQLException
	  {
	      cinEfctvDt = par_cinEfctvDt;
	  }

	  public void setCinSqn(short par_cinSqn) throws SQLException
	  {
	      cinSqn = par_cinSqn;
	  }

	  public void setCinTpaId(short par_cinTpaId) throws SQLException
	  {
	      cinTpaId = par_cinTpaId;
	  }

	  public void setClaimantFirstNm(String par_claimantFirstNm) throws SQLException
	  {
	      claimantFirstNm = par_claimantFirstNm;
	  }

	  public void setClaimantLastNm(String par_claimantLastNm) throws SQLException
	  {
	      claimantLastNm = par_claimantLastNm;
	  }

	  public void setClientCd(String par_clientCd) throws SQLException
	  {
	      clientCd = par_clientCd;
	  }

	  public void setClmSymbolStatCd(short par_clmSymbolStatCd) throws SQLException
	  {
	      clmSymbolStatCd = par_clmSymbolStatCd;
	  }

	  public void setClntLocCd(String par_clntLocCd) throws SQLException
	  {
	      clntLocCd = par_clntLocCd;
	  }

	  public void setConCorctnStatCd(String par_conCorctnStatCd) throws SQLException
	  {
	      conCorctnStatCd = par_conCorctnStatCd;
	  }

	  /**
	   * Replacing the connection does not touch statements already prepared, so those stay tied to
	   * the earlier connection until closeAllHandles clears their flags.
	   */
	  public void setConnection(java.sql.Connection theConn) throws SQLException
	  {
	      theConnection = theConn;
	  }

	  public void setContractNo(int par_contractNo) throws SQLException
	  {
	      contractNo = par_contractNo;
	  }

	  public void setCurrntSrcCd(String par_currntSrcCd) throws SQLException
	  {
	      currntSrcCd = par_currntSrcCd;
	  }

	  public void setExpirationRsnCd(String par_expirationRsnCd) throws SQLException
	  {
	      expirationRsnCd = par_expirationRsnCd;
	  }

	  public void setLobCd(String par_lobCd) throws SQLException
	  {
	      lobCd = par_lobCd;
	  }

	  public void setLossReportedDt(String par_lossReportedDt) throws SQLException
	  {
	      lossReportedDt = par_lossReportedDt;
	  }

	  public void setMajorClassCd(short par_majorClassCd) throws SQLException
	  {
	      majorClassCd = par_majorClassCd;
	  }

	  public void setOrgnlRecrdSrcCd(String par_orgnlRecrdSrcCd) throws SQLException
	  {
	      orgnlRecrdSrcCd = par_orgnlRecrdSrcCd;
	  }

	  public void setOrgnlValtnEffDt(java.sql.Date par_orgnlValtnEffDt) throws SQLException
	  {
	      orgnlValtnEffDt = par_orgnlValtnEffDt;
	  }

	  public void setPayrollStateCd(short par_payrollStateCd) throws SQLException
	  {
	      payrollStateCd = par_payrollStateCd;
	  }

	  public void setPolCorctnStatCd(String par_polCorctnStatCd) throws SQLException
	  {
	      polCorctnStatCd = par_polCorctnStatCd;
	  }

	  public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) throws SQLException
	  {
	      policyEfctvDt = par_policyEfctvDt;
	  }

	  public void setPolicyNo(int par_policyNo) throws SQLException
	  {
	      policyNo = par_policyNo;
	  }

	  public void setQsirClmIn(String par_qsirClmIn) throws SQLException
	  {
	      qsirClmIn = par_qsirClmIn;
	  }

	  public void setSubrogationIn(String par_subrogationIn) throws SQLException
	  {
	      subrogationIn = par_subrogationIn;
	  }

	  public void setSymbolCreateDt(java.sql.Date par_symbolCreateDt) throws SQLException
	  {
	      symbolCreateDt = par_symbolCreateDt;
	  }

	  public void setSymbolXpirDt(java.sql.Date par_symbolXpirDt) throws SQLException
	  {
	      symbolXpirDt = par_symbolXpirDt;
	  }

	  public void setTpaId(short par_tpaId) throws SQLException
	  {
	      tpaId = par_tpaId;
	  }

	  public void setTrnsctnTypeCd(short par_trnsctnTypeCd) throws SQLException
	  {
	      trnsctnTypeCd = par_trnsctnTypeCd;
	  }

	  public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) throws SQLException
	  {
	      valuationEfctvDt = par_valuationEfctvDt;
	  }

	  public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt) throws SQLException
	  {
	      valuationXpiryDt = par_valuationXpiryDt;
	  }
	  
	  private PreparedStatement updateStmt;
	  private boolean updateStmtPrep = false;
	  /**
	   * The SET list covers the 32 non-key columns in parameters 1 to 32, and the WHERE clause
	   * uses the seven key columns as 33 to 39. The key columns themselves are never changed by
	   * this statement.
	   */
	  private String updateSQL = "UPDATE TCLM_SYMBOL_BKUP SET VALUATION_EFCTV_DT = ?, VALUATION_XPIRY_DT = ?, SYMBOL_XPIR_DT = ?, ACCIDENT_DT = ?, LOB_CD = ?, MAJOR_CLASS_CD = ?, PAYROLL_STATE_CD = ?, ACCIDENT_STATE_CD = ?, CONTRACT_NO = ?, POLICY_NO = ?, POLICY_EFCTV_DT = ?, CLM_SYMBOL_STAT_CD = ?, ACCOUNT_DT = ?, AIG_IDENTIFIER_CD = ?, TRNSCTN_TYPE_CD = " +
		"?, CIN_TPA_ID = ?, CIN_CLIENT_CD = ?, CIN_EFCTV_DT = ?, CIN_SQN = ?, CLAIMANT_LAST_NM = ?, CLAIMANT_FIRST_NM = ?, LOSS_REPORTED_DT = ?, CLNT_LOC_CD = ?, QSIR_CLM_IN = ?, EXPIRATION_RSN_CD = ?, ORGNL_VALTN_EFF_DT = ?, ORGNL_RECRD_SRC_CD = ?, CURRNT_SRC_CD = ?, POL_CORCTN_STAT_CD = ?, CON_CORCTN_STAT_CD = ?, SUBROGATION_IN = ?, AUDIT_TRAIL_ID = ?"
		+ " WHERE "
		+ "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND BACKUP_VALTN_DT = ?";

	  /**
	   * Writes the current non-key fields onto the row identified by the current key fields. If no
	   * row has that key, nothing is changed and no error is raised, because the update count is
	   * discarded.
	   */
	  @Override
	  public void update() throws SQLException
	  {
			  if ( ! updateStmtPrep )
			  {
	      updateStmt = theConnection.prepareStatement(updateSQL);
	      updateStmtPrep = true;
			  }
			  // Bindings 1 to 32 follow the SET order in updateSQL exactly, which differs from the
			  // colNames order used by create, since the key columns come last here.
			  updateStmt.setDate(1, valuationEfctvDt);
			  updateStmt.setDate(2, valuationXpiryDt);
			  updateStmt.setDate(3, symbolXpirDt);
			  updateStmt.setDate(4, accidentDt);
			  updateStmt.setString(5, lobCd);
			  updateStmt.setShort(6, majorClassCd);
			updateStmt.setShort(7, payrollStateCd);
			updateStmt.setShort(8, accidentStateCd);
			updateStmt.setInt(9, contractNo);
			updateStmt.setInt(10, policyNo);
			updateStmt.setDate(11, policyEfctvDt);
			updateStmt.setShort(12, clmSymbolStatCd);
			updateStmt.setDate(13, accountDt);
			updateStmt.setString(14, aigIdentifierCd);
			updateStmt.setShort(15, trnsctnTypeCd);
			updateStmt.setShort(16, cinTpaId);
			updateStmt.setString(17, cinClientCd);
			updateStmt.setDate(18, cinEfctvDt);
			updateStmt.setShort(19, cinSqn);
			updateStmt.setString(20, claimantLastNm);
			updateStmt.setString(21, claimantFirstNm);
			updateStmt.setString(22, lossReportedDt);
			updateStmt.setString(23, clntLocCd);
			updateStmt.setString(24, qsirClmIn);
			updateStmt.setString(25, expirationRsnCd);
			updateStmt.setDate(26, orgnlValtnEffDt);
			updateStmt.setString(27, orgnlRecrdSrcCd);
			updateStmt.setString(28, currntSrcCd);
			updateStmt.setString(29, polCorctnStatCd);
			updateStmt.setString(30, conCorctnStatCd);
			updateStmt.setString(31, subrogationIn);
			updateStmt.setInt(32, auditTrailId);
	  	// From here the seven key fields fill the WHERE placeholders, in the same order used by
	  	// deleteSQL and pkSQL.
	  	updateStmt.setShort(33, tpaId);
			updateStmt.setString(34, clientCd);
			updateStmt.setString(35, branchNo);
			updateStmt.setString(36, caseNo);
			updateStmt.setShort(37, caseSymbolNo);
			updateStmt.setDate(38, symbolCreateDt);
			updateStmt.setDate(39, backupValtnDt);
			updateStmt.executeUpdate();
	  }

	  private PreparedStatement deleteStmt;
	  private boolean deleteStmtPrep = false;
	  /**
	   * Same seven-column key as pkSQL and updateSQL, so delete removes exactly the row that
	   * findByPrimaryKey would load.
	   */
	  private	String deleteSQL = "DELETE FROM TCLM_SYMBOL_BKUP WHERE "
			  + "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND BACKUP_VALTN_DT = ?";

	  	/**
	  	 * Range delete: it removes every row for one TPA_ID whose BACKUP_VALTN_DT is on or before
	  	 * the bound date, not only rows on that date.
	  	 */
	  	private String deleteTSQL = "DELETE FROM TCLM_SYMBOL_BKUP WHERE "
		  + "TPA_ID = ? AND BACKUP_VALTN_DT <= ?";
			  
			private PreparedStatement deleteTStmt;
			private boolean deleteTStmtPrep = false;
	  
	  private PreparedStatement pkStmt;
	  private boolean pkStmtPrep = false;
	  /**
	   * Selects the full colNames list so that retrieve can read the result by position.
	   */
	  private	String pkSQL = "SELECT " + colNames +
	      " FROM TCLM_SYMBOL_BKUP WHERE "
					+ "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND BACKUP_VALTN_DT = ?";
	  
	  private PreparedStatement select1Stmt;
	  private boolean select1Prep = false;
	  /**
	   * Equality on BACKUP_VALTN_DT, in contrast with the <= comparison in deleteTSQL.
	   */
	  private	String select1SQL = "SELECT " + colNames +
	      " FROM TCLM_SYMBOL_BKUP WHERE "
					+ "TPA_ID = ? AND BACKUP_VALTN_DT = ?";


	/**
	 * Bulk purge of backups for the current tpaId. Only tpaId and backupValtnDt matter, and every
	 * row whose backup valuation date falls on or before backupValtnDt is removed. For example,
	 * with backups for one TPA taken on three successive valuation dates and backupValtnDt set to
	 * the second, the first two are deleted and the third remains.
	 */
	public long deleteByTpaVal() throws SQLException {
		
		long recCount = 0;
		if ( !deleteTStmtPrep ) {
			deleteTStmt = theConnection.prepareStatement(deleteTSQL);
			deleteTStmtPrep = true;
		}
		deleteTStmt.setShort(1, tpaId);
		deleteTStmt.setDate(2, backupValtnDt);
		// executeUpdate returns an int count of the rows deleted, widened here to the long return
		// value; a result of 0 means no row qualified.
		recCount = deleteTStmt.executeUpdate();
		return recCount;
	}
	  	
}
