/*
 * Three key fields (a valuation effective date, an error source code and a ClaimKey), each with a
 * getter and setter; unlike CovVrfctnerStatPK it carries no entry timestamp.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

import tpair1.common.structures.ClaimKey;

/**
 * 
 * Primary Key Class For CovVrfctnerrFinVO
 * 
 *
 */
public class CovVrfctnerrFinPK implements Cloneable {

	private Date valuationEfctvDt;

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}

	private String errorSourceCd;

	public String getErrorSourceCd() {
		return errorSourceCd;
	}

	public void setErrorSourceCd(String par_errorSourceCd) {
		this.errorSourceCd = par_errorSourceCd;
	}

	/**
	 * Eagerly built; setClaimKey swaps in the caller's instance, so later edits the caller makes
	 * to that object show through here.
	 */
	private ClaimKey claimKey = new ClaimKey();

	public ClaimKey getClaimKey() {
		return claimKey;
	}

	public void setClaimKey(ClaimKey par_claimKey) {
		this.claimKey = par_claimKey;
	}

}
