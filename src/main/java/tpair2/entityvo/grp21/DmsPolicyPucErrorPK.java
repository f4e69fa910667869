/*
 * Holds the key of a policy PUC error row: policy number and effective date, captive indicator,
 * division number, coverage type and entry timestamp, plus DMS section and PUC numbers and a
 * buyback indicator. DmsPolicyPucErrorVO owns one of these and calls createClone when it copies
 * itself.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class DmsPolicyPucErrorPK implements Cloneable {
	/**
	 * As a primitive it defaults to 0 and cannot be null.
	 */
	private int policyNo;
	private Date policyEfctvDt;
	private String captiveIn;
	private String dspDivisionNo;
	private String coverageType;
	private Timestamp txnEntryTs;
	
	private String dmsSectionNo;
	private String dmsPucNo;
	private String buybackIn;
	
	public String getBuybackIn() {
		return buybackIn;
	}
	public void setBuybackIn(String buybackIn) {
		this.buybackIn = buybackIn;
	}
	public String getCaptiveIn() {
		return captiveIn;
	}
	public void setCaptiveIn(String captiveIn) {
		this.captiveIn = captiveIn;
	}
	public String getCoverageType() {
		return coverageType;
	}
	public void setCoverageType(String coverageType) {
		this.coverageType = coverageType;
	}
	public String getDmsPucNo() {
		return dmsPucNo;
	}
	public void setDmsPucNo(String dmsPucNo) {
		this.dmsPucNo = dmsPucNo;
	}
	public String getDmsSectionNo() {
		return dmsSectionNo;
	}
	public void setDmsSectionNo(String dmsSectionNo) {
		this.dmsSectionNo = dmsSectionNo;
	}
	public String getDspDivisionNo() {
		return dspDivisionNo;
	}
	public void setDspDivisionNo(String dspDivisionNo) {
		this.dspDivisionNo = dspDivisionNo;
	}
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	public void setPolicyEfctvDt(Date policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}
	public int getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}

	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(Timestamp txnEntryTs) {
		this.txnEntryTs = txnEntryTs;
	}
	/**
	 * Object.clone copies each field, so policyNo is independent in the copy, but the copy shares
	 * the same Date, Timestamp and String objects with this key. Because the class implements
	 * Cloneable, the clone call does not raise CloneNotSupportedException.
	 */
	public DmsPolicyPucErrorPK createClone ()throws Exception {
		return (DmsPolicyPucErrorPK) this.clone();
	}
}
