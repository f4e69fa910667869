/*
 * Groups the seven values that CarsIicCntrStsVO keeps as its key: tpaId, valuationEfctvDt,
 * clientCd, contractNo, contractEfctvDt, comprsnDtlSqn and txnEntryTs. Each is a plain field with
 * a getter and setter, and nothing here validates or combines them.
 */
package tpair2.entityvo.grp22;

public class CarsIicCntrStsPK implements Cloneable {
	private short tpaId;
	private java.sql.Date valuationEfctvDt;
	private String clientCd;
	private int contractNo;
	private java.sql.Date contractEfctvDt;
	private short comprsnDtlSqn;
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

	public String getClientCd() {
		return clientCd;
	}

	/**
	 * The argument is named par_carsClientCd, but it is stored in clientCd, which is the field
	 * getClientCd returns.
	 */
	public void setClientCd(String par_carsClientCd) {
		clientCd = par_carsClientCd;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}

	public java.sql.Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public void setContractEfctvDt(java.sql.Date par_contractEfctvDt) {
		contractEfctvDt = par_contractEfctvDt;
	}

	public short getComprsnDtlSqn() {
		return comprsnDtlSqn;
	}

	public void setComprsnDtlSqn(short par_comprsnDtlSqn) {
		comprsnDtlSqn = par_comprsnDtlSqn;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

}
