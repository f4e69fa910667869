/*
 * Pairs an int invoice id with a java.sql.Timestamp to key an invoice status row. The Timestamp
 * stays null until set, and without equals or hashCode overrides, two keys holding the same values
 * are still unequal.
 */
package tpair2.entityvo.grp24;

import java.sql.Timestamp;

/**
 * <p>InvoiceStatusPK</p>
 *<b>Description: </b>Value object for InvoiceStatus table pk 
 */
public class InvoiceStatusPK implements Cloneable{
	
	private int invoiceId;
	private Timestamp statusTs;
	
	public InvoiceStatusPK(){
		
	}

	public int getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(int par_invoiceId) {
		this.invoiceId = par_invoiceId;
	}

	public Timestamp getStatusTs() {
		return statusTs;
	}

	public void setStatusTs(Timestamp par_statusTs) {
		this.statusTs = par_statusTs;
	}
	
	
	
}
