/*
 * Holds a policy number, an effective date, a code and description pair, and user fields. Each
 * value is read and written only through its own getter and setter, and nothing is checked or
 * converted. Implementing Cloneable lets Object.clone run, but this class declares no clone
 * method.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolAlaeVO implements Cloneable {
	private int policyNo;
	/**
	 * Stored as the caller's own Date object, with no copy, so a later setTime on that object
	 * shows through getPolicyEfctvDt.
	 */
	private Date policyEfctvDt;
	private String alaeCd;
	private String alaeDs;
	private String usrId;
	private Date usrTs;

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

	public String getAlaeCd() {
		return alaeCd;
	}

	public void setAlaeCd(String par_alaeCd) {
		this.alaeCd = par_alaeCd;
	}

	public String getAlaeDs() {
		return alaeDs;
	}

	public void setAlaeDs(String par_alaeDs) {
		this.alaeDs = par_alaeDs;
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
}
