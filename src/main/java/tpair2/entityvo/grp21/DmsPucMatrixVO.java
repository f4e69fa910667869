/*
 * Carries two split ids, five string codes, two java.sql.Date expiry values and an int audit id
 * next to a DmsPucMatrixPK key object, all through plain getters and setters with no checks.
 * createClone is the only method that does more than store a value: it copies this object, then
 * gives the copy the result of the key's own createClone in place of the key it shares with this
 * object.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class DmsPucMatrixVO implements Cloneable {
    private String splitComponentId;
    private String splitLayerId;
    private String kindCd;
    private String supplementalCd;
    private String bookingAdjCd;
    private String dspSectionNo;
    private String dspPucNo;
    /**
     * Both Date fields are mutable and the getters return the same instance. Changing a returned
     * Date in place changes this object, and after createClone it changes the copy as well.
     */
    private Date valuationXpiryDt;
    private Date txnExpiryDt;
    private int auditTrailId;

    /**
     * Object.clone copies field by field, so the Strings, the int and the Date references are
     * carried over as they are, not duplicated. If the key has been set to null, the call on it
     * throws NullPointerException.
     */
    public DmsPucMatrixVO createClone() throws CloneNotSupportedException {
        // The copy gets its own key so that it does not share it with this object
        DmsPucMatrixVO copy = (DmsPucMatrixVO) clone();
        copy.setDmsPucMatrixPK(this.dmsPucMatrixPK.createClone());
        return copy;
    }

    public void setDmsPucMatrixPK(DmsPucMatrixPK par_dmsPucMatrixPK) {
        this.dmsPucMatrixPK = par_dmsPucMatrixPK;
    }

    public DmsPucMatrixPK getDmsPucMatrixPK() {
        return this.dmsPucMatrixPK;
    }

    /**
     * It is initialized when the object is constructed, even though it is declared after the
     * methods. Only setDmsPucMatrixPK can leave it null.
     */
    private DmsPucMatrixPK dmsPucMatrixPK = new DmsPucMatrixPK();

    public int getAuditTrailId() {
        return this.auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }

    public String getBookingAdjCd() {
        return this.bookingAdjCd;
    }

    public void setBookingAdjCd(String par_bookingAdjCd) {
        this.bookingAdjCd = par_bookingAdjCd;
    }

    public String getDspPucNo() {
        return this.dspPucNo;
    }

    public void setDspPucNo(String par_dspPucNo) {
        this.dspPucNo = par_dspPucNo;
    }

    public String getDspSectionNo() {
        return this.dspSectionNo;
    }

    public void setDspSectionNo(String par_dspSectionNo) {
        this.dspSectionNo = par_dspSectionNo;
    }

    public String getKindCd() {
        return this.kindCd;
    }

    public void setKindCd(String par_kindCd) {
        this.kindCd = par_kindCd;
    }

    public String getSplitComponentId() {
        return this.splitComponentId;
    }

    public void setSplitComponentId(String par_splitComponentId) {
        this.splitComponentId = par_splitComponentId;
    }

    public String getSplitLayerId() {
        return this.splitLayerId;
    }

    public void setSplitLayerId(String par_splitLayerId) {
        this.splitLayerId = par_splitLayerId;
    }

    public String getSupplementalCd() {
        return this.supplementalCd;
    }

    public void setSupplementalCd(String par_supplementalCd) {
        this.supplementalCd = par_supplementalCd;
    }

    public Date getTxnExpiryDt() {
        return this.txnExpiryDt;
    }

    public void setTxnExpiryDt(Date par_txnExpiryDt) {
        this.txnExpiryDt = par_txnExpiryDt;
    }

    public Date getValuationXpiryDt() {
        return this.valuationXpiryDt;
    }

    public void setValuationXpiryDt(Date par_valuationXpiryDt) {
        this.valuationXpiryDt = par_valuationXpiryDt;
    }
}
