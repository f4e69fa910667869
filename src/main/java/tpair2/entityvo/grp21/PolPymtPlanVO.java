/*
 * Holds one payment plan row: a PolPymtPlanPK key and the loss payment plan code, prepaid
 * installment value, valuation and transaction expiry dates, expiration reason and audit trail id.
 * createClone produces a copy with its own key object, so the two rows can be re-keyed separately.
 * Non-key Date fields stay shared.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolPymtPlanVO implements Cloneable {
	/**
	 * Initialised to an empty key so createClone, which calls the key's createClone through the
	 * getter, works on a freshly built object.
	 */
	private PolPymtPlanPK polPymtPlanPK = new PolPymtPlanPK();
	/**
	 * A short holds values from -32768 to 32767; larger codes need a wider type here and in the
	 * setter.
	 */
	private short lossPymtPlanCd;
	private String prepaidInstallProg;
	private Date valuationXpiryDt;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private int auditTrailId;
	
	public short getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}

	public void setLossPymtPlanCd(short par_lossPymtPlanCd) {
		lossPymtPlanCd = par_lossPymtPlanCd;
	}

	public String getPrepaidInstallProg() {
		return prepaidInstallProg;
	}

	public void setPrepaidInstallProg(String par_prepaidInstallProg) {
		prepaidInstallProg = par_prepaidInstallProg;
	}

	public Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setValuationXpiryDt(Date par_valuationXpiryDt) {
		valuationXpiryDt = par_valuationXpiryDt;
	}

	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}

	public void setExpirationRsnCd(String par_expirationRsnCd) {
		expirationRsnCd = par_expirationRsnCd;
	}


	/**
	 * Two steps: Object.clone copies every field, then the copy receives a cloned key, so changing
	 * the copy's key fields never touches the original's key.
	 */
	public PolPymtPlanVO createClone() throws CloneNotSupportedException{
		PolPymtPlanVO copy = (PolPymtPlanVO) clone();
		copy.setPolPymtPlanPK(getPolPymtPlanPK().createClone());
		return copy;
	}
	
	public PolPymtPlanPK getPolPymtPlanPK() {
		return polPymtPlanPK;
	}
	public void setPolPymtPlanPK(PolPymtPlanPK par_polPymtPlanPK) {
		polPymtPlanPK = par_polPymtPlanPK;
	}
}
