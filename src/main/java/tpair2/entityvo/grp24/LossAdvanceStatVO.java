/*
 * Combines a LossAdvanceStatPK key, created when the instance is built, with a status code, an
 * expiry date and an audit-trail id. Because the key exists from the start, callers can fill it in
 * place through getLossAdvanceStatPK(). setLossAdvanceStatPK instead replaces the whole reference
 * and accepts null.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

/**
 * <p>LossAdvanceStatVO</p>
 *<b>Description: </b>Value object for Loss Advance Status table
 */
public class LossAdvanceStatVO implements Cloneable{
	
	public void setLossAdvanceStatPK(LossAdvanceStatPK par_LossAdvanceStatPK) {
		this.lossAdvanceStatPK = par_LossAdvanceStatPK;
	}
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	public LossAdvanceStatPK getLossAdvanceStatPK() {
		return lossAdvanceStatPK;
	}
	public String getLossAdvncStatCd() {
		return lossAdvncStatCd;
	}
	public void setLossAdvncStatCd(String par_lossAdvncStatCd) {
		this.lossAdvncStatCd = par_lossAdvncStatCd;
	}
	public LossAdvanceStatVO() {
		super();
	}

	private LossAdvanceStatPK lossAdvanceStatPK = new LossAdvanceStatPK();
	private Date txnXpiryDt;
	private int auditTrailId;
	private String lossAdvncStatCd;

}
