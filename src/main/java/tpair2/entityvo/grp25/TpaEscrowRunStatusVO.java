/*
 * Holds one run status entry: a TpaEscrowRunStatusPK key made eagerly, a status code, an expiry
 * date, an expiration reason code and an audit trail number, each behind a plain getter and
 * setter. createClone copies the bean with a separate key object, while setTpaEscrowRunStatusPK
 * stores the caller's key by reference.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaEscrowRunStatusVO  implements Cloneable {
    private TpaEscrowRunStatusPK tpaEscrowRunStatusPK = new TpaEscrowRunStatusPK();
    private String escrowRunStatusCd;
    private Date txnXpiryDt;
    private String expirationReasonCd;
    private int auditTrailId;

    public TpaEscrowRunStatusVO() {
    }
    /**
     * The copy's key is a distinct object, but as a shallow clone it still shares
     * escrowPeriodEndDt and txnEntryTs with this key, and txnXpiryDt is shared between the two
     * beans as well. A null key makes this throw NullPointerException.
     */
    public TpaEscrowRunStatusVO createClone() throws CloneNotSupportedException {
        // the copy gets its own key so that it does not share one with this object
        TpaEscrowRunStatusVO copy = (TpaEscrowRunStatusVO) this.clone();
        copy.setTpaEscrowRunStatusPK(this.getTpaEscrowRunStatusPK().createClone());
        return copy;
    }

    public TpaEscrowRunStatusPK getTpaEscrowRunStatusPK() {
        return tpaEscrowRunStatusPK;
    }

    public void setTpaEscrowRunStatusPK(TpaEscrowRunStatusPK par_tpaEscrowRunStatusPK) {
        this.tpaEscrowRunStatusPK = par_tpaEscrowRunStatusPK;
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
