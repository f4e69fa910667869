/*
 * Builds display values for the claim rows of one excess invoice, one row at a time. The
 * constructor wires every bean and cache to a single connection. populate or search then opens a
 * result set of excess invoice rows, and a caller loops with hasMoreElements and next. Each next
 * copies the current row into fields, optionally looks up claim and loss advance data, and
 * recomputes the amount and share figures that the getters expose. Every row value lives in shared
 * fields, so the getters reflect only the row most recently read by next.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.UtilityFunctions;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.StateCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.ExcessClaimFilter;
import tpair1.common.structures.LossAdvanceFilter;

import tpair2.billing.bo.InvcCreateDtReader;
import tpair2.cmpcls.grp24.ClmBillInfBean;
import tpair2.cmpcls.grp24.ExcessInvoiceBean;
import tpair2.cmpcls.grp24.InvoiceBean;
import tpair2.cmpcls.grp24.InvoiceStatusBean;
import tpair2.cmpcls.grp24.LossAdvanceJoinSearchBean;
import tpair2.entityvo.grp24.ClmBillInfPK;
import tpair2.entityvo.grp24.ClmBillInfVO;
import tpair2.entityvo.grp24.ExcessInvoiceVO;
import tpair2.entityvo.grp24.InvoiceVO;
import tpair2.unifiedtable.uibeans.AccountDetailUIBean;
import tpair2.unifiedtable.uibeans.ClaimSymbolUIBean;

/**
 * Getters return values for the current row only, so read them after next and before the following
 * hasMoreElements.
 */
public class ExcessInvoiceUIBean  {

	private InvcCreateDtReader invcCreateDtReader;
	private ClmBillInfVO clmBillInfVO;
	private ExcessInvoiceVO excessInvoiceVO;
	private ClmBillInfPK clmBillInfPK;
	private LossAdvanceFilter lossAdvancefilter;
	private AccountDetailUIBean accountDetailUIBean;
    private ClaimSymbolUIBean claimSymbolUIBean;
    private InvoiceBean invoiceBean;
    private ClmBillInfBean clmBillInfBean;
    private InvoiceStatusBean invoiceStatusBean;
    private ExcessInvoiceBean excessInvoiceBean;
    private LossAdvanceJoinSearchBean lossAdvanceJoinSearchBean;
    private PaymentPlanCache paymentPlanCache;
    private ExpenseTypeCache expenseTypeCache;
    private StateCache stateCache;
    private TpaCache2 tpaCache2;
    /**
     * One connection shared by every bean, cache and reader created in the constructor.
     */
    private Connection theConn;
    private Date		policyEfctvDt;
    private Date		policyExprnDt;
    private Date 		valDt;
    private Date	 	dateOfLoss;
    private Date		contractEfctvDt;
    private Date		lossValuationDt;
    /**
     * quadNo and accountNo are set only in populate and passed to the account lookup for each row.
     */
    private short 	quadNo;
    private short	regionCd;
    private int		accountNo;
    private int		aigContractNo;
    private int		policyNo;
    /**
     * Set from the maximum row count for the invoice in populate; search does not change it.
     */
    private int		rowCount;
    /**
     * Starts as the invoice id from populate, then each row replaces it with that row's excess
     * invoice id before the invoice date is read.
     */
    private int		invoiceId;
    private double	paidThisMnthPerShare;
    private double	paidThisMnthIndemnity;
    private double	paidThisMnthTotal;
    private double	aigPerShare;
    private double	aigIndemnity;
    private double	aigALAE;
    private double	aigTotal;
    private double	pdToDtInsRetPerShare;
    private double	pdToDtInsRetIndemnity;
    private double	pdToDtInsRetALAE;
    private double	pdToDtAigSharePerShare;
    private double	pdToDtAigShareIndemnity;
    private double	pdToDtAigShareALAE;
    private double	pdToDtAigShareTotal;
    private double	netAmountDue;
    /**
     * Reset to 0 for each row and set only when a matching claim billing record is found, so it
     * stays 0 otherwise.
     */
    private double	lossAdvanceCredit;
    private double	paidThisMnthALAE;
    private double	pdToDtInsRetTotal;
    private double	insuredRetALAE;
    private double	insuredRetIndemnity;
    private double	insuredRetPerShare;
    private double	insuredRetTotal;
    private double	paidToDateALAE;
    private double	paidToDateIndemnity;
    private double	paidToDatePerShare;
    private double	paidToDateTotal;
    private String	invPfxCd;
    private String	stateOfOccurence;
    private String	mJC;
    private String	invoiceNo;
    private String	accountNm;
    private String	tpaClientCd;
    private String	invoiceDate;
    private String	tpaNm;
    private String	expenseType;
    private String	claimantNm;
    private String	expenseTypeDescription;
    private String	paymentPlanCd;
    private String	paymentPlanDescription;
    private String	tpairBranchCaseNo;
    private String	vsClaimNo;
    
