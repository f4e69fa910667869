package tpair2.billing.uibeans;

import java.sql.Connection;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.DateRoutine;
import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp22.TpaInvoiceComparisionJoinBean;

/**
 * This class is the backing bean for populating the invoice comparision result set
 * by TPA id, valuation date and status for the .jsp files of Invoice Comparisions.
 * It also contains getters and setter methods for accessing the properties
 */
public class InvoiceCompDetailBackingBean {

	private ExternalContext externalContext;
	private HttpServletRequest request;
	private Result rs;
	private Connection conn;
	private String tpaId;
	private String status;
	private String valDt;
	private String message;
	private String rptURL;
	private String appUrl;

	private int rowCnt;
	private TpaInvoiceComparisionJoinBean tpaInvoiceComparisionJoinBean;


	/**
	 * Constructor
	 * @throws Exception
	 */
	public InvoiceCompDetailBackingBean(String var_tpaId,String var_valDt,
	                String var_status, String reportURL,String appURL) throws Exception {
		tpaId = var_tpaId;
		status = var_status;
		valDt = var_valDt;
		rptURL = reportURL;
		appUrl = appURL;
	}


	/**
	 * This method will get the connection and populate the result set
	 * @throws Exception
	 */
	public void populate()throws Exception{
		try {
			conn = TpairUtility.getUDBConnection();
			tpaInvoiceComparisionJoinBean = new TpaInvoiceComparisionJoinBean(conn);
			// tpaId must parse as a short, so a value outside -32768..32767 or a non-numeric id
			// throws NumberFormatException; that is caught below and reported as a request
			// attribute rather than thrown to the caller.
			tpaInvoiceComparisionJoinBean.findbyTpaValDtStatus(Short.parseShort(tpaId),
			                DateRoutine.getSqlDate(valDt),status);
			// The live result set is copied into a disconnected JSTL Result here so the page can
			// read rows after the connection is gone; the connection itself is not closed on the
			// success path.
			rs= ResultSupport.toResult(tpaInvoiceComparisionJoinBean.getResultSet());
			rowCnt = rs.getRowCount();
			// An empty match is not an error; the page shows this message and rowCnt stays 0.
			if(rowCnt == 0) {
				setMessage("No Data is found for the selection criteria");
			}
		}catch(Exception e) {
			// On failure the connection is committed and closed before the exception is stored, so
			// partial work from this call is committed, not rolled back.
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
		  request = (HttpServletRequest) externalContext.getRequest();
			// The exception is put on the current request under "Exception" for the page to show;
			// populate itself does not rethrow it, so callers must check that attribute or the
			// message.
			request.setAttribute("Exception",e);
		}
	}

	/**
	 * method to close the connection
	 * @throws Exception
	 */
	public void closeConnection() throws Exception {
		// A null connection means populate never obtained one, so there is nothing to commit or
		// close.
		if(conn != null) {
			conn.commit();
			conn.close();
		}
	}

	/**
	 * Method to get the resultset
	 * @return
	 */
	public Result getRs() {
		return rs;
	}

	/**
	 * Method to set the result set
	 * @param set
	 */
	public void setRs(Result set) {
		this.rs = set;
	}

	/**
	 * Method to get message field
	 * @return
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Method to get the count of rows in a result set
	 * @return
	 */
	public int getRowCnt() {
		return rowCnt;
	}

	/**
	 * Method to set the message field
	 * @param par_message
	 */
	public void setMessage(String par_message) {
		this.message = par_message;
	}


	/**
	 * method to set the row count
	 * @param par_rowCnt
	 */
	public void setRowCnt(int par_rowCnt) {
		this.rowCnt = par_rowCnt;
	}

	/**
	 * method to get the report url
	 * @return
	 */
	public String getRptURL() {
		return rptURL;
	}

	/**
	 * method to set the report url
	 * @param par_rptURL
	 */
	public void setRptURL(String par_rptURL) {
		rptURL = par_rptURL;
	}

	/**
	 * method to get the application url
	 * @return
	 */
	public String getAppUrl() {
		return appUrl;
	}

	/**
	 * method to set the application url
	 * @param par_appUrl
	 */
	public void setAppUrl(String par_appUrl) {
		appUrl = par_appUrl;
	}


	/**
	 * method to get the TPA Id
	 * @return
	 */
	public String getTpaId() {
		return tpaId;
	}

	/**
	 * method to get the Valuation Date
	 * @return
	 */
	public String getValDt() {
		return valDt;
	}

	/**
	 * method to set the TPA id
	 */
	public void setTpaId(String par_tpaId) {
		tpaId = par_tpaId;
	}

	/**
	 * method to set the Valuation Date
	 */
	public void setValDt(String par_valDt) {
		valDt = par_valDt;
	}

	/**
	 * method to get the status
	 * @return
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * method to set the status
	 * @param par_status
	 */
	public void setStatus(String par_status) {
		status = par_status;
	}
}
