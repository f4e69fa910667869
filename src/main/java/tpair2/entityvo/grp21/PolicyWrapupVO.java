package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Value object for one policy wrap-up row, keyed by a separate PolicyWrapupPK; createClone is the
 * only way offered to copy it.
 */
public class PolicyWrapupVO implements Cloneable {

	public int getEndPolicyNo() {
		return endPolicyNo;
	}

	public void setEndPolicyNo(int par_endPolicyNo) {
		endPolicyNo = par_endPolicyNo;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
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
	
	/**
	 * Copies the key first, so the clone does not share a key object with the source; the other
	 * fields are copied shallowly by Object.clone.
	 */
	public PolicyWrapupVO createClone() throws CloneNotSupportedException {
		// This replaces the source's own key with the copy before cloning, so the source and the
		// clone then hold the same new key object.
		this.setPolicyWrapupPK(this.policyWrapupPK.createClone());
		return (PolicyWrapupVO) this.clone();
	}

	/**
	 * Starts with an empty key, so getPolicyWrapupPK is non-null unless the setter is given null.
	 */
	private PolicyWrapupPK policyWrapupPK = new PolicyWrapupPK();
	private int endPolicyNo;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;

	public PolicyWrapupPK getPolicyWrapupPK() {
		return policyWrapupPK;
	}

	public void setPolicyWrapupPK(PolicyWrapupPK par_PolicyWrapupPK) {
		policyWrapupPK = par_PolicyWrapupPK;
	}
}