    /**
     * Both flags default to true and decide in next whether the claim symbol and loss advance
     * lookups run.
     */
    private boolean				claimInfoNeeded	= true;
    private boolean				lossAdvDetailNeeded	= true;
    
    private short	aigvsBranchCd;
    private int		aigVsClaimNo;
    private String	branchNo;
    private String	caseNo;

    private ExcessClaimFilter	excessClaimFilter;
    private double excessLossCurntMthAmt;
    private double excessXpnsCurntMthAmt;
    private String fmtDateOfLoss;
    /**
     * Row position used by search; 0 or 1 leaves the cursor where find put it.
     */
    private int		startRow;
    private short	tpaId;
   
    public String getInvoiceNo() {
	return invoiceNo;
    }

    public String getAccountNm() {
	return accountNm;
    }

    public String getTpaClientCd() {
	return tpaClientCd;
    }

    public short getRegionCd() {
	return regionCd;
    }

    public String getTpaNm() {
	return tpaNm;
    }

    public String getExpenseType() {
	return expenseType;
    }

    public int getPolicyNo() {
	return policyNo;
    }

    public String getPaymentPlanCd() {
	return paymentPlanCd;
    }

    public String getClaimantNm() {
	return claimantNm;
    }

    public String getTpairBranchCaseNo() {
	return tpairBranchCaseNo;
    }

    public String getStateOfOccurence() {
	return stateOfOccurence;
    }

    public String getMJC() {
	return mJC;
    }

    public double getPaidThisMnthPershare() {
	return paidThisMnthPerShare;
    }

    public double getPaidThisMnthIndemnity() {
	return paidThisMnthIndemnity;
    }

    public double getPaidThisMnthALAE() {
	return paidThisMnthALAE;
    }

    public double getPaidThisMnthTotal() {
	return paidThisMnthTotal;
    }

    public double getInsuredRetPerShare() {
	return insuredRetPerShare;
    }

    public double getInsuredRetIndemnity() {
	return insuredRetIndemnity;
    }

    public double getInsuredRetALAE() {
	return insuredRetALAE;
    }

    public double getInsuredRetTotal() {
	return insuredRetTotal;
    }

    public double getAigPerShare() {
	return aigPerShare;
    }

    public double getAigIndemnity() {
	return aigIndemnity;
    }

    public double getAigALAE() {
	return aigALAE;
    }
    public double getAigTotal() {
	return aigTotal;
    }


    public double getPaidToDatePerShare() {
	return paidToDatePerShare;
    }

    public double getPaidToDateIndemnity() {
	return paidToDateIndemnity;
    }

    public double getPaidToDateALAE() {
	return paidToDateALAE;
    }

    public double getPaidToDateTotal() {
	return paidToDateTotal;
    }

    public double getPdToDtInsRetPerShare() {
	return pdToDtInsRetPerShare;
    }

    public double getPdToDtInsRetIndemnity() {
	return pdToDtInsRetIndemnity;
    }

