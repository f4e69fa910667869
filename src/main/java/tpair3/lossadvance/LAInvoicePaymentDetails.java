/*
 * Holds the four payment fields of a Loss Advance invoice as strings: two received dates, the
 * check or wire number, and the paid date. It is filled by LAAFH.populateInvoicePaymentAF, its
 * setters are called by LAEditPaymentDetailsServlet, and it is then passed to
 * StoreDelegate.editPaymentDetails.
 */
package tpair3.lossadvance;

//***************************************************************
//DVO = Domain Value Object
//***************************************************************
public class LAInvoicePaymentDetails {
    private String recdFromAIGVSDt = null;
    private String recdFromInsCapDt = null;
    private String checkWireNo = null;
    private String paidDt = null;
    
    /**
     * Constructor 
     * @param recdFromAIGVSDt
     * @param recdFromInsCapDt
     * @param checkWireNo
     * @param paidDt
     */
    public LAInvoicePaymentDetails(String recdFromAIGVSDt, String recdFromInsCapDt, String checkWireNo, String paidDt) {
        // The constructor is the only one and sets every field, so the null initializers above
        // only matter before it runs.
        this.recdFromAIGVSDt = recdFromAIGVSDt;
        this.recdFromInsCapDt = recdFromInsCapDt;
        this.checkWireNo = checkWireNo;
        this.paidDt = paidDt;
    }

    public String getCheckWireNo() {
        return checkWireNo;
    }

    public String getPaidDt() {
        return paidDt;
    }

    public String getRecdFromAIGVSDt() {
        return recdFromAIGVSDt;
    }

    public String getRecdFromInsCapDt() {
        return recdFromInsCapDt;
    }

    public void setCheckWireNo(String value) {
        this.checkWireNo = value;
    }

    public void setPaidDt(String value) {
        this.paidDt = value;
    }

    public void setRecdFromAIGVSDt(String value) {
        this.recdFromAIGVSDt = value;
    }

    public void setRecdFromInsCapDt(String value) {
        this.recdFromInsCapDt = value;
    }

}
