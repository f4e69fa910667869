/*
 * Runs two fixed joins over claim-transfer tables and holds one result row in plain fields. A
 * caller passes a connection to setConnection and sets the search key: the transfer request number
 * for the first join, or the TPA id for the second. It then calls findByJoin1 or findByJoin2,
 * which prepares its statement once, binds the key and leaves the open result set in the inherited
 * rs field. retrieve copies one row of that result into the fields by column position, and the
 * getters then read them. closeAllHandles releases the cached first-join statement.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

public class TrnsfrClmJoinBean extends SuperBean {

    /**
     * Bound as the only parameter of join1SQL by findByJoin1, and overwritten by column 1 whenever
     * retrieve runs.
     */
    private int trnsfrRqstNo;
    private String fromClientCd;
    private String fromBranchNo;
    private String fromCaseNo;
    private int fromCaseSmblNo;
    /**
     * The target-side fields are only filled through their setters, because retrieve does not read
     * them. toCaseSmblNo is a String while fromCaseSmblNo is an int, so moving a value across
     * needs a conversion.
     */
    private short toTpaId;
    private String toClientCd;
    private String toBranchNo;
    private String toCaseNo;
    private String toCaseSmblNo;
    
    /**
     * join1SQL selects fromTpaId and fromSmblCreatDt, but retrieve does not read them.
     * clmXfrStatusCd is filled from column 2.
     */
    protected short fromTpaId;
    protected Date fromSmblCreatDt;
    protected String clmXfrStatusCd;
    
    
     /** Start of fields required for Join2, 
      * and their respective getters and setters: */
    private short tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private short caseSymbolNo;
    private Date symbolCreateDt;
    private String lobCd;
    private int policyNo;
    private int contractNo;
    private Date accidentDt;
    private short majorClassCd;
    private short clmSymbolStatCd;
    private Date accountDt;
    // End join fields for join 2

    private Date trnsfrEfctvDt;
    protected String toInsuredNm;

    /**
     * Must be set through setConnection before either find method runs. A statement prepared on it
     * is kept and reused even after the connection is replaced.
     */
    private Connection theConnection;
    private PreparedStatement join1Stmt;
    private PreparedStatement join2Stmt;
    /**
     * These flags let each statement be prepared once and reused across calls. closeAllHandles
     * resets only join1StmtPrep.
     */
    private boolean join1StmtPrep = false;
    private boolean join2StmtPrep = false;
    /**
     * Selects the transfer claims of one request, joined on all six from-side key columns to their
     * claim symbol rows. Only rows with status codes IDUP, EDUP or ATRN are kept, ordered by
     * branch, case, symbol number and creation date. It returns fourteen columns in an order
     * different from join2SQL.
     */
    private String join1SQL = "SELECT" 
        + " A.FROM_TPA_ID"
        + " ,A.TRNSFR_RQST_NO"
        + " ,A.FROM_CLIENT_CD"
        + " ,A.FROM_BRANCH_NO"
        + " ,A.FROM_CASE_NO"
        + " ,A.FROM_CASE_SMBL_NO"
        + " ,A.FROM_SMBL_CREAT_DT"
        + " ,A.CLM_XFR_STATUS_CD"
        + " ,A.TO_CLIENT_CD"
        + " ,A.TO_TPA_ID"
        + " ,B.ACCIDENT_DT"
        + " ,B.MAJOR_CLASS_CD"
        + " ,B.POLICY_NO"      
        + " ,B.CLM_SYMBOL_STAT_CD "
        + " FROM TTRNSFR_CLM A"
        + " ,    TCLM_SYMBOL B"
        + " WHERE A.TRNSFR_RQST_NO = ? "
	+ " AND A.FROM_TPA_ID = B.TPA_ID "
	+ " AND A.FROM_CLIENT_CD = B.CLIENT_CD "
	+ " AND A.FROM_BRANCH_NO = B.BRANCH_NO "
	+ " AND A.FROM_CASE_NO = B.CASE_NO "
	+ " AND A.FROM_CASE_SMBL_NO = B.CASE_SYMBOL_NO"
        + " AND A.FROM_SMBL_CREAT_DT = B.SYMBOL_CREATE_DT"
        + " AND A.CLM_XFR_STATUS_CD in ('IDUP','EDUP','ATRN')"
        + " ORDER BY A.FROM_BRANCH_NO"
        + " , A.FROM_CASE_NO"
        + " , A.FROM_CASE_SMBL_NO"
        + " , A.FROM_SMBL_CREAT_DT";
    
    /**
     * Selects claim symbols of the bound TPA that came from a transfer, are still at status 0, and
     * whose current source equals their original source. It keeps only the row whose
     * VALUATION_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE, which is spliced into the text as
     * a literal. Each symbol is matched on the six to-side key columns to a transfer claim with
     * status TRNS, and to its request for the effective date. The sixteen selected columns are the
     * positions retrieve reads.
     */
    private String join2SQL =
        " SELECT  B.TRNSFR_RQST_NO,"
        + " B.CLM_XFR_STATUS_CD,"
        + " C.TRNSFR_EFCTV_DT, "
        + " A.TPA_ID,"
        + " A.CLIENT_CD,"
        + " A.BRANCH_NO,"
        + " A.CASE_NO,"
        + " A.CASE_SYMBOL_NO,"
        + " A.SYMBOL_CREATE_DT, "
        + " A.ACCOUNT_DT,"
        + " A.ACCIDENT_DT,"
        + " A.LOB_CD,"
        + " A.MAJOR_CLASS_CD,"
        + " A.POLICY_NO, "
        + " A.CONTRACT_NO,"
        + " A.CLM_SYMBOL_STAT_CD "
        + " FROM TCLM_SYMBOL A,"   
        + " TTRNSFR_CLM B,"
        + " TTRNSFR_RQST  C "
        + "  WHERE A.TPA_ID = ? "
        + " AND A.ORGNL_RECRD_SRC_CD = 'TRN'"
        + " AND A.CLM_SYMBOL_STAT_CD = 0 "
        + " AND A.TPA_ID = B.TO_TPA_ID "
        + " AND A.CLIENT_CD = B.TO_CLIENT_CD "
        + " AND A.BRANCH_NO = B.TO_BRANCH_NO "
        + " AND A.CASE_NO = B.TO_CASE_NO "
        + " AND A.CASE_SYMBOL_NO = B.TO_CASE_SMBL_NO "
        + " AND A.SYMBOL_CREATE_DT = B.TO_SMBL_CREAT_DT "
        + " AND A.CURRNT_SRC_CD = A.ORGNL_RECRD_SRC_CD "
        + " AND A.VALUATION_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'"
        + " AND B.TRNSFR_RQST_NO = C.TRNSFR_RQST_NO "
        + " AND B.CLM_XFR_STATUS_CD = " + "'" + "TRNS" + "'"
        + " ORDER BY A.CLIENT_CD"
        + ", A.BRANCH_NO"
        + ", A.CASE_NO"
        + ", A.CASE_SYMBOL_NO";
        
       
  
  /**
   * Closes the first-join statement and clears its flag, so the next findByJoin1 prepares a fresh
   * one. The flag check makes a second call do nothing.
   */
  public void closeAllHandles() throws SQLException {
    if (join1StmtPrep) {
      join1Stmt.close();
      join1StmtPrep = false;
    }
  }
  
    public void delete() throws SQLException {
    }
  /** This method searches for all prior transfers of a claim
   * @exception SQLException */
  public void findByJoin1() throws SQLException {
    // The statement is prepared only on first use, and later calls just rebind the parameter.
    // theConnection must already be set, or prepareStatement is called on null.
    if ( ! join1StmtPrep ) {
      join1Stmt = theConnection.prepareStatement(join1SQL);
      join1StmtPrep = true;
    }
    join1Stmt.setInt(1,trnsfrRqstNo);
    // The result set replaces whatever the inherited rs field held before, so rows of an earlier
    // search are no longer reachable through it.
    rs = join1Stmt.executeQuery();
  }
  
  
  /** This method searches for all transfers that were not yet acted
   * upon by the transferee
   * @exception SQLException */
  public void findByJoin2() throws SQLException {
    if ( ! join2StmtPrep ) {
      join2Stmt = theConnection.prepareStatement(join2SQL);
      join2StmtPrep = true;
    }
    // tpaId must be set before this call. retrieve overwrites it from column 4, which holds the
    // same value because the query filters on it, so repeated searches keep the same key.
    join2Stmt.setShort(1, tpaId);
     rs = join2Stmt.executeQuery();
  }
  public Date getAccidentDt() {
    return accidentDt;
  }
  public Date getAccountDt() throws SQLException {
    return accountDt;
  }
  public String getBranchNo() throws SQLException {
    return branchNo;
  }
  public String getCaseNo() throws SQLException {
    return caseNo;
  }
  public short getCaseSymbolNo() throws SQLException {
    return caseSymbolNo;
  }
  public String getClientCd() throws SQLException {
    return clientCd;
  }
  public short getClmSymbolStatCd() {
    return clmSymbolStatCd;
  }
  
  
  public String getClmXfrStatusCd() {
    return clmXfrStatusCd;
  }
  public int getContractNo() throws SQLException {
    return contractNo;
  }
  public String getFromBranchNo() throws SQLException {
    return fromBranchNo;
  }
  
  public String getFromCaseNo() throws SQLException {
    return fromCaseNo;
  }
  
  public int getFromCaseSmblNo() throws SQLException {
    return fromCaseSmblNo;
  }
  
  public String getFromClientCd() throws SQLException {
    return fromClientCd;
  }
  
  public Date getFromSmblCreatDt() {
    return fromSmblCreatDt;
  }
  
  public short getFromTpaId() {
    return fromTpaId;
  }
  
  public String getLobCd() throws SQLException {
    return lobCd;
  }
  
  
  public short getMajorClassCd() {
    return majorClassCd;
  }
  
  
  public int getPolicyNo() {
    return policyNo;
  }
  
  public Date getSymbolCreateDt() throws SQLException {
    return symbolCreateDt;
  }
 
  
