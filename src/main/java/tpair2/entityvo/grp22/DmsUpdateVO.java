/*
 * Describes one update entry for a policy: policy number, effective date, contract number, update
 * type code, process date, and the user id and date pair. Getters and setters map one-to-one onto
 * the fields. The date getters return the stored instance, so a caller that mutates that instance
 * changes this record.
 */
package tpair2.entityvo.grp22;

public class DmsUpdateVO implements Cloneable {
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private int contractNo;
	/**
	 * Kept as a free-form String; nothing in this class limits it to a set of codes, so any
	 * comparison happens in the caller.
	 */
	private java.lang.String updateTypeCd;
	private java.sql.Date dmsProcessDt;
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

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}

	public java.lang.String getUpdateTypeCd() {
		return updateTypeCd;
	}

	public void setUpdateTypeCd(java.lang.String par_updateTypeCd) {
		this.updateTypeCd = par_updateTypeCd;
	}

	public java.sql.Date getDmsProcessDt() {
		return dmsProcessDt;
	}

	public void setDmsProcessDt(java.sql.Date par_dmsProcessDt) {
		this.dmsProcessDt = par_dmsProcessDt;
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
