/*
 * Holds a contact name, a phone number and an audit id together with an InvcCntctPK key, all as
 * plain properties.
 */
package tpair2.entityvo.grp21;

public class InvcCntctVO implements Cloneable {
    private String contactNm;
    private String phoneNo;
    private int auditTrailId;
    /**
     * Unlike the key fields in the other VOs here that hold one, this field is not created at
     * construction. getInvcCntctPK returns null until setInvcCntctPK is called.
     */
    private InvcCntctPK invcCntctPK;

    public String getContactNm() {
        return this.contactNm;
    }

    public void setContactNm(String par_contactNm) {
        this.contactNm = par_contactNm;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public void setPhoneNo(String par_phoneNo) {
        this.phoneNo = par_phoneNo;
    }

    public int getAuditTrailId() {
        return this.auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }

    public InvcCntctPK getInvcCntctPK() {
        return this.invcCntctPK;
    }

    public void setInvcCntctPK(InvcCntctPK newInvcCntctPK) {
        this.invcCntctPK = newInvcCntctPK;
    }
}