public String getToBranchNo() throws SQLException {
    return toBranchNo;
  }
  public String getToCaseNo() throws SQLException {
    return toCaseNo;
  }
  
  
    public String getToCaseSmblNo() throws SQLException {
    return toCaseSmblNo;
  }
  
    public String getToClientCd() throws SQLException {
    return toClientCd;
  }
  
    public String getToInsuredNm() {
    return toInsuredNm;
  }
  
  
    public short getToTpaId() throws SQLException {
    return toTpaId;
  }
  public short getTpaId() throws SQLException {
    return tpaId;
  }
  public Date getTrnsfrEfctvDt() throws SQLException {
    return trnsfrEfctvDt;
  }
    public int getTrnsfrRqstNo() throws SQLException {
    return trnsfrRqstNo;
  }
  
  /**
   * Reads columns by position in the exact order of the join2SQL select list: column 3 is
   * C.TRNSFR_EFCTV_DT and column 16 is A.CLM_SYMBOL_STAT_CD. Adding or reordering a selected
   * column means shifting these indexes. For SQL NULL, getShort and getInt return 0, while
   * getString and getDate return null.
   */
  @Override
  protected void retrieve(ResultSet rs) throws SQLException
  {
    trnsfrRqstNo         = rs.getInt(1);
    clmXfrStatusCd = rs.getString(2);
  // Additional field for join 2
    trnsfrEfctvDt        = rs.getDate(3);
    tpaId          = rs.getShort(4);
    clientCd             = rs.getString(5);
    branchNo          = rs.getString(6);
    caseNo             = rs.getString(7);
    caseSymbolNo       = rs.getShort(8);
    symbolCreateDt       = rs.getDate(9);
    accountDt        = rs.getDate(10);
    accidentDt        = rs.getDate(11);
    lobCd          = rs.getString(12);
    majorClassCd         = rs.getShort(13);
    policyNo          = rs.getInt(14);
    contractNo         = rs.getInt(15);
    clmSymbolStatCd       = rs.getShort(16);
  }
  public void setAccidentDt(Date newAccidentDt) {
    accidentDt = newAccidentDt;
  }
  public void setAccountDt(Date par_accountDt) throws SQLException {
    accountDt = par_accountDt;
  }
  public void setBranchNo(String par_branchNo) throws SQLException {
    branchNo = par_branchNo;
  }
  public void setCaseNo(String par_caseNo) throws SQLException {
    caseNo = par_caseNo;
  }
   public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
    caseSymbolNo = par_caseSymbolNo;
  }
  public void setClientCd(String par_clientCd) throws SQLException {
    clientCd = par_clientCd;
  }
 public void setClmSymbolStatCd(short newClmSymbolStatCd) {
    clmSymbolStatCd = newClmSymbolStatCd;
  }
 public void setClmXfrStatusCd(String newClmXfrStatusCd) {
    clmXfrStatusCd = newClmXfrStatusCd;
  }
  /**
   * Only stores the reference. Statements already prepared stay tied to the earlier connection
   * until they are closed.
   */
  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }
  public void setContractNo(int par_contractNo) throws SQLException {
    contractNo = par_contractNo;
  }
  public void setFromBranchNo(String par_fromBranchNo) throws SQLException {
    fromBranchNo = par_fromBranchNo;
  }
  
  public void setFromCaseNo(String par_fromCaseNo) throws SQLException {
    fromCaseNo = par_fromCaseNo;
  }
  public void setFromCaseSmblNo(int par_fromCaseSmblNo) throws SQLException {
    fromCaseSmblNo = par_fromCaseSmblNo;
  }
  
  public void setFromClientCd(String par_fromClientCd) throws SQLException {
    fromClientCd = par_fromClientCd;
  }
