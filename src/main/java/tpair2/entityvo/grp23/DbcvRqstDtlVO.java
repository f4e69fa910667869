/*
 * Holds one request detail row, with its key fields kept in a separate DbcvRqstDtlPK object and
 * the remaining columns held as plain fields.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

/**
 * Object.clone copies fields shallowly, so a clone of this bean would share the same DbcvRqstDtlPK
 * instance.
 */
public class DbcvRqstDtlVO implements Cloneable{
	/**
	 * Because the key is created at construction, the getter returns a usable key until null is
	 * passed to the setter, and callers can fill the key through that returned reference.
	 */
	private DbcvRqstDtlPK dbcvRqstDtlPK = new DbcvRqstDtlPK(); 
	private String rqstStatusCd;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private int auditTrailId;
	
	public DbcvRqstDtlPK getDbcvRqstDtlPK() {
		return dbcvRqstDtlPK;
	}

	/**
	 * Stores the given reference, so later changes to that key object show through this bean.
	 */
	public void setDbcvRqstDtlPK(DbcvRqstDtlPK par_DbcvRqstDtlPK) {
		this.dbcvRqstDtlPK = par_DbcvRqstDtlPK;
	}

	public String getRqstStatusCd() {
		return rqstStatusCd;
	}

	public void setRqstStatusCd(String par_rqstStatusCd) {
		this.rqstStatusCd = par_rqstStatusCd;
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
	
}
