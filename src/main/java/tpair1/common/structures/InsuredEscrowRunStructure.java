/*
 * Holds one escrow run's key values, status, prefix and audit id, read and written through getters
 * and setters that store what they are given.
 */
package tpair1.common.structures;

import java.sql.Date;

public class InsuredEscrowRunStructure {

	private int billingEntityNo;
	/**
	 * java.sql.Date is mutable and kept by reference, so a caller changing the Date it passed in
	 * or got back changes this record.
	 */
	private Date escrowPeriodEndDt;
	/**
	 * A short, so the run sequence holds at most 32767; casting a larger int to short on the way
	 * in wraps to a negative number.
	 */
	private short insuredEscrowRunSqn;
	private String escrowStatusCd;
	private int auditTrailId;
	private String escrowPrefixCd;

	public short getInsuredEscrowRunSqn() {
		return insuredEscrowRunSqn;
	}

	public String getEscrowStatusCd() {
		return escrowStatusCd;
	}

	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	public Date getEscrowPeriodEndDt() {
		return escrowPeriodEndDt;
	}

	public void setInsuredEscrowRunSqn(short par_insuredEscrowRunSqn) {
		this.insuredEscrowRunSqn = par_insuredEscrowRunSqn;
	}

	public void setEscrowStatusCd(String par_escrowStatusCd) {
		this.escrowStatusCd = par_escrowStatusCd;
	}

	public void setBillingEntityNo(int par_billingEntityNo) {
		this.billingEntityNo = par_billingEntityNo;
	}

	public void setEscrowPeriodEndDt(Date par_escrowPeriodEndDt) {
		this.escrowPeriodEndDt = par_escrowPeriodEndDt;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	public String getEscrowPrefixCd() {
		return escrowPrefixCd;
	}

	public void setEscrowPrefixCd(String par_escrowPrefixCd) {
		this.escrowPrefixCd = par_escrowPrefixCd;
	}

}
