package tpair2.billing.servlets;

import tpair1.common.Command;
import tpair1.common.structures.InvoiceListCommandParm;

/**
 * Base for invoice commands; the parameter object supplies the connection and audit trail id that
 * subclasses use.
 */
public abstract class InvoiceCommand implements Command {
	protected InvoiceListCommandParm invoiceListCommandParm;

	/**
	 * @return Returns the command parameters.
	 */
	public InvoiceListCommandParm getInvoiceListCommandParm() {
		return invoiceListCommandParm;
	}

	/**
	 * @param newInvoiceListCommandParm
	 *            The command parameters to set.
	 */
	public void setInvoiceListCommandParm(
			InvoiceListCommandParm newInvoiceListCommandParm) {
		invoiceListCommandParm = newInvoiceListCommandParm;
	}
}
