/*
 * Holds one joined row from TCLM_SYM_NON_CRTCL and TCLM_SYMBOL, the filter values used to select
 * such rows, and four prepared statements run against a connection supplied from outside.
 * findByJoin1 runs the row query and leaves its 52-column result in the inherited rs, and retrieve
 * copies one row of that shape into the fields. findByJoin2, findByJoin3 and findByJoin4 each
 * return a single count. Each statement is prepared on its first use, reused after that, and
 * counted through HandleCount until closeAllHandles closes it. Callers must call setConnection
 * before any find, and set tpaId, the lag limits, the LOB range and the accident date before the
 * values are bound.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

public class ClmSymNonCrtclJoinBean extends SuperBean {

	//fields for tclm_sym_non_crtcl
	private short tpaId;
	/**
	 * The fields from here through firstFinclActDt take columns 1 to 21 of join1SQL, in
	 * declaration order, when retrieve runs.
	 */
	private String clientCd;
	private String branchNo;
    private String caseNo;
    private short caseSymbolNo;
    private java.sql.Date symbolCreateDt;
    private short reportLagMoCt;
    private short activeLagMoCt;
    private String accidentDs;
    private short anatomyCd;
    private short injryPropDmgCd;
    private short fraudClaimIn;
    private java.sql.Date lawSuitDt;
    private String lossLocAddrTx;
    private String lossLocCityNm;
    private String lossLocZipCd;
    private String uniqueClaimIn;
    private short claimDltRsnCd;
    private java.sql.Date lastReopenDt;
    private java.sql.Date lastCloseDt;
    private java.sql.Date firstFinclActDt;
    /**
     * No query selects this column, so retrieve never sets it; only setAuditTrailId changes it.
     */
    private int auditTrailId;

    //fields for tclm_symbol
    protected java.sql.Date valuationEfctvDt;
    /**
     * The tclm_symbol fields starting with valuationEfctvDt take columns 22 to 52 of join1SQL
     * through retrieve.
     */
    protected java.sql.Date valuationXpiryDt;
    protected java.sql.Date symbolXpirDt;
    /**
     * Holds the accident date of the last row read, or the date last given to setAccidentDt,
     * whichever was set later.
     */
    protected java.sql.Date accidentDt;
    // Date filter bound by the find methods; set only by setAccidentDt, so retrieve leaves it alone.
    private java.sql.Date accidentDtFilter;
    protected String lobCd;
    protected short majorClassCd;
    protected short payrollStateCd;
    protected short accidentStateCd;
    protected int contractNo;
    protected int policyNo;
    protected java.sql.Date policyEfctvDt;
    protected short clmSymbolStatCd;
    protected java.sql.Date accountDt;
    protected String aigIdentifierCd;
    protected short trnsctnTypeCd;
    protected short cinTpaId;
    protected String cinClientCd;
    protected java.sql.Date cinEfctvDt;
    protected short cinSqn;
    protected String claimantLastNm;
    protected String claimantFirstNm;
    /**
     * The column name ends in DT, but the value is held and read as a String, not a Date.
     */
    protected String lossReportedDt;
    protected String clntLocCd;
    protected String qsirClmIn;
    protected String expirationRsnCd;
    protected java.sql.Date orgnlValtnEffDt;
    protected String orgnlRecrdSrcCd;
    protected String currntSrcCd;
    protected String polCorctnStatCd;
    protected String conCorctnStatCd;
    protected String subrogationIn;

    /**
     * Set only by setConnection. A find called before it is set throws NullPointerException at
     * prepareStatement. Nothing in this class closes it.
     */
    private Connection theConnection;
    private PreparedStatement join1Stmt;
    /**
     * True from the moment join1Stmt is prepared and counted with HandleCount.add until
     * closeAllHandles closes it. It keeps each add paired with exactly one subtract. The other
     * three flags work the same way for their statements.
     */
    private boolean join1StmtPrep = false;
    private PreparedStatement join2Stmt;
    private boolean join2StmtPrep = false;
    private PreparedStatement join3Stmt;
    private boolean join3StmtPrep = false;
    private PreparedStatement join4Stmt;
    private boolean join4StmtPrep = false;

    /**
     * Parameters in order: 1 TPA id, 2 report-lag limit, 3 active-lag limit, 4 and 5 the LOB low
     * and high bounds (inclusive), and 6 the date that ACCIDENT_DT must be strictly later than. A
     * row passes when either lag exceeds its limit. With limits 3 and 6, report lag 4 with active
     * lag 2 passes because 4 > 3, but 3 with 6 fails. The two tables join on six key columns. Only
     * TCLM_SYMBOL rows whose VALUATION_XPIRY_DT equals the constant spliced into the text as a
     * literal are kept. Results are ordered by the six key columns.
     */
    private String join1SQL = "SELECT A.TPA_ID " +
		",A.CLIENT_CD " +
		", A.BRANCH_NO " +
        ",A.CASE_NO, A.CASE_SYMBOL_NO " +
        ", A.SYMBOL_CREATE_DT, A.REPORT_LAG_MO_CT " +
        ", A.ACTIVE_LAG_MO_CT, A.ACCIDENT_DS " +
        ", A.ANATOMY_CD, A.INJRY_PROP_DMG_CD " +
        ", A.FRAUD_CLAIM_IN, A.LAW_SUIT_DT " +
        ", A.LOSS_LOC_ADDR_TX, A.LOSS_LOC_CITY_NM " +
        ", A.LOSS_LOC_ZIP_CD, A.UNIQUE_CLAIM_IN " +
        ", A.CLAIM_DLT_RSN_CD, A.LAST_REOPEN_DT " +
        ", A.LAST_CLOSE_DT, A.FIRST_FINCL_ACT_DT " +
        // fields from tclm_symbol
        ", B.VALUATION_EFCTV_DT, B.VALUATION_XPIRY_DT" +
        ", B.SYMBOL_XPIR_DT, B.ACCIDENT_DT" +
        ", B.LOB_CD, B.MAJOR_CLASS_CD" +
        ", B.PAYROLL_STATE_CD, B.ACCIDENT_STATE_CD" +
        ", B.CONTRACT_NO, B.POLICY_NO" +
        ", B.POLICY_EFCTV_DT, B.CLM_SYMBOL_STAT_CD" +
        ", B.ACCOUNT_DT, B.AIG_IDENTIFIER_CD" +
        ", B.TRNSCTN_TYPE_CD, B.CIN_TPA_ID" +
        ", B.CIN_CLIENT_CD, B.CIN_EFCTV_DT" +
        ", B.CIN_SQN, B.CLAIMANT_LAST_NM" +
        ", B.CLAIMANT_FIRST_NM, B.LOSS_REPORTED_DT" +
        ", B.CLNT_LOC_CD, B.QSIR_CLM_IN" +
        ", B.EXPIRATION_RSN_CD, B.ORGNL_VALTN_EFF_DT" +
        ", B.ORGNL_RECRD_SRC_CD, B.CURRNT_SRC_CD" +
        ", B.POL_CORCTN_STAT_CD, B.CON_CORCTN_STAT_CD" +
        ", B.SUBROGATION_IN " +
        " FROM TCLM_SYM_NON_CRTCL A, TCLM_SYMBOL B " +
        " WHERE A.TPA_ID = ? " +
        " AND (A.REPORT_LAG_MO_CT > ? " +
        " OR A.ACTIVE_LAG_MO_CT > ?) " +
        " AND (B.LOB_CD BETWEEN ? AND ?) " +
        " AND (B.ACCIDENT_DT > ?) " +
        " AND A.TPA_ID = B.TPA_ID " +
        " AND A.CLIENT_CD = B.CLIENT_CD " +
        " AND A.BRANCH_NO = B.BRANCH_NO " +
        " AND A.CASE_NO = B.CASE_NO " +
        " AND A.CASE_SYMBOL_NO = B.CASE_SYMBOL_NO " +
        " AND A.SYMBOL_CREATE_DT = B.SYMBOL_CREATE_DT " +
        " AND B.VALUATION_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'" +
        " ORDER BY 1,2,3,4,5,6 ";
    /**
     * Counts the joined rows for a TPA id, LOB range and accident date, with no lag filter and no
     * VALUATION_XPIRY_DT condition. If a claim symbol has several TCLM_SYMBOL rows with different
     * expiry dates, each one is counted.
     */
    private String join2SQL = "SELECT count(*)  FROM TCLM_SYM_NON_CRTCL A, TCLM_SYMBOL B " +
        " WHERE A.TPA_ID = ? " +        
        " AND (B.LOB_CD BETWEEN ? AND ?) " +
        " AND (B.ACCIDENT_DT > ?) " +
        " AND A.TPA_ID = B.TPA_ID " +
        " AND A.CLIENT_CD = B.CLIENT_CD " +
        " AND A.BRANCH_NO = B.BRANCH_NO " +
        " AND A.CASE_NO = B.CASE_NO " +
        " AND A.CASE_SYMBOL_NO = B.CASE_SYMBOL_NO " +
        " AND A.SYMBOL_CREATE_DT = B.SYMBOL_CREATE_DT";
    /**
     * Uses the same six parameters and lag test as join1SQL but has no VALUATION_XPIRY_DT
     * condition, so its count can exceed the number of rows findByJoin1 returns.
     */
    private String join3SQL = "SELECT count(*)  FROM TCLM_SYM_NON_CRTCL A, TCLM_SYMBOL B " +
        " WHERE A.TPA_ID = ? " +
        " AND (A.REPORT_LAG_MO_CT > ? " +
        " OR A.ACTIVE_LAG_MO_CT > ?) " +
        " AND (B.LOB_CD BETWEEN ? AND ?) " +
        " AND (B.ACCIDENT_DT > ?) " +
        " AND A.TPA_ID = B.TPA_ID " +
        " AND A.CLIENT_CD = B.CLIENT_CD " +
        " AND A.BRANCH_NO = B.BRANCH_NO " +
        " AND A.CASE_NO = B.CASE_NO " +
        " AND A.CASE_SYMBOL_NO = B.CASE_SYMBOL_NO " +
        " AND A.SYMBOL_CREATE_DT = B.SYMBOL_CREATE_DT";
    /**
     * Joins TCLM_FINCL instead of TCLM_SYM_NON_CRTCL. It counts rows with status code 1 whose
     * three PTD amounts are all zero. It takes four parameters in the same order as join2SQL.
     */
    private String join4SQL = "SELECT count(*)  FROM TCLM_FINCL A, TCLM_SYMBOL B " +
        " WHERE A.TPA_ID = ? " +
        " AND A.CLM_SYMBOL_STAT_CD = 1 " +
        " AND A.IN_BI_PTD_AM = 0 " +
        " AND A.MD_PD_PTD_AM = 0 " +
        " AND A.XPNS_PTD_AM = 0 " +
        " AND (B.LOB_CD BETWEEN ? AND ?) " +
        " AND (B.ACCIDENT_DT > ?) " +
        " AND A.TPA_ID = B.TPA_ID " +
        " AND A.CLIENT_CD = B.CLIENT_CD " +
        " AND A.BRANCH_NO = B.BRANCH_NO " +
        " AND A.CASE_NO = B.CASE_NO " +
        " AND A.CASE_SYMBOL_NO = B.CASE_SYMBOL_NO " +
        " AND A.SYMBOL_CREATE_DT = B.SYMBOL_CREATE_DT";

    /**
     * Bound as parameters 2 and 3 of the lag queries. The test is strictly greater, so a limit of
     * 3 excludes a lag of exactly 3.
     */
    protected short reportLagMoLimit;
    protected short activeLagMoLimit;
    /**
     * lobString is the low bound and lobString2 the high bound of an inclusive string BETWEEN.
     * With "A" and "C", the codes "B" and "C" match, but "C1" sorts after "C" and does not.
     */
    protected String lobString;
    protected String lobString2;


