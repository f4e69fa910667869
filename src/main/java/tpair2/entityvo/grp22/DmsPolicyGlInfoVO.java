/*
 * Carries a code, two dates and user fields, plus a key held in a separate DmsPolicyGlInfoPK
 * object. Callers build the key, attach it with setDmsPolicyGlInfoPK, and fill the other fields in
 * any order, because no method reads one field to set another.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolicyGlInfoVO implements Cloneable {
	/**
	 * Null until setDmsPolicyGlInfoPK runs. The getter hands back this same reference, so setting
	 * fields on the returned key changes this record's key too.
	 */
	private DmsPolicyGlInfoPK dmsPolicyGlInfoPK;
	private String covgTriggerCd;
	private Date covgExpirationDt;
	private Date covgRtrctvDt;
	private String usrId;
	private Date usrDatetime;

	public void setDmsPolicyGlInfoPK(DmsPolicyGlInfoPK par_DmsPolicyGlInfoPK) {
		this.dmsPolicyGlInfoPK = par_DmsPolicyGlInfoPK;
	}

	public String getCovgTriggerCd() {
		return covgTriggerCd;
	}

	public void setCovgTriggerCd(String par_covgTriggerCd) {
		this.covgTriggerCd = par_covgTriggerCd;
	}

	public Date getCovgExpirationDt() {
		return covgExpirationDt;
	}

	public void setCovgExpirationDt(Date par_covgExpirationDt) {
		this.covgExpirationDt = par_covgExpirationDt;
	}

	public Date getCovgRtrctvDt() {
		return covgRtrctvDt;
	}

	public void setCovgRtrctvDt(Date par_covgRtrctvDt) {
		this.covgRtrctvDt = par_covgRtrctvDt;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String par_usrId) {
		this.usrId = par_usrId;
	}

	public Date getUsrDatetime() {
		return usrDatetime;
	}

	public void setUsrDatetime(Date par_usrDatetime) {
		this.usrDatetime = par_usrDatetime;
	}

	public DmsPolicyGlInfoPK getDmsPolicyGlInfoPK() {
		return this.dmsPolicyGlInfoPK;
	}

}
