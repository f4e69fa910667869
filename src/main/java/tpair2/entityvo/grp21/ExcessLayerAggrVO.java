/*
 * Pairs an ExcessLayerAggrPK key, created at construction, with an aggregate limit amount, an
 * expiry date, a reason code and an audit id, all as plain properties. The key getter returns the
 * live object, so edits made through it change this VO's key.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class ExcessLayerAggrVO implements Cloneable {
    private ExcessLayerAggrPK excessLayerAggrPK = new ExcessLayerAggrPK();
    /**
     * The amount is a double, so it is stored as a binary fraction: 0.1 plus 0.2 is held as
     * 0.30000000000000004.
     */
    private double aggLimitAm;
    private Date txnXpiryDt;
    private String expirationRsnCd;
    private int auditTrailId;

    public ExcessLayerAggrPK getExcessLayerAggrPK() {
        return this.excessLayerAggrPK;
    }

    public void setExcessLayerAggrPK(ExcessLayerAggrPK par_excessLayerAggrPK) {
        this.excessLayerAggrPK = par_excessLayerAggrPK;
    }

    public double getAggLimitAm() {
        return this.aggLimitAm;
    }

    public void setAggLimitAm(double aggLimitAm) {
        this.aggLimitAm = aggLimitAm;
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
