/*
 * Pairs a policy number with an effective date as the key object for DmsPolicyOtherInfoVO. equals
 * and hashCode come from Object, so equality is identity and not field-by-field.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolicyOtherInfoPK implements Cloneable {
	private int policyNo;
	private Date policyEfctvDt;

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

}
