/*
 * Builds display rows for a paged claim listing from a PreUpdFatalClmJoinBean cursor. The caller
 * first sets a QueryParms, then calls populate or populateNegativePaidAmt; each creates a fresh
 * join bean, gives it the connection, input sequence and page size, runs one query and moves to
 * the start row when that row is positive. Each next() call then advances the cursor and, if a row
 * was read, copies its numeric values into the formatted* fields and re-renders them as display
 * strings. The string getters therefore show the current row only after a successful next().
 */
package tpair1.preprocessing.uibeans;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import tpair1.cmpcls.grp8.PreUpdFatalClmJoinBean;
import tpair1.common.QueryParms;

public class PreUpdFatalClmDetUiBean 
{
	/**
	 * Cursor over the query result; it stays null until populate or populateNegativePaidAmt runs,
	 * so next() and getPrimaryKey() depend on one of them being called first.
	 */
	private PreUpdFatalClmJoinBean preUpdFatalClmJoinBean;
	
	/**
	 * Each formatted* field holds the raw number read from the current row, and the String field
	 * after it holds that number as rendered by setFormattedValues.
	 */
	private short formattedtpaId = 0;
	private String tpaId;
	
	private String clientCd;
	private String branchNo;
		
	private String caseNo;
	private short formattedcaseSymbolNo = 0;
	private String caseSymbolNo;
	
	private short formattedaccidentStateCd = 0;
	private String accidentStateCd;
	
	private short formattedpayrollStateCd = 0;
	private String payrollStateCd;

	private short formattedmajorClassCd = 0;
	private String majorClassCd;
	
	private Date accidentDt;
	
	private short formattedclmSymbolStatCd = 0;
	private String clmSymbolStatCd;
	
	private String insuredNm;
	
	private int formattedpolicyNo = 0;
	private String policyNo;
	
	private int formattedcontractNo = 0;
	private String contractNo;
	
	private String tpaClaimNo; 
	
	private String claimantLastNm; 
	
	private String claimantFirstNm; 
	
	private Date accountDt; 
	
	private short formattedtrnsctnTypeCd = 0;
	private String trnsctnTypeCd;
	
	private double formattedinBiPtdAm = 0.0;
	private String inBiPtdAm;
	
	private double formattedmdPdPtdAm = 0.0;
	private String mdPdPtdAm;
	
	private double formattedxpnsPtdAm = 0.0;
	private String xpnsPtdAm;
	
	private double formattedrcvryToDtAm = 0.0;
	private String rcvryToDtAm;
	
	private double formattedtotalPtdAm = 0.0;
	private String totalPtdAm;
	
	private double formattedcalcInBiPtdAm = 0.0;
	private String calcInBiPtdAm;
	
	private double formattedcalcMdPdPtdAm = 0.0;
	private String calcMdPdPtdAm;
	
	private double formattedcalcXpnsPtdAm = 0.0;
	private String calcXpnsPtdAm;
	
	private double formattedcalcRcvyToDtAm = 0.0;
	private String calcRcvyToDtAm;
	
	private double formattedcalcTotPtdAm = 0.0;
	private String calcTotPtdAm;
	
	private double formattedinBiIncurredAm = 0.0;
	private String inBiIncurredAm;
	
	private double formattedmdPdIncurredAm = 0.0;
	private String mdPdIncurredAm;
	
	private double formattedxpnsIncurredAm = 0.0;
	private String xpnsIncurredAm;
	
	private int formattedauditTrailId = 0;
	private String auditTrailId;
	
	/**
	 * Must be set before either populate method, since both read the connection, input sequence,
	 * page size and start row from it and would throw NullPointerException if it were null.
	 */
	private QueryParms queryParms;
	
	private String errormsg;
	
