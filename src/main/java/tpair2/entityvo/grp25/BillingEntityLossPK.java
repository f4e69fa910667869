package tpair2.entityvo.grp25;

import java.sql.Date;

/**
 * Key holder for a billing entity loss row. Its shallow clone shares the Date and String fields.
 */
public class BillingEntityLossPK implements Cloneable {
	
	private int billingEntityNo;	
	private Date escrowPeriodEndDate;	
	private String escrowPrefixCd;	
	private String lossPymtPlanCd;	
	private String prepaidInstlmntCd;	
	private Date finclValtnEffDt;	
	private int contractNo;	
	private Date contractEfctvDt;	
	/**
	 * A short holds at most 32767.
	 */
	private short tpaId;	
	
	/**
	 * This is default method for cloning PK.
	 */	
	public BillingEntityLossPK createClone() throws CloneNotSupportedException {
		// Object.clone copies fields one by one, so the three Date fields stay shared with the
		// original. Changing a shared Date in place changes both keys.
		return (BillingEntityLossPK) clone();
	}

	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setBillingEntityNo(int par_billingEntityNo) {
		billingEntityNo = par_billingEntityNo;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getEscrowPeriodEndDate() {
		return escrowPeriodEndDate;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setEscrowPeriodEndDate(Date par_escrowPeriodEndDate) {
		escrowPeriodEndDate = par_escrowPeriodEndDate;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getEscrowPrefixCd() {
		return escrowPrefixCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setEscrowPrefixCd(String par_escrowPrefixCd) {
		escrowPrefixCd = par_escrowPrefixCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setLossPymtPlanCd(String par_lossPymtPlanCd) {
		lossPymtPlanCd = par_lossPymtPlanCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getPrepaidInstlmntCd() {
		return prepaidInstlmntCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setPrepaidInstlmntCd(String par_prepaidInstlmntCd) {
		prepaidInstlmntCd = par_prepaidInstlmntCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getFinclValtnEffDt() {
		return finclValtnEffDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
		finclValtnEffDt = par_finclValtnEffDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getContractNo() {
		return contractNo;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setContractEfctvDt(Date par_contractEfctvDt) {
		contractEfctvDt = par_contractEfctvDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public short getTpaId() {
		return tpaId;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setTpaId(short par_tpaId) {
		tpaId = par_tpaId;
	}
}