/**
 * Closes each prepared statement, decrements HandleCount once for it, and clears its flag, so the
 * next find prepares it again. If a close throws, the statements after it are not reached and that
 * statement's flag stays true.
 */
public void closeAllHandles() throws SQLException {

     if(join1StmtPrep){
         join1Stmt.close();
         HandleCount.subtract();
		join1StmtPrep=false;}
     if(join2StmtPrep){
         join2Stmt.close();
         HandleCount.subtract();
		join2StmtPrep=false;}
     if(join3StmtPrep){
         join3Stmt.close();
         HandleCount.subtract();
		join3StmtPrep=false;}
     if(join4StmtPrep){
         join4Stmt.close();
         HandleCount.subtract();
		join4StmtPrep=false;}
}// end of closeAllHandles()

    
/**
 * Runs the main join query; the rows are left in the inherited result set.
 */
public void findByJoin1() throws SQLException {

        // Prepares the statement only on the first call after construction or after
        // closeAllHandles; later calls reuse it.
        if (!join1StmtPrep){
            join1Stmt = theConnection.prepareStatement(join1SQL);
            HandleCount.add();
            join1StmtPrep = true;
        }
        
           // All six values are read from the fields on every call, so changing a setter between
           // calls changes the next result without re-preparing.
           join1Stmt.setShort(1,tpaId);
           join1Stmt.setShort(2,getReportLagMoLimit());
           join1Stmt.setShort(3,getActiveLagMoLimit());
           join1Stmt.setString(4,getLobString());
           join1Stmt.setString(5,getLobString2());
           // If setAccidentDt was never called, this binds SQL NULL. ACCIDENT_DT > NULL is never
           // true, so the query returns no rows.
           join1Stmt.setDate(6,accidentDtFilter);

        // Replaces the inherited rs. The caller steps through it, and each row matches the column
        // order that retrieve reads.
        rs = join1Stmt.executeQuery();
         System.out.println("asdfdfd");

}// end of findByJoin1()


