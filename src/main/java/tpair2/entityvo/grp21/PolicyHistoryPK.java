/*
 * Holds a policy history key of policy number, effective date and change id, and can copy itself.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolicyHistoryPK implements Cloneable {
	private int policyNo;
	private Date policyEfctvDt;
	private int changeId;
	
	public int getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}
	public int getChangeId() {
		return changeId;
	}
	public void setChangeId(int par_changeId) {
		changeId = par_changeId;
	}
	/**
	 * Creates a shallow copy of the PK.
	 * 
	 * @return the cloned object
	 * @throws CloneNotSupportedException
	 */
	public PolicyHistoryPK createClone() throws CloneNotSupportedException {
		// Object.clone copies the fields as they are, so the copy and the original share one Date
		// object for the effective date.
		return (PolicyHistoryPK)clone();
	}
	
}
