package tpair1.entityvo.grp8;

import java.sql.Date;

/**
 * Key for a treaty reference row. The underwriting year, layer and section numbers are Strings, so
 * leading zeros and padding are kept and values compare as text, not as numbers.
 */
public class ReftabTreatyPK implements Cloneable{
	private String treftTrtyNo;
	private String treftUwYr;
	private String treftLayNo;
	private String treftDomCd;
	private String treftSecNo;
	/**
	 * The effective and expiry dates are part of the key, so the same treaty number with different
	 * dates gives a different key.
	 */
	private Date treftTrtyEffDt;
	private Date treftTrtyExpDt;
	/**
	 * @return Returns the treftDomCd.
	 */
	public String getTreftDomCd() {
		return treftDomCd;
	}
	/**
	 * @return Returns the treftLayNo.
	 */
	public String getTreftLayNo() {
		return treftLayNo;
	}
	/**
	 * @return Returns the treftSecNo.
	 */
	public String getTreftSecNo() {
		return treftSecNo;
	}
	/**
	 * @return Returns the treftTrtyEffDt.
	 */
	public Date getTreftTrtyEffDt() {
		return treftTrtyEffDt;
	}
	/**
	 * @return Returns the treftTrtyExpDt.
	 */
	public Date getTreftTrtyExpDt() {
		return treftTrtyExpDt;
	}
	/**
	 * @return Returns the treftTrtyNo.
	 */
	public String getTreftTrtyNo() {
		return treftTrtyNo;
	}
	/**
	 * @return Returns the treftUwYr.
	 */
	public String getTreftUwYr() {
		return treftUwYr;
	}
	/**
	 * @param par_treftDomCd The treftDomCd to set.
	 */
	public void setTreftDomCd(String par_treftDomCd) {
		treftDomCd = par_treftDomCd;
	}
	/**
	 * @param par_treftLayNo The treftLayNo to set.
	 */
	public void setTreftLayNo(String par_treftLayNo) {
		treftLayNo = par_treftLayNo;
	}
	/**
	 * @param par_treftSecNo The treftSecNo to set.
	 */
	public void setTreftSecNo(String par_treftSecNo) {
		treftSecNo = par_treftSecNo;
	}
	/**
	 * @param par_treftTrtyEffDt The treftTrtyEffDt to set.
	 */
	public void setTreftTrtyEffDt(Date par_treftTrtyEffDt) {
		// Stores the Date reference as given, so changing it later changes this key too.
		treftTrtyEffDt = par_treftTrtyEffDt;
	}
	/**
	 * @param par_treftTrtyExpDt The treftTrtyExpDt to set.
	 */
	public void setTreftTrtyExpDt(Date par_treftTrtyExpDt) {
		treftTrtyExpDt = par_treftTrtyExpDt;
	}
	/**
	 * @param par_treftTrtyNo The treftTrtyNo to set.
	 */
	public void setTreftTrtyNo(String par_treftTrtyNo) {
		treftTrtyNo = par_treftTrtyNo;
	}
	/**
	 * @param par_treftUwYr The treftUwYr to set.
	 */
	public void setTreftUwYr(String par_treftUwYr) {
		treftUwYr = par_treftUwYr;
	}
}
