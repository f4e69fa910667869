/*
 * Mutable bean for a status record: effective and expiry dates, an audit trail id, an error status
 * code and a transaction expiry date, plus a CovVrfctnerStatPK holding the key fields. Callers
 * fill the key through getCovVrfctnerStatPK() and the other values through the setters here;
 * nothing is checked or derived.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

public class CovVrfctnerStatVO implements Cloneable {

	private Date statusEffDt;
	private Date statusExpDt;
	/**
	 * A primitive int, so it reads 0 until set rather than null, and a stored 0 looks the same as
	 * an unset value.
	 */
	private int auditTrailId;

	public Date getStatusEffDt() {
		return statusEffDt;
	}

	public void setStatusEffDt(Date par_statusEffDt) {
		this.statusEffDt = par_statusEffDt;
	}

	public Date getStatusExpDt() {
		return statusExpDt;
	}

	public void setStatusExpDt(Date par_statusExpDt) {
		this.statusExpDt = par_statusExpDt;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	/**
	 * Built at construction so key fields can be set through the getter without a null check;
	 * setCovVrfctnerStatPK swaps the reference, and passing null makes later chained calls such as
	 * getCovVrfctnerStatPK().setErrorSourceCd(...) throw NullPointerException.
	 */
	private CovVrfctnerStatPK covVrfctnerStatPK = new CovVrfctnerStatPK();
	private String errorStatusCd;
	private Date txnExpiryDt;

	public CovVrfctnerStatPK getCovVrfctnerStatPK() {
		return covVrfctnerStatPK;
	}

	public void setCovVrfctnerStatPK(CovVrfctnerStatPK newCovVrfctnerStatPK) {
		this.covVrfctnerStatPK = newCovVrfctnerStatPK;
	}

	public String getErrorStatusCd() {
		return errorStatusCd;
	}

	public Date getTxnExpiryDt() {
		return txnExpiryDt;
	}

	public void setErrorStatusCd(String newErrorStatusCd) {
		this.errorStatusCd = newErrorStatusCd;
	}

	public void setTxnExpiryDt(Date newTxnExpiryDt) {
		this.txnExpiryDt = newTxnExpiryDt;
	}
}
