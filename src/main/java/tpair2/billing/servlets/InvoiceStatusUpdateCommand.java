/*
 * Applies Approve or Regenerate to the invoices ticked on the list page: Approve sets status APPR,
 * and any other button sets RGEN. Each chk_Select value is a row index into the hid_InvoiceId
 * array. Every selected invoice is updated through one InvoiceStatusUpdateService built on the
 * command's connection and audit trail id. The view name returned is an empty string.
 */
package tpair2.billing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;

import tpair2.billing.bo.InvoiceStatusUpdateService;

/**
 * This class is the Command for Approving and Regenerating Invoice.
 */
public class InvoiceStatusUpdateCommand extends InvoiceCommand {
	private String buttonPressed;
	
	private String invoiceStatus;

	private String[] checkedArray;

	private String[] invoiceId;

	private InvoiceStatusUpdateService invoiceStatusUpdateService;

	/**
	 * This method handles the status update request.
	 */
	public String execute(HttpServletRequest request) throws Exception {  
		initParm(request);
		
		updateInvoiceStatus();

		return "";
	}
	
	private void initParm(HttpServletRequest request) throws Exception {
		buttonPressed = ServletParametersRead
			.getParameter(request, "NavButton", true, false, false, null);

		if (buttonPressed.equalsIgnoreCase("Approve")) {
			invoiceStatus = "APPR";
		} else {
			invoiceStatus = "RGEN";
		}
		
		checkedArray = ServletParametersRead
			.getParameters(request, "chk_Select", true, true, false, "");

		invoiceId = ServletParametersRead
			.getParameters(request, "hid_InvoiceId", true, true, false, "");
	}

	/**
	 * Updates the status of every selected invoice.
	 */
	public void updateInvoiceStatus() throws Exception {
		invoiceStatusUpdateService = new InvoiceStatusUpdateService(
				invoiceListCommandParm.getConnection(), 
                invoiceListCommandParm.getAuditTrailId());

		int j;

		for (int i = 0; i < checkedArray.length; i++) {
			// For example, chk_Select values 0 and 2 with hid_InvoiceId values 101, 102 and 103
			// update invoices 101 and 103.
			j = Integer.parseInt(checkedArray[i]);

			invoiceStatusUpdateService.update(Integer.parseInt(invoiceId[j]),
					invoiceStatus);
		}		
	}		
}
