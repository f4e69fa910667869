package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Value object for one row, keyed by a DedRetAboveSIRStatePK. It implements Cloneable so that
 * createClone can use Object.clone, which copies every field shallowly.
 */
public class DedRetAboveSIRStateVO implements Cloneable {
	/**
	 * The key starts as a fresh instance, so getDedRetAboveSIRStatePK returns non-null until a
	 * caller sets null.
	 */
	private DedRetAboveSIRStatePK dedRetAboveSIRStatePK = new DedRetAboveSIRStatePK();
	private String captive_in;
	private String coverage_type_cd;
	/**
	 * The code fields are shorts and the percentage is an int, so an unset value reads as 0, not
	 * null. Callers cannot tell "not set" from zero.
	 */
	private short loss_pymt_plan_cd;
	private short expense_type_cd;
	private int excess_expense_pc;
	/**
	 * A double holds the amount, so decimal amounts may not be exact.
	 */
	private double layer_am;
	private String prepaid_instmnt_cd;

	private String change_rsn_cd;
	/**
	 * java.sql.Date is mutable and the getter and setter share the reference, so a change made
	 * through either one changes this object.
	 */
	private Date txn_xpiry_dt;
	private String expiration_rsn_cd;
	private String active_system_in;
	private int audit_trail_id;


	/**
	 * @return the dedRetAboveSIRStatePK
	 */
	public DedRetAboveSIRStatePK getDedRetAboveSIRStatePK() {
		return dedRetAboveSIRStatePK;
	}
	/**
	 * @param dedRetAboveSIRStatePK the dedRetAboveSIRStatePK to set
	 */
	public void setDedRetAboveSIRStatePK(
			DedRetAboveSIRStatePK dedRetAboveSIRStatePK) {
		this.dedRetAboveSIRStatePK = dedRetAboveSIRStatePK;
	}
	/**
	 * @return the captive_in
	 */
	public String getCaptiveInd() {
		return captive_in;
	}
	/**
	 * @param captive_in the captive_in to set
	 */
	public void setCaptiveInd(String captive_in) {
		this.captive_in = captive_in;
	}
	/**
	 * @return the coverage_type_cd
	 */
	public String getCoverageType() {
		return coverage_type_cd;
	}
	/**
	 * @param coverage_type_cd the coverage_type_cd to set
	 */
	public void setCoverageType(String coverage_type_cd) {
		this.coverage_type_cd = coverage_type_cd;
	}
	/**
	 * @return the loss_pymt_plan_cd
	 */
	public short getPaymentPlan() {
		return loss_pymt_plan_cd;
	}
	/**
	 * @param loss_pymt_plan_cd the loss_pymt_plan_cd to set
	 */
	public void setPaymentPlan(short loss_pymt_plan_cd) {
		this.loss_pymt_plan_cd = loss_pymt_plan_cd;
	}
	/**
	 * @return the expense_type_cd
	 */
	public short getExpenseType() {
		return expense_type_cd;
	}
	/**
	 * @param expense_type_cd the expense_type_cd to set
	 */
	public void setExpenseType(short expense_type_cd) {
		this.expense_type_cd = expense_type_cd;
	}
	/**
	 * @return the excess_expense_pc
	 */
	public int getExcessExpensePC() {
		return excess_expense_pc;
	}
	/**
	 * @param excess_expense_pc the excess_expense_pc to set
	 */
	public void setExcessExpensePC(int excess_expense_pc) {
		this.excess_expense_pc = excess_expense_pc;
	}
	/**
	 * @return the layer_am
	 */
	public double getLayerAmt() {
		return layer_am;
	}
	/**
	 * @param layer_am the layer_am to set
	 */
	public void setLayerAmt(double layer_am) {
		this.layer_am = layer_am;
	}
	/**
	 * @return the prepaid_instmnt_cd
	 */
	public String getPrepaidInstallPlan() {
		return prepaid_instmnt_cd;
	}
	/**
	 * @param prepaid_instmnt_cd the prepaid_instmnt_cd to set
	 */
	public void setPrepaidInstallPlan(String prepaid_instmnt_cd) {
		this.prepaid_instmnt_cd = prepaid_instmnt_cd;
	}
	/**
	 * @return the change_rsn_cd
	 */
	public String getChangeRsnCd() {
		return change_rsn_cd;
	}
	/**
	 * @param change_rsn_cd the change_rsn_cd to set
	 */
	public void setChangeRsnCd(String change_rsn_cd) {
		this.change_rsn_cd = change_rsn_cd;
	}
	/**
	 * @return the txn_xpiry_dt
	 */
	public Date getTxnXpiryDt() {
		return txn_xpiry_dt;
	}
	/**
	 * @param txn_xpiry_dt the txn_xpiry_dt to set
	 */
	public void setTxnXpiryDt(Date txn_xpiry_dt) {
		this.txn_xpiry_dt = txn_xpiry_dt;
	}
	/**
	 * @return the expiration_rsn_cd
	 */
	public String getExpirationRsnCd() {
		return expiration_rsn_cd;
	}
	/**
	 * @param expiration_rsn_cd the expiration_rsn_cd to set
	 */
	public void setExpirationRsnCd(String expiration_rsn_cd) {
		this.expiration_rsn_cd = expiration_rsn_cd;
	}
	/**
	 * @return the active_system_in
	 */
	public String getActiveSystemIn() {
		return active_system_in;
	}
	/**
	 * @param active_system_in the active_system_in to set
	 */
	public void setActiveSystemIn(String active_system_in) {
		this.active_system_in = active_system_in;
	}
	/**
	 * @return the audit_trail_id
	 */
	public int getAuditTrailId() {
		return audit_trail_id;
	}
	/**
	 * @param audit_trail_id the audit_trail_id to set
	 */
	public void setAuditTrailId(int audit_trail_id) {
		this.audit_trail_id = audit_trail_id;
	}
	/**
	 * Gives a copy whose key can be changed without touching this object. The strings, primitives
	 * and the expiry Date stay shared. Throws NullPointerException if the key was set to null.
	 */
	public DedRetAboveSIRStateVO createClone() throws CloneNotSupportedException {
		DedRetAboveSIRStateVO clonedDedRetAboveSIRStateVO = (DedRetAboveSIRStateVO) this.clone();
		// Object.clone copies only the key reference, so the key is cloned again here. Without
		// this step, both objects would share one key.
		clonedDedRetAboveSIRStateVO.setDedRetAboveSIRStatePK( dedRetAboveSIRStatePK.createClone() );
		return clonedDedRetAboveSIRStateVO;
	}


}
