/*
 * Groups divisionNo, regionCd and txnEntryTs as the key of a division contact record, which
 * AigDivContactVO nests.
 */
package tpair2.entityvo.grp24;

/**
 * Primary Key Value Object for a division contact.
 */
public class AigDivContactPK implements Cloneable {

	/** Constructor */
	public AigDivContactPK() {
	}

	/**
	 * divisionNo and regionCd are shorts, so an int above 32767 wraps when cast for their setters,
	 * e.g. (short) 32768 gives -32768.
	 */
	private short divisionNo; 
	private short regionCd; 
	private java.sql.Timestamp txnEntryTs; 

	public short getDivisionNo() {
		return divisionNo;
	}

	public void setDivisionNo(short par_divisionNo) {
		this.divisionNo = par_divisionNo;
	}

	public short getRegionCd() {
		return regionCd;
	}

	public void setRegionCd(short par_regionCd) {
		this.regionCd = par_regionCd;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
}