	/**
	 * Numeric display fields start as "0" and text fields as "", so a page rendered before any row
	 * is read shows zeros and blanks; the two date fields and the join bean stay null.
	 */
	public PreUpdFatalClmDetUiBean()
	{
		formattedtpaId = 0;
		tpaId = "0";
		clientCd = "";
		branchNo = "";
		
		caseNo = "";
		formattedcaseSymbolNo = 0;
		caseSymbolNo = "0";
		
		formattedaccidentStateCd = 0;
		accidentStateCd = "0";
		
		formattedpayrollStateCd = 0;
		payrollStateCd = "0";

		formattedmajorClassCd = 0;
		majorClassCd = "0";
		
		formattedclmSymbolStatCd = 0;
		clmSymbolStatCd = "0";
		
		insuredNm = "";
		
		formattedpolicyNo = 0;
		policyNo = "0";
		
		formattedcontractNo = 0;
		contractNo = "0";
		
		tpaClaimNo = "";
		claimantLastNm = ""; 
		claimantFirstNm = ""; 
		
		formattedtrnsctnTypeCd = 0;
		trnsctnTypeCd = "0";
		
		formattedinBiPtdAm = 0.0;
		inBiPtdAm = "0";
		
		formattedmdPdPtdAm = 0.0;
		mdPdPtdAm = "0";
		
		formattedxpnsPtdAm = 0.0;
		xpnsPtdAm = "0";
		
		formattedrcvryToDtAm = 0.0;
		rcvryToDtAm = "0";
		
		formattedtotalPtdAm = 0.0;
		totalPtdAm = "0";
		
		formattedcalcInBiPtdAm = 0.0;
		calcInBiPtdAm = "0";
		
		formattedcalcMdPdPtdAm = 0.0;
		calcMdPdPtdAm = "0";
		
		formattedcalcXpnsPtdAm = 0.0;
		calcXpnsPtdAm = "0";
		
		formattedcalcRcvyToDtAm = 0.0;
		calcRcvyToDtAm = "0";
		
		formattedcalcTotPtdAm = 0.0;
		calcTotPtdAm = "0";
		
		formattedinBiIncurredAm = 0.0;
		inBiIncurredAm = "0";
		
		formattedmdPdIncurredAm = 0.0;
		mdPdIncurredAm = "0";
		
		formattedxpnsIncurredAm = 0.0;
		xpnsIncurredAm = "0";
		
		formattedauditTrailId = 0;
		auditTrailId = "0";
		
		errormsg = "";
		
	}

    /**
     * Renders amounts with exactly two decimal places in the default locale's style; in a locale
     * such as US English, 1234.5 becomes "1,234.50" and -20 becomes "-20.00".
     */
    public String formatNumber(double number) 
    {
    	// A new formatter is built on every call, so changing its digit limits affects no other
    	// call.
    	DecimalFormat df = (DecimalFormat)DecimalFormat.getInstance();
    	df.setMinimumFractionDigits(2);
    	df.setMaximumFractionDigits(2);
        return df.format(number);
    }
    
    /**
     * Used for the short and int identifier fields (a short argument widens to int, which Java
     * prefers over double); the default instance groups digits, so 1234567 becomes "1,234,567" in
     * a US-style locale.
     */
    public String formatNumber(int number) 
    {
    	return NumberFormat.getInstance().format(number);
    }
    
	/**
	 * Returns false with every field left as it was once the cursor has no more rows, so the last
	 * row read stays visible.
	 */
	public boolean next() throws Exception 
	{
		boolean result;

		result = preUpdFatalClmJoinBean.next();
		if (result == false) 
		{  
			return (false);
		} 
		
		// Raw values must be copied before setFormattedValues runs, because that method formats
		// only the formatted* fields and would otherwise render the previous row.
		populateFromJoinBean();
		setFormattedValues();
		
		return (true);
	}

