package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp24.InvoiceStatusBean;
import tpair2.entityvo.grp24.InvoiceStatusVO;

/**
 * This class is used to update the Status of the Invoice in the TINvoice_Status
 * table. The create method is used to create a new row while the update method
 * expires the current row in the tinvoice_status table and creates a new one
 * with the new status.
 * 
 * 
 */
public class InvoiceStatusUpdateService {
	private int auditTrailId;

	private InvoiceStatusBean invoiceStatusBean;

	private Date currentDate;

	private InvoiceStatusVO invoiceStatusVO;

	public InvoiceStatusUpdateService(Connection theConnection,
			int auditTrailId) throws Exception {
		this.auditTrailId = auditTrailId;
		// The date is taken once at construction, so status rows expired by a long-lived instance
		// all carry that same date.
		currentDate = DateRoutine.getCurrentDate();
		invoiceStatusBean = new InvoiceStatusBean(theConnection);
	}

	public void create(InvoiceStatusVO par_invoiceStatusVO) throws Exception {

		createRow(par_invoiceStatusVO);
		
	}

	private void createRow(InvoiceStatusVO par_invoiceStatusVO)
			throws Exception {

		par_invoiceStatusVO.setStatusExpDt(TpairConstants.DEFAULT_EXP_DATE);
		par_invoiceStatusVO.setAuditTrailId(auditTrailId);
		invoiceStatusBean.create(par_invoiceStatusVO);

	}

	public void update(int par_invoiceId, String par_invoiceStat) throws Exception {

		

		if (invoiceStatusBean.findCurrentStatus(par_invoiceId)) {

			invoiceStatusVO = invoiceStatusBean.getInvoiceStatusVO();

			// Codes are compared after trimming, so padded database values match; an equal status
			// writes nothing.
			if (!par_invoiceStat.trim()
					.equals(invoiceStatusVO.getInvoiceStatusCd().trim())) {
				// The current row is expired before the same VO is reused for the new status, so
				// the update must finish before the VO is changed.
				updateRow(invoiceStatusVO);

				invoiceStatusVO.setInvoiceStatusCd(par_invoiceStat);
				// The new row reuses the expired row's key apart from the status code, and its
				// expiry is reset to the default open date.
				createRow(invoiceStatusVO);
			}
			
		} else {

			throw new Exception("Invoice Id "	+ par_invoiceId + " is not found in Tinvoice_Status table");
			
		}
	}

	public void updateRow(InvoiceStatusVO par_invoiceStatusVO) throws Exception {

		
		
		par_invoiceStatusVO.setStatusExpDt(currentDate);
		par_invoiceStatusVO.setAuditTrailId(auditTrailId);
		invoiceStatusBean.update(par_invoiceStatusVO);

	}

}
