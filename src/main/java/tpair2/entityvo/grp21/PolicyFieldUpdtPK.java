/*
 * Holds the five-part key of a policy field update, namely policy number, effective date, update
 * sequence, field id and entry timestamp, with a getter and setter for each and no validation.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolicyFieldUpdtPK implements Cloneable{
	/**
	 * Unset fields keep Java defaults: zero for the numbers and null for the date and timestamp.
	 */
	private int policyNo;
	private Date policyEfctvDt;
	private short updateSqn;
	private short fieldId;
	private Timestamp txnEntryTs;
	
	public int getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}
	public short getUpdateSqn() {
		return updateSqn;
	}
	public void setUpdateSqn(short par_updateSqn) {
		updateSqn = par_updateSqn;
	}
	public short getFieldId() {
		return fieldId;
	}
	public void setFieldId(short par_fieldId) {
		fieldId = par_fieldId;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

}
