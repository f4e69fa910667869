/*
 * Groups a policy number, an effective date, two string codes and a short class code as the key
 * object for DmsPolicyStateCovgVO. There is no equals or hashCode override, so two separately
 * built keys with identical fields never match as HashMap keys.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolicyStateCovgPK implements Cloneable {
	private int policyNo;
	private Date policyEfctvDt;
	private String stateCd;
	/**
	 * A short, so values above 32767 wrap when cast from an int.
	 */
	private short majorClassCd;
	private String profitUnitCd;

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

	public String getStateCd() {
		return stateCd;
	}

	public void setStateCd(String par_stateCd) {
		this.stateCd = par_stateCd;
	}

	public short getMajorClassCd() {
		return majorClassCd;
	}

	public void setMajorClassCd(short par_majorClassCd) {
		this.majorClassCd = par_majorClassCd;
	}

	public String getProfitUnitCd() {
		return profitUnitCd;
	}

	public void setProfitUnitCd(String par_profitUnitCd) {
		this.profitUnitCd = par_profitUnitCd;
	}
}
