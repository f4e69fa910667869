/*
 * Holds one comment row: a key object plus comment text, expiry date and audit trail id, each
 * reached through plain getters and setters. createClone first makes a field-by-field copy with
 * Object.clone and then puts in the key returned by the key's own createClone, so the copy's Date
 * field points at the same object as the original's.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class InsuredEscrowCommentVO implements Cloneable { 

    /**
     * Returns the same key reference as getInsuredEscrowCommentPK, since both read this one field.
     */
    public InsuredEscrowCommentPK get() {
        
        return insuredEscrowCommentPK;
    }

	/**
	 * Starts non-null, so a new object has a key to fill; if it is set to null, createClone throws
	 * NullPointerException.
	 */
	private InsuredEscrowCommentPK insuredEscrowCommentPK = new InsuredEscrowCommentPK();
    private String commentTx; 
    private Date txnXpiryDt; 
    private int auditTrailId; 
    
    public InsuredEscrowCommentVO createClone() throws CloneNotSupportedException {
    
        InsuredEscrowCommentVO copy = (InsuredEscrowCommentVO)clone();
        copy.setInsuredEscrowCommentPK(getInsuredEscrowCommentPK().createClone());
        return copy;
    }
    public InsuredEscrowCommentPK getInsuredEscrowCommentPK() {
        return insuredEscrowCommentPK;
    }
    public void setInsuredEscrowCommentPK(InsuredEscrowCommentPK par_InsuredEscrowCommentPK) {
        this.insuredEscrowCommentPK = par_InsuredEscrowCommentPK;
    }

    public String getCommentTx() {
        return commentTx;
    }
    public void setCommentTx(String par_commentTx) {
        this.commentTx = par_commentTx;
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
}