/**
 * Returns the join2SQL count for the current tpaId, LOB range and accident-date filter.
 */
public int findByJoin2() throws SQLException {

        if (!join2StmtPrep){
            join2Stmt = theConnection.prepareStatement(join2SQL);
            HandleCount.add();
            join2StmtPrep = true;
        }
           // Only four parameters are bound, because join2SQL has no lag conditions.
           join2Stmt.setShort(1,tpaId);
           join2Stmt.setString(2,getLobString());
           join2Stmt.setString(3,getLobString2());
           join2Stmt.setDate(4,accidentDtFilter);
         // The count result replaces rs too, so a findByJoin1 result still held in rs is lost.
         // Finish reading join1 rows before calling any count method.
         rs = join2Stmt.executeQuery();
         int count = 0;
        // count(*) yields one row, so the loop stores its value. The count stays 0 only if no row
        // comes back.
        while (rs.next()) {count = rs.getInt(1);}
		return count;
}// end of findByJoin2()



/**
 * Returns the join3SQL count. It binds the same six values as findByJoin1, so the two can be
 * compared for the same filters.
 */
public int findByJoin3() throws SQLException {

        if (!join3StmtPrep){
            join3Stmt = theConnection.prepareStatement(join3SQL);
            HandleCount.add();
            join3StmtPrep = true;
        }
          join3Stmt.setShort(1,tpaId);
          join3Stmt.setShort(2,getReportLagMoLimit());
          join3Stmt.setShort(3,getActiveLagMoLimit());
          join3Stmt.setString(4,getLobString());
          join3Stmt.setString(5,getLobString2());
          join3Stmt.setDate(6,accidentDtFilter);

          // This also overwrites the inherited rs with the one-row count result.
          rs = join3Stmt.executeQuery();
          int count = 0;
        while (rs.next()) {count = rs.getInt(1);}

        System.out.println("asdfdfd");
		return count;
}// end of findByJoin3()



