/*
 * Groups the three values that CarsIcTpaStVO keeps as its key: a short tpaId, a valuationEfctvDt
 * and a txnEntryTs. Each is reached through a getter and setter pair, and none of the methods
 * checks or combines them.
 */
package tpair2.entityvo.grp22;

public class CarsIcTpaStPK implements Cloneable {
	private short tpaId;
	private java.sql.Date valuationEfctvDt;
	private java.sql.Timestamp txnEntryTs;

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) {
		tpaId = par_tpaId;
	}

	public java.sql.Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) {
		valuationEfctvDt = par_valuationEfctvDt;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

}
