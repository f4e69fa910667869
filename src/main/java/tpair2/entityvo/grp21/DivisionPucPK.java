/*
 * Holds the eight key values of a division PUC row as a mutable bean: five strings, two
 * java.sql.Date values and a java.sql.Timestamp. DivisionPucVO creates one of these as its key and
 * exposes it through its own getter and setter.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class DivisionPucPK implements Cloneable {
	private String dspDivisionNo;
	private String splitComponentId;
	private String captiveIn;
	private String supplementalCd;
	private String bookingAdjCd;
	/**
	 * The setters keep the given Date and Timestamp objects themselves, not copies, so a caller
	 * that later mutates one of those objects also changes this key.
	 */
	private Date ruleEfctvDt;
	private Date valuationEfctvDt;
	private Timestamp txnEntryTs;
	
	public String getDspDivisionNo() {
		return dspDivisionNo;
	}
	
	public void setDspDivisionNo(String par_dspDivisionNo) {
		this.dspDivisionNo = par_dspDivisionNo;
	}
	
	public String getSplitComponentId() {
		return splitComponentId;
	}
	public void setSplitComponentId(String par_splitComponentId) {
		this.splitComponentId = par_splitComponentId;
	}
	public String getCaptiveIn() {
		return captiveIn;
	}
	public void setCaptiveIn(String par_captiveIn) {
		this.captiveIn = par_captiveIn;
	}
	public String getSupplementalCd() {
		return supplementalCd;
	}
	public void setSupplementalCd(String par_supplementalCd) {
		this.supplementalCd = par_supplementalCd;
	}
	public String getBookingAdjCd() {
		return bookingAdjCd;
	}
	public void setBookingAdjCd(String par_bookingAdjCd) {
		this.bookingAdjCd = par_bookingAdjCd;
	}
	public Date getRuleEfctvDt() {
		return ruleEfctvDt;
	}
	public void setRuleEfctvDt(Date par_ruleEfctvDt) {
		this.ruleEfctvDt = par_ruleEfctvDt;
	}
	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}
	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
	
	
	
}