/**
 * Returns the join4SQL count of TCLM_FINCL rows with status 1 and all three PTD amounts zero,
 * under the same TPA, LOB and date filters.
 */
public int findByJoin4() throws SQLException {

        if (!join4StmtPrep){
            join4Stmt = theConnection.prepareStatement(join4SQL);
            HandleCount.add();
            join4StmtPrep = true;
        }
           // The four bindings match join2SQL's order. The status and amount conditions are fixed
           // in the SQL text, not bound.
           join4Stmt.setShort(1,tpaId);
           join4Stmt.setString(2,getLobString());
           join4Stmt.setString(3,getLobString2());
           join4Stmt.setDate(4,accidentDtFilter);
           rs = join4Stmt.executeQuery();

          int count = 0;
        while (rs.next()) {count = rs.getInt(1);}

        System.out.println("asdfdfd");
		return count;
}// end of findByJoin4()


    /** ****************************** Getter methods *****************************
    */

   public String getAccidentDs() throws java.sql.SQLException {
     // Declares SQLException but only returns the field, like the other getters marked this way.
     return accidentDs;}

    /**
     * This is not necessarily the filter that a find will bind, since retrieve changes this field
     * but not accidentDtFilter.
     */
    public Date getAccidentDt() {
        return accidentDt;}

    public short getAccidentStateCd() {
        return accidentStateCd;}

    public Date getAccountDt() {
        return accountDt;}

    public short getActiveLagMoCt()throws java.sql.SQLException {
        return activeLagMoCt;}

    /**
     * Read by findByJoin1 and findByJoin3 each time they bind parameter 3.
     */
    public short getActiveLagMoLimit() {
        return activeLagMoLimit;}

    public String getAigIdentifierCd() {
        return aigIdentifierCd;}

    public short getAnatomyCd()throws java.sql.SQLException {
        return anatomyCd;}

    /**
     * Returns 0 until setAuditTrailId is called, because no query fills it.
     */
    public int getAuditTrailId()throws java.sql.SQLException {
        return auditTrailId;}

    public String getBranchNo()throws java.sql.SQLException {
        return branchNo;}

    public String getCaseNo()throws java.sql.SQLException {
        return caseNo;}

    public short getCaseSymbolNo()throws java.sql.SQLException {
        return caseSymbolNo;}

    public String getCinClientCd() {
        return cinClientCd;}

    public Date getCinEfctvDt() {
        return cinEfctvDt;}

    public short getCinSqn() {
        return cinSqn;}

    public short getCinTpaId() {
        return cinTpaId;}

    public String getClaimantFirstNm() {
        return claimantFirstNm;}

    public String getClaimantLastNm() {
        return claimantLastNm;}

    public short getClaimDltRsnCd()throws java.sql.SQLException {
        return claimDltRsnCd;}

    public String getClientCd()throws java.sql.SQLException {
        return clientCd;}

    public short getClmSymbolStatCd() {
        return clmSymbolStatCd;}

    public String getClntLocCd() {
        return clntLocCd;}

    public String getConCorctnStatCd() {
        return conCorctnStatCd;
    }

    public int getContractNo() {
        return contractNo;
    }

    public String getCurrntSrcCd() {
        return currntSrcCd;
    }

    public String getExpirationRsnCd() {
        return expirationRsnCd;
    }

    public Date getFirstFinclActDt()throws java.sql.SQLException {
        return firstFinclActDt;}

    public short getFraudClaimIn()throws java.sql.SQLException {
        return fraudClaimIn;}

    public short getInjryPropDmgCd()throws java.sql.SQLException {
        return injryPropDmgCd;}

    public Date getLastCloseDt()throws java.sql.SQLException {
        return lastCloseDt;}

    public Date getLastReopenDt()throws java.sql.SQLException {
        return lastReopenDt;}

    public Date getLawSuitDt()throws java.sql.SQLException {
        return lawSuitDt;}

    public String getLobCd() {
        return lobCd;}

    /**
     * Read as parameter 4 or 2, depending on the query, each time a find binds its values.
     */
    public String getLobString() {
        return lobString;}

    public String getLobString2() {
        return lobString2;}

    public String getLossLocAddrTx()throws java.sql.SQLException {
        return lossLocAddrTx;}

    public String getLossLocCityNm()throws java.sql.SQLException {
        return lossLocCityNm;}

    public String getLossLocZipCd()throws java.sql.SQLException {
        return lossLocZipCd;}

    /**
     * Returns the String that retrieve read from column 43.
     */
    public String getLossReportedDt() {
        return lossReportedDt;
    }

    public short getMajorClassCd() {
        return majorClassCd;
    }

    public String getOrgnlRecrdSrcCd() {
        return orgnlRecrdSrcCd;
    }

    public Date getOrgnlValtnEffDt() {
        return orgnlValtnEffDt;
    }

    public short getPayrollStateCd() {
        return payrollStateCd;
    }

    public String getPolCorctnStatCd() {
        return polCorctnStatCd;
    }

    public Date getPolicyEfctvDt() {
        return policyEfctvDt;
    }

    public int getPolicyNo() {
        return policyNo;
    }

    public String getQsirClmIn() {
        return qsirClmIn;
    }

    public short getReportLagMoCt()throws java.sql.SQLException {
        return reportLagMoCt;}

    /**
     * Read by findByJoin1 and findByJoin3 each time they bind parameter 2.
     */
    public short getReportLagMoLimit() {
        return reportLagMoLimit ;
    }

    public String getSubrogationIn() {
        return subrogationIn;
    }

    public Date getSymbolCreateDt()throws java.sql.SQLException {
        return symbolCreateDt;}

    public Date getSymbolXpirDt() {
        return symbolXpirDt;}

    /**
     * Holds either the row's TPA id after retrieve or the value given to setTpaId. Whichever came
     * last is what the next find binds.
     */
    public short getTpaId()throws java.sql.SQLException {
        return tpaId;}

    public short getTrnsctnTypeCd() {
        return trnsctnTypeCd;
    }

