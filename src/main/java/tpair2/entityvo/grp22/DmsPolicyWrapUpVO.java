/*
 * Carries one policy wrap-up record: a separate key object, an end policy number, and the user id
 * and date of the last change. Each setter stores its argument as given, so the key object and the
 * date stay shared with the caller rather than copied.
 */
package tpair2.entityvo.grp22;

public class DmsPolicyWrapUpVO implements Cloneable {
	private DmsPolicyWrapUpPK dmsPolicyWrapUpPK;
	private int endPolicyNo;
	private java.lang.String usrId;
	private java.sql.Date usrTs;

	public void setDmsPolicyWrapUpPK(DmsPolicyWrapUpPK par_DmsPolicyWrapUpPK) {
		this.dmsPolicyWrapUpPK = par_DmsPolicyWrapUpPK;
	}

	public int getEndPolicyNo() {
		return endPolicyNo;
	}

	public void setEndPolicyNo(int par_endPolicyNo) {
		this.endPolicyNo = par_endPolicyNo;
	}

	public java.lang.String getUsrId() {
		return usrId;
	}

	public void setUsrId(java.lang.String par_usrId) {
		this.usrId = par_usrId;
	}

	public java.sql.Date getUsrTs() {
		return usrTs;
	}

	public void setUsrTs(java.sql.Date par_usrTs) {
		this.usrTs = par_usrTs;
	}

	public DmsPolicyWrapUpPK getDmsPolicyWrapUpPK() {
		return dmsPolicyWrapUpPK;
	}

}