	/**
	 * Any exception from the join bean propagates unchanged, whereas populateNegativePaidAmt
	 * prints it and wraps it.
	 */
	public void populate() throws Exception 
	{
		preUpdFatalClmJoinBean = new PreUpdFatalClmJoinBean();
		preUpdFatalClmJoinBean.setConnection(queryParms.getConn());
		preUpdFatalClmJoinBean.setInputSqn(queryParms.getInputSqn());
		preUpdFatalClmJoinBean.setPageSize(queryParms.getPageSize());
		preUpdFatalClmJoinBean.findByInputSqn();
		
		// A start row of zero or less leaves the cursor where the query left it, so the first
		// next() reads the first row; a positive value jumps with absolute() before next() moves
		// on again.
		if (queryParms.getStartRow() > 0) 
		{
			preUpdFatalClmJoinBean.absolute(queryParms.getStartRow());
		}
		return;
	}
	
	/**
	 * Same setup as populate but runs the negative paid amount query instead; any failure is
	 * printed and rethrown wrapped in a plain Exception whose cause is the original.
	 */
	public void populateNegativePaidAmt() throws Exception 
	{
		try
		{
			preUpdFatalClmJoinBean = new PreUpdFatalClmJoinBean();
			preUpdFatalClmJoinBean.setConnection(queryParms.getConn());
			preUpdFatalClmJoinBean.setInputSqn(queryParms.getInputSqn());
			preUpdFatalClmJoinBean.setPageSize(queryParms.getPageSize());
			preUpdFatalClmJoinBean.findByNegativePaidAmt();
			
			if (queryParms.getStartRow() > 0) 
			{
				preUpdFatalClmJoinBean.absolute(queryParms.getStartRow());
			}
			return;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new Exception(e);
		}
	}
	
	/**
	 * Called only from next(), after populateFromJoinBean has loaded the raw values for the row.
	 */
	private void setFormattedValues()
	{
		// The short tpaId is cast to int explicitly; the other short fields reach
		// formatNumber(int) by widening, which gives the same result.
		setTpaId(formatNumber((int)formattedtpaId));
		// setCaseSymbolNo and setMajorClassCd also zero-pad the text, so a case symbol of 5 is
		// stored as "005"; a grouped value such as "1,234" is five characters long and stays as it
		// is.
		setCaseSymbolNo(formatNumber(formattedcaseSymbolNo));
		setAccidentStateCd(formatNumber(formattedaccidentStateCd));
		setPayrollStateCd(formatNumber(formattedpayrollStateCd));
		setMajorClassCd(formatNumber(formattedmajorClassCd));
		setClmSymbolStatCd(formatNumber(formattedclmSymbolStatCd));
		// Policy and contract numbers get locale digit grouping too, since they pass through
		// formatNumber(int).
		setPolicyNo(formatNumber(formattedpolicyNo));
		setContractNo(formatNumber(formattedcontractNo));
		setTrnsctnTypeCd(formatNumber(formattedtrnsctnTypeCd));
		
		// Paid, calculated and incurred amounts all use the two-decimal overload, so 0 renders as
		// "0.00" rather than the constructor's default "0".
		setInBiPtdAm(formatNumber(formattedinBiPtdAm));
		setMdPdPtdAm(formatNumber(formattedmdPdPtdAm));
		setXpnsPtdAm(formatNumber(formattedxpnsPtdAm));
		setRcvryToDtAm(formatNumber(formattedrcvryToDtAm));
		setTotalPtdAm(formatNumber(formattedtotalPtdAm));
		
		setCalcInBiPtdAm(formatNumber(formattedcalcInBiPtdAm));
		setCalcMdPdPtdAm(formatNumber(formattedcalcMdPdPtdAm));
		setCalcXpnsPtdAm(formatNumber(formattedcalcXpnsPtdAm));
		setCalcRcvyToDtAm(formatNumber(formattedcalcRcvyToDtAm));
		setCalcTotPtdAm(formatNumber(formattedcalcTotPtdAm));
		
		setInBiIncurredAm(formatNumber(formattedinBiIncurredAm));
		setMdPdIncurredAm(formatNumber(formattedmdPdIncurredAm));
		setXpnsIncurredAm(formatNumber(formattedxpnsIncurredAm));
		
		setAuditTrailId(formatNumber(formattedauditTrailId));
	}