public String getUniqueClaimIn()throws java.sql.SQLException {
        return uniqueClaimIn;}

    public Date getValuationEfctvDt() {
        return valuationEfctvDt;}

    public Date getValuationXpiryDt() {
        return valuationXpiryDt;
    }

    /** ********* retrieve() ***************************************************
    */

protected void retrieve(ResultSet tmpRs) throws SQLException {

        // Each position must match the select list of join1SQL. Adding or reordering a selected
        // column means renumbering every later read here. A SQL NULL gives 0 from getShort and
        // getInt and null from getString and getDate.
        tpaId               = tmpRs.getShort(1);
		clientCd            = tmpRs.getString(2);
		branchNo            = tmpRs.getString(3);
		caseNo              = tmpRs.getString(4);
		caseSymbolNo        = tmpRs.getShort(5);
		symbolCreateDt      = tmpRs.getDate(6);
		// Reading a row's lag counts does not touch reportLagMoLimit or activeLagMoLimit, so the
		// filters stay as set.
		reportLagMoCt       = tmpRs.getShort(7);
		activeLagMoCt       = tmpRs.getShort(8);
		accidentDs          = tmpRs.getString(9);
		anatomyCd           = tmpRs.getShort(10);
		injryPropDmgCd      = tmpRs.getShort(11);
		fraudClaimIn        = tmpRs.getShort(12);
		lawSuitDt           = tmpRs.getDate(13);
		lossLocAddrTx       = tmpRs.getString(14);
		lossLocCityNm       = tmpRs.getString(15);
		lossLocZipCd        = tmpRs.getString(16);
		uniqueClaimIn       = tmpRs.getString(17);
		claimDltRsnCd       = tmpRs.getShort(18);
		lastReopenDt        = tmpRs.getDate(19);
		lastCloseDt         = tmpRs.getDate(20);
		firstFinclActDt     = tmpRs.getDate(21);
    // TCLM_SYMBOL table
        valuationEfctvDt    = tmpRs.getDate(22);
        // For rows from findByJoin1 this always equals the expiry constant in join1SQL, because
        // the query keeps only those rows.
        valuationXpiryDt    = tmpRs.getDate(23);
        symbolXpirDt        = tmpRs.getDate(24);
        // This sets the row's accidentDt only. The find methods bind the date last given to
        // setAccidentDt, so reading rows does not change their date filter.
        accidentDt          = tmpRs.getDate(25);
        // The row's own code, not the lobString bounds used for filtering.
        lobCd               = tmpRs.getString(26);
        majorClassCd        = tmpRs.getShort(27);
        payrollStateCd      = tmpRs.getShort(28);
        accidentStateCd     = tmpRs.getShort(29);
        // contractNo and policyNo are read as int, so a NULL column shows as 0 and cannot be told
        // apart from a stored 0.
        contractNo          = tmpRs.getInt(30);
        policyNo            = tmpRs.getInt(31);
        policyEfctvDt       = tmpRs.getDate(32);
        clmSymbolStatCd     = tmpRs.getShort(33);
        accountDt           = tmpRs.getDate(34);
        aigIdentifierCd     = tmpRs.getString(35);
        trnsctnTypeCd       = tmpRs.getShort(36);
        cinTpaId            = tmpRs.getShort(37);
        cinClientCd         = tmpRs.getString(38);
        cinEfctvDt          = tmpRs.getDate(39);
        cinSqn              = tmpRs.getShort(40);
        claimantLastNm      = tmpRs.getString(41);
        claimantFirstNm     = tmpRs.getString(42);
        // Read with getString to match the String field, even though the column name ends in DT.
        lossReportedDt      = tmpRs.getString(43);
        clntLocCd           = tmpRs.getString(44);
        qsirClmIn           = tmpRs.getString(45);
        expirationRsnCd     = tmpRs.getString(46);
        orgnlValtnEffDt     = tmpRs.getDate(47);
        orgnlRecrdSrcCd     = tmpRs.getString(48);
        currntSrcCd         = tmpRs.getString(49);
        polCorctnStatCd     = tmpRs.getString(50);
        conCorctnStatCd     = tmpRs.getString(51);
        // Column 52 is the last one join1SQL selects. A row from another query with fewer columns
        // would fail on a read past its end.
        subrogationIn       = tmpRs.getString(52);
    }

    /** **** Setters *************************************************
    */

    public void setAccidentDs(String par_accidentDs) throws java.sql.SQLException {
       accidentDs = par_accidentDs;
    }

    public void setAccidentDt(Date newAccidentDt) {
        // Passing the date from a row read by retrieve therefore also moves the filter used by the
        // next find.
        accidentDt = newAccidentDt;
        accidentDtFilter = newAccidentDt;
    }

    public void setAccidentStateCd(short newAccidentStateCd) {
        accidentStateCd = newAccidentStateCd;
    }

    public void setAccountDt(Date newAccountDt) {
        accountDt = newAccountDt;
    }

    public void setActiveLagMoCt(short par_activeLagMoCt) throws java.sql.SQLException {
        activeLagMoCt = par_activeLagMoCt;
    }

    /**
     * Takes effect at the next find, because values are bound on every call.
     */
    public void setActiveLagMoLimit(short newActiveLagMoLimit) {
        activeLagMoLimit = newActiveLagMoLimit;
    }

    public void setAigIdentifierCd(String newAigIdentifierCd) {
        aigIdentifierCd = newAigIdentifierCd;
    }

    public void setAnatomyCd(short par_anatomyCd) throws java.sql.SQLException {
        anatomyCd = par_anatomyCd;
    }

    public void setAuditTrailId(int par_auditTrailId) throws java.sql.SQLException {
        auditTrailId = par_auditTrailId;
    }

    public void setBranchNo(String par_branchNo) throws java.sql.SQLException {
       branchNo = par_branchNo;
    }

    public void setCaseNo(String par_caseNo) throws java.sql.SQLException {
       caseNo = par_caseNo ;
    }

    public void setCaseSymbolNo(short par_caseSymbolNo) throws java.sql.SQLException {
        caseSymbolNo = par_caseSymbolNo;
    }

    public void setCinClientCd(String newCinClientCd) {
        cinClientCd = newCinClientCd;
    }

    public void setCinEfctvDt(Date newCinEfctvDt) {
        cinEfctvDt = newCinEfctvDt;
    }

    public void setCinSqn(short newCinSqn) {
        cinSqn = newCinSqn;
    }

    public void setCinTpaId(short newCinTpaId) {
        cinTpaId = newCinTpaId;
    }

    public void setClaimantFirstNm(String newClaimantFirstNm) {
        claimantFirstNm = newClaimantFirstNm;
    }

    public void setClaimantLastNm(String newClaimantLastNm) {
        claimantLastNm = newClaimantLastNm;
    }

    public void setClaimDltRsnCd(short par_claimDltRsnCd) throws java.sql.SQLException {
        claimDltRsnCd = par_claimDltRsnCd ;
    }

    public void setClientCd(String par_clientCd) throws java.sql.SQLException {
       clientCd = par_clientCd;
    }

    public void setClmSymbolStatCd(short newClmSymbolStatCd) {
        clmSymbolStatCd = newClmSymbolStatCd;
    }

    public void setClntLocCd(String newClntLocCd) {
        clntLocCd = newClntLocCd;
    }

    public void setConCorctnStatCd(String newConCorctnStatCd) {
        conCorctnStatCd = newConCorctnStatCd;
    }

    /**
     * Prepared statements stay tied to the connection they were prepared on. After a change, call
     * closeAllHandles so the next find prepares again on the new connection.
     */
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    public void setContractNo(int newContractNo) {
        contractNo = newContractNo;
    }

    public void setCurrntSrcCd(String newCurrntSrcCd) {
        currntSrcCd = newCurrntSrcCd;
    }

    public void setExpirationRsnCd(String newExpirationRsnCd) {
        expirationRsnCd = newExpirationRsnCd;
    }

    public void setFirstFinclActDt(Date par_firstFinclActDt)throws java.sql.SQLException {
        firstFinclActDt = par_firstFinclActDt;
    }

    public void setFraudClaimIn(short par_fraudClaimIn) throws java.sql.SQLException {
        fraudClaimIn = par_fraudClaimIn;
    }

    public void setInjryPropDmgCd(short par_injryPropDmgCd) throws java.sql.SQLException {
        injryPropDmgCd = par_injryPropDmgCd;
    }

    public void setLastCloseDt(Date par_lastCloseDt) throws java.sql.SQLException {
        lastCloseDt = par_lastCloseDt;
    }

    public void setLastReopenDt(Date par_lastReopenDt) throws java.sql.SQLException {
        lastReopenDt = par_lastReopenDt;
    }

    public void setLawSuitDt(Date par_lawSuitDt) throws java.sql.SQLException {
        lawSuitDt = par_lawSuitDt;
    }

    public void setLobCd(String newLobCd) {
        lobCd = newLobCd;
    }

    public void setLobString(String newLobString) {
        // Sets the low bound of the BETWEEN. If it sorts after lobString2, no LOB code can match.
        lobString = newLobString;}

    public void setLobString2(String newLobString2) {
        lobString2 = newLobString2;
    }

    public void setLossLocAddrTx(String par_lossLocAddrTx) throws java.sql.SQLException {
        lossLocAddrTx = par_lossLocAddrTx;
    }

    public void setLossLocCityNm(String par_lossLocCityNm) throws java.sql.SQLException {
        lossLocCityNm = par_lossLocCityNm ;
    }

    public void setLossLocZipCd(String par_lossLocZipCd)throws java.sql.SQLException {
        lossLocZipCd = par_lossLocZipCd;
    }

    public void setLossReportedDt(String newLossReportedDt) {
        lossReportedDt = newLossReportedDt;
    }

    public void setMajorClassCd(short newMajorClassCd) {
        majorClassCd = newMajorClassCd;
    }

    public void setOrgnlRecrdSrcCd(String newOrgnlRecrdSrcCd) {
        orgnlRecrdSrcCd = newOrgnlRecrdSrcCd;
    }

    public void setOrgnlValtnEffDt(Date newOrgnlValtnEffDt) {
        orgnlValtnEffDt = newOrgnlValtnEffDt;
    }

    public void setPayrollStateCd(short newPayrollStateCd) {
        payrollStateCd = newPayrollStateCd;
    }

    public void setPolCorctnStatCd(String newPolCorctnStatCd) {
        polCorctnStatCd = newPolCorctnStatCd;
    }

    public void setPolicyEfctvDt(Date newPolicyEfctvDt) {
        policyEfctvDt = newPolicyEfctvDt;
    }

    public void setPolicyNo(int newPolicyNo) {
        policyNo = newPolicyNo;
    }

    public void setQsirClmIn(String newQsirClmIn) {
        qsirClmIn = newQsirClmIn;
    }

    public void setReportLagMoCt(short par_reportLagMoCt) throws java.sql.SQLException {
        reportLagMoCt = par_reportLagMoCt;
    }

    public void setReportLagMoLimit(short newReportLagMoLimit) {
        // Compared with a strict greater-than, so use one less than the smallest lag that should
        // match.
        reportLagMoLimit = newReportLagMoLimit;
    }

    public void setSubrogationIn(String newSubrogationIn) {
        subrogationIn = newSubrogationIn;
    }

    public void setSymbolCreateDt(Date par_symbolCreateDt) throws java.sql.SQLException {
        symbolCreateDt = par_symbolCreateDt ;
    }

    public void setSymbolXpirDt(Date newSymbolXpirDt) {
        symbolXpirDt = newSymbolXpirDt;
    }

    public void setTpaId(short par_tpaId) throws java.sql.SQLException {
       // Bound as parameter 1 in all four queries, and overwritten by retrieve with each row's TPA
       // id.
       tpaId = par_tpaId;
    }

    public void setTrnsctnTypeCd(short newTrnsctnTypeCd) {
        trnsctnTypeCd = newTrnsctnTypeCd;
    }

    public void setUniqueClaimIn(String par_uniqueClaimIn) throws java.sql.SQLException {
        uniqueClaimIn = par_uniqueClaimIn;
    }

    public void setValuationEfctvDt(Date newValuationEfctvDt) {
        valuationEfctvDt = newValuationEfctvDt;
    }

    public void setValuationXpiryDt(Date newValuationXpiryDt) {
        // retrieve overwrites this from column 23 on every row.
        valuationXpiryDt = newValuationXpiryDt;
    }

/**
 * The body is empty, so a call changes no field and runs no statement.
 */
public void update() throws SQLException {
}

}
