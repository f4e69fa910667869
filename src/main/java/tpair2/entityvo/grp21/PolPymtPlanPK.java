/*
 * Mutable key for a policy payment plan row, made of policy number, policy effective date,
 * transaction entry timestamp and valuation effective date, each with a getter and setter.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolPymtPlanPK implements Cloneable{
	private int policyNo;
	private Date policyEfctvDt;
	private Timestamp txnEntryTs;
	private Date valuationEfctvDt;
	/**
	 * Shallow copy from Object.clone; the two Date fields and the Timestamp are the same objects
	 * in both keys.
	 */
	public PolPymtPlanPK createClone() throws CloneNotSupportedException {
		return (PolPymtPlanPK) clone();
	}
	public int getPolicyNo() {
		return policyNo;
	}
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}
	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		valuationEfctvDt = par_valuationEfctvDt;
	}
}
