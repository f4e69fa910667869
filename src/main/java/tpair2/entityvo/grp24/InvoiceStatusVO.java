/*
 * Carries a status code, an expiry date and an audit-trail id around an InvoiceStatusPK key that
 * is created with the instance, so getInvoiceStatusPK returns a usable key with no setup. The
 * fields are declared after the methods, but Java still initializes them before the constructor
 * body runs.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

/**
 * InvoiceStatusVO
 */
public class InvoiceStatusVO implements Cloneable {
	public InvoiceStatusPK getInvoiceStatusPK() {
		return invoiceStatusPK;
	}
	/**
	 * Replaces the key reference outright; passing null makes later getInvoiceStatusPK calls
	 * return null.
	 */
	public void setInvoiceStatusPK(InvoiceStatusPK par_InvoiceStatusPK) {
		this.invoiceStatusPK = par_InvoiceStatusPK;
	}
	public String getInvoiceStatusCd() {
		return invoiceStatusCd;
	}
	public void setInvoiceStatusCd(String par_invoiceStatusCd) {
		this.invoiceStatusCd = par_invoiceStatusCd;
	}
	public Date getStatusExpDt() {
		return statusExpDt;
	}
	public void setStatusExpDt(Date par_statusExpDt) {
		this.statusExpDt = par_statusExpDt;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	
	public InvoiceStatusVO(){
		
	}
	
	private InvoiceStatusPK invoiceStatusPK = new InvoiceStatusPK();
	private String invoiceStatusCd;
	private Date statusExpDt;
	private int auditTrailId;
}
