/*
 * Holds a run status row: an InsuredEscrowRunStatusPK key, a status code, an expiry date, a reason
 * code and an audit trail id, set and read through accessors that check nothing. Unlike the
 * sibling value classes it has no createClone, and neither does its key class.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class InsuredEscrowRunStatusVO implements Cloneable { 
    
   	/**
   	 * Created eagerly so a new object has a key to fill; the setter replaces the reference
   	 * outright, so a key passed in is shared with the caller, not copied.
   	 */
   	private InsuredEscrowRunStatusPK insuredEscrowRunStatusPK = new InsuredEscrowRunStatusPK(); 
   	
	private String escrowRunStatusCd;
	private Date txnXpiryDt; 
    private String expirationReasonCd; 
    private int auditTrailId; 
    
    public InsuredEscrowRunStatusPK getInsuredEscrowRunStatusPK() {
        return insuredEscrowRunStatusPK;
    }
    public void setInsuredEscrowRunStatusPK(InsuredEscrowRunStatusPK par_InsuredEscrowRunStatusPK) {
        this.insuredEscrowRunStatusPK = par_InsuredEscrowRunStatusPK;
    }

    public String getEscrowRunStatusCd() {
        return escrowRunStatusCd;
    }
    public void setEscrowRunStatusCd(String par_escrowRunStatusCd) {
        this.escrowRunStatusCd = par_escrowRunStatusCd;
    }

    public Date getTxnXpiryDt() {
        return txnXpiryDt;
    }
    public void setTxnXpiryDt(Date par_txnXpiryDt) {
        this.txnXpiryDt = par_txnXpiryDt;
    }

    public String getExpirationReasonCd() {
        return expirationReasonCd;
    }
    public void setExpirationReasonCd(String par_expirationReasonCd) {
        this.expirationReasonCd = par_expirationReasonCd;
    }

    public int getAuditTrailId() {
        return auditTrailId;
    }
    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
}
