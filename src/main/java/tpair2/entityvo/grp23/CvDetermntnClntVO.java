/*
 * Mutable bean holding a CvDetermntnClntPK key with a transaction expiry date, an active system
 * indicator, an expiration reason code and an audit trail id, all set and read through plain
 * accessors.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

/**
 * 
 * CV_DETERMNTN_CLNT for obtaining static determination data
* 
 */
public class CvDetermntnClntVO implements Cloneable {
	/**
	 * Unlike the other beans here, the key is not created up front: getCvDetermntnClntPK() returns
	 * null until setCvDetermntnClntPK runs, so callers must build and set a key before chaining
	 * onto it.
	 */
	private CvDetermntnClntPK cvDetermntnClntPK;
	private Date txnXpiryDt;
	
	/**
	 * Held as a String rather than a boolean, so any text is stored as given.
	 */
	private String activeSystemIn;
	private String expirationRsnCd;
	/**
	 * A primitive defaulting to 0 until setAuditTrailId runs.
	 */
	private int auditTrailId;
	
	public void setCvDetermntnClntPK(CvDetermntnClntPK par_CvDetermntnClntPK)
	{
		this.cvDetermntnClntPK=par_CvDetermntnClntPK;
	}
	public void setTxnXpiryDt(Date par_txnXpiryDt)
	{
		this.txnXpiryDt=par_txnXpiryDt;
	}
	
	public void setExpirationRsnCd(String par_expirationRsnCd)
	{
		this.expirationRsnCd=par_expirationRsnCd;
	}
	public void setActiveSystemIn(String par_activeSystemIn)
	{
		this.activeSystemIn=par_activeSystemIn;
	}
	
	public void setAuditTrailId(int par_auditTrailId)
	{
		this.auditTrailId=par_auditTrailId;
	}
	
	public CvDetermntnClntPK getCvDetermntnClntPK(){
		return this.cvDetermntnClntPK;
	}
	
	public Date getTxnXpiryDt(){
		return this.txnXpiryDt;
	}
	public String getExpirationRsnCd(){
		return this.expirationRsnCd;
	}
	public String getActiveSystemIn(){
		return this.activeSystemIn;
	}
	public int getAuditTrailId(){
		return this.auditTrailId;
	}
}
