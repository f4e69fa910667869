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
	 * Gives the clone its own copy of the key, so the clone does not share a key object with the source; the other
	 * fields are copied shallowly by Object.clone.
	 */
	public PolicyWrapupVO createClone() throws CloneNotSupportedException {
		// The clone is given a copy of the key, so the source keeps its own key object.
		PolicyWrapupVO clone = (PolicyWrapupVO) this.clone();
		clone.setPolicyWrapupPK(this.policyWrapupPK.createClone());
		return clone;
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
