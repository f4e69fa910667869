/*
 * Wraps a single int invoice id that defaults to 0 until setInvoiceId runs; equals and hashCode
 * are not overridden.
 */
package tpair2.entityvo.grp24;

/**
 * InvoicePK Value object for grp 24
 */
public class InvoicePK implements Cloneable {

	private int invoiceId;
	
	public InvoicePK() {
		super();
	}
	
	public int getInvoiceId() {
		return invoiceId;
	}
	
	public void setInvoiceId(int par_invoiceId) {
		this.invoiceId = par_invoiceId;
	}
	
	
}
