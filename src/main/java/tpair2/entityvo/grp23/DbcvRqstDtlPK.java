/*
 * Groups tpaId, clientCd and txnEntryTs into one mutable key object that is read and written
 * through plain accessors.
 */
package tpair2.entityvo.grp23;

import java.sql.Timestamp;

/**
 * There is no equals or hashCode override, so two keys holding the same three values are still
 * different keys in a map or set.
 */
public class DbcvRqstDtlPK implements Cloneable{
	private short tpaId;
	private String clientCd;
	private Timestamp txnEntryTs;

	public short getTpaId() {
		return tpaId;
	}
	
	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}

	public String getClientCd() {
		return clientCd;
	}
	
	public void setClientCd(String par_clientCd) {
		this.clientCd = par_clientCd;
	}

	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}

}
