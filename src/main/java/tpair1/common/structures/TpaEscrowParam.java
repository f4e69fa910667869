/*
 * Holds one escrow parameter row keyed by tpaId: a reimbrsmntCategoryCd with its description, a
 * sequence number, the finclValtnEffDt and finclValtnExpDt dates, a funding type code and
 * description, several count values, a budgeted amount, and source, status, timestamp, expiry and
 * audit fields. createClone returns a shallow copy, and every other member reads or writes one
 * field. Values are stored as given, with no range, date-order or null checks.
 */
package tpair1.common.structures;

public class TpaEscrowParam implements Cloneable{

	private short tpaId;
	private String reimbrsmntCategoryCd;
	private String reimbrsmntCategoryDesc;
	private int paramSqn;
	/**
	 * No check keeps finclValtnEffDt before finclValtnExpDt, and either may be null.
	 */
	private java.sql.Date finclValtnEffDt;
	private java.sql.Date finclValtnExpDt;
	private String fundingTypeCd;
	private String fundingTypeDesc;
	/**
	 * Only avgMonthCt is numeric; the three count fields after it are strings, and this class
	 * never parses them or converts between them.
	 */
	private int avgMonthCt;
	private String fundingTypeFactorCt;
	private String workingDaysCt;
	private String aveMoWorkDyCt;
	/**
	 * A double is binary floating point, so values like 0.10 are stored approximately, and sums of
	 * many such amounts can drift by small fractions.
	 */
	private double budgetedAm;
	private String systemSourceCd;
	/**
	 * Stored as a string indicator; nothing here restricts its values.
	 */
	private String activeSystemIn;
	/**
	 * Mutable java.sql.Timestamp; getTxnEntryTs returns the stored instance, so a caller's changes
	 * to it alter this object.
	 */
	private java.sql.Timestamp txnEntryTs;
	private java.sql.Date txnXpiryDt;
	private String expirationReasonCd;
	private int auditTrailId;

	/**
	 * Since the class implements Cloneable, Object.clone will not throw here. The copy is shallow,
	 * so the clone shares the Date and Timestamp instances, and calling setTime on one changes the
	 * other.
	 */
	public TpaEscrowParam createClone() throws CloneNotSupportedException {
		TpaEscrowParam clonedObj;
		clonedObj = (TpaEscrowParam)clone();
		return clonedObj;
	}

	public String getActiveSystemIn() {
		return activeSystemIn;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public String getAveMoWorkDyCt() {
		return aveMoWorkDyCt;
	}
	public int getAvgMonthCt() {
		return avgMonthCt;
	}
	public double getBudgetedAm() {
		return budgetedAm;
	}
	public String getExpirationReasonCd() {
		return expirationReasonCd;
	}
	public java.sql.Date getFinclValtnEffDt() {
		return finclValtnEffDt;
	}
	public java.sql.Date getFinclValtnExpDt() {
		return finclValtnExpDt;
	}
	public String getFundingTypeCd() {
		return fundingTypeCd;
	}
	public String getFundingTypeDesc() {
		return fundingTypeDesc;
	}
	public String getFundingTypeFactorCt() {
		return fundingTypeFactorCt;
	}
	public int getParamSqn() {
		return paramSqn;
	}
	public String getReimbrsmntCategoryCd() {
		return reimbrsmntCategoryCd;
	}
	public String getReimbrsmntCategoryDesc() {
		return reimbrsmntCategoryDesc;
	}
	public String getSystemSourceCd() {
		return systemSourceCd;
	}
	public short getTpaId() {
		return tpaId;
	}
	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public String getWorkingDaysCt() {
		return workingDaysCt;
	}
	public void setActiveSystemIn(String par_ActiveSystemIn) {
		activeSystemIn = par_ActiveSystemIn;
	}
	public void setAuditTrailId(int par_AuditTrailId) {
		auditTrailId = par_AuditTrailId;
	}
	public void setAveMoWorkDyCt(String par_AveMoWorkDyCt) {
		aveMoWorkDyCt = par_AveMoWorkDyCt;
	}
	public void setAvgMonthCt(int par_AvgMonthCt) {
		avgMonthCt = par_AvgMonthCt;
	}
	public void setBudgetedAm(double par_BudgetedAm) {
		budgetedAm = par_BudgetedAm;
	}
	public void setExpirationReasonCd(String par_ExpirationReasonCd) {
		expirationReasonCd = par_ExpirationReasonCd;
	}
	public void setFinclValtnEffDt(java.sql.Date par_FinclValtnEffDt) {
		finclValtnEffDt = par_FinclValtnEffDt;
	}
	public void setFinclValtnExpDt(java.sql.Date par_FinclValtnExpDt) {
		finclValtnExpDt = par_FinclValtnExpDt;
	}
	public void setFundingTypeCd(String par_FundingTypeCd) {
		fundingTypeCd = par_FundingTypeCd;
	}
	public void setFundingTypeDesc(String par_FundingTypeDesc) {
		fundingTypeDesc = par_FundingTypeDesc;
	}
	public void setFundingTypeFactorCt(String par_FundingTypeFactorCt) {
		fundingTypeFactorCt = par_FundingTypeFactorCt;
	}
	public void setParamSqn(int par_ParamSqn) {
		paramSqn = par_ParamSqn;
	}
	public void setReimbrsmntCategoryCd(String par_ReimbrsmntCategoryCd) {
		reimbrsmntCategoryCd = par_ReimbrsmntCategoryCd;
	}
	public void setReimbrsmntCategoryDesc(String par_ReimbrsmntCategoryDesc) {
		reimbrsmntCategoryDesc = par_ReimbrsmntCategoryDesc;
	}
	public void setSystemSourceCd(String par_SystemSourceCd) {
		systemSourceCd = par_SystemSourceCd;
	}
	public void setTpaId(short par_TpaId) {
		tpaId = par_TpaId;
	}
	public void setTxnEntryTs(java.sql.Timestamp par_TxnEntryTs) {
		txnEntryTs = par_TxnEntryTs;
	}
	public void setTxnXpiryDt(java.sql.Date par_TxnXpiryDt) {
		txnXpiryDt = par_TxnXpiryDt;
	}
	public void setWorkingDaysCt(String par_WorkingDaysCt) {
		workingDaysCt = par_WorkingDaysCt;
	}
}
