/*
 * Holds the five fields that together form the key of an AcctBillingEnt record, each with a plain
 * getter and setter that stores or returns the value unchecked. AcctBillingEntVO creates one of
 * these up front and keeps it as its key part.
 */
package tpair2.entityvo.grp24;

/**
 * Primary key Value Object for AcctBillingEnt.
 */
public class AcctBillingEntPK implements Cloneable {

	/* Constructor */
	public AcctBillingEntPK() {
	}

	private int acctNo; 
	/**
	 * quadNo is a short, so an int must be cast before setQuadNo, and values above 32767 wrap,
	 * e.g. (short) 40000 gives -25536.
	 */
	private short quadNo; 
	private java.sql.Date valuationEfctvDt; 
	private java.lang.String bllEntSysSrcCd; 
	private java.sql.Timestamp txnEntryTs; 

	public int getAcctNo() {
		return acctNo;
	}

	public void setAcctNo(int par_acctNo) {
		this.acctNo = par_acctNo;
	}

	public short getQuadNo() {
		return quadNo;
	}

	public void setQuadNo(short par_quadNo) {
		this.quadNo = par_quadNo;
	}

	public java.sql.Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}

	public java.lang.String getBllEntSysSrcCd() {
		return bllEntSysSrcCd;
	}

	public void setBllEntSysSrcCd(java.lang.String par_bllEntSysSrcCd) {
		this.bllEntSysSrcCd = par_bllEntSysSrcCd;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
}
