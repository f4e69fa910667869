/*
 * Holds the eight values that together key one loss advance row: three text codes, two shorts, two
 * java.sql.Date values and a Timestamp. Each is set on its own, and nothing checks the order of
 * the dates or that the strings are non-null. equals and hashCode come from Object, so two keys
 * are equal only when they are the same object.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * <p>LossAdvancePK</p>
 *<b>Description: </b>Value object for Loss Advance table pk 
 */
public class LossAdvancePK implements Cloneable {
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private Date symbolCreateDt;
	private Date finclValtnEffDt;
	/**
	 * Unlike the two Date fields, a Timestamp keeps time of day down to nanoseconds, so it can
	 * tell apart entries made on the same day.
	 */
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
	public String getBranchNo() {
		return branchNo;
	}
	public void setBranchNo(String par_branchNo) {
		this.branchNo = par_branchNo;
	}
	public String getCaseNo() {
		return caseNo;
	}
	public void setCaseNo(String par_caseNo) {
		this.caseNo = par_caseNo;
	}
	public short getCaseSymbolNo() {
		return caseSymbolNo;
	}
	public void setCaseSymbolNo(short par_caseSymbolNo) {
		this.caseSymbolNo = par_caseSymbolNo;
	}
	public Date getSymbolCreateDt() {
		return symbolCreateDt;
	}
	public void setSymbolCreateDt(Date par_symbolCreateDt) {
		this.symbolCreateDt = par_symbolCreateDt;
	}
	public Date getFinclValtnEffDt() {
		return finclValtnEffDt;
	}
	public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
		this.finclValtnEffDt = par_finclValtnEffDt;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}

	public LossAdvancePK() {
		super();
	}




}
