/*
 * Wraps a TpaEscrowRunLossValPerPK key with only an audit trail number, so the key fields carry
 * the record's content. createClone gives the copy its own key object.
 */
package tpair2.entityvo.grp25;

public class TpaEscrowRunLossValPerVO implements Cloneable {
    private TpaEscrowRunLossValPerPK tpaEscrowRunLossValPerPK = new TpaEscrowRunLossValPerPK();
    private int auditTrailId;

    public TpaEscrowRunLossValPerVO() {
    }

    /**
     * The new key is a shallow clone, so its escrowPeriodEndDt and finclValtnEffDt are still the
     * same Date objects as in this bean's key.
     */
    public TpaEscrowRunLossValPerVO createClone() throws CloneNotSupportedException {
        // the copy gets its own key so that it does not share one with this object
        TpaEscrowRunLossValPerVO copy = (TpaEscrowRunLossValPerVO) this.clone();
        copy.setTpaEscrowRunLossValPerPK(this.getTpaEscrowRunLossValPerPK().createClone());
        return copy;
    }

    public TpaEscrowRunLossValPerPK getTpaEscrowRunLossValPerPK() {
        return tpaEscrowRunLossValPerPK;
    }

    public void setTpaEscrowRunLossValPerPK(TpaEscrowRunLossValPerPK par_tpaEscrowRunLossValPerPK) {
        this.tpaEscrowRunLossValPerPK = par_tpaEscrowRunLossValPerPK;
    }

    public int getAuditTrailId() {
        return auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
}
