package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.exception.BillingEntAddrNotFoundException;

import tpair2.billing.bo.BillingEntAddrUpdateService;
import tpair2.cmpcls.grp24.BillingEntAddrBean;
import tpair2.entityvo.grp24.BillingEntAddrVO;

/**
 * This class is a transaction backing bean for the view Jsp to perform all
 * Address related transactions
 * 
 */

public class BillingEntityAddressBackingBean {
	/************************************************************************
	 * Instance Variables
	 ************************************************************************/
	private BillingEntAddrUpdateService billingEntAddrUpdateService;
	/**
	 * Backing bean for the address list and address delete of one billing entity.
	 */
	private BillingEntAddrBean billingEntAddrBean;
	private BillingEntAddrVO billingEntAddrVO;
	private Connection con;
	private ExternalContext externalContext;
	private HttpServletRequest request;
	private ResultSet rs;
	private int billingEntityNo;
	private String addrType;
	private short addrSqn;
	private String successStatus = "";

	/************************************************************************
	 * Constructors
	 ***********************************************************************/
	public BillingEntityAddressBackingBean() {
		// The request is captured once at construction. If no FacesContext exists, request is
		// still null, so the catch block itself throws a NullPointerException.
		try {
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
		} catch (Exception e) {
			request.setAttribute("Exception", e);
		}
	}

	/************************************************************************
	 * Method Name - populate Parameters - int entityNo Return type - void
	 * ThrowsException - any Description - This method fetches the result set
	 * from the findAllActiveRows() method of address bean and keeps it for the
	 * JSP. If an exception occurs, it is put on the request and the connection
	 * is committed and closed.
	 ***********************************************************************/
	public void populate(int entityNo) throws Exception {
		// The connection stays open after a successful load, because rs is read later by getRs. It
		// is closed only on failure here or through closeConnection.
		try {
			con = TpairUtility.getUDBConnection();

			billingEntAddrBean = new BillingEntAddrBean(con);
			billingEntAddrBean.findAllActiveRows(entityNo);
			rs = billingEntAddrBean.getResultSet();
		} catch (Exception e) {
			request.setAttribute("Exception", e);
			closeConnection();
		}
	}

	/************************************************************************
	 * Method Name - getRs Parameters - none Return type - Result ThrowsException -
	 * none Description - This method fetches the result set from the above
	 * populate() method and returns the Result to the JSP for displaying to the
	 * user in tabular format
	 ***********************************************************************/
	public Result getRs() {
		// The open ResultSet is converted on every call, so the JSP must call this before
		// closeConnection runs.
		return ResultSupport.toResult(rs);
	}

	/************************************************************************
	 * Method Name - deleteEntityAddress Parameters - none Return type - void
	 * ThrowsException - any Description - This should call the delete method on
	 * billingEntAddrUpdateService. It also attaches some attributes to the
	 * request.
	 ***********************************************************************/
	public void deleteEntityAddress() throws Exception {
		try {
			// Setting the request attributes in the request scope
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("entityNo", String.valueOf(billingEntityNo));
			con = TpairUtility.getUDBConnection();
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);
			billingEntAddrUpdateService = new BillingEntAddrUpdateService(con, auditrailID);
			successStatus = "";
			billingEntAddrBean = new BillingEntAddrBean(con);
			// The delete runs only when an active row matches entity, type and sequence. Otherwise
			// the not-found exception goes through the same rollback path as any other failure.
			if(billingEntAddrBean.findActiveRow(billingEntityNo, addrType, addrSqn))
			{
			   billingEntAddrVO = billingEntAddrBean.getBillingEntAddrVO();
			   billingEntAddrUpdateService.delete(billingEntAddrVO);
			   successStatus = "true";
			   request.setAttribute("successStatus", "true");
			   // The commit is reached only in the found branch, so a failed lookup never commits.
			   con.commit();
			}
			else
			{
			    throw new BillingEntAddrNotFoundException("TBILLING_ENT_ADDR", billingEntityNo, addrType, addrSqn);
			}
			
		} catch (Exception e) {
			// If getUDBConnection fails, con still holds the previous connection or null, and
			// rollback and close act on that value.
			con.rollback();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
		} finally {
			con.close();
		}
	}

	/************************************************************************
	 * Method Name - closeConnection Parameters - none Return type - void
	 * ThrowsException - any Description - This method closes the ResultSet if
	 * required, then commits and closes the connection.
	 ***********************************************************************/

	public void closeConnection() throws Exception {
		// The commit runs even after a failed populate, which makes no writes.
		if (rs != null)
			rs.close();
		if (con != null) {
			con.commit();
			con.close();
		}
	}

	/************************************************************************
	 * Getter Setter Methods
	 ************************************************************************/
	public short getAddrSqn() {
		return addrSqn;
	}

	public String getAddrType() {
		return addrType;
	}

	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	public String getSuccessStatus() {
		return successStatus;
	}

	public void setAddrSqn(short addrSqn) {
		this.addrSqn = addrSqn;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setBillingEntityNo(int billingEntityNo) {
		this.billingEntityNo = billingEntityNo;
	}

	public void setSuccessStatus(String successStatus) {
		this.successStatus = successStatus;

	}
}
