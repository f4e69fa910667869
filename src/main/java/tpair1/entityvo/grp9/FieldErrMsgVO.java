package tpair1.entityvo.grp9;

/**
 * Value object --  FieldErrMsgVO
 */
public class FieldErrMsgVO implements Cloneable {

    /**
     *  primary key
     */
    private FieldErrMsgPK fieldErrMsgPK = new FieldErrMsgPK();

    /**
     *  Foreign Key
     */
    private String errorTypeCd;

    /**
     * for logging
     */
    private int auditTrailId;

    /**
     * Get FieldErrMsgPK
     */
    public FieldErrMsgPK getFieldErrMsgPK() {
        // Returns the live key instance, so a caller setting fields on it changes this object's
        // key.
        return fieldErrMsgPK;
    }

    /**
     * Set FieldErrMsgPK
     */
    public void setFieldErrMsgPK(FieldErrMsgPK par_FieldErrMsgPK) {
        // Accepts null, and getFieldErrMsgPK would then return null.
        fieldErrMsgPK = par_FieldErrMsgPK;
    }

    /**
     * Get errorTypeCd
     */
    public String getErrorTypeCd() {
        return errorTypeCd;
    }

    /**
     * Set errorTypeCd
     */
    public void setErrorTypeCd(String par_errorTypeCd) {
        errorTypeCd = par_errorTypeCd;
    }

    /**
     * Get auditTrailId
     */
    public int getAuditTrailId() {
        return auditTrailId;
    }

    /**
     * Set auditTrailId
     */
    public void setAuditTrailId(int par_auditTrailId) {
        auditTrailId = par_auditTrailId;
    }
}
