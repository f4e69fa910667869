package tpair2.entityvo.grp25;

import java.sql.Date;

/**
 * Key holder for a contract level escrow calculation row. Its clone copies fields shallowly, so
 * both Date fields stay shared.
 */
public class ContractInsdEscrowCalcPK implements Cloneable {
	
	private int billingEntityNo;	
	private Date escrowPeriodEndDt;	
	/**
	 * A short holds at most 32767.
	 */
	private short insuredEscrowRunSqn;	
	private String escrowPrefixCd;	
	private int contractNo;	
	private Date contractEfctvDt;	
	
	/**
	 * This is default method for cloning PK.
	 */	
	public ContractInsdEscrowCalcPK createClone() throws CloneNotSupportedException {
		// The Date fields are shared after cloning, so changing one in place changes both keys.
		return (ContractInsdEscrowCalcPK) clone();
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
	public Date getEscrowPeriodEndDt() {
		return escrowPeriodEndDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setEscrowPeriodEndDt(Date par_escrowPeriodEndDt) {
		escrowPeriodEndDt = par_escrowPeriodEndDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public short getInsuredEscrowRunSqn() {
		return insuredEscrowRunSqn;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setInsuredEscrowRunSqn(short par_insuredEscrowRunSqn) {
		insuredEscrowRunSqn = par_insuredEscrowRunSqn;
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
}
