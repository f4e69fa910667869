/*
 * Holds one escrow comment: a TpaEscrowCommentPK key made eagerly, the comment text, an expiry
 * date and an audit trail number, each behind a plain getter and setter. createClone copies the
 * bean with a separate key.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaEscrowCommentVO implements Cloneable {
    private  TpaEscrowCommentPK tpaEscrowCommentPK =new TpaEscrowCommentPK();
    private String commentTx;
    private Date txnXpiryDt;
    private int auditTrailId;

    public TpaEscrowCommentVO() {
    }

    /**
     * The copied key still shares its Timestamp with this key, because
     * TpaEscrowCommentPK.createClone is shallow, and txnXpiryDt is shared as well. The String and
     * int fields need no copying.
     */
    public TpaEscrowCommentVO createClone() throws CloneNotSupportedException{
        // the copy gets its own key so that it does not share one with this object
        TpaEscrowCommentVO copy = (TpaEscrowCommentVO) this.clone();
        copy.setTpaEscrowCommentPK(this.getTpaEscrowCommentPK().createClone());
        return copy;
    }

    public TpaEscrowCommentPK getTpaEscrowCommentPK() {
        return tpaEscrowCommentPK;
    }

    public void setTpaEscrowCommentPK(TpaEscrowCommentPK par_TpaEscrowCommentPK) {
        this.tpaEscrowCommentPK = par_TpaEscrowCommentPK;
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