    public double getPdToDtInsRetALAE() {
	return pdToDtInsRetALAE;
    }

    public double getPdToDtInsRetTotal() {
	return pdToDtInsRetTotal;
    }

    public double getPdToDtAigSharePerShare() {
	return pdToDtAigSharePerShare;
    }

    public double getPdToDtAigShareIndemnity() {
	return pdToDtAigShareIndemnity;
    }

    public double getPdToDtAigShareALAE() {
	return pdToDtAigShareALAE;
    }

    public double getPdToDtAigShareTotal() {
	return pdToDtAigShareTotal;
    }

    public double getNetAmountDue() {
	return netAmountDue;
    }

    /**
     * Returns what excessInvoiceBean.next() returns; next() then reads that bean's current VO, so
     * call this once before each next().
     */
    public boolean hasMoreElements() throws java.lang.Exception {
	if (excessInvoiceBean.next()) return true;
	return false;
    }

    /**
     * Order matters: the excess row is read first because every later step reads excessInvoiceVO,
     * and totals come last because netAmountDue uses lossAdvanceCredit. The claim billing lookup
     * runs only when the loss advance search returns a row.
     */
    public void next() throws java.lang.Exception {
	nextExcessInvoiceDetail();
	if(claimInfoNeeded){
	    nextClaimSymbolDetail();
	}
	if(lossAdvDetailNeeded){
	    if(nextLossAdvanceDetail()){
		nextClmBillInfoDetail();
	    }
	}
	calculateTotals();
    }

    private void populateClmDetails() throws SQLException, Exception {
		// Joins the trimmed last and first names with one space, e.g. " LAST " and "FIRST" give
		// "LAST FIRST".
		claimantNm =  claimSymbolUIBean.getClaimantLastNm().trim() + " " + claimSymbolUIBean.getClaimantFirstNm().trim();
		branchNo = claimSymbolUIBean.getBranchNo();
		caseNo = claimSymbolUIBean.getCaseNo();
		// Branch and case joined by a hyphen, e.g. "12" and "345" give "12-345".
		tpairBranchCaseNo = claimSymbolUIBean.getBranchNo() + "-" + claimSymbolUIBean.getCaseNo();
		dateOfLoss = claimSymbolUIBean.getAccidentDt();
		fmtDateOfLoss = claimSymbolUIBean.getFmtAccidentDt();
		// The accident state code is turned into its abbreviation through the state cache.
		stateOfOccurence = stateCache.getStateAbrev(claimSymbolUIBean.getAccidentStateCd());
		mJC =  claimSymbolUIBean.getFmtMajorClassCd();
    }
    
    private void calculatePaidThisMonth() throws Exception{
		paidThisMnthTotal = 0;
		paidThisMnthIndemnity = excessInvoiceVO.getGrossLossCurMoAm();
		paidThisMnthALAE = excessInvoiceVO.getGrossXpnsCurMoAm();
		paidThisMnthTotal = paidThisMnthIndemnity + paidThisMnthALAE;
		// The share is 100 for any nonzero total, negative totals included, and 0 only when the
		// total is exactly zero.
		if (paidThisMnthTotal==0) paidThisMnthPerShare=0; else paidThisMnthPerShare=100d;
		
    }
    
    private void calculatePaidToDate() throws Exception{
		paidToDateTotal = 0;
		paidToDateIndemnity = excessInvoiceVO.getGrossLossPtdAm();
		paidToDateALAE = excessInvoiceVO.getGrossXpnsPtdAm();
		paidToDateTotal = paidToDateIndemnity + paidToDateALAE;
		// Same rule for paid-to-date: 100 for any nonzero total, 0 only for exactly zero.
		if (paidToDateTotal==0) paidToDatePerShare=0; else paidToDatePerShare=100d;
    }
    
