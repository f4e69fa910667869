/*
 * Holds the four key values of a SubPolicyVO: policyNo, policyEfctvDt, txnEntryTs and
 * polSystemSrcCd. Each is set and read through its own accessor pair, and createClone returns the
 * field-by-field copy used by SubPolicyVO.createClone.
 */
package tpair2.entityvo.grp21;

public class SubPolicyPK implements Cloneable {
	
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private java.sql.Timestamp txnEntryTs;
	private String polSystemSrcCd;

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}

	public java.sql.Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}
	
	public void setPolSystemSrcCd(String par_polSystemSrcCd) {
		polSystemSrcCd = par_polSystemSrcCd;
	}

	public String getPolSystemSrcCd(){
		return polSystemSrcCd;
	}	
	
	/**
	 * The copy is shallow, so it refers to the same Date and Timestamp objects as the source.
	 */
	public SubPolicyPK createClone() throws CloneNotSupportedException {
		return (SubPolicyPK) this.clone();
	}
	
}
