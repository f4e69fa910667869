package tpair3.common;

/**
 * Holds one billing document row; type and prefix are kept both combined and separately.
 */
public class BillDocDVO {

    private String documentType = null;
    private String documentPrefix = null;
    private String documentAm = null;
    private String invoiceNo = null;
    /**
     * Set independently of documentType and documentPrefix; nothing keeps the three consistent.
     */
    private String docTypePrefix = null;
	
    
    /**
	 * Creates new BillDocDVO object.
	 */
	public BillDocDVO(String documentTypePrefix, String documentAm, String invoiceNo) {
        this.docTypePrefix = documentTypePrefix;
        this.documentAm = documentAm;
		this.invoiceNo = invoiceNo; 
	}

  
    /**
     * Get the documentTypePrefix
     *
     * @return String
     */
    public String getDocumentTypePrefix() {
        return docTypePrefix;
    }

    /**
     * Get the documentType
     *
     * @return String
     */
    public String getDocumentType() {
        return documentType;
    }


    /**
     * Get the documentPrefix
     *
     * @return String
     */
    public String getDocumentPrefix() {
        return documentPrefix;
    }


    /**
     * Get the documentAm
     *
     * @return String
     */
    public String getDocumentAm() {
        return documentAm;
    }


    /**
     * Get the invoiceNo
     *
     * @return String
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }


    
/************************* Setters *****************************/
  
    /**
     * Set the documentType
     *
     * @param value String
     */
    public void setDocumentType(String value) {
        documentType = value;
    }


    /**
     * Set the DocumentPrefix
     *
     * @param value String
     */
    public void setDocumentPrefix(String value) {
        documentPrefix = value;
    }
    

    /**
     * Set the documentAm
     *
     * @param value String
     */
    public void setDocumentAm(String value) {
        documentAm = value;
    }


    /**
     * Set the invoiceNo
     *
     * @param value String
     */
    public void setInvoiceNo(String value) {
        invoiceNo = value;
    }
    

    /**
     * Set the documentTypePrefix
     *
     * @param value String
     */
    public void setDocumentTypePrefix(String value) {
        docTypePrefix = value;
    }
    
}
