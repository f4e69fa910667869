package tpair1.entityvo.grp8;

import java.sql.Date;

public class ReftabCompanyVO implements Cloneable{
	/**
	 * Starts as an empty key object so callers can fill in the key fields through the getter.
	 */
	private ReftabCompanyPK reftabCompanyPK = new ReftabCompanyPK ();
	private String trefCompName;
	private String trefCompSttsCode;
	private String trefCompAfltCode;
	private String trefCompAprvCode;
	private Date trefCompLmteffDt;
	private Date trefCompLmtexpDt;
	/**
	 * The limits are doubles, so decimal amounts may not be held exactly and rounding can show in
	 * sums or comparisons.
	 */
	private double trefCompPropLmt;
	private double trefCompCsltLmt;
	private double trefCompMrinLmt;
	private Date trefCompEffDt;
	private Date trefCompExpDt;
	private String trefCompSource;
	private String trefCompUpdUser;
	/**
	 * This update field is a java.sql.Date, which keeps only the day and drops the time of day.
	 */
	private Date trefCompUpdTmp;
	/**
	 * @return Returns the reftabCompanyPK.
	 */
	public ReftabCompanyPK getReftabCompanyPK() {
		return reftabCompanyPK;
	}
	/**
	 * @return Returns the trefCompAfltCode.
	 */
	public String getTrefCompAfltCode() {
		return trefCompAfltCode;
	}
	/**
	 * @return Returns the trefCompAprvCode.
	 */
	public String getTrefCompAprvCode() {
		return trefCompAprvCode;
	}
	/**
	 * @return Returns the trefCompName.
	 */
	public String getTrefCompName() {
		return trefCompName;
	}
	/**
	 * @return Returns the trefCompCsltLmt.
	 */
	public double getTrefCompCsltLmt() {
		return trefCompCsltLmt;
	}
	/**
	 * @return Returns the trefCompEffDt.
	 */
	public Date getTrefCompEffDt() {
		return trefCompEffDt;
	}
	/**
	 * @return Returns the trefCompExpDt.
	 */
	public Date getTrefCompExpDt() {
		return trefCompExpDt;
	}
	/**
	 * @return Returns the trefCompLmteffDt.
	 */
	public Date getTrefCompLmteffDt() {
		return trefCompLmteffDt;
	}
	/**
	 * @return Returns the trefCompLmtexpDt.
	 */
	public Date getTrefCompLmtexpDt() {
		return trefCompLmtexpDt;
	}
	/**
	 * @return Returns the trefCompMrinLmt.
	 */
	public double getTrefCompMrinLmt() {
		return trefCompMrinLmt;
	}
	/**
	 * @return Returns the trefCompPropLmt.
	 */
	public double getTrefCompPropLmt() {
		return trefCompPropLmt;
	}
	/**
	 * @return Returns the trefCompSource.
	 */
	public String getTrefCompSource() {
		return trefCompSource;
	}
	/**
	 * @return Returns the trefCompSttsCode.
	 */
	public String getTrefCompSttsCode() {
		return trefCompSttsCode;
	}
	/**
	 * @return Returns the trefCompUpdTmp.
	 */
	public Date getTrefCompUpdTmp() {
		return trefCompUpdTmp;
	}
	/**
	 * @return Returns the trefCompUpdUser.
	 */
	public String getTrefCompUpdUser() {
		return trefCompUpdUser;
	}
	/**
	 * @param companyPK The reftabCompanyPK to set.
	 */
	public void setReftabCompanyPK(ReftabCompanyPK companyPK) {
		// Replaces the key by reference, so the same key object can end up shared by more than one
		// value object.
		reftabCompanyPK = companyPK;
	}
	/**
	 * @param par_trefCompAfltCode The trefCompAfltCode to set.
	 */
	public void setTrefCompAfltCode(String par_trefCompAfltCode) {
		trefCompAfltCode = par_trefCompAfltCode;
	}
	/**
	 * @param par_trefCompAprvCode The trefCompAprvCode to set.
	 */
	public void setTrefCompAprvCode(String par_trefCompAprvCode) {
		trefCompAprvCode = par_trefCompAprvCode;
	}
	/**
	 * @param par_trefCompName The trefCompName to set.
	 */
	public void setTrefCompName(String par_trefCompName) {
		trefCompName = par_trefCompName;
	}
	/**
	 * @param par_trefCompCsltLmt The trefCompCsltLmt to set.
	 */
	public void setTrefCompCsltLmt(double par_trefCompCsltLmt) {
		trefCompCsltLmt = par_trefCompCsltLmt;
	}
	/**
	 * @param par_trefCompEffDt The trefCompEffDt to set.
	 */
	public void setTrefCompEffDt(Date par_trefCompEffDt) {
		trefCompEffDt = par_trefCompEffDt;
	}
	/**
	 * @param par_trefCompExpDt The trefCompExpDt to set.
	 */
	public void setTrefCompExpDt(Date par_trefCompExpDt) {
		trefCompExpDt = par_trefCompExpDt;
	}
	/**
	 * @param par_trefCompLmteffDt The trefCompLmteffDt to set.
	 */
	public void setTrefCompLmteffDt(Date par_trefCompLmteffDt) {
		trefCompLmteffDt = par_trefCompLmteffDt;
	}
	/**
	 * @param par_trefCompLmtexpDt The trefCompLmtexpDt to set.
	 */
	public void setTrefCompLmtexpDt(Date par_trefCompLmtexpDt) {
		trefCompLmtexpDt = par_trefCompLmtexpDt;
	}
	/**
	 * @param par_trefCompMrinLmt The trefCompMrinLmt to set.
	 */
	public void setTrefCompMrinLmt(double par_trefCompMrinLmt) {
		// Setters take any value, including negative numbers or NaN for limits and an expiry date
		// before the effective date.
		trefCompMrinLmt = par_trefCompMrinLmt;
	}
	/**
	 * @param par_trefCompPropLmt The trefCompPropLmt to set.
	 */
	public void setTrefCompPropLmt(double par_trefCompPropLmt) {
		trefCompPropLmt = par_trefCompPropLmt;
	}
	/**
	 * @param par_trefCompSource The trefCompSource to set.
	 */
	public void setTrefCompSource(String par_trefCompSource) {
		trefCompSource = par_trefCompSource;
	}
	/**
	 * @param par_trefCompSttsCode The trefCompSttsCode to set.
	 */
	public void setTrefCompSttsCode(String par_trefCompSttsCode) {
		trefCompSttsCode = par_trefCompSttsCode;
	}
	/**
	 * @param par_trefCompUpdTmp The trefCompUpdTmp to set.
	 */
	public void setTrefCompUpdTmp(Date par_trefCompUpdTmp) {
		trefCompUpdTmp = par_trefCompUpdTmp;
	}
	/**
	 * @param par_trefCompUpdUser The trefCompUpdUser to set.
	 */
	public void setTrefCompUpdUser(String par_trefCompUpdUser) {
		trefCompUpdUser = par_trefCompUpdUser;
	}
}
