/*
 * Carries one SplDeductbl record: a SplDeductblPK key plus coverageTypeCd, expirationRsnCd,
 * activeSystemIn, the valuation and transaction dates, a deductible amount, a majorClassCd and an
 * auditTrailId. Values go in through setters and come out through getters, and createClone pairs a
 * shallow clone with a separate key object made by SplDeductblPK.createClone.
 */
package tpair2.entityvo.grp21;

public class SplDeductblVO implements Cloneable {

	/**
	 * Starts as an empty key, so getSplDeductblPK returns an object before any key is set;
	 * createClone reads this field, and if a null key has been set, that call throws
	 * NullPointerException.
	 */
	private SplDeductblPK splDeductblPK = new SplDeductblPK();
	private String coverageTypeCd;
	private String expirationRsnCd;
	private String activeSystemIn;
	private java.sql.Date valuationEfctvDt;
	private java.sql.Date valuationXpiryDt;
	private java.sql.Date txnXpiryDt;
	private double insuredDeductblAm;
	/**
	 * This majorClassCd is a separate field from the one inside SplDeductblPK, so setting one
	 * never changes the other.
	 */
	private short majorClassCd;
	private int auditTrailId;

	/**
	 * Copies the key after the shallow clone so the two objects get separate key instances.
	 */
	public SplDeductblVO createClone() throws CloneNotSupportedException {
		// The clone's key field is swapped for a copy, so the source keeps its own key and the
		// clone gets the copied key.
		SplDeductblVO clone = (SplDeductblVO) this.clone();
		clone.setSplDeductblPK(this.splDeductblPK.createClone());
		// The copy's own dates, and the dates inside its copied key, are still the same
		// java.sql.Date and Timestamp instances as the source's, because both copies are shallow.
		return clone;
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

	public SplDeductblPK getSplDeductblPK() {
		return splDeductblPK;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public java.sql.Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public java.sql.Date getValuationXpiryDt() {
		return valuationXpiryDt;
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

	/**
	 * Writes insuredDeductblAm, the value that getInsuredDeductblAm reads back; no other setter in
	 * the class changes that field.
	 */
	public void setInsuredRetentnAm(double par_insuredDeductblAm) {
		insuredDeductblAm = par_insuredDeductblAm;
	}

	public void setMajorClassCd(short par_majorClassCd) {
		majorClassCd = par_majorClassCd;
	}

	/**
	 * Stores the given key object itself rather than a copy, so the caller and this VO share that
	 * instance, and a change made through either one is seen by both.
	 */
	public void setSplDeductblPK(SplDeductblPK par_PolMjcRetentionPK) {
		splDeductblPK = par_PolMjcRetentionPK;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) {
		valuationEfctvDt = par_valuationEfctvDt;
	}

	public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt) {
		valuationXpiryDt = par_valuationXpiryDt;
	}
}
