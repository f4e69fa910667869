/*
 * Carries five key values for a policy major-class row: policy number, effective date, source
 * system code, transaction entry timestamp and major class code. They are held as mutable fields
 * with getters and setters.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolMjcPK implements  Cloneable{
	private int policyNo;
	private Date policyEfctvDt;
	private String polSystemSrcCd;
	private Timestamp txnEntryTs;
	private short majorClassCd;

	/**
	 * Shallow copy: the int and short are duplicated, but the Date, Timestamp and String objects
	 * are shared, so calling setTime on a shared Date changes both copies, while calling a setter
	 * on one copy does not.
	 */
	public PolMjcPK createClone() throws CloneNotSupportedException {
		return (PolMjcPK) clone();
	}

	public short getMajorClassCd() {
		return majorClassCd;
	}
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	public int getPolicyNo() {
		return policyNo;
	}
	public String getPolSystemSrcCd() {
		return polSystemSrcCd;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setMajorClassCd(short par_majorClassCd) {
		majorClassCd = par_majorClassCd;
	}
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}
	public void setPolSystemSrcCd(String par_polSystemSrcCd) {
		polSystemSrcCd = par_polSystemSrcCd;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}
}
