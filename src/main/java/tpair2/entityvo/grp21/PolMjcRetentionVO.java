/*
 * Holds one retention row: a PolMjcRetentionPK key plus the retained amount, coverage type,
 * valuation and transaction dates, expiration reason, active flag and audit trail id. createClone
 * duplicates the row and its key, so a caller can change the copy's key without touching the
 * original. The dates and strings remain shared objects.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolMjcRetentionVO implements Cloneable {
	/**
	 * Unlike the sibling value objects, this key starts null, so setPolMjcRetentionPK must be
	 * called before createClone, which calls createClone on it directly.
	 */
	private PolMjcRetentionPK polMjcRetentionPK;
	private double insuredRetentnAm;
	private String coverageTypeCd;
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;

	/**
	 * Clones the object first, which copies the amount and dates by reference or value, then
	 * replaces the shared key reference with a cloned key so each copy owns its own.
	 */
	public PolMjcRetentionVO createClone() throws CloneNotSupportedException{
		PolMjcRetentionVO copy = (PolMjcRetentionVO) clone();
		copy.setPolMjcRetentionPK(polMjcRetentionPK.createClone());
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
	public double getInsuredRetentnAm() {
		return insuredRetentnAm;
	}
	public PolMjcRetentionPK getPolMjcRetentionPK() {
		return polMjcRetentionPK;
	}
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}
	public Date getValuationXpiryDt() {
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
	public void setInsuredRetentnAm(double par_insuredRetentnAm) {
		insuredRetentnAm = par_insuredRetentnAm;
	}
	public void setPolMjcRetentionPK(PolMjcRetentionPK par_PolMjcRetentionPK) {
		polMjcRetentionPK = par_PolMjcRetentionPK;
	}
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}
	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		valuationEfctvDt = par_valuationEfctvDt;
	}
	public void setValuationXpiryDt(Date par_valuationXpiryDt) {
		valuationXpiryDt = par_valuationXpiryDt;
	}
}
