/*
 * Holds the key of a policy queue row, namely policy number, effective date and entry timestamp,
 * for DmsPolicyQueueVO.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class DmsPolicyQueuePK implements Cloneable{
	private int policyNo;
	private Date policyEfctvDt;
	private Timestamp txnEntryTs;
	
	public int getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}
	
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

	/**
	 * Shallow copy through Object.clone: policyNo is copied, while the Date and Timestamp objects
	 * stay shared with the original.
	 */
	public DmsPolicyQueuePK createClone() throws CloneNotSupportedException {
		return (DmsPolicyQueuePK) this.clone();
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
	
}
