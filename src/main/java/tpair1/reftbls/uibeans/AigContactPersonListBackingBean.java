package tpair1.reftbls.uibeans;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp24.AigContactBean;

/**
 * Backing bean that lists every active contact for the contact-person list page.
 */
public class AigContactPersonListBackingBean {
	
	private ExternalContext externalContext;
	private HttpServletRequest request;
	private AigContactBean aigContactBean;
	private InternalCodes internalCodes;
	private ResultSet rs;
	private Result rsResult;
	private String contactTypeCd;
	private String contactTypeDesc;
	private Connection conn;

	
/*
 * Constructor	
 */
	public AigContactPersonListBackingBean() throws Exception {

	}

	/**
	 * Loads all active contacts into the rs property.
	 */
	public void populate() throws Exception {
		
		try{
			conn = TpairUtility.getUDBConnection();
			aigContactBean = new AigContactBean(conn);
			aigContactBean.findAllActiveRows();
			rs = aigContactBean.getResultSet();
			rsResult = null;
			
		} 
		
		catch (Exception e) {
	
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}

	/**
	 * Converts the open result set for the page once and reuses it on later calls. This needs rs to have been
	 * filled by populate before the connection closes.
	 */
	public Result getRs() {
		if (rsResult == null) {
			rsResult = ResultSupport.toResult(rs);
		}
		return rsResult;
	}

	/**
	 * Sets the rs property.
	 * 
	 * @param newRs
	 *            The rs to set
	 */
	public void setRs(ResultSet newRs) {
		rs = newRs;
		rsResult = null;
	}

	/**
	 * Returns the number unchanged.
	 */
	public String formatPhone (String phone){

		return phone;
	}

	/**
	 * @return Returns the contactTypeCd.
	 */
	public String getContactTypeCd() {
		return contactTypeCd;
	}
	/**
	 * @param contactTypeCd The contactTypeCd to set.
	 */
	public void setContactTypeCd(String contactTypeCd) {
		this.contactTypeCd = contactTypeCd;
	}

	/**
	 * Commits before closing, so any pending work on conn is kept rather than dropped.
	 */
	public void closeConnection() throws Exception {
		if (rs != null) {
			rs.close();
		}
		if (conn != null) {
			conn.commit();
			conn.close();
		}
	}
}
