package tpair1.entityvo.grp9;

/**
 * Composite key of two short columns; each one defaults to 0 when never set.
 */
public class FieldErrMsgPK implements Cloneable {

    /**
     * Primary key 1st column
     */
    private short fieldId;

    /**
     * Primary key 2nd column
     */
    private short errorMsgCd;

    /**
     * Getter for primary key
     */
    public short getFieldId() {
        return fieldId;
    }

    /**
     * Setter for primary key
     */
    public void setFieldId(short par_fieldId) {
        fieldId = par_fieldId;
    }

    /**
     * Getter for primary key
     */
    public short getErrorMsgCd() {
        return errorMsgCd;
    }

    /**
     * Setter for primary key
     */
    public void setErrorMsgCd(short par_errorMsgCd) {
        // Values are limited to the short range, -32768 to 32767, so a caller narrowing a larger
        // int would wrap silently.
        errorMsgCd = par_errorMsgCd;
    }
}
