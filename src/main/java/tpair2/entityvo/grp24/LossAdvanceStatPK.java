/*
 * Repeats the eight loss advance key fields and adds lossAdvncStatTs, giving nine separately
 * settable fields for a loss advance status row. The class neither extends nor converts from
 * LossAdvancePK, so copying a key across means calling the eight shared setters one by one and
 * then setting lossAdvncStatTs. All fields start at zero or null.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * <p>LossAdvanceStatPK</p>
 *<b>Description: </b>Value object for Loss Advance Status table pk 
 */
public class LossAdvanceStatPK implements Cloneable {
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private Date symbolCreateDt;
	private Date finclValtnEffDt;
	/**
	 * Nothing in the class relates this timestamp to txnEntryTs; either one may be earlier, later
	 * or null.
	 */
	private Timestamp lossAdvncStatTs;
	private Timestamp txnEntryTs;

	public LossAdvanceStatPK() {
		super();
	}
	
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
	public Timestamp getLossAdvncStatTs() {
		return lossAdvncStatTs;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setLossAdvncStatTs(Timestamp par_lossAdvncStatTs) {
		this.lossAdvncStatTs = par_lossAdvncStatTs;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}

}
