/*
 * Loads the reporting detail for one claim symbol from ULOSS_RPT_CLM_DET, picking up policy,
 * contract, workers' comp and history values through correlated subqueries. The caller sets the
 * five key fields and the connection, then calls findAllByClaimKey. That call prepares the
 * statement once, binds the keys and leaves the result set in the inherited rs. retrieve copies a
 * row's 30 columns into the fields by position, and the getters expose them. update does nothing,
 * so the bean only reads.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

/**
 * String fields start as empty strings, but retrieve overwrites them with whatever getString
 * returns, which is null for an SQL NULL. accountNo, quadNo, contractNo and policyNo have no
 * initializer, so they stay null until a row is read.
 */
public class ClmSymbolJoinBean extends Super2Bean {


    /**
     * tpaId, clientCd, branchNo, caseNo and caseSymbolNo form the lookup key bound as parameters 1
     * to 5; retrieve then replaces them with the row's own values.
     */
    private short tpaId;

    private String clientCd = "";

    private String branchNo = "";

    private String caseNo = "";

    private short caseSymbolNo;

    private java.sql.Date valuationXpiryDt;

    private short majorClassCd;

    private String lobCd = "";

    /**
     * Holds the combined "state text/code" column: the trimmed state name, a slash, then
     * characters 4 and 5 of DIGITS(code). For example, if DIGITS yields "00012", the suffix is
     * "12".
     */
    private String accidentStateCd = "";

    private String payrollStateCd = "";

    private java.sql.Date accidentDt;

    /**
     * Read with getString, so the value is the driver's text form of the column rather than a
     * Date.
     */
    private String lossReportedDt = "";

    private String claimantNm = "";

    private String clntLocCd = "";

    /**
     * Null when the row's POL_CORCTN_STAT_CD is 'S'; otherwise it comes from the contract linked
     * to the row's policy number and effective date.
     */
    private String accountNo;

    private String quadNo;

    private java.sql.Date contractXpirtnDt;
	
	private String NCCIClsfctnCd = "";

	private String NCCIAccidentCd = "";

	private String injuryCd = "";

	private String anatomyCd = "";

	private String contractNo;

	private java.sql.Date contractEfctvDt;
    
    /**
     * For status 'S' the query returns 0 instead of null, so this becomes "0" rather than null.
     */
    private String policyNo;
    
    private java.sql.Date policyEfctvDt;
    
    private java.sql.Date policyXpirtnDt;
    
    private String issuingCoCd = "";

	/**
	 * Holds "Claims Made" for trigger 'C', "Occurrence" for 'O', an empty string for any other
	 * trigger, and null when the correction status is 'S'.
	 */
	private String covgTriggerCd = "";

	/**
	 * Comes from the TWC_HISTORY row carrying the open-ended valuation expiry literal. Unlike the
	 * other workers' comp codes, it is not restricted to LOB 'WC'.
	 */
	private String lossCovgCd = "";

    private java.sql.Date symbolCreateDt;

    /**
     * Holds "Closed" only when CLAIM_STATUS is 'C'; any other value, including NULL, gives "Open",
     * because a NULL comparison falls to the ELSE branch.
     */
    private String claimStatus = "";

    /**
     * Must be set through setConnection before the first findAllByClaimKey. The statement is
     * prepared against whichever connection is current at that first call.
     */
    private Connection theConnection;

    private PreparedStatement clmSymbolJoinPrepStmt;

    /**
     * Once true, later calls reuse the existing statement and only rebind parameters, so a
     * connection set afterwards is not picked up.
     */
    private boolean prepStmtFlag = false;

