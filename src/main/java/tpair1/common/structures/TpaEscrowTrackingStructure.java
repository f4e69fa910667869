/*
 * Holds the text values of one TPA row for the escrow tracking screen as a mutable bean. Callers
 * fill it through the setters and read it back through the getters. createClone gives a
 * field-by-field copy that can be edited without touching the original.
 */
package tpair1.common.structures;

/**
 This Class contains the TPA information needed for the  Escrow
 Tracking Screen.
 */
public class TpaEscrowTrackingStructure implements Cloneable {
	/**
	 * The TPA id is a String here, while TpaPymtFilter and TpairContract keep it as a short.
	 */
	private String tpaId;
	private String tpaName;
	private String lossValuationDates;
	private String runStatus;
	private String runStatusCd;
	/**
	 * Run and period dates are plain text. Nothing in this class parses them or checks their
	 * format, so the caller decides their layout.
	 */
	private String runDate;
	private String escrowPeriodEndDt;
	/**
	 * This is the only primitive field, so it reads 0 until it is set, and it holds values from
	 * -32768 to 32767. Every String field reads null until it is set.
	 */
	private short escrowRunSqn;
	private String fundingType;
	private String activeIn;
	private String latestEscrowPeriodEndDtIn;
	private String latestBalanceEffDtIn;
	private String escrowStatement;
	private String escrowAnalysis;
	private String calculate;
	private String issued ;

	 /* Creates a clone of this TpaEscrowTrackingStructure
		@exception CloneNotSupportedException
		@return TpaEscrowTrackingStructure - newly constructed clone object
		*/
	public TpaEscrowTrackingStructure createClone() throws CloneNotSupportedException {
		// Object.clone copies each field into a new object. Strings cannot be changed and the
		// short is copied by value, so a setter called on the copy leaves the original unchanged.
		// The class implements Cloneable, so clone does not throw here, although the method still
		// declares the exception.
		return (TpaEscrowTrackingStructure)this.clone();
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	public short getEscrowRunSqn() {
		return escrowRunSqn;
	}

	public void setEscrowRunSqn(short escrowRunSqn) {
		this.escrowRunSqn = escrowRunSqn;
	}

	public String getTpaName() {
		return tpaName;
	}

	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}
	
	public String getFundingType() {
		return fundingType;
	}

	public void setFundingType(String fundingType) {
		this.fundingType = fundingType;
	}

	public String getLossValuationDates() {
		return lossValuationDates;
	}

	public void setLossValuationDates(String lossValuations) {
		this.lossValuationDates = lossValuations;
	}

	public String getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(String status) {
		this.runStatus = status;
	}
	
	public String getRunStatusCd() {
		return runStatusCd;
	}

	public void setRunStatusCd(String runStatusCd) {
		this.runStatusCd = runStatusCd;
	}

	public String getRunDate() {
		return runDate;
	}

	public void setRunDate(String runDate) {
		this.runDate = runDate;
	}

	public String getEscrowPeriodEndDt() {
		return escrowPeriodEndDt;
	}

	public void setEscrowPeriodEndDt(String escrowPeriodEndDt) {
		this.escrowPeriodEndDt = escrowPeriodEndDt;
	}

	public String getActiveIn() {
		return activeIn;
	}

	/**
	 * Each setter stores its argument exactly as given, null included, with no trimming or checks.
	 */
	public void setActiveIn(String par_activeIn) {
		this.activeIn = par_activeIn;
	}

	public String getLatestEscrowPeriodEndDtIn() {
		return latestEscrowPeriodEndDtIn;
	}

	public void setLatestEscrowPeriodEndDtIn(String par_latestEscrowPeriodEndDtIn) {
		this.latestEscrowPeriodEndDtIn = par_latestEscrowPeriodEndDtIn;
	}

	public String getLatestBalanceEffDtIn() {
		return latestBalanceEffDtIn;
	}

	public void setLatestBalanceEffDtIn(String par_latestBalanceEffDtIn) {
		this.latestBalanceEffDtIn = par_latestBalanceEffDtIn;
	}

	public String getEscrowStatement() {
		return escrowStatement;
	}

	public void setEscrowStatement(String par_escrowStatement) {
		this.escrowStatement = par_escrowStatement;
	}

	public String getEscrowAnalysis() {
		return escrowAnalysis;
	}

	public void setEscrowAnalysis(String par_escrowAnalysis) {
		this.escrowAnalysis = par_escrowAnalysis;
	}

	public String getCalculate() {
		return calculate;
	}

	public void setCalculate(String par_calculate) {
		this.calculate = par_calculate;
	}

	public String getIssued() {
		return issued;
	}

	public void setIssued(String par_issued) {
		this.issued = par_issued;
	}

}