    private void calculatePcmShare() throws Exception{
		insuredRetTotal = 0;
		aigTotal = 0;
		
		// Current-month deductible amounts fill the insured retention fields.
		insuredRetIndemnity = excessInvoiceVO.getDedLossCurMoAm();
		insuredRetALAE = excessInvoiceVO.getDedXpnsCurMoAm();
		insuredRetTotal = insuredRetIndemnity + insuredRetALAE;
		
		// Current-month excess amounts fill the aig fields.
		aigIndemnity = excessInvoiceVO.getExcessLossCurMoAm();
		aigALAE = excessInvoiceVO.getExcessXpnsCurMoAm();
		aigTotal = aigIndemnity + aigALAE;
		
		// Splits the current month's amount between the two parties as percentages that add to
		// 100, or gives 0 for both when the sum is exactly zero. For example, a deductible total
		// of 300 and an excess total of 700 give 70 and 30.
		aigPerShare = share(aigTotal, insuredRetTotal + aigTotal);
		insuredRetPerShare = share(insuredRetTotal, insuredRetTotal + aigTotal);
    }

    /** The part as a percentage of the sum, 0 when the sum is exactly zero. */
    private static double share(double part, double sum) {
		// Parts and sums are not checked for sign, so the result can fall outside 0 to 100; a part
		// of 50 with a sum of -100 gives -50.
		return sum == 0 ? 0 : (part / sum) * 100;
    }

    private void calculatePtdShare() throws Exception{
		pdToDtInsRetTotal = 0;
		pdToDtAigShareTotal = 0;
		
		// Paid-to-date deductible amounts fill the retained fields.
		pdToDtInsRetIndemnity = excessInvoiceVO.getDedLossPtdAm();
		pdToDtInsRetALAE = excessInvoiceVO.getDedXpnsPtdAm();
		pdToDtInsRetTotal = pdToDtInsRetIndemnity + pdToDtInsRetALAE;
		
		// Paid-to-date excess amounts fill the aig-share fields.
		pdToDtAigShareIndemnity = excessInvoiceVO.getExcessLossPtdAm();
		pdToDtAigShareALAE = excessInvoiceVO.getExcessXpnsPtdAm();
		pdToDtAigShareTotal = pdToDtAigShareIndemnity + pdToDtAigShareALAE;
		
		// The same split applied to paid-to-date amounts, 0 for both when the sum is exactly zero.
		// For example, 1,000 retained and 4,000 excess give 20 and 80.
		pdToDtInsRetPerShare = share(pdToDtInsRetTotal, pdToDtInsRetTotal + pdToDtAigShareTotal);
		pdToDtAigSharePerShare = share(pdToDtAigShareTotal, pdToDtInsRetTotal + pdToDtAigShareTotal);

    }

    /**
     * netAmountDue is computed after calculatePcmShare because it needs aigTotal. For example, an
     * aigTotal of 700 and a credit of 200 give 500; with no credit found it equals aigTotal.
     */
    private void calculateTotals() throws Exception  {
		netAmountDue = 0;
		calculatePaidThisMonth();	
		calculatePcmShare();
		calculatePaidToDate();
		calculatePtdShare();
		netAmountDue = aigTotal - lossAdvanceCredit;
    }

	public int getAigContractNo() {return aigContractNo; }
	public double getLossAdvanceCredit() {return lossAdvanceCredit;}
	public  String getVSClaimNo(){  return vsClaimNo; }
	/**
	 * Reads accountNo and quadNo from populate, plus lossValuationDt, aigContractNo and invoiceId,
	 * which populateExcessInvoice sets just before calling this.
	 */
	private void populateAccountDetails() throws Exception {

		accountDetailUIBean.populate(accountNo, quadNo);
		// The invoice number is built from the prefix, the valuation date and the contract number
		// of the current row.
		invoiceNo = UtilityFunctions.getInvoiceNo(invPfxCd, lossValuationDt, aigContractNo);

		// invoiceId here is the current row's excess invoice id, not the id passed to populate.
		invoiceDate = invcCreateDtReader.readInvoiceDt(invoiceId);
		
		accountNm = accountDetailUIBean.getAccountNm();
		regionCd = accountDetailUIBean.getRegionCd();
	}

