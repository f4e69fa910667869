/*
 * Holds the criteria for an invoice search, and the servlet in this package keeps one instance in
 * the HTTP session between requests. Every value except the sort and paging object is a String
 * kept exactly as passed, with no trimming, parsing or validation here, so dates and months stay
 * text. The object is mutable. Its sort and paging part can be swapped on an instance that is
 * already stored while the other criteria stay as they were.
 */
package tpair3.billinginvoice;

import tpair3.common.SortPagingAF;

public class BISearchDVO  {
    /**
     * Every field starts as null, so the no-argument constructor gives an object whose getters all
     * return null until setters run.
     */
    private String invoiceType = null;
    private String onHoldInd = null;
    private String approvedInd = null;
    private String closedInd = null;
    private String offlineInd = null;
    private String invoiceTo = null;
    private String invoiceDate = null;
    private String valFromMonth = null;
    private String valToMonth = null;
    private String tpaId = null;
    private String billingEntityNo = null;
    private String aigCollector = null;
    private String aigvsContact = null;
    private String invoicePrefix = null;
    private String invoiceNumber = null;
    /**
     * When an earlier search is reused, BISearchServlet replaces this with a fresh value from the
     * request, so paging and sorting change while the filters are kept.
     */
    private SortPagingAF sortPaging = null;
    /**
     * The constructor never sets this field or valFromMonthDesc, so they stay null unless a caller
     * uses their setters.
     */
    private String invoiceTypeDesc = null;
    private String valFromMonthDesc = null;
    private String claimNumber = null;
    private String claimantName = null;
    private String bkpetInd = null;
    
    /**
     * Arguments are bound by position. There are 18 Strings followed by the SortPagingAF. Here
     * claimNumber, claimantName and bkpetInd follow invoiceNumber, which differs from the order
     * the fields are declared in. Callers must match this parameter list, or values end up in the
     * wrong fields without any error.
     */
    public BISearchDVO
    (
        String invoiceType,
        String onHoldInd,
        String approvedInd,
        String closedInd,
        String offlineInd,
        String invoiceTo,
        String invoiceDate,
        String valFromMonth,
        String valToMonth,
        String tpaId,
        String billingEntityNo,
        String aigCollector,
        String aigvsContact,
        String invoicePrefix,
        String invoiceNumber,
        String claimNumber,
        String claimantName,
        String bkpetInd,
        SortPagingAF sortPaging
    )
    {
        this.invoiceType = invoiceType;
        this.onHoldInd = onHoldInd;
        this.approvedInd = approvedInd;
        this.closedInd = closedInd;
        this.offlineInd = offlineInd;
        this.invoiceTo = invoiceTo;
        this.invoiceDate = invoiceDate;
        this.valFromMonth = valFromMonth;
        this.valToMonth = valToMonth;
        this.tpaId = tpaId;
        this.billingEntityNo = billingEntityNo;
        this.aigCollector = aigCollector;
        this.aigvsContact = aigvsContact;
        this.invoicePrefix = invoicePrefix;
        this.invoiceNumber = invoiceNumber;
        this.claimNumber = claimNumber;
        this.claimantName = claimantName;
        this.sortPaging = sortPaging;
        this.bkpetInd = bkpetInd;
    }

    /**
     * Leaves every criterion null.
     */
    public BISearchDVO()
    {
    }
    
    public String getAigCollector()
    {
        return this.aigCollector;
    }

    public String getAigvsContact()
    {
        return this.aigvsContact;
    }

    public String getBillingEntityNo()
    {
        return this.billingEntityNo;
    }

    public String getInvoiceNumber()
    {
        return this.invoiceNumber;
    }

    public String getInvoicePrefix()
    {
        return this.invoicePrefix;
    }

    public String getInvoiceTo()
    {
        return this.invoiceTo;
    }

    public String getInvoiceDate()
    {
        return this.invoiceDate;
    }

    public String getInvoiceType()
    {
        return this.invoiceType;
    }

    public SortPagingAF getSortPaging()
    {
        return this.sortPaging;
    }

    public String getTpaId()
    {
        return this.tpaId;
    }

    public void setAigCollector(String value)
    {
        this.aigCollector = value;
    }

    public void setAigvsContact(String value)
    {
        this.aigvsContact = value;
    }

    public void setBillingEntityNo(String value)
    {
        this.billingEntityNo = value;
    }

    public void setInvoiceNumber(String value)
    {
        this.invoiceNumber = value;
    }

    public void setInvoicePrefix(String value)
    {
        this.invoicePrefix = value;
    }

    public void setInvoiceTo(String value)
    {
        this.invoiceTo = value;
    }

    public void setInvoiceType(String value)
    {
        this.invoiceType = value;
    }

    /**
     * Changing this on the instance held in the session affects later requests that read the same
     * object.
     */
    public void setSortPaging(SortPagingAF pagingAF)
    {
        this.sortPaging = pagingAF;
    }

    public void setTpaId(String value)
    {
        this.tpaId = value;
    }

    public String getValFromMonth()
    {
        return valFromMonth;
    }

    public String getValToMonth()
    {
        return valToMonth;
    }

    public void setValFromMonth(String value)
    {
        this.valFromMonth = value;
    }

    public void setValToMonth(String value)
    {
        this.valToMonth = value;
    }

    public String getApprovedInd()
    {
        return approvedInd;
    }

    public String getClosedInd()
    {
        return closedInd;
    }

    public String getOfflineInd()
    {
        return offlineInd;
    }

    public String getOnHoldInd()
    {
        return onHoldInd;
    }

    public void setApprovedInd(String value)
    {
        this.approvedInd = value;
    }

    public void setClosedInd(String value)
    {
        this.closedInd = value;
    }

    public void setOnHoldInd(String value)
    {
        this.onHoldInd = value;
    }

    public void setOfflineInd(String value)
    {
        this.offlineInd = value;
    }

    public String getInvoiceTypeDesc()
    {
        return invoiceTypeDesc;
    }

    public String getValFromMonthDesc()
    {
        return valFromMonthDesc;
    }

    public void setInvoiceTypeDesc(String value)
    {
        this.invoiceTypeDesc = value;
    }

    public void setValFromMonthDesc(String value)
    {
        this.valFromMonthDesc = value;
    }

    public String getClaimantName()
    {
        return claimantName;
    }

    public String getClaimNumber()
    {
        return claimNumber;
    }

    public void setClaimantName(String value)
    {
        this.claimantName = value;
    }

    public void setClaimNumber(String value)
    {
        this.claimNumber = value;
    }

    public void setBkpetInd(String value)
    {
        this.bkpetInd = value;
    }

    public String getBkpetInd()
    {
        return bkpetInd;
    }
}
