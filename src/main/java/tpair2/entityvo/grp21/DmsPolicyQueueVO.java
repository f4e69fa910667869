/*
 * Carries a policy queue row: a DmsPolicyQueuePK key, a delete status code, a contract number and
 * date, two pairs of month and year numbers, two boolean flags, an expiry date and an audit trail
 * id. The fields are declared below the accessors, and each accessor reads or writes exactly one
 * field.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class DmsPolicyQueueVO implements Cloneable {
	public DmsPolicyQueuePK getDmsPolicyQueuePK() {
		return this.dmsPolicyQueuePK;
	}
	public void setDmsPolicyQueuePK(DmsPolicyQueuePK par_DmsPolicyQueuePK) {
		this.dmsPolicyQueuePK = par_DmsPolicyQueuePK;
	}
	public String getDeleteStatusCd() {
		return deleteStatusCd;
	}
	public void setDeleteStatusCd(String par_deleteStatusCd) {
		this.deleteStatusCd = par_deleteStatusCd;
	}
	public short getStatusMonthNo() {
		return statusMonthNo;
	}
	public void setStatusMonthNo(short par_statusMonthNo) {
		this.statusMonthNo = par_statusMonthNo;
	}
	public short getStatusYearNo() {
		return statusYearNo;
	}
	public void setStatusYearNo(short par_statusYearNo) {
		this.statusYearNo = par_statusYearNo;
	}
	
	public void setAiwcsStatusMoNo(short par_aiwcsStatusMoNo) {
		this.aiwcsStatusMoNo = par_aiwcsStatusMoNo;
	}
	public short getAiwcsStatusMoNo() {
		return aiwcsStatusMoNo;
	}

	public void setAiwcsStatusYrNo(short par_aiwcsStatusYrNo) {
		this.aiwcsStatusYrNo = par_aiwcsStatusYrNo;
	}
	public short getAiwcsStatusYrNo() {
		return aiwcsStatusYrNo;
	}
	
	public void setAiwcsDeleteMonthYearNull(boolean par_aiwcsDeleteMonthYearNull) {
		this.aiwcsDeleteMonthYearNull = par_aiwcsDeleteMonthYearNull;
	}
	public boolean isAiwcsDeleteMonthYearNull(	) {
		return aiwcsDeleteMonthYearNull;
	}
	public void setDmsDeleteMonthYearNull(boolean par_dmsDeleteMonthYearNull) {
		this.dmsDeleteMonthYearNull = par_dmsDeleteMonthYearNull;
	}
	public boolean isDmsDeleteMonthYearNull() {
		return dmsDeleteMonthYearNull;
	}
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	/**
	 * Unlike DmsPolicyPucErrorVO.createClone, this copies only the top-level fields, so the clone
	 * and the original share one DmsPolicyQueuePK object, and changing the key's policy number
	 * through either one changes both. DmsPolicyQueuePK has its own createClone for an independent
	 * key copy.
	 */
	public DmsPolicyQueueVO createClone() throws CloneNotSupportedException {
		return (DmsPolicyQueueVO) this.clone();
	}
	
	/**
	 * Created with the object, so the key getter returns a non-null key until
	 * setDmsPolicyQueuePK(null) is called.
	 */
	private DmsPolicyQueuePK dmsPolicyQueuePK = new DmsPolicyQueuePK();
	private String deleteStatusCd;
	private int contractNo;
	private Date contractEfctvDt;
	/**
	 * These short month and year fields default to 0 and cannot hold null. The two boolean flags
	 * are set separately, and nothing in this class keeps the flags in step with these numbers.
	 */
	private short statusMonthNo;
	private short statusYearNo;
	private Date txnXpiryDt;
	private int auditTrailId;
	private short aiwcsStatusMoNo;
	private short aiwcsStatusYrNo;
	private boolean aiwcsDeleteMonthYearNull;
	private boolean dmsDeleteMonthYearNull;
	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}
	public int getContractNo() {
		return contractNo;
	}
	public void setContractEfctvDt(Date par_contractEfctvDt) {
		this.contractEfctvDt = par_contractEfctvDt;
	}
	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}
	
	
}
