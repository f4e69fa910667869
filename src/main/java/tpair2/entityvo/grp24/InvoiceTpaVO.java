/*
 * Holds a status code and an audit-trail id around an InvoiceTpaPK that is created when the object
 * is built. Callers can therefore set invoiceId and tpaId through getInvoiceTpaPK() without making
 * a key first.
 */
package tpair2.entityvo.grp24;

/**
 * Invoice TPA VO Value object for grp 24
 */
public class InvoiceTpaVO implements Cloneable {
	
	public void setInvoiceTpaPK(InvoiceTpaPK par_InvoiceTpaPK) {
		this.invoiceTpaPK = par_InvoiceTpaPK;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	public InvoiceTpaPK getInvoiceTpaPK() {
		return invoiceTpaPK;
	}

	private InvoiceTpaPK invoiceTpaPK = new InvoiceTpaPK();
	private int auditTrailId;
	private String invcTpaStatusCd;
	public String getInvcTpaStatusCd() {
		return invcTpaStatusCd;
	}
	public void setInvcTpaStatusCd(String newInvcTpaStatusCd) {
		invcTpaStatusCd = newInvcTpaStatusCd;
	}
}
