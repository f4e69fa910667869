/*
 * Pairs a DmsPolicyPucErrorPK key with an expiry date, an expiration reason and an audit trail id,
 * and can copy itself together with a copy of its key.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class DmsPolicyPucErrorVO implements Cloneable {
	private DmsPolicyPucErrorPK dmsPolicyPucErrorPK = new DmsPolicyPucErrorPK();
	private Date txnXpiryDt;
	private int auditTrailId;
	private String expirationRsnCd;

	public DmsPolicyPucErrorPK getdmsPolicyPucErrorPK() {
		return this.dmsPolicyPucErrorPK;
	}
	public void setDmsPolicyPucErrorPK(DmsPolicyPucErrorPK par_DmsPolicyPucErrorPK) {
		this.dmsPolicyPucErrorPK = par_DmsPolicyPucErrorPK;
	}
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}
	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}
	public void setExpirationRsnCd(String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	/**
	 * Object.clone alone would leave the copy sharing this key, so the key is then replaced with
	 * its own clone; txnXpiryDt stays shared. If the key was set to null, this throws
	 * NullPointerException.
	 */
	public DmsPolicyPucErrorVO createClone ()throws Exception {
		DmsPolicyPucErrorVO clonedDmsPolicyPucErrorVO = (DmsPolicyPucErrorVO) this.clone();
		clonedDmsPolicyPucErrorVO.setDmsPolicyPucErrorPK(this.getdmsPolicyPucErrorPK().createClone());
		return clonedDmsPolicyPucErrorVO;
		
		
	}
}
