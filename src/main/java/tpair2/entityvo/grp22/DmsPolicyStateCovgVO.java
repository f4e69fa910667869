/*
 * Holds a DmsPolicyStateCovgPK key, two double amounts and user fields. It is the only class in
 * this package that offers a copy method, createClone.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolicyStateCovgVO implements Cloneable {
	private DmsPolicyStateCovgPK dmsPolicyStateCovgPK;
	private double grsPremiumAm;
	private double grsSurchargeAm;
	private String usrId;
	private Date usrTs;

	public void setDmsPolicyStateCovgPK(DmsPolicyStateCovgPK par_DmsPolicyStateCovgPK) {
		this.dmsPolicyStateCovgPK = par_DmsPolicyStateCovgPK;
	}

	public double getGrsPremiumAm() {
		return grsPremiumAm;
	}

	public void setGrsPremiumAm(double par_grsPremiumAm) {
		this.grsPremiumAm = par_grsPremiumAm;
	}

	public double getGrsSurchargeAm() {
		return grsSurchargeAm;
	}

	public void setGrsSurchargeAm(double par_grsSurchargeAm) {
		this.grsSurchargeAm = par_grsSurchargeAm;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String par_usrId) {
		this.usrId = par_usrId;
	}

	public Date getUsrTs() {
		return usrTs;
	}

	public void setUsrTs(Date par_usrTs) {
		this.usrTs = par_usrTs;
	}

	/**
	 * Uses Object.clone, which makes a shallow field copy. The clone gets its own double slots but
	 * shares the key object and the usrTs Date, so setting stateCd on either copy's key changes
	 * both. CloneNotSupportedException cannot arise here because the class implements Cloneable.
	 */
	public DmsPolicyStateCovgVO createClone() throws CloneNotSupportedException {
		return (DmsPolicyStateCovgVO) this.clone();
	}

	public DmsPolicyStateCovgPK getDmsPolicyStateCovgPK() {
		return this.dmsPolicyStateCovgPK;
	}
}
