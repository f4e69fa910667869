/*
 * Holds the five values that together identify one contract limit row: contract number, effective
 * date, source-system code, entry timestamp and group sequence. Each value has a getter and setter
 * that store and return it unchanged. ContractLcfVO creates one of these with each instance and
 * hands out that same object from its getter.
 */
package tpair2.entityvo.grp21;

public class ContractLcfPK implements java.lang.Cloneable {
	/**
	 * An int field has no null state, so a contract number that was never set reads as 0 and looks
	 * the same as a real 0.
	 */
	private int contractNo;
	// 1,2,CONTRACT_NO,Number,38,9,False,14

	private java.sql.Date contractEfctvDt;
	// 2,2,CONTRACT_EFCTV_DT,Date,0,0,False,15

	private String contSystemSrcCd;
	// 3,2,CONT_SYSTEM_SRC_CD,String,1,0,False,16

	private java.sql.Timestamp txnEntryTs;
	// 4,2,TXN_ENTRY_TS,Timestamp,0,0,False,17

	private short lcfGroupSqn;
	// 5,2,LCF_GROUP_SQN,Number,38,11,False,18

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}

	public java.sql.Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public void setContractEfctvDt(java.sql.Date par_contractEfctvDt) {
		this.contractEfctvDt = par_contractEfctvDt;
	}

	public String getContSystemSrcCd() {
		return contSystemSrcCd;
	}

	public void setContSystemSrcCd(String par_contSystemSrcCd) {
		this.contSystemSrcCd = par_contSystemSrcCd;
	}

	public short getLcfGroupSqn() {
		return lcfGroupSqn;
	}

	/**
	 * lcfGroupSqn is a short, so it holds only -32768 to 32767; a caller that casts a wider number
	 * wraps it, e.g. (short) 40000 gives -25536.
	 */
	public void setLcfGroupSqn(short par_lcfGroupSqn) {
		this.lcfGroupSqn = par_lcfGroupSqn;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}

}
