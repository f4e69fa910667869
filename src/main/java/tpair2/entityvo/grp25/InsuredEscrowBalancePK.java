package tpair2.entityvo.grp25;

import java.sql.Date;

/**
 * Key holder for an insured escrow balance row. A balance is told apart by balanceSqn within one
 * contract, contract effective date and prefix.
 */
public class InsuredEscrowBalancePK implements Cloneable {
	
	private int contractNo;	
	private Date contractEfctvDt;	
	private String escrowPrefixCd;	
	private int balanceSqn;	
	
	/**
	 * This is default method for cloning PK.
	 */	
	public InsuredEscrowBalancePK createClone() throws CloneNotSupportedException {
		// Object.clone shares the contractEfctvDt Date with the original.
		return (InsuredEscrowBalancePK) clone();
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
	public int getBalanceSqn() {
		return balanceSqn;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setBalanceSqn(int par_balanceSqn) {
		balanceSqn = par_balanceSqn;
	}
}