	private void populateExcessInvoice() throws Exception{
		// Every value below comes from the row the excess invoice bean is positioned on.
		excessInvoiceVO = excessInvoiceBean.getExcessInvoiceVO();

		aigvsBranchCd =excessInvoiceVO.getAigVSBranchCd();
		aigVsClaimNo = excessInvoiceVO.getAigVSClaimNo();
		excessLossCurntMthAmt= excessInvoiceVO.getExcessLossCurMoAm();
		excessXpnsCurntMthAmt=excessInvoiceVO.getExcessXpnsCurMoAm();
		// Formatted branch code and formatted claim number joined by a hyphen.
		vsClaimNo = UtilityFunctions.getFmtdAigvsBranchNo(aigvsBranchCd) + "-" + UtilityFunctions.getFmtdAigvsClaimNo(aigVsClaimNo);
		expenseType = excessInvoiceVO.getExpenseTypeCd();
		// Codes are resolved to descriptions and names through the caches, once per row.
		expenseTypeDescription = expenseTypeCache.getExpenseTypeDesc(expenseType);
		invoiceId = excessInvoiceVO.getExcessInvoiceId();
		policyNo = excessInvoiceVO.getPolicyNo();
		policyEfctvDt = excessInvoiceVO.getPolicyEfctvDt();
		policyExprnDt = excessInvoiceVO.getPolicyExprnDt();
		paymentPlanCd = excessInvoiceVO.getLossPymtPlanCd();
		paymentPlanDescription = paymentPlanCache.getPaymentPlanDesc(paymentPlanCd);
		tpaId	= excessInvoiceVO.getTpaId();
		tpaNm = tpaCache2.getTpaName(tpaId);
		// Only this stored copy is trimmed; the lookups in other methods pass getClientCd() as
		// returned.
		tpaClientCd = excessInvoiceVO.getClientCd().trim();
		// The valuation date is the period end date saved by populate.
		lossValuationDt = valDt;
		aigContractNo = excessInvoiceVO.getContractNo();
		contractEfctvDt = excessInvoiceVO.getContractEfctvDt();
		// Called last because it depends on lossValuationDt, aigContractNo and invoiceId assigned
		// above.
		populateAccountDetails();
	}

	/**
	 * Creates all collaborators on the given connection; the caches come from getInstance, and the
	 * state cache is obtained without the connection. The filters and key objects are created once
	 * and reused for every row.
	 */
	public ExcessInvoiceUIBean(Connection parmConnection)
			throws java.lang.Exception {
			theConn = parmConnection;
			accountDetailUIBean = new AccountDetailUIBean(theConn);
			invoiceBean = new InvoiceBean(theConn);
			invoiceStatusBean = new InvoiceStatusBean(theConn);
			tpaCache2 = TpaCache2.getInstance(theConn);
			stateCache = StateCache.getInstance();
			expenseTypeCache = ExpenseTypeCache.getInstance(theConn);
			paymentPlanCache = PaymentPlanCache.getInstance(theConn);
			excessInvoiceBean = new ExcessInvoiceBean(theConn);
		    claimSymbolUIBean = new ClaimSymbolUIBean(theConn);
		    lossAdvancefilter = new LossAdvanceFilter();
		    excessClaimFilter = new ExcessClaimFilter();
		    lossAdvanceJoinSearchBean = new LossAdvanceJoinSearchBean(theConn);
		    // The join search bean is always told that claim info is needed.
		    lossAdvanceJoinSearchBean.setIsclaimInfoNeeded(true);
		    clmBillInfPK = new ClmBillInfPK();
		    clmBillInfBean = new ClmBillInfBean(theConn);
			invcCreateDtReader =  new InvcCreateDtReader(theConn);
			
	}

