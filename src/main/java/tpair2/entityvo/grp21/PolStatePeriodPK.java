/*
 * Mutable key for a policy state period row, made of policy number, policy effective date, source
 * system code, transaction entry timestamp and state id. Each value has a getter and setter, and
 * createClone makes a field-by-field copy.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolStatePeriodPK implements Cloneable {
	private int policyNo;
	private Date policyEfctvDt;
	private String polSystemSrcCd;
	private Timestamp txnEntryTs;
	private short stateId;

	/**
	 * Object.clone duplicates policyNo and stateId, but the copy refers to the same Date,
	 * Timestamp and String instances as the original.
	 */
	public PolStatePeriodPK createClone() throws CloneNotSupportedException {
		return (PolStatePeriodPK) clone();
	}
	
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
	public String getPolSystemSrcCd() {
		return polSystemSrcCd;
	}
	public void setPolSystemSrcCd(String par_polSystemSrcCd) {
		polSystemSrcCd = par_polSystemSrcCd;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}
	public short getStateId() {
		return stateId;
	}
	public void setStateId(short par_stateId) {
		stateId = par_stateId;
	}
}
