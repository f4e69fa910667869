/*
 * Holds one state period row: a PolStatePeriodPK key plus state effective and expiration dates,
 * transaction expiry date, expiration reason, active flag and audit trail id. createClone copies
 * the row, then gives the copy a cloned key, so the copy's key is a separate object. The date
 * objects themselves are not duplicated.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolStatePeriodVO implements Cloneable {
	/**
	 * Non-null from construction, so createClone can clone the key without a prior
	 * setPolStatePeriodPK call.
	 */
	private PolStatePeriodPK polStatePeriodPK = new PolStatePeriodPK();
	private Date txnXpiryDt;
	private Date stateEfctvDt;
	private Date stateXpirtnDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;

	public PolStatePeriodPK getPolStatePeriodPK() {
		return polStatePeriodPK;
	}


	/**
	 * Without the key swap, the copy and the original would share one key object, and setting a
	 * key field on one would change the other.
	 */
	public PolStatePeriodVO createClone() throws CloneNotSupportedException{
		PolStatePeriodVO copy = (PolStatePeriodVO) clone();
		copy.setPolStatePeriodPK(getPolStatePeriodPK().createClone());
		return copy;
	}
	
	
	public void setPolStatePeriodPK(PolStatePeriodPK par_PolStatePeriodPK) {
		polStatePeriodPK = par_PolStatePeriodPK;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}

	public Date getStateEfctvDt() {
		return stateEfctvDt;
	}

	public void setStateEfctvDt(Date par_stateEfctvDt) {
		stateEfctvDt = par_stateEfctvDt;
	}

	public Date getStateXpirtnDt() {
		return stateXpirtnDt;
	}

	public void setStateXpirtnDt(Date par_stateXpirtnDt) {
		stateXpirtnDt = par_stateXpirtnDt;
	}

	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(String par_expirationRsnCd) {
		expirationRsnCd = par_expirationRsnCd;
	}

	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
}