	/**
	 * Selects 30 columns whose order must match the positions read in retrieve. The four TWC_LIAB
	 * codes return an empty string unless LOB_CD is 'WC', and the policy and contract values
	 * return null (policy number 0) when POL_CORCTN_STAT_CD is 'S'. Each scalar subquery must
	 * yield at most one row or the database raises an error. Only the detail row whose valuation
	 * expiry equals TpairConstants.DEFAULT_EXP_DATE matches.
	 */
	private String clmSymbolJoinSQL =
		" SELECT " +
		" a.TPA_ID \"TPA ID \", a.CLIENT_CD \"CLIENT CD.\", a.BRANCH_NO \"BRANCH NO\", a.CASE_NO \"CASE NO\", a.CASE_SYMBOL_NO \"SYMBOL NO\", a.MAJOR_CLASS_CD \"MAJOR CLASS CD.\", a.LOB_CD \"LOB\", " +
		" rtrim(a.ACCIDENT_STATE)|| '/' || substr(digits(a.ACCIDENT_STATE_CD),4,2) \"ACCIDENT STATE\", " +
		" rtrim(a.PAYROLL_STATE) || '/' || substr(digits(a.PAYROLL_STATE_CD),4,2) \"COVERAGE STATE\", a.ACCIDENT_DT \"ACCIDENT DATE\", a.LOSS_REPORTED_DT \"LOSS REPORTED DT.\", " +
		" a.CLAIMANT_NM \"CLAIMANT NM\", a.CLNT_LOC_CD \"CLIENT LOC CD\", a.SYMBOL_CREATE_DT \"SYMBOL CREATE DT.\", " +
		
		" case when a.POL_CORCTN_STAT_CD='S' then null else " +
		" (SELECT ACCOUNT_NO  FROM " +
		" VCONTRACT_CURRENT " +
		" WHERE (CONTRACT_NO, CONTRACT_EFCTV_DT) IN " +
		" (SELECT CONTRACT_NO, CONTRACT_EFCTV_DT FROM " +
		" VPOLICY_CURRENT WHERE " +
		" POLICY_NO " + " = a.POLICY_NO AND POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)) end " +
		" \"ACCOUNT NO\", " +
		" " +
		" case when a.POL_CORCTN_STAT_CD='S' then null else " +
		" (SELECT QUAD_NO " +
		" FROM VCONTRACT_CURRENT " +
		" WHERE (CONTRACT_NO, CONTRACT_EFCTV_DT) IN " +
		" (SELECT CONTRACT_NO, CONTRACT_EFCTV_DT FROM " +
		" VPOLICY_CURRENT WHERE " +
		" POLICY_NO " + " = a.POLICY_NO AND POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)) end " +
		" \"QUADRANT NO\", " +
		" case when a.POL_CORCTN_STAT_CD='S' then null else " +
		" (SELECT CNTRCT_XPIRTN_DT " +
		" FROM VCONTRACT_CURRENT " +
		" WHERE (CONTRACT_NO, CONTRACT_EFCTV_DT) IN " +
		" (SELECT CONTRACT_NO, CONTRACT_EFCTV_DT FROM " +
		" VPOLICY_CURRENT WHERE " +
		" POLICY_NO " + " = a.POLICY_NO AND POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)) end " +
		" \"CONTRACT EXPIRATION DATE\", "+
		
		// NCCI Classfication Code
		" case when a.LOB_CD='WC' then " +
		" (SELECT "+
		" substr(digits(c.NCCI_CLSFCTN_CD),2,4) " +
		" FROM " +
		" TWC_LIAB c " +
		" WHERE " +
		" a.TPA_ID = c.TPA_ID AND " +		
		" a.CLIENT_CD = c.CLIENT_CD AND " +
		" a.BRANCH_NO = c.BRANCH_NO AND " +
		" a.CASE_NO = c.CASE_NO AND a.CASE_SYMBOL_NO = c.CASE_SYMBOL_NO AND " +
		" a.SYMBOL_CREATE_DT = c.SYMBOL_CREATE_DT ) " +
		" else ''	" +
		" end \"NCCI CLSFCTN CD\", "+
		
