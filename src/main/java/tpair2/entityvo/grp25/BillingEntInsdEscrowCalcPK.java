package tpair2.entityvo.grp25;

import java.sql.Date;

/**
 * Key holder for one escrow calculation row. It implements Cloneable but has no clone helper, so
 * callers cannot copy it through this class.
 */
public class BillingEntInsdEscrowCalcPK implements Cloneable {
	
	private int billingEntityNo;	
	/**
	 * java.sql.Date is mutable and is stored by reference, so a caller changing the passed Date
	 * changes this key too.
	 */
	private Date escrowPeriodEndDt;	
	/**
	 * A short holds at most 32767, so a larger run sequence cannot be stored here.
	 */
	private short insuredEscrowRunSqn;	
	private String escrowPrefixCd;	
	private int documentId;	
	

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
	public int getDocumentId() {
		return documentId;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentId(int par_documentId) {
		documentId = par_documentId;
	}
}
