/*
 * Holds one deductible row for a policy major class, with its key kept in a separate
 * PolMjcDeductblPK object and the other values as plain mutable fields behind getters and setters.
 * createClone builds an independent copy by cloning the whole object and then giving the copy its
 * own clone of the key. That way, key changes on either copy stay separate. The Date and String
 * values stay shared.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolMjcDeductblVO implements Cloneable {
	/**
	 * Starts as an empty key rather than null, so createClone can call createClone on it even if
	 * no key was ever set.
	 */
	private PolMjcDeductblPK polMjcDeductblPK = new PolMjcDeductblPK();
	private String coverageTypeCd;
	private String expirationRsnCd;
	private String activeSystemIn;
	private Date txnXpiryDt;
	private double insuredDeductblAm;
	private short majorClassCd;
	private int auditTrailId;

	/**
	 * Object.clone copies each field shallowly, so the copy would point at the same key; the next
	 * line swaps in a cloned key. The checked exception comes from Object.clone, which throws it
	 * only for classes lacking Cloneable.
	 */
	public PolMjcDeductblVO createClone() throws CloneNotSupportedException{
		PolMjcDeductblVO copy = (PolMjcDeductblVO) clone();
		copy.setPolMjcDeductblPK(polMjcDeductblPK.createClone());
		return copy;
	}
	
	
	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public String getCoverageTypeCd() {
		return coverageTypeCd;
	}

	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}
	public double getInsuredDeductblAm() {
		return insuredDeductblAm;
	}
	public short getMajorClassCd() {
		return majorClassCd;
	}
	public PolMjcDeductblPK getPolMjcDeductblPK() {
		return polMjcDeductblPK;
	}
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
	public void setCoverageTypeCd(String par_coverageTypeCd) {
		coverageTypeCd = par_coverageTypeCd;
	}
	public void setExpirationRsnCd(String par_expirationRsnCd) {
		expirationRsnCd = par_expirationRsnCd;
	}
	public void setInsuredRetentnAm(double par_insuredDeductblAm) {
		insuredDeductblAm = par_insuredDeductblAm;
	}
	public void setMajorClassCd(short par_majorClassCd) {
		majorClassCd = par_majorClassCd;
	}
	public void setPolMjcDeductblPK(PolMjcDeductblPK par_PolMjcDeductblPK) {
		polMjcDeductblPK = par_PolMjcDeductblPK;
	}
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}
}
