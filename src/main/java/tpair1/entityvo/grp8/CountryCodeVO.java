package tpair1.entityvo.grp8;

import java.sql.Date;

/**
 * Holds one country code row. It does not implement Cloneable, unlike the other value objects near
 * it.
 */
public class CountryCodeVO {
	private String mis358CountryCod;
	private String mis358Desc;
	private Date mis358EffDt;
	private Date mis358ExpDt;
	private String mis358Source;
	private String mis358UpdUser;
	/**
	 * Timestamp keeps time of day and fractional seconds, where the two Date fields keep only the
	 * day.
	 */
	private java.sql.Timestamp mis358UpdTmp;
	/**
	 * @return Returns the mis358CountryCod.
	 */
	public String getMis358CountryCod() {
		return mis358CountryCod;
	}
	/**
	 * @return Returns the mis358Desc.
	 */
	public String getMis358Desc() {
		return mis358Desc;
	}
	/**
	 * @return Returns the mis358EffDt.
	 */
	public Date getMis358EffDt() {
		return mis358EffDt;
	}
	/**
	 * @return Returns the mis358ExpDt.
	 */
	public Date getMis358ExpDt() {
		return mis358ExpDt;
	}
	/**
	 * @return Returns the mis358Source.
	 */
	public String getMis358Source() {
		return mis358Source;
	}
	/**
	 * @return Returns the mis358UpdTmp.
	 */
	public java.sql.Timestamp getMis358UpdTmp() {
		return mis358UpdTmp;
	}
	/**
	 * @return Returns the mis358UpdUser.
	 */
	public String getMis358UpdUser() {
		return mis358UpdUser;
	}
	/**
	 * @param newMis358CountryCod The mis358CountryCod to set.
	 */
	public void setMis358CountryCod(String newMis358CountryCod) {
		// Setters store values as given, with no trimming, null check or check that the effective
		// date comes before the expiry date.
		mis358CountryCod = newMis358CountryCod;
	}
	/**
	 * @param newMis358Desc The mis358Desc to set.
	 */
	public void setMis358Desc(String newMis358Desc) {
		mis358Desc = newMis358Desc;
	}
	/**
	 * @param newMis358EffDt The mis358EffDt to set.
	 */
	public void setMis358EffDt(Date newMis358EffDt) {
		mis358EffDt = newMis358EffDt;
	}
	/**
	 * @param newMis358ExpDt The mis358ExpDt to set.
	 */
	public void setMis358ExpDt(Date newMis358ExpDt) {
		mis358ExpDt = newMis358ExpDt;
	}
	/**
	 * @param newMis358Source The mis358Source to set.
	 */
	public void setMis358Source(String newMis358Source) {
		mis358Source = newMis358Source;
	}
	/**
	 * @param newMis358UpdTmp The mis358UpdTmp to set.
	 */
	public void setMis358UpdTmp(java.sql.Timestamp newMis358UpdTmp) {
		mis358UpdTmp = newMis358UpdTmp;
	}
	/**
	 * @param newMis358UpdUser The mis358UpdUser to set.
	 */
	public void setMis358UpdUser(String newMis358UpdUser) {
		mis358UpdUser = newMis358UpdUser;
	}
}