public void setFromSmblCreatDt(Date newFromSmblCreatDt) {
    fromSmblCreatDt = newFromSmblCreatDt;
  }
public void setFromTpaId(short newFromTpaId) {
    fromTpaId = newFromTpaId;
  }
  public void setLobCd(String par_lobCd) throws SQLException {
    lobCd = par_lobCd;
  }
 public void setMajorClassCd(short newMajorClassCd) {
    majorClassCd = newMajorClassCd;
  }
 public  void setPolicyNo(int newPolicyNo) {
    policyNo = newPolicyNo;
  }
 
  public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException {
    symbolCreateDt = par_symbolCreateDt;
  }
  
    public void setToBranchNo(String par_toBranchNo) throws SQLException {
    toBranchNo = par_toBranchNo;
  }
  
   public void setToCaseNo(String par_toCaseNo) throws SQLException {
    toCaseNo = par_toCaseNo;
  }
   public void setToCaseSmblNo(String par_toCaseSmblNo) throws SQLException {
    toCaseSmblNo = par_toCaseSmblNo;
  }
  public void setToClientCd(String par_toClientCd) throws SQLException {
    toClientCd = par_toClientCd;
  }
  public void setToInsuredNm(String newToInsuredNm) {
    toInsuredNm = newToInsuredNm;
  }
  public void setToTpaId(short par_toTpaId) throws SQLException {
    toTpaId = par_toTpaId;
  }
   /**
    * Key bound by findByJoin2.
    */
   public void setTpaId(short par_tpaId) throws SQLException {
    tpaId = par_tpaId;
  }
  public void setTrnsfrEfctvDt(Date par_trnsfrEfctvDt) throws SQLException {
    trnsfrEfctvDt = par_trnsfrEfctvDt;
  }
  /**
   * Key bound by findByJoin1. It must be set before each search, because retrieve overwrites it
   * with the request number of the row it reads.
   */
  public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException {
    trnsfrRqstNo = par_trnsfrRqstNo;
  }
  
  @Override
  public void update() throws SQLException {
  }

    /**
     * Returns whatever was passed to setConnection, or null if nothing was.
     */
    public Connection getConnection() {
	return theConnection;
    }


  
}