	public Date getContractEfctvDt() {
	return contractEfctvDt;
    }

    public Date getDateOfLoss() {
	return dateOfLoss;
    }

    public String getExpenseTypeDescription() {
	return expenseTypeDescription;
    }

    public String getInvoiceDate() {
	return invoiceDate;
    }

    public Date getLossValuationDate() {
	return lossValuationDt;
    }

    public String getPaymentPlanDescription() {
	return paymentPlanDescription;
    }

    public Date getPolicyEfctvDt() {
	return policyEfctvDt;
    }

    public Date getPolicyExprnDt() {
	return policyExprnDt;
    }

    public int getRowCount() {
	return rowCount;
    }

    private boolean nextClaimSymbolDetail() throws Exception {
		// Searches by the current row's TPA id, client code, branch and case, and uses only the
		// first match. When nothing matches, populateClmDetails is skipped and the claim fields
		// keep the previous row's values.
		claimSymbolUIBean.search(excessInvoiceVO.getTpaId(), excessInvoiceVO.getClientCd(), excessInvoiceVO.getBranchNo(), excessInvoiceVO.getCaseNo());
		if (claimSymbolUIBean.hasMoreElements()){
	        claimSymbolUIBean.next();
	        populateClmDetails();
	        return true;
		}
		return false;	
    }
    
    /**
     * The key mixes the current row's identifiers with the valuation date and two fixed codes.
     * When a record is found, the credit is its excess loss plus excess expense for the current
     * month, e.g. 150 + 50 = 200.
     */
    private void nextClmBillInfoDetail() throws Exception{
   	    
   	    clmBillInfPK.setTpaId(excessInvoiceVO.getTpaId());
   	    clmBillInfPK.setClientCd(excessInvoiceVO.getClientCd());
   	    clmBillInfPK.setCaseNo(excessInvoiceVO.getCaseNo());
   	    clmBillInfPK.setBranchNo(excessInvoiceVO.getBranchNo());
   	    clmBillInfPK.setCalcTypeCd("PRIMRY");
   	    clmBillInfPK.setFinclValtnEffDt(valDt);
   	    clmBillInfPK.setPolicyEfctvDt(excessInvoiceVO.getPolicyEfctvDt());
   	    clmBillInfPK.setPolicyNo(excessInvoiceVO.getPolicyNo());
   	    clmBillInfPK.setRecordSrcCd("LA");
   	    
   	    // If no record matches, lossAdvanceCredit stays at the 0 set in nextExcessInvoiceDetail.
   	    if (clmBillInfBean.findByPrimaryKey(clmBillInfPK)){
   		clmBillInfVO = clmBillInfBean.getClmBillInfVO();
   		lossAdvanceCredit = clmBillInfVO.getXsLossCurMoAm() + clmBillInfVO.getXsXpnsCurMoAm();
   	    }
    }

	private void nextExcessInvoiceDetail() throws Exception {
		// The credit is cleared before the row is read so that one row's credit never carries into
		// the next.
		lossAdvanceCredit = 0;
		populateExcessInvoice();
	}

    /**
     * Filters loss advances by TPA, client and contract, with the credit-given date equal to the
     * valuation date. It returns whether the join search yields a first row, which gates the claim
     * billing lookup.
     */
    private boolean nextLossAdvanceDetail() throws Exception {
   	    lossAdvancefilter.setTpaId(excessInvoiceVO.getTpaId());
   	    lossAdvancefilter.setClientId(excessInvoiceVO.getClientCd());
   	    lossAdvancefilter.setContractNo(excessInvoiceVO.getContractNo());
   	    lossAdvancefilter.setInsrdCredGivenDt(lossValuationDt);
   	    lossAdvanceJoinSearchBean.find(lossAdvancefilter);
   	    return lossAdvanceJoinSearchBean.next();
    }

