/*
 * Holds one escrow parameter row: codes with separate display counterparts, a sequence number, a
 * rate and a month count, plus transaction and audit fields. Each setter stores its argument
 * unchanged and nothing keeps a code and its display form in step, so callers that change one must
 * update the other. createClone produces a field-by-field copy.
 */
package tpair1.common.structures;

import java.sql.Date;
import java.sql.Timestamp;

public class InsuredEscrowParameter implements Cloneable {

	/**
	 * The ints and the double read 0 until set and every reference field reads null, so a 0
	 * paramSqn or auditTrailId may just mean it was never set.
	 */
	private int billingEntityNo;
	private String lossPymtPlanCd;
	/**
	 * The disp fields are independent Strings; setting lossPymtPlanCd leaves dispLossPymtPlanCd as
	 * it was.
	 */
	private String dispLossPymtPlanCd;
	private String prepaidInstlmntCd;
	private String dispPrepaidInstlmntCd;
	private int paramSqn;
	/**
	 * A double is binary floating point: a rate such as 0.1 is stored as the nearest binary value,
	 * so any exact decimal rounding must be done by the caller.
	 */
	private double insuredEscrowFactorRt;
	private int avgMonthCt;

	private String dispCappedLossCd;
	private String dispStatementCd;
	/**
	 * txnEntryTs and txnXpiryDt are mutable JDBC types stored and returned by reference, so
	 * changing the object a getter returns changes this record too.
	 */
	private Timestamp txnEntryTs;
	private Date txnXpiryDt;
	private String expirationReasonCd;
	private int auditTrailId;
	private String userId;
	private String paidCappedLossCd;
	private String incurredCappedLossCd;
	private String separateStatementCd;
	private String includeStatementCd;

	/**
	 * Object.clone copies field values, so Strings, ints and the double are independent in the
	 * clone while the Timestamp and Date objects are shared with the original; the class is
	 * Cloneable, so clone does not throw.
	 */
	public InsuredEscrowParameter createClone() throws CloneNotSupportedException {
		return (InsuredEscrowParameter) clone();
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public int getAvgMonthCt() {
		return avgMonthCt;
	}

	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	public String getDispLossPymtPlanCd() {
		return dispLossPymtPlanCd;
	}

	public String getDispPrepaidInstlmntCd() {
		return dispPrepaidInstlmntCd;
	}

	public String getExpirationReasonCd() {
		return expirationReasonCd;
	}

	/**
	 * Returns the stored value with no rounding; 0.0 if never set.
	 */
	public double getInsuredEscrowFactorRt() {
		return insuredEscrowFactorRt;
	}

	public String getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}

	public int getParamSqn() {
		return paramSqn;
	}

	public String getPrepaidInstlmntCd() {
		return prepaidInstlmntCd;
	}

	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	/**
	 * Any int is accepted, including zero or negative month counts; no range check is made here.
	 */
	public void setAvgMonthCt(int par_avgMonthCt) {
		this.avgMonthCt = par_avgMonthCt;
	}

	public void setBillingEntityNo(int par_billingEntityNo) {
		this.billingEntityNo = par_billingEntityNo;
	}

	public void setDispLossPymtPlanCd(String par_dispLossPymtPlanCd) {
		this.dispLossPymtPlanCd = par_dispLossPymtPlanCd;
	}

	public void setDispPrepaidInstlmntCd(String par_dispPrepaidInstlmntCd) {
		this.dispPrepaidInstlmntCd = par_dispPrepaidInstlmntCd;
	}

	public void setExpirationReasonCd(String par_expirationReasonCd) {
		this.expirationReasonCd = par_expirationReasonCd;
	}

	public void setInsuredEscrowFactorRt(double par_insuredEscrowFactorRt) {
		this.insuredEscrowFactorRt = par_insuredEscrowFactorRt;
	}

	public void setLossPymtPlanCd(String par_lossPymtPlanCd) {
		this.lossPymtPlanCd = par_lossPymtPlanCd;
	}

	public void setParamSqn(int par_paramSqn) {
		this.paramSqn = par_paramSqn;
	}

	public void setPrepaidInstlmntCd(String par_prepaidInstlmntCd) {
		this.prepaidInstlmntCd = par_prepaidInstlmntCd;
	}

	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}

	/**
	 * Stores the Date reference itself, so later changes to the caller's object show through
	 * getTxnXpiryDt.
	 */
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}

	/**
	 * @return the dispCappedLossCd
	 */
	public String getDispCappedLossCd() {
		return dispCappedLossCd;
	}

	/**
	 * @return the dispStatementCd
	 */
	public String getDispStatementCd() {
		return dispStatementCd;
	}

	/**
	 * @param par_dispCappedLossCd
	 *            the dispCappedLossCd to set
	 */
	public void setDispCappedLossCd(String par_dispCappedLossCd) {
		this.dispCappedLossCd = par_dispCappedLossCd;
	}

	/**
	 * @param par_dispStatementCd
	 *            the dispStatementCd to set
	 */
	public void setDispStatementCd(String par_dispStatementCd) {
		this.dispStatementCd = par_dispStatementCd;
	}

	/**
	 * @return the includeStatementCd
	 */
	public String getIncludeStatementCd() {
		return includeStatementCd;
	}

	/**
	 * @return the incurredCappedLossCd
	 */
	public String getIncurredCappedLossCd() {
		return incurredCappedLossCd;
	}

	/**
	 * @return the paidCappedLossCd
	 */
	public String getPaidCappedLossCd() {
		return paidCappedLossCd;
	}

	/**
	 * @return the separateStatementCd
	 */
	public String getSeparateStatementCd() {
		return separateStatementCd;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param par_includeStatementCd
	 *            the includeStatementCd to set
	 */
	public void setIncludeStatementCd(String par_includeStatementCd) {
		this.includeStatementCd = par_includeStatementCd;
	}

	/**
	 * @param par_incurredCappedLossCd
	 *            the incurredCappedLossCd to set
	 */
	public void setIncurredCappedLossCd(String par_incurredCappedLossCd) {
		this.incurredCappedLossCd = par_incurredCappedLossCd;
	}

	/**
	 * @param par_paidCappedLossCd
	 *            the paidCappedLossCd to set
	 */
	public void setPaidCappedLossCd(String par_paidCappedLossCd) {
		this.paidCappedLossCd = par_paidCappedLossCd;
	}

	/**
	 * @param par_separateStatementCd
	 *            the separateStatementCd to set
	 */
	public void setSeparateStatementCd(String par_separateStatementCd) {
		this.separateStatementCd = par_separateStatementCd;
	}

	/**
	 * @param par_userId
	 *            the userId to set
	 */
	public void setUserId(String par_userId) {
		// Like each String setter here, accepts null and stores it.
		this.userId = par_userId;
	}
}
