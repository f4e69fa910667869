package tpair2.entityvo.grp24;

import java.sql.Timestamp;

/**
 * Key fields for a billing entity. The number is an int that defaults to 0, so an unset key cannot
 * be told apart from entity number 0. No equals or hashCode is defined, so two keys with the same
 * values are still unequal in collections.
 */
public class BillingEntityPK implements Cloneable {
	
	private int billingEntityNo;
	private String	bllEntSysSrcCd;
	private Timestamp	txnEntryTs;
	
	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	public void setBillingEntityNo(int par_billingEntityNo) {
		billingEntityNo = par_billingEntityNo;
	}
	/**
	 * @return Returns the bllEntSysSrcCd.
	 */
	public String getBllEntSysSrcCd() {
		return bllEntSysSrcCd;
	}
	/**
	 * @param par_bllEntSysSrcCd The bllEntSysSrcCd to set.
	 */
	public void setBllEntSysSrcCd(String par_bllEntSysSrcCd) {
		this.bllEntSysSrcCd = par_bllEntSysSrcCd;
	}
	/**
	 * @return Returns the txnEntryTs.
	 */
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	/**
	 * @param par_txnEntryTs The txnEntryTs to set.
	 */
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
}
