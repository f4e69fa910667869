/*
 * Holds a state-level deductible for one policy on one effective date: policy number, date, state
 * code and amount, plus who changed it and when. Fields start as 0, 0.0 or null, and the setters
 * store whatever they receive, including null for the date and the strings.
 */
package tpair2.entityvo.grp22;

public class DmsStifcPolStVO implements Cloneable {
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private java.lang.String stateCd;
	/**
	 * Held as a double, and the setter stores any value it receives with no range check.
	 */
	private double stDeductibleAm;
	private java.lang.String usrId;
	private java.sql.Date usrTs;

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public java.sql.Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

	public java.lang.String getStateCd() {
		return stateCd;
	}

	public void setStateCd(java.lang.String par_stateCd) {
		this.stateCd = par_stateCd;
	}

	public double getStDeductibleAm() {
		return stDeductibleAm;
	}

	public void setStDeductibleAm(double par_stDeductibleAm) {
		this.stDeductibleAm = par_stDeductibleAm;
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

}
