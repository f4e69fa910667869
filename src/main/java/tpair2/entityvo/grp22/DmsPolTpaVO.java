/*
 * Holds a policy number, an effective date, a short id, a name and user fields. Each value has a
 * plain getter and setter with no checks or links between fields.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolTpaVO implements Cloneable {
	private int policyNo;
	private Date policyEfctvDt;
	/**
	 * Held as a short, so a caller with an int must cast, and values outside -32768 to 32767 wrap:
	 * (short) 40000 stores -25536.
	 */
	private short tpaId;
	private String tpaNm;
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

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}

	public String getTpaNm() {
		return tpaNm;
	}

	public void setTpaNm(String par_tpaNm) {
		this.tpaNm = par_tpaNm;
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
