package tpair3.common;

/**
 * Holds a reimbursement category code and document amount for a payment.
 */
public class PaymentDocDVO {

    private String reimburseCatCd = null;
    private String documentAm = null;
    
    
    /**
	 * Creates new PaymentDocDVO object and intializes with the given values.
	 */
	public PaymentDocDVO(String reimburseCatCd, String documentAm) {
        
        this.reimburseCatCd = reimburseCatCd;
        this.documentAm = documentAm; 
	}

  
    /**
     * Get the reimbursementCatCd
     *
     * @return String
     */
    public String getReimbursementCatCd() {
        // The getter name spells out "reimbursement" while the field is reimburseCatCd; both refer
        // to the same value.
        return reimburseCatCd;
    }


    /**
     * Get the documentAm
     *
     * @return String
     */
    public String getDocumentAm() {
        return documentAm;
    }




    
    
    
/************************* Setters (in same order as getters) ****************************/
  
    /**
     * Set the ReimbursementCatCd
     *
     * @param value String
     */
    public void setReimbursementCatCd(String value) {
        reimburseCatCd = value;
    }


    /**
     * Set the documentAm
     *
     * @param value String
     */
    public void setDocumentAm(String value) {
        documentAm = value;
    }
    
    
}
