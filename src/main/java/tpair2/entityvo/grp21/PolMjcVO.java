/*
 * Holds one policy major-class row: a PolMjcPK key and the booked and covered flags, transaction
 * expiry date, expiration reason, active flag and audit trail id. createClone returns a copy that
 * owns a separate clone of the key.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolMjcVO implements Cloneable {
	/**
	 * Created up front so getPolMjcPK, and through it createClone, never meet a null key unless
	 * null is set explicitly.
	 */
	private PolMjcPK polMjcPK = new PolMjcPK();
	private String bookedIn;
	private String coveredIn;
	private Date txnXpiryDt;
	public int getAuditTrailId() {
		return auditTrailId;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}

	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}

	/**
	 * These fields sit after some methods, but Java initialises all instance fields before any
	 * method can run, so their position does not matter.
	 */
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;


	/**
	 * The key is reached through the getter, so a subclass overriding getPolMjcPK would change
	 * which key is cloned.
	 */
	public PolMjcVO createClone() throws CloneNotSupportedException{
		PolMjcVO copy = (PolMjcVO) clone();
		copy.setPolMjcPK(getPolMjcPK().createClone());
		return copy;
	}
	public String getActiveSystemIn() {
		return activeSystemIn;
	}
	public String getBookedIn() {
		return bookedIn;
	}
	public String getCoveredIn() {
		return coveredIn;
	}
	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}
	public PolMjcPK getPolMjcPK() {
		return polMjcPK;
	}
	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}
	public void setBookedIn(String par_bookedIn) {
		bookedIn = par_bookedIn;
	}
	public void setCoveredIn(String par_coveredIn) {
		coveredIn = par_coveredIn;
	}
	public void setExpirationRsnCd(String par_expirationRsnCd) {
		expirationRsnCd = par_expirationRsnCd;
	}
	public void setPolMjcPK(PolMjcPK par_polMjcPK) {
		polMjcPK = par_polMjcPK;
	}
}
