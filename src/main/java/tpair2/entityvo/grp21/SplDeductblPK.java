/*
 * Groups the six values that SplDeductblVO keeps as its key: policyNo, policyEfctvDt,
 * polSystemSrcCd, txnEntryTs, splDeductblTypCd and majorClassCd. Callers fill it through setters
 * and read it through getters, and createClone gives the field-by-field copy that
 * SplDeductblVO.createClone attaches to its own copy.
 */
package tpair2.entityvo.grp21;

public class SplDeductblPK implements Cloneable {

	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private String polSystemSrcCd;
	private java.sql.Timestamp txnEntryTs;
	private String splDeductblTypCd;
	private short majorClassCd;

	/**
	 * Object.clone copies each field, so the int and short values are independent, while the Date,
	 * Timestamp and String references are shared with the source; because the class implements
	 * Cloneable, the declared exception is not raised here.
	 */
	public SplDeductblPK createClone() throws CloneNotSupportedException {
		return (SplDeductblPK) this.clone();
	}

	public short getMajorClassCd() {
		return majorClassCd;
	}

	public java.sql.Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public String getPolSystemSrcCd() {
		return polSystemSrcCd;
	}

	public String getSplDeductblTypCd() {
		return splDeductblTypCd;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setMajorClassCd(short par_majorClassCd) {
		majorClassCd = par_majorClassCd;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}

	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}

	public void setPolSystemSrcCd(String par_polSystemSrcCd) {
		polSystemSrcCd = par_polSystemSrcCd;
	}

	public void setSplDeductblTypCd(String par_splDeductblTypCd) {
		splDeductblTypCd = par_splDeductblTypCd;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}
}
