/*
 * Holds one client inclusion record: a TpaEscrowClientInclPK key made eagerly, an include
 * indicator, an expiry date, an expiration reason code and an audit trail number, each behind a
 * plain getter and setter. Because the key starts as a fresh instance, getTpaEscrowClientInclPK()
 * returns non-null until it is set to null. setTpaEscrowClientInclPK stores the given key by
 * reference, so later changes the caller makes to it show in this bean.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaEscrowClientInclVO implements Cloneable {
    private TpaEscrowClientInclPK tpaEscrowClientInclPK = new TpaEscrowClientInclPK();
    private String includeIn;
    private Date txnXpiryDt;
    private String expirationReasonCd;
    private int auditTrailId;

    public TpaEscrowClientInclVO() {
    }

    public TpaEscrowClientInclPK getTpaEscrowClientInclPK() {
        return tpaEscrowClientInclPK;
    }

    public void setTpaEscrowClientInclPK(TpaEscrowClientInclPK par_TpaEscrowClientInclPK) {
        this.tpaEscrowClientInclPK = par_TpaEscrowClientInclPK;
    }

    public String getIncludeIn() {
        return includeIn;
    }

    public void setIncludeIn(String par_includeIn) {
        this.includeIn = par_includeIn;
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