		// NCCI Accident Code
		" case when a.LOB_CD='WC' then " +
		" (SELECT "+
		" substr(digits(c.NCCI_ACCIDENT_CD),4,2) " +
		" FROM " +
		" TWC_LIAB c " +
		" WHERE " +
		" a.TPA_ID = c.TPA_ID AND " +		
		" a.CLIENT_CD = c.CLIENT_CD AND " +
		" a.BRANCH_NO = c.BRANCH_NO AND " +
		" a.CASE_NO = c.CASE_NO AND a.CASE_SYMBOL_NO = c.CASE_SYMBOL_NO AND " +
		" a.SYMBOL_CREATE_DT = c.SYMBOL_CREATE_DT ) " +
		" else ''	" +		
		" end \"NCCI ACCIDENT CD\", "+
		
		// Injury Code
		" case when a.LOB_CD='WC' then " +
		" (SELECT "+
		" c.INJURY_CD " +
		" FROM " +
		" TWC_LIAB c " +
		" WHERE " +
		" a.TPA_ID = c.TPA_ID AND " +		
		" a.CLIENT_CD = c.CLIENT_CD AND " +
		" a.BRANCH_NO = c.BRANCH_NO AND " +
		" a.CASE_NO = c.CASE_NO AND a.CASE_SYMBOL_NO = c.CASE_SYMBOL_NO AND " +
		" a.SYMBOL_CREATE_DT = c.SYMBOL_CREATE_DT ) " +
		" else ''	" +		
		" end \"INJURY CD\", "+
		
		// Anatomy Code
		" case when a.LOB_CD='WC' then " +
		" (SELECT "+
		" substr(digits(c.ANATOMY_CD),3,3) " +
		" FROM " +
		" TWC_LIAB c " +
		" WHERE " +
		" a.TPA_ID = c.TPA_ID AND " +		
		" a.CLIENT_CD = c.CLIENT_CD AND " +
		" a.BRANCH_NO = c.BRANCH_NO AND " +
		" a.CASE_NO = c.CASE_NO AND a.CASE_SYMBOL_NO = c.CASE_SYMBOL_NO AND " +
		" a.SYMBOL_CREATE_DT = c.SYMBOL_CREATE_DT ) " +
		" else ''	" +		
		" end \"ANATOMY CD\", "+		
		
 		" case when a.POL_CORCTN_STAT_CD='S' then null else " +
		" (SELECT substr(digits(CONTRACT_NO),5,6)" +
		" FROM VPOLICY_CURRENT" +
		" WHERE POLICY_NO = a.POLICY_NO AND POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)  end \"CONTRACT NO\","+
		" case when a.POL_CORCTN_STAT_CD='S' then null else " + 
		" (SELECT CONTRACT_EFCTV_DT " +
		" FROM VPOLICY_CURRENT" +
		" WHERE POLICY_NO = a.POLICY_NO AND POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)  end \"CONTRACT EFF DATE\","+
		
		" case when a.POL_CORCTN_STAT_CD='S' then 0 else a.POLICY_NO end \"POLICY No.\", " +
 		" case when a.POL_CORCTN_STAT_CD='S' then null else a.POLICY_EFCTV_DT end \"POLICY EFFECTIVE DT\", "+
 		" case when a.POL_CORCTN_STAT_CD='S' then null else " +
 		" (SELECT POLICY_XPIRTN_DT " +
		" FROM VPOLICY_CURRENT" +
		" WHERE POLICY_NO = a.POLICY_NO AND POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)  end \"POLICY EXPIRATION DATE\", "+
		" case when a.POL_CORCTN_STAT_CD='S' then null else " +
		" (SELECT substr(digits(ISSUING_CO_CD),3,3)" +
		" FROM VPOLICY_CURRENT" +
		" WHERE POLICY_NO = a.POLICY_NO AND POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)  end \"ISSUING CO.\","+
		" case when a.POL_CORCTN_STAT_CD='S' then null else " + 
		" case when (SELECT COVG_TRIGGER_CD" +
		" FROM VPOLICY_CURRENT" +
		" WHERE POLICY_NO = a.POLICY_NO AND " +
		" POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)='C' then 'Claims Made' else " + 
		" case when (SELECT COVG_TRIGGER_CD" +
		" FROM VPOLICY_CURRENT" +
		" WHERE POLICY_NO = a.POLICY_NO AND " +
		" POLICY_EFCTV_DT = a.POLICY_EFCTV_DT)='O' then 'Occurrence' " + 
		" else '' end end end \"COVERAGE TRIGGER CD.\", " +
		