	/**
	 * Copies numbers into the formatted* fields but does not render them, so calling this by
	 * itself leaves the numeric display strings showing the previous row until setFormattedValues
	 * runs.
	 */
	public void populateFromJoinBean() 
	{
		formattedaccidentStateCd = preUpdFatalClmJoinBean.getAccidentStateCd();
		formattedauditTrailId = preUpdFatalClmJoinBean.getAuditTrailId();
		// Each amount is read as an object and converted with doubleValue(), so a null amount from
		// the join bean would throw NullPointerException here.
		formattedcalcInBiPtdAm = preUpdFatalClmJoinBean.getCalcInBiPtdAm().doubleValue();
		formattedcalcMdPdPtdAm = preUpdFatalClmJoinBean.getCalcMdPdPtdAm().doubleValue();
		formattedcalcRcvyToDtAm = preUpdFatalClmJoinBean.getCalcRcvyToDtAm().doubleValue();
		formattedcalcTotPtdAm = preUpdFatalClmJoinBean.getCalcTotPtdAm().doubleValue();
		formattedcalcXpnsPtdAm = preUpdFatalClmJoinBean.getCalcXpnsPtdAm().doubleValue();
		
		formattedcaseSymbolNo = preUpdFatalClmJoinBean.getCaseSymbolNo();
		formattedclmSymbolStatCd = preUpdFatalClmJoinBean.getClmSymbolStatCd();
		formattedcontractNo = preUpdFatalClmJoinBean.getContractNo();
		
		formattedinBiIncurredAm = preUpdFatalClmJoinBean.getInBiIncurredAm().doubleValue();
		formattedinBiPtdAm = preUpdFatalClmJoinBean.getInBiPtdAm().doubleValue();
		
		formattedmajorClassCd = preUpdFatalClmJoinBean.getMajorClassCd();
		formattedmdPdIncurredAm = preUpdFatalClmJoinBean.getMdPdIncurredAm().doubleValue();
		formattedmdPdPtdAm = preUpdFatalClmJoinBean.getMdPdPtdAm().doubleValue();
		formattedpayrollStateCd = preUpdFatalClmJoinBean.getPayrollStateCd();
		formattedpolicyNo = preUpdFatalClmJoinBean.getPolicyNo();
		
		formattedrcvryToDtAm = preUpdFatalClmJoinBean.getRcvryToDtAm().doubleValue();
		formattedtotalPtdAm = preUpdFatalClmJoinBean.getTotalPtdAm().doubleValue();
		// tpaClaimNo is the only text field assigned directly rather than through its setter; the
		// setter does nothing more, so the result is the same.
		tpaClaimNo = preUpdFatalClmJoinBean.getTpaClaimNo();
		formattedtpaId = preUpdFatalClmJoinBean.getTpaId();
		formattedtrnsctnTypeCd = preUpdFatalClmJoinBean.getTrnsctnTypeCd();
		
		formattedxpnsIncurredAm = preUpdFatalClmJoinBean.getXpnsIncurredAm().doubleValue();
		formattedxpnsPtdAm = preUpdFatalClmJoinBean.getXpnsPtdAm().doubleValue();	
		
		// Dates and text values need no formatting and go straight to their display fields.
		setAccidentDt(preUpdFatalClmJoinBean.getAccidentDt());
		setAccountDt(preUpdFatalClmJoinBean.getAccountDt());
		setBranchNo(preUpdFatalClmJoinBean.getBranchNo());
		setCaseNo(preUpdFatalClmJoinBean.getCaseNo());
		setClaimantFirstNm(preUpdFatalClmJoinBean.getClaimantFirstNm());
		setClaimantLastNm(preUpdFatalClmJoinBean.getClaimantLastNm());
		setClientCd(preUpdFatalClmJoinBean.getClientCd());
		setInsuredNm(preUpdFatalClmJoinBean.getInsuredNm());
		// The error message comes from the join bean for each row, replacing the constructor's
		// empty default.
		setErrorMsg(preUpdFatalClmJoinBean.getErrorMsg());
	}
	
