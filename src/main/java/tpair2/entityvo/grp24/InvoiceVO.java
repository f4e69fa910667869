/*
 * Carries the header data of one invoice as independent fields around an InvoicePK key that is
 * created with the instance, so getInvoicePK().setInvoiceId(...) works at once. setInvoicePK swaps
 * in a different key object instead of copying its value. No setter validates or derives anything:
 * codes may be null, and numbers default to 0.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

/**
 * Invoice VO Value object for grp 24
 */
public class InvoiceVO implements Cloneable {
	
	public InvoicePK getInvoicePK() {
		return invoicePK;
	}

	public void setInvoicePK(InvoicePK par_InvoicePK) {
		this.invoicePK = par_InvoicePK;
	}

	public String getInvoicePrefixCd() {
		return invoicePrefixCd;
	}
	
	public void setInvoicePrefixCd(String par_invoicePrefixCd) {
		this.invoicePrefixCd = par_invoicePrefixCd;
	}

	public short getQuadNo() {
		return quadNo;
	}

	public void setQuadNo(short par_quadNo) {
		this.quadNo = par_quadNo;
	}

	public short getInvoiceSuffixNo() {
		return invoiceSuffixNo;
	}

	public void setInvoiceSuffixNo(short par_invoiceSuffixNo) {
		this.invoiceSuffixNo = par_invoiceSuffixNo;
	}

	public Date getPeriodStartDt() {
		return periodStartDt;
	}

	/**
	 * Start and end dates are never compared, so an end date earlier than the start date is stored
	 * unchanged.
	 */
	public void setPeriodStartDt(Date par_periodStartDt) {
		this.periodStartDt = par_periodStartDt;
	}

	public Date getPeriodEndDt() {
		return periodEndDt;
	}

	public void setPeriodEndDt(Date par_periodEndDt) {
		this.periodEndDt = par_periodEndDt;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	public int getAcctNo() {
		return acctNo;
	}

	public String getInvoiceTypeCd() {
		return invoiceTypeCd;
	}

	public void setAcctNo(int par_acctNo) {
		this.acctNo = par_acctNo;
	}

	public void setInvoiceTypeCd(String par_invoiceTypeCd) {
		this.invoiceTypeCd = par_invoiceTypeCd;
	}

	/**
	 * After setInvoicePK replaces this default key, a key reference obtained earlier from
	 * getInvoicePK no longer affects this invoice.
	 */
	private InvoicePK invoicePK = new InvoicePK();
	private String invoicePrefixCd;
	private String invoiceTypeCd;
	private String invoiceSourceCd;
	
	private int acctNo;
	private short quadNo;
	private short invoiceSuffixNo;
	private Date periodStartDt;
	private Date periodEndDt;
	
	private int auditTrailId;
	
	public InvoiceVO() {
		super();
	}

	public String getInvoiceSourceCd() {
		return invoiceSourceCd;
	}

	public void setInvoiceSourceCd(String par_invoiceSourceCd) {
		this.invoiceSourceCd = par_invoiceSourceCd;
	}

}
