/*
 * Groups the five values that identify one button-access entry: user group id, user id, button id,
 * screen id and the effective date. All are reference fields that start as null, and the setters
 * accept null. The key can therefore be only partly filled until every setter has been called with
 * a value.
 */
package tpair2.entityvo.grp22;

public class TprButAcsPK implements Cloneable {
	private java.lang.String usrGrpId;
	private java.lang.String tpairUsrId;
	private java.lang.String buttonId;
	private java.lang.String scrnId;
	private java.sql.Date butAcsEfctvDt;

	public java.lang.String getUsrGrpId() {
		return usrGrpId;
	}

	public void setUsrGrpId(java.lang.String par_usrGrpId) {
		this.usrGrpId = par_usrGrpId;
	}

	public java.lang.String getTpairUsrId() {
		return tpairUsrId;
	}

	public void setTpairUsrId(java.lang.String par_tpairUsrId) {
		this.tpairUsrId = par_tpairUsrId;
	}

	public java.lang.String getButtonId() {
		return buttonId;
	}

	public void setButtonId(java.lang.String par_buttonId) {
		this.buttonId = par_buttonId;
	}

	public java.lang.String getScrnId() {
		return scrnId;
	}

	public void setScrnId(java.lang.String par_scrnId) {
		this.scrnId = par_scrnId;
	}

	public java.sql.Date getButAcsEfctvDt() {
		return butAcsEfctvDt;
	}

	public void setButAcsEfctvDt(java.sql.Date par_butAcsEfctvDt) {
		this.butAcsEfctvDt = par_butAcsEfctvDt;
	}

}
