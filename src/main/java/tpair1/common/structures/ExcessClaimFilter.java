package tpair1.common.structures;

import java.sql.Date;

/** This is a container class for holding the values of excess claim filter parameters.
 */
public class ExcessClaimFilter {
    
    /**
     * Filter values default to 0, null and false, and nothing in this class tells an unset filter
     * apart from a filter set to those values.
     */
    private short tpaId;
    private int acctNo;
    private String branchNo;
    private String caseNo;
    private int contractNo;
    /**
     * This is a java.sql.Date, so it holds only a date, and the getter and setter pass the same
     * object reference in and out.
     */
    private Date finclValtnEffDt; 
    private short quadNo;
    private String clientCd;
    /**
     * Defaults to false. The setter is named setIsUnAssigned while the getter is isUnAssigned, so
     * property-name lookups may not pair them.
     */
    private boolean isUnAssigned;
    /**
     * Unlike the other filters, this one has no javadoc. It defaults to 0 like the other int
     * filters.
     */
    private int invoiceId;
    
    
    /** getAcctNo
     * @return account number
     */
    public int getAcctNo() {
        return acctNo;
    }

    /** getBranchNo
     * @return branch used for filtering
     */
    public String getBranchNo() {
        return branchNo;
    }

    /** getCaseNo
     * @return case used for filtering
     */
    public String getCaseNo() {
        return caseNo;
    }

    /** getClientCd
     * @return client filter
     */
    public String getClientCd() {
        return clientCd;
    }

    /** getContractNo
     * @return contract filter
     */
    public int getContractNo() {
        return contractNo;
    }

    /** getFinclValtnEffDt
     * @return financial valuation filter
     */
    public Date getFinclValtnEffDt() {
        return finclValtnEffDt;
    }

    public int getInvoiceId() {
    	return invoiceId;
    }
    
    /** getQuadNo
     * @return quad filter
     */
    public short getQuadNo() {
        return quadNo;
    }

    /** getTpaId
     * @return TPA filter
     */
    public short getTpaId() {
        return tpaId;
    }

    /** isUnAssigned
     * @return the isUnAssigned flag
     */
    public boolean isUnAssigned() {
        return isUnAssigned;
    }

    /**
     * @param par_acctNo The acctNo to set.
     */
    public void setAcctNo(int par_acctNo) {
        this.acctNo = par_acctNo;
    }

    /**
     * @param par_branchNo The branchNo to set.
     */
    public void setBranchNo(String par_branchNo) {
        this.branchNo = par_branchNo;
    }

    /**
     * @param par_caseNo The caseNo to set.
     */
    public void setCaseNo(String par_caseNo) {
        this.caseNo = par_caseNo;
    }

    /**
     * @param par_clientCd The clientCd to set.
     */
    public void setClientCd(String par_clientCd) {
        this.clientCd = par_clientCd;
    }

    /**
     * @param par_contractNo The contractNo to set.
     */
    public void setContractNo(int par_contractNo) {
        this.contractNo = par_contractNo;
    }

    /**
     * @param par_finclValtnEffDt The finclValtnEffDt to set.
     */
    public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
        this.finclValtnEffDt = par_finclValtnEffDt;
    }

    public void setInvoiceId(int invoiceId) {
    	this.invoiceId = invoiceId;
    }
    
    /** setIsUnAssigned
     * @param newIsUnAssigned
     */
    public void setIsUnAssigned(boolean newIsUnAssigned) {
        isUnAssigned = newIsUnAssigned;
    }

    /**
     * @param par_quadNo The quadNo to set.
     */
    public void setQuadNo(short par_quadNo) {
        this.quadNo = par_quadNo;
    }

    /**
     * @param par_tpaId The tpaId to set.
     */
    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }
}