    /**
     * Saves the invoice header values that each row needs later, takes the row count for the
     * invoice id, then opens the excess invoice rows filtered by that id.
     */
    public void populate(InvoiceVO par_invoiceVO) throws java.lang.Exception {
		accountNo = par_invoiceVO.getAcctNo();
		quadNo = par_invoiceVO.getQuadNo();
		invoiceId = par_invoiceVO.getInvoicePK().getInvoiceId();
		invPfxCd = par_invoiceVO.getInvoicePrefixCd();
		valDt	= par_invoiceVO.getPeriodEndDt();
		
		// The filter is a field built in the constructor and reused, so only its invoice id is set
		// here.
		excessClaimFilter.setInvoiceId(invoiceId);
		rowCount = excessInvoiceBean.getMaxRowCountForExcessInvoiceId(invoiceId);
		excessInvoiceBean.find(excessClaimFilter);
		
    }
    
    /**
     * Uses the filter passed in rather than the field. A startRow above 1 moves the cursor to that
     * absolute row. Header values such as valDt and accountNo come only from populate.
     */
    public void search( ExcessClaimFilter excessClaimFilter) throws java.lang.Exception {
    	excessInvoiceBean.find(excessClaimFilter);
     	if (startRow > 1){
     		excessInvoiceBean.absolute(startRow);
     	} 
    }

	    /**
	     * Set these before the loop; when the claim flag is false, the claim fields are never
	     * filled.
	     */
	    public void setClaimInfoNeeded(boolean par_claimInfoNeeded){claimInfoNeeded = par_claimInfoNeeded;}
	    public void setLossAdvDetailNeeded(boolean par_lossAdvDetailNeeded){lossAdvDetailNeeded = par_lossAdvDetailNeeded;}

    public short getAigvsBranchCd() {
    	return aigvsBranchCd;
    }
    
    public int getAigVsClaimNo() {
    	return aigVsClaimNo;
    }
    
    public String getBranchNo() {
    	return branchNo;
    }
    
    public String getCaseNo() {
    	return caseNo;
    }
    
    public String getFmtAccidentDate() {
    	return fmtDateOfLoss;
    }
    
   /**
    * Formatted getters recompute from the current row's fields on each call.
    */
   public String getFmtAigvsBranchCd() {
    	return UtilityFunctions.getFmtdAigvsBranchNo(aigvsBranchCd);
    }
    
    public String getFmtAigVsClaimNo() {
    	return UtilityFunctions.getFmtdAigvsClaimNo(aigVsClaimNo);
    }
    
    /**
     * Case and client strings are formatted from the stored caseNo and the trimmed client code.
     */
    public String getFmtCaseNo() {
    	return UtilityFunctions.getCaseString(caseNo);
    }
    
    public String getFmtClientCd() {
    	return UtilityFunctions.getClientString(tpaClientCd);
    }
    
    public String getFmtContractNo() {
    	return UtilityFunctions.padContractNo(aigContractNo);
    }
    public String getFmtTpaId() {
    	return UtilityFunctions.getTpaIdString(tpaId);
    }
    
    /**
     * Zero or negative amounts give an empty string; only positive amounts are formatted.
     */
    public String getFmtXsLossCurntMthAmt() {
    	if(excessLossCurntMthAmt > 0)
    		return UtilityFunctions.getFormatedNumber(Double.toString(excessLossCurntMthAmt), true);
    	else
    		return "";
    }
    
    /**
     * Same rule as the loss amount: blank unless the expense amount is positive.
     */
    public String getFmtXsXpnsCurntMthAmt() {
    	if(excessXpnsCurntMthAmt > 0)
    		return UtilityFunctions.getFormatedNumber(Double.toString (excessXpnsCurntMthAmt), true);
    	return "";
    }

    
    public int getStartRow() {
    	return startRow;
    }
    
    public short getTpaId() { 
    	return tpaId; 
    }
    
    /**
     * Takes effect only on the next search call.
     */
    public void setStartRow(int newStartRow) { 
    	startRow = newStartRow; 
    }
}
