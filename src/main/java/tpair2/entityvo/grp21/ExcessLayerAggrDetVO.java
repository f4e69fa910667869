/*
 * Pairs an ExcessLayerAggrDetPK key, created at construction, with an expiry date, an expiration
 * reason code and an audit id, each behind a plain getter and setter. The key getter returns the
 * live object, so setting fields on it changes this VO's key. Passing null to
 * setExcessLayerAggrDetPK leaves the VO with no key.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class ExcessLayerAggrDetVO implements Cloneable {
    private ExcessLayerAggrDetPK excessLayerAggrDetPK = new ExcessLayerAggrDetPK();
    private Date txnXpiryDt;
    private String expirationRsnCd;
    private int auditTrailId;

    public ExcessLayerAggrDetPK getExcessLayerAggrDetPK() {
        return this.excessLayerAggrDetPK;
    }

    public void setExcessLayerAggrDetPK(ExcessLayerAggrDetPK par_excessLayerAggrDetPK) {
        this.excessLayerAggrDetPK = par_excessLayerAggrDetPK;
    }

    public Date getTxnXpiryDt() {
        return this.txnXpiryDt;
    }

    public void setTxnXpiryDt(Date txnXpiryDt) {
        this.txnXpiryDt = txnXpiryDt;
    }

    public String getExpirationRsnCd() {
        return this.expirationRsnCd;
    }

    public void setExpirationRsnCd(String expirationRsnCd) {
        this.expirationRsnCd = expirationRsnCd;
    }

    public int getAuditTrailId() {
        return this.auditTrailId;
    }

    public void setAuditTrailId(int auditTrailId) {
        this.auditTrailId = auditTrailId;
    }
}
