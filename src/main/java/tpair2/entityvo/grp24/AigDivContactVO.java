/*
 * Carries one division contact record as a nested AigDivContactPK for its key, plus aigContactId,
 * txnXpiryDt, expirationRsnCd and auditTrailId, each set and read without checks.
 */
package tpair2.entityvo.grp24;

/**
 * Value Object for a division contact.
 */
public class AigDivContactVO implements Cloneable {

	/** Constructor */
	public AigDivContactVO() {
	}

	/** Fields */
	private AigDivContactPK aigDivContactPK = new AigDivContactPK();
	/**
	 * Same name and int type as the id in AigContactPK; this class keeps it as a bare number and
	 * neither loads nor checks any contact.
	 */
	private int aigContactId; 
	private java.sql.Date txnXpiryDt; 
	private java.lang.String expirationRsnCd; 
	private int auditTrailId; 

	/**
	 * Returns the live key instance, created with the VO, so key fields can be set through it
	 * directly.
	 */
	public AigDivContactPK getAigDivContactPK() {
		return aigDivContactPK;
	}

	public void setAigDivContactPK(AigDivContactPK par_AigDivContactPK) {
		this.aigDivContactPK = par_AigDivContactPK;
	}

	public int getAigContactId() {
		return aigContactId;
	}

	public void setAigContactId(int par_aigContactId) {
		this.aigContactId = par_aigContactId;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}

	public java.lang.String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(java.lang.String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
}