		// Loss Coverage Code
		" (SELECT "+
		" substr(digits(c.LOSS_COVERAGE_CD),4,2) " +
		" FROM " +
		" TWC_HISTORY c " +
		" WHERE " +
		" a.TPA_ID = c.TPA_ID AND " +		
		" a.CLIENT_CD = c.CLIENT_CD AND " +
		" a.BRANCH_NO = c.BRANCH_NO AND " +
		" a.CASE_NO = c.CASE_NO AND a.CASE_SYMBOL_NO = c.CASE_SYMBOL_NO AND " +
		" a.SYMBOL_CREATE_DT = c.SYMBOL_CREATE_DT AND " + 
		" c.FINCL_VALTN_XPR_DT = '12/31/9999'  ) AS \"Loss Coverage Code\", " +
		// End of Loss Coverage Code
		
		" case when a.CLAIM_STATUS ='C' then 'Closed' else 'Open' end as \"Claim Status\" " + 
		
		" FROM " +	" ULOSS_RPT_CLM_DET a " +	" WHERE " +
		" a.TPA_ID = ? AND a.CLIENT_CD = ? AND a.BRANCH_NO = ? "+
		"AND a.CASE_NO = ? AND a.CASE_SYMBOL_NO = ? " +
		"AND a.FINCL_VALTN_XPR_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    /**
     * Runs the query for the current key fields and stores the open result set in rs without
     * reading any rows, so rows must be consumed afterwards, for example through retrieve. It
     * throws if the connection was never set.
     */
    public void findAllByClaimKey() throws SQLException {
        
        
        if (!prepStmtFlag) {
            clmSymbolJoinPrepStmt =
                theConnection.prepareStatement(clmSymbolJoinSQL);
            // HandleCount.add is called only in this branch, so it runs once per prepared
            // statement, not once per query.
            HandleCount.add();
            prepStmtFlag = true;
        }


        // Binding order follows the placeholders: TPA id, client, branch, case, symbol number.
        // Both short fields are bound with setShort.
        clmSymbolJoinPrepStmt.setShort(1, this.tpaId);
        clmSymbolJoinPrepStmt.setString(2, this.clientCd);
        clmSymbolJoinPrepStmt.setString(3, this.branchNo);
        clmSymbolJoinPrepStmt.setString(4, this.caseNo);
        clmSymbolJoinPrepStmt.setShort(5, this.caseSymbolNo);

        // The result goes to rs, which is inherited from Super2Bean rather than declared here.
        rs = clmSymbolJoinPrepStmt.executeQuery();


    }

