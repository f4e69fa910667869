package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

import tpair1.common.SuperBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.ClaimFilter;

/**
 * Reads rows of TCLM_SYMBOL. Each finder rebuilds the SQL in mainSql, prepares it on the
 * connection given to setConnection and executes it, and retrieve copies one row into the fields.
 * Date in the finder parameter lists is java.sql.Date, so a java.util.Date must be converted
 * before the call.
 */
public class ClmSymbolSearchBean
    extends SuperBean
{
    private short                  tpaId;
    private String                 clientCd;
    private String                 branchNo;
    private String                 caseNo;
    private short                  caseSymbolNo;
    private java.sql.Date          symbolCreateDt;
    private java.sql.Date          valuationEfctvDt;
    private java.sql.Date          valuationXpiryDt;
    private java.sql.Date          symbolXpirDt;
    private java.sql.Date          accidentDt;
    private String                 lobCd;
    private short                  majorClassCd;
    private short                  payrollStateCd;
    private short                  accidentStateCd;
    private int                    contractNo;
    private int                    policyNo;
    private java.sql.Date          policyEfctvDt;
    private short                  clmSymbolStatCd;
    private java.sql.Date          accountDt;
    private String                 aigIdentifierCd;
    private short                  trnsctnTypeCd;
    private short                  cinTpaId;
    private String                 cinClientCd;
    private java.sql.Date          cinEfctvDt;
    private short                  cinSqn;
    private String                 claimantLastNm;
    private String                 claimantFirstNm;
    private String                 lossReportedDt;
    private String                 clntLocCd;
    private String                 qsirClmIn;
    private String                 expirationRsnCd;
    private java.sql.Date          orgnlValtnEffDt;
    private String                 orgnlRecrdSrcCd;
    private String                 currntSrcCd;
    private String                 polCorctnStatCd;
    private String                 conCorctnStatCd;
    private String                 subrogationIn;
    private int                    auditTrailId;

    private Connection             theConnection;


    /**
     * These return the values copied by the last retrieve call. Before any row has been read they
     * hold the Java defaults, 0 or null.
     */
    public  short                  getTpaId() throws SQLException { return tpaId; }
    public  String                 getClientCd() throws SQLException { return clientCd; }
    public  String                 getBranchNo() throws SQLException { return branchNo; }
    public  String                 getCaseNo() throws SQLException { return caseNo; }
    public  short                  getCaseSymbolNo() throws SQLException { return caseSymbolNo; }
    public  java.sql.Date          getSymbolCreateDt() throws SQLException { return symbolCreateDt; }
    public  java.sql.Date          getValuationEfctvDt() throws SQLException { return valuationEfctvDt; }
    public  java.sql.Date          getValuationXpiryDt() throws SQLException { return valuationXpiryDt; }
    public  java.sql.Date          getSymbolXpirDt() throws SQLException { return symbolXpirDt; }
    public  java.sql.Date          getAccidentDt() throws SQLException { return accidentDt; }
    public  String                 getLobCd() throws SQLException { return lobCd; }
    public  short                  getMajorClassCd() throws SQLException { return majorClassCd; }
    public  short                  getPayrollStateCd() throws SQLException { return payrollStateCd; }
    public  short                  getAccidentStateCd() throws SQLException { return accidentStateCd; }
    public  int                    getContractNo() throws SQLException { return contractNo; }
    public  int                    getPolicyNo() throws SQLException { return policyNo; }
    public  java.sql.Date          getPolicyEfctvDt() throws SQLException { return policyEfctvDt; }
    public  short                  getClmSymbolStatCd() throws SQLException { return clmSymbolStatCd; }
    public  java.sql.Date          getAccountDt() throws SQLException { return accountDt; }
    public  String                 getAigIdentifierCd() throws SQLException { return aigIdentifierCd; }
    public  short                  getTrnsctnTypeCd() throws SQLException { return trnsctnTypeCd; }
    public  short                  getCinTpaId() throws SQLException { return cinTpaId; }
    public  String                 getCinClientCd() throws SQLException { return cinClientCd; }
    public  java.sql.Date          getCinEfctvDt() throws SQLException { return cinEfctvDt; }
    public  short                  getCinSqn() throws SQLException { return cinSqn; }
    public  String                 getClaimantLastNm() throws SQLException { return claimantLastNm; }
    public  String                 getClaimantFirstNm() throws SQLException { return claimantFirstNm; }
    public  String                 getLossReportedDt() throws SQLException { return lossReportedDt; }
    public  String                 getClntLocCd() throws SQLException { return clntLocCd; }
    public  String                 getQsirClmIn() throws SQLException { return qsirClmIn; }
    public  String                 getExpirationRsnCd() throws SQLException { return expirationRsnCd; }
    public  java.sql.Date          getOrgnlValtnEffDt() throws SQLException { return orgnlValtnEffDt; }
    public  String                 getOrgnlRecrdSrcCd() throws SQLException { return orgnlRecrdSrcCd; }
    public  String                 getCurrntSrcCd() throws SQLException { return currntSrcCd; }
    public  String                 getPolCorctnStatCd() throws SQLException { return polCorctnStatCd; }
    public  String                 getConCorctnStatCd() throws SQLException { return conCorctnStatCd; }
    public  String                 getSubrogationIn() throws SQLException { return subrogationIn; }
    public  int                    getAuditTrailId() throws SQLException { return auditTrailId; }


    /**
     * The connection is kept for every later prepare, and nothing in this class closes it.
     */
    public void setConnection(Connection theConn) throws SQLException
    {
        theConnection = theConn;
    }

    /**
     * Closes the statement from the previous query before preparing the next one. In JDBC, closing
     * a statement also closes its result set, so starting any finder ends the reading of rows from
     * the query before it. setConnection must be called first; without a connection the prepare
     * call throws NullPointerException. If prepareStatement throws, sqlStmt still holds the closed
     * statement, and closing it again on the next call has no effect.
     */
    private PreparedStatement prepareQuery(String sql) throws SQLException
    {
        if (sqlStmt != null)
            sqlStmt.close();
        return theConnection.prepareStatement(sql);
    }


    @Override
    public void update() throws SQLException
    {
    }

    /**
     * Copies one row into the fields by column position, so indices 1 to 38 must match the order
     * of the select list in mainSqlString exactly. Adding, removing or moving a column in either
     * place shifts every later field. For SQL NULL, getShort and getInt give 0 while getString and
     * getDate give null, so a numeric field holding 0 can mean either a stored zero or a NULL.
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException
    {
        tpaId            = rs.getShort(1);
        clientCd         = rs.getString(2);
        branchNo         = rs.getString(3);
        caseNo           = rs.getString(4);
        caseSymbolNo     = rs.getShort(5);
        symbolCreateDt   = rs.getDate(6);
        valuationEfctvDt = rs.getDate(7);
        valuationXpiryDt = rs.getDate(8);
        symbolXpirDt     = rs.getDate(9);
        accidentDt       = rs.getDate(10);
        lobCd            = rs.getString(11);
        majorClassCd     = rs.getShort(12);
        payrollStateCd   = rs.getShort(13);
        accidentStateCd  = rs.getShort(14);
        contractNo       = rs.getInt(15);
        policyNo         = rs.getInt(16);
        policyEfctvDt    = rs.getDate(17);
        clmSymbolStatCd  = rs.getShort(18);
        accountDt        = rs.getDate(19);
        aigIdentifierCd  = rs.getString(20);
        trnsctnTypeCd    = rs.getShort(21);
        cinTpaId         = rs.getShort(22);
        cinClientCd      = rs.getString(23);
        cinEfctvDt       = rs.getDate(24);
        cinSqn           = rs.getShort(25);
        claimantLastNm   = rs.getString(26);
        claimantFirstNm  = rs.getString(27);
        lossReportedDt   = rs.getString(28);
        clntLocCd        = rs.getString(29);
        qsirClmIn        = rs.getString(30);
        expirationRsnCd  = rs.getString(31);
        orgnlValtnEffDt  = rs.getDate(32);
        orgnlRecrdSrcCd  = rs.getString(33);
        currntSrcCd      = rs.getString(34);
        polCorctnStatCd  = rs.getString(35);
        conCorctnStatCd  = rs.getString(36);
        subrogationIn    = rs.getString(37);
        auditTrailId     = rs.getInt(38);
    }

    //---
    // Predicate-related constants.
    //---
    private       final String     accDtCond                    = "ACCIDENT_DT = ?";
    private       final String     accountDtCond                 = "ACCOUNT_DT = ?";
    private       final String     accountDtLeCond               = "ACCOUNT_DT <= ?";
    private       final String     accStCond                     = "ACCIDENT_STATE_CD = ?";
    private       final String     activeCond                  = "EXPIRATION_RSN_CD = ''";
    private       final String     andCond                       = " AND ";
    private       final String     branchCond                    = "BRANCH_NO = ?";
    private       final String     caseCond                         = "CASE_NO = ?";
    private       final String     caseSymbolCond                = "CASE_SYMBOL_NO = ?";
    private       final String     clientCdCond                  = "CLIENT_CD = ?";
    /**
     * BETWEEN includes both ends, so rows with either boundary client code are returned. When the
     * from code sorts after the to code, no rows match. The comparison is on strings, so ordering
     * follows the database's collation.
     */
    private       final String     clientCdRangeCond             = "CLIENT_CD BETWEEN ? AND ?";

    private       int                 count;
    /**
     * currentCond is activeCond widened with 'DEL'. deleteCond selects only the 'DEL' rows, and
     * transferCond selects only the 'TRN' rows.
     */
    private       final String     currentCond                   = "EXPIRATION_RSN_CD in ('', 'DEL')";
    private       final String     deleteCond                  = "EXPIRATION_RSN_CD = 'DEL'";

    private       final String     histCond                    = "EXPIRATION_DT = '12-31-9999'";
    /**
     * Shared by every finder and cleared at the start of each one, so one instance can build only
     * one query at a time.
     */
    StringBuffer     mainSql = new StringBuffer("");

    /**
     * This string ends in "WHERE ", so every caller must append at least one condition before
     * orderBy or the statement is invalid. Each finder starts with tpaCond and joins later
     * conditions with andCond; claimFilter writes TPA_ID itself.
     */
    String               mainSqlString  =
"SELECT TPA_ID, " +
     "CLIENT_CD, " +
     "BRANCH_NO, " +
     "CASE_NO, " +
     "CASE_SYMBOL_NO, " +
     "SYMBOL_CREATE_DT, " +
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
     "AUDIT_TRAIL_ID FROM TCLM_SYMBOL WHERE ";
    private       final String     mjrClsCodeCond               = "MAJOR_CLASS_CD = ?";
    private       final String     muCond                      = "(EXPIRATION_DT = '12-31-9999' OR EXPIRATION_RSN_CD  = 'DEL')";
    /**
     * The leading space keeps ORDER BY apart from the last condition. Rows come back sorted by the
     * full claim symbol key, from TPA_ID down to CASE_SYMBOL_NO.
     */
    String orderBy = " ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO";
    private       final String     policyCond                      = "POLICY_NO = ?";
        private PreparedStatement sqlStmt = null;

    private       final String     srcCodeCond                   = "CURRNT_SRC_CD=?";
    private       final String     tpaCond                       = "TPA_ID = ?";
    private       final String     transferCond                  = "EXPIRATION_RSN_CD = 'TRN'";
    private       final String     trnsctnCdCond                = "TRNSCTN_TYPE_CD=?";
    /**
     * Both placeholders take the same date, which gives a half-open window: effective on or before
     * the date, and expiring after it. A row effective on day 10 and expiring on day 20 matches
     * dates 10 through 19 but not day 20. Two rows where one's expiry equals the next one's
     * effective date therefore never both match.
     */
    private       final String     valDtCond                    = "VALUATION_EFCTV_DT <= ? AND VALUATION_XPIRY_DT > ?";

  /**
   * Builds the WHERE text from two filters. TPA_ID is written into the SQL as a literal, then the
   * UtilityFunctions text for the client IN list and for the accident date range is appended.
   * Nothing here adds andCond between the parts, so for valid SQL each helper string must either
   * be empty or begin with its own connector. The statement has no placeholders, so nothing is
   * bound before executeQuery.
   */
  public void claimFilter(ClaimFilter inValuesClaimFilter,ClaimFilter betValuesClaimFilter)
  throws SQLException
  {
    StringBuffer queryString = new StringBuffer("");
    //tpa_id is key
    queryString.append(" TPA_ID = "+inValuesClaimFilter.getTpaId());
    //apply conditions on IN values
    Iterator iterator = inValuesClaimFilter.getClientIterator();
    queryString.append(UtilityFunctions.returnInQueryString(iterator,"CLIENT_CD",'S'));

//get the iterator for between values
    iterator = betValuesClaimFilter.getAccidentDtIterator();
    queryString.append(UtilityFunctions.returnBetweenQueryString(iterator,"ACCIDENT_DT",'S'));

//complete the query
    mainSql.delete(0,mainSql.length());
    mainSql.append(mainSqlString);
    mainSql.append(queryString);
    mainSql.append(orderBy);
    // Writes the full SQL text to standard output on every call, as do
    // findActiveClaimsAtValuation, findClaims(int) and findClaimsForFinancialFix.
    System.out.println("Sql is "+mainSql);
    String prepareSql = new String(mainSql);
    sqlStmt = prepareQuery(prepareSql);
    rs = sqlStmt.executeQuery();
}



    //**************************************************************************
    // This function finds the active claims for a range of clients with an
    // account date up to the given one
    //
    // aTpaId             - tpa Id of the list of clients
    // aFromClientCd      - starting client in the range of clients
    // aToClientCd        - ending client in the range of clients
    // aAccountDate       - latest account date
    //***************************************************************************

    public void findActiveClaimsAtValuation(short aTpaId,
                                          String aFromClientCd,
                                          String aToClientCd,
                                          Date aAccountDate)
    throws Exception
    {
        // Returns rows whose EXPIRATION_RSN_CD equals activeCond's value and whose ACCOUNT_DT is
        // on or before the given date (<=). By contrast, findActiveClaimsForValuation takes only
        // the exact account date and also admits 'DEL' rows.
        mainSql.delete(0,mainSql.length());
        mainSql.append(mainSqlString);

        mainSql.append(tpaCond);

        mainSql.append(andCond).append(clientCdRangeCond);

        mainSql.append(andCond).append(accountDtLeCond);

        mainSql.append(andCond).append(activeCond);

        mainSql.append(orderBy);

        System.out.println("Sql is "+mainSql);
        String prepareSql = new String(mainSql);

        sqlStmt = prepareQuery(prepareSql);

        // Placeholder numbers follow the order in which the conditions were appended above.
        // Inserting a condition earlier in the chain shifts every later index.
        sqlStmt.setShort(1,aTpaId);
        sqlStmt.setString(2,aFromClientCd);
        sqlStmt.setString(3,aToClientCd);
        sqlStmt.setDate(4,aAccountDate);

        rs = sqlStmt.executeQuery();
    } // method



    //**************************************************************************
    // This function finds the active and deleted claims for a range of clients
    // at the given account date
    //
    // aTpaId         - tpa Id of the list of clients
    // aFromClientCd  - starting client in the range of clients
    // aToClientCd    - ending client in the range of clients
    // aAccountDate   - account date
    //***************************************************************************

    public void findActiveClaimsForValuation(short aTpaId,
                                          String aFromClientCd,
                                          String aToClientCd,
                                          Date aAccountDate)
    throws Exception
    {
        // Uses the same tpa and client range as findActiveClaimsAtValuation, but ACCOUNT_DT must
        // equal the date, and currentCond lets 'DEL' rows through as well.
        mainSql.delete(0,mainSql.length());
        mainSql.append(mainSqlString);

        mainSql.append(tpaCond);

        mainSql.append(andCond).append(clientCdRangeCond);

        mainSql.append(andCond).append(accountDtCond);

        mainSql.append(andCond).append(currentCond);

        mainSql.append(orderBy);

        String prepareSql = new String(mainSql);

        sqlStmt = prepareQuery(prepareSql);

        sqlStmt.setShort(1,aTpaId);
        sqlStmt.setString(2,aFromClientCd);
        sqlStmt.setString(3,aToClientCd);
        sqlStmt.setDate(4,aAccountDate);

        rs = sqlStmt.executeQuery();
    } // method

    //**********************************************************************
    // This function finds the claims of a policy
    //
    // aPolicyNo      - policy number
    //**********************************************************************

    public void findClaims(int aPolicyNo)
    throws Exception
    {
       // An int argument selects this overload, so a literal such as findClaims(5) lands here and
       // searches by POLICY_NO. A tpa id must be passed as a short variable or cast to short to
       // reach the tpa versions.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(policyCond);

       mainSql.append(orderBy);

       System.out.println("Sql is "+mainSql);
       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setInt(1,aPolicyNo);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds all claims of a tpa
    //
    // aTpaId         - tpa Id of the claims
    //**********************************************************************

    public void findClaims(short aTpaId)
    throws Exception
    {
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds claims of a particular client
    //
    // aTpaId         - tpa Id of the client
    // aClientCd      - client code
    //**********************************************************************

    public void findClaims(short aTpaId,
                           String aClientCd)
    throws Exception
    {
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);
       mainSql.append(andCond).append(clientCdCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setString(2,aClientCd);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds claims by a range of clients
    //
    // aTpaId         - tpa Id of the list of clients
    // aFromClientCd  - starting client in the range of clients
    // aToClientCd    - ending client in the range of clients
    //**********************************************************************

    public void findClaims(short aTpaId,
                           String aFromClientCd,
                           String aToClientCd)
    throws Exception
    {
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(clientCdRangeCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       sqlStmt.setString(2,aFromClientCd);
       sqlStmt.setString(3,aToClientCd);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds claims of a range of clients valid at a
    // valuation date
    //
    // aTpaId         - tpa Id of the list of clients
    // aFromClientCd  - starting client in the range of clients
    // aToClientCd    - ending client in the range of clients
    // aValtnEffDate  - valuation date
    //**********************************************************************

    public void findClaims(short aTpaId,
                           String aFromClientCd,
                           String aToClientCd,
                           Date   aValtnEffDate)
    throws Exception
    {
       // Client range plus the valuation window. There is no account-date condition, so rows from
       // every account date that cover the valuation date are returned.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(clientCdRangeCond);

       mainSql.append(andCond).append(valDtCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       sqlStmt.setString(2,aFromClientCd);
       sqlStmt.setString(3,aToClientCd);

       // Both placeholders of valDtCond take the valuation date: index 4 is compared with
       // VALUATION_EFCTV_DT and index 5 with VALUATION_XPIRY_DT.
       sqlStmt.setDate(4,aValtnEffDate);
       sqlStmt.setDate(5,aValtnEffDate);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds claims of a range of clients valid at a
    // valuation date for a given account date
    //
    // aTpaId         - tpa Id of the list of clients
    // aFromClientCd  - starting client in the range of clients
    // aToClientCd    - ending client in the range of clients
    // aValtnEffDate  - valuation date
    // aAccountDate   - account date
    //**********************************************************************

    public void findClaims(short aTpaId,
                           String aFromClientCd,
                           String aToClientCd,
                           Date   aValtnEffDate,
                           Date   aAccountDate)
    throws Exception
    {
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(clientCdRangeCond);

       mainSql.append(andCond).append(valDtCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       sqlStmt.setString(2,aFromClientCd);
       sqlStmt.setString(3,aToClientCd);

       // Indices 4 and 5 are the two valDtCond placeholders, and the account date follows at 6
       // because accountDtCond is appended after valDtCond.
       sqlStmt.setDate(4,aValtnEffDate);
       sqlStmt.setDate(5,aValtnEffDate);

       sqlStmt.setDate(6,aAccountDate);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds the claims belonging to the given case.
    // aTpaId          - tpa Id of the claim
    // aBranchNo      - Branch no of the claim
    // aCaseNo        - caseNo of the claim
    // aCaseSymbol    - case Symbol no of the claim
    //**********************************************************************
    public void findClaims(short aTpaId,
                           String aBranchNo,
                           String aCaseNo,
                           short aCaseSymbol)
    throws Exception
    {
       // Matches by branch, case and symbol number within the tpa. CLIENT_CD is not in the
       // condition, so equal keys under different clients of the same tpa all match.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(branchCond);

       mainSql.append(andCond).append(caseCond);

       mainSql.append(andCond).append(caseSymbolCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       //set all the query parameter in their order of appearance
       // in the query
       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setString(2,aBranchNo);
       sqlStmt.setString(3,aCaseNo);
       sqlStmt.setShort(4,aCaseSymbol);

       rs = sqlStmt.executeQuery();
    } // method findClaims

    //**********************************************************************
    // This function finds the claim symbol belonging to the given case &
    // accident date at the accident state
    // aTpaId          - tpa Id of the claim
    // aBranchNo      - Branch no of the claim
    // aCaseNo        - caseNo of the claim
    // aCaseSymbol    - case Symbol no of the claim
    // aAccidentDt     - accident date
    // aMajorClsCd     - major class code
    // aAccidentSt     - accident state code
    //**********************************************************************
    public void findClaims(short aTpaId,
                           String aBranchNo,
                           String aCaseNo,
                           short aCaseSymbol,
                           Date   aAccidentDt,
                           short  aMajorClsCd,
                           short  aAccidentSt)
    throws Exception
    {
       // Narrows the same case key further: the accident date, major class and accident state must
       // all be equal as well, and seven placeholders are bound in append order.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);
       mainSql.append(tpaCond);
       mainSql.append(andCond).append(branchCond);
       mainSql.append(andCond).append(caseCond);
       mainSql.append(andCond).append(caseSymbolCond);
       mainSql.append(andCond).append(accDtCond);
       mainSql.append(andCond).append(mjrClsCodeCond);
       mainSql.append(andCond).append(accStCond);
       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       //set all the query parameter in their order of appearance
       // in the query
       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setString(2,aBranchNo);
       sqlStmt.setString(3,aCaseNo);
       sqlStmt.setShort(4,aCaseSymbol);
       sqlStmt.setDate(5,aAccidentDt);
       sqlStmt.setShort(6,aMajorClsCd);
       sqlStmt.setShort(7,aAccidentSt);

       rs = sqlStmt.executeQuery();
    } // method findClaims

    //**********************************************************************
    // This function finds claims of a particular client valid at a
    // valuation date
    //
    // aTpaId         - tpa Id of the client
    // aClientCd      - client code
    // aValtnEffDate  - valuation date
    //**********************************************************************

    public void findClaims(short aTpaId,
                           String aClientCd,
                           Date   aValtnEffDate)
    throws Exception
    {
       // A null second argument with a Date third matches both this overload and findClaims(short,
       // Date, Date), and the call does not compile without a cast.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(clientCdCond);

       mainSql.append(andCond).append(valDtCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       sqlStmt.setString(2,aClientCd);

       sqlStmt.setDate(3,aValtnEffDate);
       sqlStmt.setDate(4,aValtnEffDate);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds claims of a particular client valid at a
    // valuation date for a given account date
    //
    // aTpaId         - tpa Id of the client
    // aClientCd      - client code
    // aValtnEffDate  - valuation date
    // aAccountDate   - account date
    //**********************************************************************

    public void findClaims(short aTpaId,
                           String aClientCd,
                           Date   aValtnEffDate,
                           Date   aAccountDate)
    throws Exception
    {
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(clientCdCond);

       mainSql.append(andCond).append(valDtCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       sqlStmt.setString(2,aClientCd);

       sqlStmt.setDate(3,aValtnEffDate);
       sqlStmt.setDate(4,aValtnEffDate);

       sqlStmt.setDate(5,aAccountDate);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds claims of a tpa valid at a valuation date
    //
    // aTpaId         - tpa Id of the claims
    // aValtnEffDate  - valuation date
    //**********************************************************************

    public void findClaims(short aTpaId,
                           Date   aValtnEffDate)
    throws Exception
    {
       // Every client of the tpa whose valuation window covers the date; the date fills
       // placeholders 2 and 3.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(valDtCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       sqlStmt.setDate(2,aValtnEffDate);
       sqlStmt.setDate(3,aValtnEffDate);

       rs = sqlStmt.executeQuery();

    } // method

    //**********************************************************************
    // This function finds claims of a tpa valid at a valuation date for a
    // given account date
    //
    // aTpaId         - tpa Id of the claims
    // aValtnEffDate  - valuation date
    // aAccountDate   - account date
    //**********************************************************************

    public void findClaims(short aTpaId,
                           Date   aValtnEffDate,
                           Date   aAccountDate)
    throws Exception
    {
       // Like the two-argument valuation search, with ACCOUNT_DT required to equal the account
       // date bound at 4.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(valDtCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       sqlStmt.setDate(2,aValtnEffDate);
       sqlStmt.setDate(3,aValtnEffDate);

       sqlStmt.setDate(4,aAccountDate);

       rs = sqlStmt.executeQuery();

    } // method


    //**********************************************************************
    // This method will find claims for a given tpaId, range of clients and
    // accountDate
    // aTpaId - tpa Id of the client to whom the claim belongs
    // aFromClientCd - client range
    // aToClientCd
    // aAccountDate - account month
    //**********************************************************************
    public void findClaimsByAccountDate(short aTpaId,
                                        String aFromClientCd,
                                        String aToClientCd,
                                        Date   aAccountDate)
    throws Exception
    {
       // Same tpa, client range and exact account date as findActiveClaimsForValuation, but
       // without a reason-code condition, so rows with any EXPIRATION_RSN_CD are returned.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(clientCdRangeCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(orderBy);
       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setString(2,aFromClientCd);
       sqlStmt.setString(3,aToClientCd);
       sqlStmt.setDate(4,aAccountDate);

       rs = sqlStmt.executeQuery();
    } // method

    //**********************************************************************
    // This method will find claims for a given tpaId, client and
    // accountDate
    // aTpaId - tpa Id of the client to whom the claim belongs
    // aClientCd - single client of the client
    // aAccountDate - account month
    //**********************************************************************
    public void findClaimsByAccountDate(short aTpaId,
                                        String aClientCd,
                                        Date aAccountDate)
    throws Exception
    {
       // Single-client version of the account-date search. It applies no reason-code condition.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(clientCdCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(orderBy);
       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setString(2,aClientCd);
       sqlStmt.setDate(3,aAccountDate);

       rs = sqlStmt.executeQuery();
    } // method

    //**********************************************************************
    // This method will find claims for a given tpaId and accountDate
    // aTpaId - tpa Id of the client to whom the claim belongs
    // aAccountDate - account date
    //**********************************************************************
    public void findClaimsByAccountDate(short aTpaId,
                                        Date aAccountDate)
    throws Exception
    {
       // Covers every client of the tpa at exactly this account date, whatever the reason code.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(orderBy);
       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setDate(2,aAccountDate);

       rs = sqlStmt.executeQuery();
    } // method


    //**********************************************************************
    // This method will be called for finding claims for financial fix
    //**********************************************************************

    /**
     * @param aTpaId          tpaId
     * @param aCurrntSrcCd    current source code
     * @param aTrnsctnTypeCd  transaction type code
     */
  public void findClaimsForFinancialFix(short aTpaId,
                                        String aCurrntSrcCd,
                                        short aTrnsctnTypeCd)
    throws Exception
    {
       // Filters only by tpa, current source code and transaction type code. With no date or
       // reason-code condition, expired, deleted and transferred rows are all included.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(srcCodeCond);

       mainSql.append(andCond).append(trnsctnCdCond);

       mainSql.append(orderBy);
       System.out.println("Sql is "+mainSql);
       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setString(2,aCurrntSrcCd);
       sqlStmt.setShort(3,aTrnsctnTypeCd);

       rs = sqlStmt.executeQuery();
    } // method


    //**********************************************************************
    // This method will find claims for a given tpaId with DEL as reason code
    // aTpaId       - tpa Id of the client to whom the claim belongs
    //**********************************************************************
    public void findDeletedClaims(short aTpaId)
    throws Exception
    {
       // Returns 'DEL' rows of the tpa at any account date.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(deleteCond);

       mainSql.append(orderBy);
       String prepareSql = new String(mainSql);
       sqlStmt = prepareQuery(prepareSql);
       sqlStmt.setShort(1,aTpaId);
       rs = sqlStmt.executeQuery();
    } // method


    //**********************************************************************
    // This method will find deleted claims for a given tpaId and
    // accountDate
    // aTpaId - tpa Id of the client to whom the claim belongs
    // aAccountDate - account date
    //**********************************************************************
    public void findDeletedClaims(short aTpaId,
                                  Date aAccountDate)
    throws Exception
    {
       // Returns 'DEL' rows of the tpa whose ACCOUNT_DT equals the given date. The account date is
       // bound at 2 because accountDtCond comes before deleteCond.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(andCond).append(deleteCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setDate(2,aAccountDate);

       rs = sqlStmt.executeQuery();
    } // method


    //**********************************************************************
    // This method will find transferred claims for a given tpaId
    // aTpaId - tpa Id of the client to whom the claim belongs
    //**********************************************************************
    public void findTransferredClaims(short aTpaId)
  throws Exception
    {
       // Returns 'TRN' rows of the tpa at any account date.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(transferCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);
       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);

       rs = sqlStmt.executeQuery();
    } // method


    //**********************************************************************
    // This method will find transferred claims for a given tpaId and
    // accountDate
    // aTpaId - tpa Id of the client to whom the claim belongs
    // aAccountDate - account month
    //**********************************************************************
    public void findTransferredClaims(short aTpaId,
                                      Date aAccountDate)
    throws Exception
    {
       // Returns 'TRN' rows of the tpa whose ACCOUNT_DT equals the given date, with the date bound
       // at 2.
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);

       mainSql.append(tpaCond);

       mainSql.append(andCond).append(accountDtCond);

       mainSql.append(andCond).append(transferCond);

       mainSql.append(orderBy);

       String prepareSql = new String(mainSql);

       sqlStmt = prepareQuery(prepareSql);

       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setDate(2,aAccountDate);

       rs = sqlStmt.executeQuery();
    } // method



    public int getCount() {
        return 0;
    }




}  // class
