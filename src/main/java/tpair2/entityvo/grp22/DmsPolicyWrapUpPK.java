/*
 * Groups three int values, a contract number, a master policy number and a start policy number,
 * into one key object with plain accessors. Unset numbers read as 0. Because equals and hashCode
 * come from Object, two keys holding the same three numbers are equal only when they are the same
 * instance.
 */
package tpair2.entityvo.grp22;

public class DmsPolicyWrapUpPK implements Cloneable {
	private int contractNo;
	private int masterPolicyNo;
	private int startPolicyNo;

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}

	public int getMasterPolicyNo() {
		return masterPolicyNo;
	}

	public void setMasterPolicyNo(int par_masterPolicyNo) {
		this.masterPolicyNo = par_masterPolicyNo;
	}

	public int getStartPolicyNo() {
		return startPolicyNo;
	}

	public void setStartPolicyNo(int par_startPolicyNo) {
		this.startPolicyNo = par_startPolicyNo;
	}
}