	public QueryParms getQueryParms() 
	{
		return queryParms;
	}
	
	public void setQueryParms(QueryParms parms) 
	{
		queryParms = parms;
	}

	public String getAccidentStateCd() {
		return accidentStateCd;
	}

	public String getAuditTrailId() {
		return auditTrailId;
	}

	public String getBranchNo() {
		return branchNo;
	}

	public String getCalcInBiPtdAm() {
		return calcInBiPtdAm;
	}

	public String getCalcMdPdPtdAm() {
		return calcMdPdPtdAm;
	}

	public String getCalcRcvyToDtAm() {
		return calcRcvyToDtAm;
	}

	public String getCalcTotPtdAm() {
		return calcTotPtdAm;
	}

	public String getCalcXpnsPtdAm() {
		return calcXpnsPtdAm;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getCaseSymbolNo() {
		return caseSymbolNo;
	}

	public String getClaimantFirstNm() {
		return claimantFirstNm;
	}

	public String getClaimantLastNm() {
		return claimantLastNm;
	}

	public String getClientCd() {
		return clientCd;
	}

	public String getClmSymbolStatCd() {
		return clmSymbolStatCd;
	}

	public String getContractNo() {
		return contractNo;
	}

	public String getInBiIncurredAm() {
		return inBiIncurredAm;
	}

	public String getInBiPtdAm() {
		return inBiPtdAm;
	}

	public String getInsuredNm() {
		return insuredNm;
	}

	public String getMajorClassCd() {
		return majorClassCd;
	}

	public String getMdPdIncurredAm() {
		return mdPdIncurredAm;
	}

	public String getMdPdPtdAm() {
		return mdPdPtdAm;
	}

	public String getPayrollStateCd() {
		return payrollStateCd;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public String getRcvryToDtAm() {
		return rcvryToDtAm;
	}

	public String getTotalPtdAm() {
		return totalPtdAm;
	}

	public String getTpaClaimNo() {
		return tpaClaimNo;
	}

	public String getTpaId() {
		return tpaId;
	}

	public String getTrnsctnTypeCd() {
		return trnsctnTypeCd;
	}

	public String getXpnsIncurredAm() {
		return xpnsIncurredAm;
	}

	public String getXpnsPtdAm() {
		return xpnsPtdAm;
	}

	public void setAccidentStateCd(String parmAccidentStateCd) {
		accidentStateCd = parmAccidentStateCd;
	}

	public void setAuditTrailId(String parmAuditTrailId) {
		auditTrailId = parmAuditTrailId;
	}

	public void setBranchNo(String parmBranchNo) {
		branchNo = parmBranchNo;
	}

	public void setCalcInBiPtdAm(String parmCalcInBiPtdAm) {
		calcInBiPtdAm = parmCalcInBiPtdAm;
	}

	public void setCalcMdPdPtdAm(String parmCalcMdPdPtdAm) {
		calcMdPdPtdAm = parmCalcMdPdPtdAm;
	}

	public void setCalcRcvyToDtAm(String parmCalcRcvyToDtAm) {
		calcRcvyToDtAm = parmCalcRcvyToDtAm;
	}

	public void setCalcTotPtdAm(String parmCalcTotPtdAm) {
		calcTotPtdAm = parmCalcTotPtdAm;
	}

	public void setCalcXpnsPtdAm(String parmCalcXpnsPtdAm) {
		calcXpnsPtdAm = parmCalcXpnsPtdAm;
	}

	public void setCaseNo(String parmCaseNo) {
		caseNo = parmCaseNo;
	}

	public void setCaseSymbolNo(String parmCaseSymbolNo) 
	{
		// Padding happens on every set, so values passed in directly by callers are padded as
		// well, e.g. "12" becomes "012".
		caseSymbolNo = getDisplayFormat(parmCaseSymbolNo);
	}

	public void setClaimantFirstNm(String parmClaimantFirstNm) {
		claimantFirstNm = parmClaimantFirstNm;
	}

	public void setClaimantLastNm(String parmClaimantLastNm) {
		claimantLastNm = parmClaimantLastNm;
	}

	public void setClientCd(String parmClientCd) {
		clientCd = parmClientCd;
	}

	public void setClmSymbolStatCd(String parmClmSymbolStatCd) {
		clmSymbolStatCd = parmClmSymbolStatCd;
	}

	public void setContractNo(String parmContractNo) {
		contractNo = parmContractNo;
	}

	public void setInBiIncurredAm(String parmInBiIncurredAm) {
		inBiIncurredAm = parmInBiIncurredAm;
	}

	public void setInBiPtdAm(String parmInBiPtdAm) {
		inBiPtdAm = parmInBiPtdAm;
	}

	public void setInsuredNm(String parmInsuredNm) {
		insuredNm = parmInsuredNm;
	}

	public void setMajorClassCd(String parmMajorClassCd) 
	{
		// Same three-character padding as the case symbol, e.g. "7" becomes "007".
		majorClassCd = getDisplayFormat(parmMajorClassCd);
	}

	public void setMdPdIncurredAm(String parmMdPdIncurredAm) {
		mdPdIncurredAm = parmMdPdIncurredAm;
	}

	public void setMdPdPtdAm(String parmMdPdPtdAm) {
		mdPdPtdAm = parmMdPdPtdAm;
	}

	public void setPayrollStateCd(String parmPayrollStateCd) {
		payrollStateCd = parmPayrollStateCd;
	}

	public void setPolicyNo(String parmPolicyNo) {
		policyNo = parmPolicyNo;
	}

	public void setRcvryToDtAm(String parmRcvryToDtAm) {
		rcvryToDtAm = parmRcvryToDtAm;
	}

	public void setTotalPtdAm(String parmTotalPtdAm) {
		totalPtdAm = parmTotalPtdAm;
	}

	public void setTpaClaimNo(String parmTpaClaimNo) {
		tpaClaimNo = parmTpaClaimNo;
	}

	public void setTpaId(String parmTpaId) {
		tpaId = parmTpaId;
	}

	public void setTrnsctnTypeCd(String parmTrnsctnTypeCd) {
		trnsctnTypeCd = parmTrnsctnTypeCd;
	}

	public void setXpnsIncurredAm(String parmXpnsIncurredAm) {
		xpnsIncurredAm = parmXpnsIncurredAm;
	}

	public void setXpnsPtdAm(String parmXpnsPtdAm) {
		xpnsPtdAm = parmXpnsPtdAm;
	}
	
	public Date getAccidentDt() {
		return accidentDt;
	}

	public Date getAccountDt() {
		return accountDt;
	}

	public void setAccidentDt(Date parmAccidentDt) {
		accidentDt = parmAccidentDt;
	}

	public void setAccountDt(Date parmAccountDt) {
		accountDt = parmAccountDt;
	}

	public String getErrorMsg() {
		return errormsg;
	}

	public void setErrorMsg(String parmErrorMsg) {
		errormsg = parmErrorMsg;
	}
	
	// Left-pads one- and two-character codes with zeros to three characters
	public String getDisplayFormat(String parmDisplayFormat)
	{
	   // Only lengths one and two are padded; an empty string or one of three or more characters
	   // is returned as it is, and a null argument throws NullPointerException.
	   if(parmDisplayFormat.length()==1)
		   parmDisplayFormat = "00" + parmDisplayFormat;
	   else if(parmDisplayFormat.length()==2)
		   parmDisplayFormat = "0" + parmDisplayFormat;
	   
	   return parmDisplayFormat;
	}
	
	/**
	 * Joins the input sequence and the fatal claim sequence with a colon, e.g. 12 and 345 give
	 * "12:345"; this needs a populate call first so the join bean exists.
	 */
	public String getPrimaryKey()
	{
		return String.valueOf(preUpdFatalClmJoinBean.getInputSqn())
							+ ":" + String.valueOf(preUpdFatalClmJoinBean.getFatalClaimSqn());
	}
}
