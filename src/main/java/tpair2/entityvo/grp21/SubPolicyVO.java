/*
 * Carries one sub-policy record keyed by a SubPolicyPK, with masterPolicyNo and masterPolicyEffDt,
 * a txnXpiryDt, expirationRsnCd, activeSystemIn and auditTrailId. Fields move in and out through
 * plain getters and setters. createClone is the only method with logic: it pairs a shallow clone
 * with a copied key.
 */
package tpair2.entityvo.grp21;

public class SubPolicyVO implements Cloneable {
	
	/**
	 * Clones, then gives the result its own fresh copy of the key; the source keeps its key.
	 */
	public SubPolicyVO createClone() throws CloneNotSupportedException {
		SubPolicyVO copy = (SubPolicyVO) this.clone();
		// Reads this.subPolicyPK, so a key that was set to null through setSubPolicyPK makes this
		// line throw NullPointerException.
		copy.setSubPolicyPK(this.subPolicyPK.createClone());
		return copy;
	}
	
	/**
	 * Initialized to an empty key, so the getters and createClone have an object to work with
	 * before any key is set.
	 */
	private SubPolicyPK subPolicyPK = new SubPolicyPK();
	private int masterPolicyNo;
	private java.sql.Date masterPolicyEffDt;
	private java.sql.Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;
	
	public int getMasterPolicyNo() {
		return masterPolicyNo;
	}
	
	public java.sql.Date getMasterPolicyEffDt() {
		return masterPolicyEffDt;
	}
	
	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}
	
	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}
	
	public SubPolicyPK getSubPolicyPK() {
		return subPolicyPK;
	}
	
	public void setMasterPolicyNo(int par_masterPolicyNo) {
		masterPolicyNo = par_masterPolicyNo;
	}
	
	public void setMasterPolicyEffDt(java.sql.Date par_masterPolicyEffDt) {
		masterPolicyEffDt = par_masterPolicyEffDt;
	}
	
	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}
	
	public void setExpirationRsnCd(String par_expirationRsnCd) {
		expirationRsnCd = par_expirationRsnCd;
	}
	
	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}
	
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
	
	public void setSubPolicyPK(SubPolicyPK par_SubPolicyPK) {
		subPolicyPK = par_SubPolicyPK;
	}
	
}
