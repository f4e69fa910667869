/*
 * Carries one policy error row as a mutable bean of six private fields, each reached through a
 * plain getter and setter, with a nested key object created up front. createClone builds a copy
 * with Object.clone, which shares the expiry Date object with the original, and then sets the
 * copy's key to whatever the key's own createClone returns.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolicyErrorVO implements Cloneable {

	public PolicyErrorVO() {
		super();
	}
	public String getErrorStatusCd() {
		return errorStatusCd;
	}
	public void setErrorStatusCd(String par_errorStatusCd) {
		this.errorStatusCd = par_errorStatusCd;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	public PolicyErrorPK getPolicyErrorPK() {
		return policyErrorPK;
	}
	public void setPolicyErrorPK(PolicyErrorPK par_policyErrorPK) {
		this.policyErrorPK = par_policyErrorPK;
	}
	
	private String errorStatusCd;
	private int auditTrailId;
	/**
	 * Starts as a fresh key, so a new VO never returns null here unless a caller sets null, and
	 * createClone would then throw NullPointerException.
	 */
	private PolicyErrorPK policyErrorPK = new PolicyErrorPK();
	private String activeSystemIn;						
	private String expirationRsnCd;						
	private Date txnXpiryDt;
    
	public PolicyErrorVO createClone() throws CloneNotSupportedException {
		PolicyErrorVO copy = (PolicyErrorVO)clone();
		copy.setPolicyErrorPK(policyErrorPK.createClone());
		return copy;
	}
	
	public String getActiveSystemIn() {
		return activeSystemIn;
	}
	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	
	public void setActiveSystemIn( String par_activeSystemIn ) {
        this.activeSystemIn = par_activeSystemIn;
    }
   
    //method to set the expirationRsnCd
    public void setExpirationRsnCd( String par_expirationRsnCd ) {
        this.expirationRsnCd = par_expirationRsnCd;
    }
    //method to set the txnXpiryDt
    public void setTxnXpiryDt( Date par_txnXpiryDt ) {
        this.txnXpiryDt = par_txnXpiryDt;
    }

}