    /**
     * Copies one row into the fields strictly by column index. Adding or reordering a select item
     * in clmSymbolJoinSQL shifts every later index here.
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {


        this.tpaId = rs.getShort(1);
        this.clientCd = rs.getString(2);
        this.branchNo = rs.getString(3);
        this.caseNo = rs.getString(4);
        this.caseSymbolNo = rs.getShort(5);
        this.majorClassCd = rs.getShort(6);
        this.lobCd = rs.getString(7);
        this.accidentStateCd = rs.getString(8);
        this.payrollStateCd = rs.getString(9);
        this.accidentDt = rs.getDate(10);
        this.lossReportedDt = rs.getString(11);
        this.claimantNm = rs.getString(12);
        this.clntLocCd = rs.getString(13);
        // Column 14 is the symbol create date, selected before the policy-derived columns, which
        // is why it is read ahead of accountNo despite its later field declaration.
        this.symbolCreateDt = rs.getDate(14);        
        this.accountNo = rs.getString(15);
        this.quadNo = rs.getString(16);
        this.contractXpirtnDt = rs.getDate(17);
        this.NCCIClsfctnCd = rs.getString(18);
        this.NCCIAccidentCd = rs.getString(19);
        this.injuryCd = rs.getString(20);
        this.anatomyCd = rs.getString(21);
        this.contractNo = rs.getString(22);
        this.contractEfctvDt = rs.getDate(23);
        // Column 24 is POLICY_NO or 0 and is read as a String, so a numeric policy number arrives
        // in its text form.
        this.policyNo = rs.getString(24);
        this.policyEfctvDt = rs.getDate(25);
        this.policyXpirtnDt = rs.getDate(26);
        this.issuingCoCd = rs.getString(27);
        this.covgTriggerCd = rs.getString(28);
        // Column 29 is null when no TWC_HISTORY row matches the key and the open-ended expiry.
        this.lossCovgCd = rs.getString(29);
        this.claimStatus = rs.getString(30);
		
    }

    /**
     * Intentionally a no-op; this bean only reads and never writes back to the database.
     */
    @Override
    public void update() {

        return;

    }

    public short getTpaId() {
        return tpaId;
    }

    public String getClientCd() {
        return clientCd;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public short getCaseSymbolNo() {
        return caseSymbolNo;
    }


    public short getMajorClassCd() {
        return majorClassCd;
    }

    public String getLobCd() {
        return lobCd;
    }

    public String getAccidentStateCd() {
        return accidentStateCd;
    }

    public String getPayrollStateCd() {
        return payrollStateCd;
    }

    public java.sql.Date getAccidentDt() {
        return accidentDt;
    }

    public String getLossReportedDt() {
        return lossReportedDt;
    }

    public String getClaimantNm() {
        return claimantNm;
    }

    public String getClntLocCd() {
        return clntLocCd;
    }

    
    
    public String getAccountNo() {
        return accountNo;
    }

    public String getQuadNo() {
        return quadNo;
    }

 	public java.sql.Date getContractXpirtnDt() {
		return contractXpirtnDt;
	}
	
	public String getNCCIClsfctnCd() {
		return NCCIClsfctnCd;
	}
	
	public String getNCCIAccidentCd() {
		return NCCIAccidentCd;
	}
	
	public String getInjuryCd() {
		return injuryCd;
	}
	
	public String getAnatomyCd() {
		return anatomyCd;
	}
	
	public String getContractNo(){
		return contractNo;
	}
	
	public Date getContractEfctvDt(){
		return contractEfctvDt;
	}

    public String getPolicyNo() {
        return policyNo;
    }

    public Date getPolicyEfctvDt() {
        return policyEfctvDt;
    }

    public Date getPolicyXpirtnDt() {
        return policyXpirtnDt;
    }

    public String getIssuingCoCd() {
        return issuingCoCd;
    }

    public String getCovgTriggerCd() {
        return covgTriggerCd;
    }
    
    public String getLossCovgCd() {
        return lossCovgCd;
    }
    
     public java.sql.Date getSymbolCreateDt() {
        return symbolCreateDt;
    }    
 
    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }

    public void setClientCd(String par_clientCd) {
        this.clientCd = par_clientCd;
    }

    public void setBranchNo(String par_branchNo) {
        this.branchNo = par_branchNo;
    }

    public void setCaseNo(String par_caseNo) {
        this.caseNo = par_caseNo;
    }

    public void setCaseSymbolNo(short par_caseSymbolNo) {
        this.caseSymbolNo = par_caseSymbolNo;
    }    


    /**
     * Only stores the reference; nothing is prepared until findAllByClaimKey runs.
     */
    public void setConnection(Connection theConn) {
        this.theConnection = theConn;
    }
    
    public String getClaimStatus() {
        return claimStatus;
    }       

}
