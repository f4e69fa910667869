package tpair2.entityvo.grp25;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Key holder for an insured escrow comment. It extends the balance key fields with txnEntryTs, so
 * a comment belongs to one balance entry time.
 */
public class InsuredEscrowCommentPK implements Cloneable {
	
	private int contractNo;	
	private Date contractEfctvDt;	
	private String escrowPrefixCd;	
	private int balanceSqn;	
	/**
	 * Timestamp keeps nanoseconds, so a value with more precision than the database stores may not
	 * match the key written.
	 */
	private Timestamp txnEntryTs;	
	
	/**
	 * This is default method for cloning PK.
	 */	
	public InsuredEscrowCommentPK createClone() throws CloneNotSupportedException {
		// Object.clone shares the Date and the Timestamp with the original.
		return (InsuredEscrowCommentPK) clone();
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
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setTxnEntryTs(Timestamp txnEntryTs) {
		this.txnEntryTs = txnEntryTs;
	}
}
