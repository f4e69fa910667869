/*
 * Holds one row of lossPymtPlan, prepaidInstallCode, reimTypeCd and auditTrailId values, with a
 * getter and setter for each.
 */
package tpair2.entityvo.grp21;

public class ValidReimTypeVO implements Cloneable {

	/**
	 * A plain Object.clone: there is no nested key object, so the copy shares only String
	 * references, and Strings cannot be changed in place.
	 */
	public ValidReimTypeVO createClone() throws CloneNotSupportedException {
		return (ValidReimTypeVO) this.clone();
	}
	
	private short lossPymtPlan;
	private String prepaidInstallCode;
	private String reimTypeCd;
	private int auditTrailId;

	public short getLossPymtPlan() {
		return lossPymtPlan;
	}

	public void setLossPymtPlan(short lossPymtPlan) {
		this.lossPymtPlan = lossPymtPlan;
	}

	public String getPrepaidInstallCode() {
		return prepaidInstallCode;
	}

	public void setPrepaidInstallCode(String prepaidInstallCode) {
		this.prepaidInstallCode = prepaidInstallCode;
	}

	public String getReimTypeCd() {
		return reimTypeCd;
	}

	public void setReimTypeCd(String reimTypeCd) {
		this.reimTypeCd = reimTypeCd;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int auditTrailId) {
		this.auditTrailId = auditTrailId;
	}
	
	
}
