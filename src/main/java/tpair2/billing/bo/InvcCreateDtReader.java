package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp24.InvoiceStatusBean;

/**
 *
 * This class uses the Datastore Component InvoiceStatusBean
 * to find out the invoice creation date for an invoice provided
 * the invoice id. This finds the RCRE status record (or, failing that,
 * the CREA status record) and prepares the date of the status update.
 * 
 */
public class InvcCreateDtReader {
	
	private Connection conn; 
	private InvoiceStatusBean invoicestatusbean;
	private Timestamp invcTimeStamp; 
	private String invoiceDt; 
	private int invoiceId;
	private String invoiceStatusCd;
	
	/**
	 * Constructor takes connection
	 * @param conn
	 * @throws Exception
	 */
	public InvcCreateDtReader(Connection conn) throws Exception{
		this.conn = conn; 
		invoicestatusbean = new InvoiceStatusBean(conn); 
	}
	
	/**
	 * This is the method used to find out the invoice creation
	 * date for the given invoice.
	 * @param invoiceId
	 * @return String display date, empty if not found
	 * @throws Exception
	 */
	public String readInvoiceDt(int invoiceId) 
		throws Exception{
		this.invoiceId = invoiceId;
		getInvoiceDate(); 
		return invoiceDt; 
	}
	/**
	 * Helper method to query the database for the RCRE or CREA
	 * status date of the invoice and store it as display date.
	 * @throws Exception
	 */
	private void getInvoiceDate() 
		throws Exception{
		// Reset on each call, so a value from an earlier invoice never leaks into this one.
		invcTimeStamp = null; 
		String ts = ""; 
		//Get RCRE date
		invcTimeStamp = invoicestatusbean.findInvoiceStatusDate(invoiceId,"RCRE");
		if(invcTimeStamp == null)
		{
			invcTimeStamp = invoicestatusbean.findInvoiceStatusDate(invoiceId,"CREA");
		}
		if(invcTimeStamp!=null)
		{
			ts = invcTimeStamp.toString();
			// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f...", so the first 10 characters are
			// the date, e.g. "2010-03-15".
			ts = DateRoutine.getDisplayDate(ts.substring(0,10));
		}
		// An empty string, not null, is returned when neither status row exists.
		invoiceDt = ts;
	}
}
