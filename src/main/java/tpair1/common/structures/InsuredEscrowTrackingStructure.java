package tpair1.common.structures;

/**
 * InsuredEscrowTrackingStructure is a structure that holds
 * the data of an account/escrow run.
 * 
 */
public class InsuredEscrowTrackingStructure implements Cloneable {
	
	/** The Billing Entity Number */
	private String billingEntNo;
	
	/** The Escrow run Sequence Number */
	private short escrowRunSqn;
	
	/** The Billing Entity Name */
	private String billingEntName;
	
	/** The Funding type code */
	private String fundingType;
	
	/** The Loss valuation dates */
	private String lossValuationDates;
	
	/** The Run status */
	private String runStatus;
	
	/** The Run status code */
	private String runStatusCd;
	
	/** The Run date */
	private String runDate;
	
	/** The Escrow period end dt */
	private String escrowPeriodEndDt;
	
	/** The active in indicator */
	private String activeIn;
	
	/** The latest escrow period end date indicator */
	private String latestEscrowPeriodEndDtIn;
	
	
    /** The latest balance effective date indicator */
	private String latestBalanceEffDtIn;
	
	
	/** The Escrow Statement request Indicator */
	private String escrowStatement;
	
	/** The Escrow Analysis request Indicator */
	private String escrowAnalysis;	
	
	/** The Escrow Calculate request Indicator */
	private String calculate;

	
	/**
	 * Carries no documented meaning. It is a plain String copied through its accessors without
	 * validation.
	 */
	private String invoiceFlag;
    
    
	/**
	 * The additional escrow amount, kept as text. No numeric parsing or range check happens in
	 * this class.
	 */
	private String addlEscrowAm;

	
	/**
	 * The escrow balance amount, kept as text like the other amounts. Callers must parse it before
	 * doing any arithmetic.
	 */
	private String escrowBalanceAm;
	

	
	/**
	* Retrieves the invoiceFlag
	*/
	public String getInvoiceFlag() {
		return invoiceFlag;
	}


	/**
	* Sets the property invoiceFlag with value passed
	*/
	public void setInvoiceFlag(String invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}


	/**
     * This Method Creates a clone of the the Object
     * 
     * @return Returns the cloned object
     * @throws CloneNotSupportedException
     */
    public InsuredEscrowTrackingStructure createClone() throws CloneNotSupportedException{
    	// Object.clone makes a shallow field-by-field copy. The fields are immutable Strings and
    	// one short, so the copy shares no mutable state with the original. The class implements
    	// Cloneable, so clone() does not throw here, although the signature still declares the
    	// exception.
    	return (InsuredEscrowTrackingStructure)this.clone();
    }

	
	
	/**
	 * This method retrieves the billing entity Number
	 * 
	 * @return Returns the billingEntNo.
	 */
	public String getBillingEntNo() {
		return billingEntNo;
	}
	
	/**
	 * This method sets the billing entity Number
	 * 
	 * @param p_billingEntNo
	 *            The billingEntNo to set.
	 */
	public void setBillingEntNo(String p_billingEntNo) {
		this.billingEntNo = p_billingEntNo;
	}
	
	/**
	 * This method retrieves the escrow run Sequence Number
	 * 
	 * @return Returns the escrowRunSqn.
	 */
	public short getEscrowRunSqn() {
		// A short holds values from -32768 to 32767. The field defaults to 0 until it is set.
		return escrowRunSqn;
	}
	
	/**
	 * This method sets the escrow run sequence number
	 * 
	 * @param p_escrowRunSqn
	 *            The escrowRunSqn to set.
	 */
	public void setEscrowRunSqn(short p_escrowRunSqn) {
		// A value outside the short range must be narrowed by the caller before this call.
		// Narrowing wraps around, for example (short) 40000 becomes -25536.
		this.escrowRunSqn = p_escrowRunSqn;
	}
	
	/**
	 * This method retrieves the billing entity Name
	 * 
	 * @return Returns the billingEntName.
	 */
	public String getBillingEntName() {
		return billingEntName;
	}
	
	/**
	 * This method sets the billing entity name
	 * 
	 * @param p_billingEntName
	 *            The billingEntName to set.
	 */
	public void setBillingEntName(String p_billingEntName) {
		this.billingEntName = p_billingEntName;
	}
	
	/**
	 * This method retrieves the funding type
	 * 
	 * @return Returns the fundingType.
	 */
	public String getFundingType() {
		return fundingType;
	}
	
	/**
	 * This method sets the funding type
	 * 
	 * @param p_fundingType
	 *            The fundingType to set.
	 */
	public void setFundingType(String p_fundingType) {
		this.fundingType = p_fundingType;
	}
	
	/**
	 * This method retrieves the loss valuation dates
	 * 
	 * @return Returns the lossValuationDates.
	 */
	public String getLossValuationDates() {
		return lossValuationDates;
	}
		
	/**
	 * This method sets the loss valuation dates
	 * 
	 * @param p_lossValuationDates
	 *            The lossValuationDates to set.
	 */
	public void setLossValuationDates(String p_lossValuationDates) {
		this.lossValuationDates = p_lossValuationDates;
	}
	
	/**
	 * This method retrieves the run status
	 * 
	 * @return Returns the runStatus.
	 */
	public String getRunStatus() {
		return runStatus;
	}
		
