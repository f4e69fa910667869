/*
 * Holds the int invoiceId and short tpaId that together form a key, both zero until set; tpaId
 * needs a cast, e.g. setTpaId((short) 7).
 */
package tpair2.entityvo.grp24;

/**
 * Invoice TPA PK Value object for grp 24
 */
public class InvoiceTpaPK implements Cloneable {
	private int invoiceId;
	private short tpaId;

	public InvoiceTpaPK() {
		super();
	}

	public int getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(int par_invoiceId) {
		this.invoiceId = par_invoiceId;
	}

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}
	
	


}