	/**
	 * This method sets the run status
	 * 
	 * @param p_runStatus
	 *            The runStatus to set.
	 */
	public void setRunStatus(String p_runStatus) {
		this.runStatus = p_runStatus;
	}
	
	/**
	 * This method retrieves the run status code
	 * 
	 * @return Returns the runStatusCd.
	 */
	public String getRunStatusCd() {
		return runStatusCd;
	}
		
	/**
	 * This method sets the run status code
	 * 
	 * @param p_runStatusCd
	 *            The runStatusCd to set.
	 */
	public void setRunStatusCd(String p_runStatusCd) {
		this.runStatusCd = p_runStatusCd;
	}
	
	
	/**
	 * This method retrieves the run date
	 * 
	 * @return Returns the runDate.
	 */
	public String getRunDate() {
		return runDate;
	}
		
	/**
	 * This method sets the run date
	 * 
	 * @param p_runDate
	 *            The runDate to set.
	 */
	public void setRunDate(String p_runDate) {
		this.runDate = p_runDate;
	}
	
	/**
	 * This method retrieves the escrow period end date
	 * 
	 * @return Returns the escrowPeriodEndDt.
	 */
	public String getEscrowPeriodEndDt() {
		return escrowPeriodEndDt;
	}
		
	/**
	 * This method sets the escrow period end date
	 * 
	 * @param p_escrowPeriodEndDt
	 *            The escrowPeriodEndDt to set.
	 */
	public void setEscrowPeriodEndDt(String p_escrowPeriodEndDt) {
		this.escrowPeriodEndDt = p_escrowPeriodEndDt;
	}
	
	/**
	 * This method retrieves the activeIn.
	 * 
	 * @return Returns the activeIn.
	 */
	public String getActiveIn() {
		return activeIn;
	}
 

	/**
	 * This method sets the activeIn
	 * 
	 * @param par_activeIn
	 *            The activeIn to set.
	 */
	public void setActiveIn(String par_activeIn) {
		this.activeIn = par_activeIn;
	}
	 

	
	
	/**
	 * This method retrieves the latestEscrowPeriodEndDtIn.
	 * 
	 * @return Returns the latestEscrowPeriodEndDtIn.
	 */
	public String getLatestEscrowPeriodEndDtIn() {
		return latestEscrowPeriodEndDtIn;
	}
 

	/**
	 * This method sets the latestEscrowPeriodEndDtIn
	 * 
	 * @param par_latestEscrowPeriodEndDtIn
	 *            The latestEscrowPeriodEndDtIn to set.
	 */
	public void setLatestEscrowPeriodEndDtIn(String par_latestEscrowPeriodEndDtIn) {
		this.latestEscrowPeriodEndDtIn = par_latestEscrowPeriodEndDtIn;
	}
	
	/**
	 * This method retrieves the latestBalanceEffDtIn.
	 * 
	 * @return Returns the latestBalanceEffDtIn.
	 */
	public String getLatestBalanceEffDtIn() {
		return latestBalanceEffDtIn;
	}
 

	/**
	 * This method sets the latestBalanceEffDtIn
	 * 
	 * @param par_latestBalanceEffDtIn
	 *            The latestBalanceEffDtIn to set.
	 */
	public void setLatestBalanceEffDtIn(String par_latestBalanceEffDtIn) {
		this.latestBalanceEffDtIn = par_latestBalanceEffDtIn;
	}
	 
	/**
	 * This method retrieves the escrowStatement.
	 * 
	 * @return Returns the escrowStatement.
	 */
	public String getEscrowStatement() {
		return escrowStatement;
	}
 

	/**
	 * This method sets the escrowStatement
	 * 
	 * @param par_escrowStatement
	 *            The escrowStatement to set.
	 */
	public void setEscrowStatement(String par_escrowStatement) {
		this.escrowStatement = par_escrowStatement;
	}
		
	/**
	 * This method retrieves the escrowAnalysis.
	 * 
	 * @return Returns the escrowAnalysis.
	 */
	public String getEscrowAnalysis() {
		return escrowAnalysis;
	}
 

	/**
	 * This method sets the escrowAnalysis
	 * 
	 * @param par_escrowAnalysis
	 *            The escrowAnalysis to set.
	 */
	public void setEscrowAnalysis(String par_escrowAnalysis) {
		this.escrowAnalysis = par_escrowAnalysis;
	}
	 
	/**
	 * This method retrieves the calculate.
	 * 
	 * @return Returns the calculate.
	 */
	public String getCalculate() {
		return calculate;
	}
 

	/**
	 * This method sets the calculate
	 * 
	 * @param par_calculate
	 *            The calculate to set.
	 */
	public void setCalculate(String par_calculate) {
		this.calculate = par_calculate;
	}

	/** 
	* Retrieves the addlEscrowAm
	 */
	public String getAddlEscrowAm() {
		return addlEscrowAm;
	}

   /** 
	* Sets the property addlEscrowAm with value passed
	 */
	public void setAddlEscrowAm(String addlEscrowAm) {
		this.addlEscrowAm = addlEscrowAm;
	}


	/** 
	* Retrieves the escrowBalanceAm
	 */
	public String getEscrowBalanceAm() {
		return escrowBalanceAm;
	}

   /** 
	* Sets the property escrowBalanceAm with value passed
	 */
	public void setEscrowBalanceAm(String escrowBalanceAm) {
		this.escrowBalanceAm = escrowBalanceAm;
	}

	 
}
