package tpair1.reftbls.uibeans;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Iterator;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp24.AigContactListJoinBean;

/**
 * Loads the list of active contacts through AigContactListJoinBean for
 * display on JSP screens.
 */
public class AigContactListViewBackingBean {



/**
 * The connection and result set opened in populate stay open across requests until closeConnection
 * runs.
 */
private AigContactListJoinBean aigContactListJoinBean;
	private ResultSet rs;
	private String contactTypeCd;
	private String contactTypeDesc;
	private Connection conn;
	private int regionCd;
	private String regionName;
	private Iterator itr;
	private ExternalContext externalContext;
	private HttpServletRequest request;
	private HttpSession session;

	/**
	 * @throws Exception
	 *             if any
	 */
	public AigContactListViewBackingBean() throws Exception {
	}
	/**
	 * populate all views
	 * 
	 * @throws Exception
	 *             if any
	 */
	public void populate() throws Exception {

		try {
			conn = TpairUtility.getUDBConnection();
			aigContactListJoinBean = new AigContactListJoinBean(conn);
			// On success the connection is left open so getRs can read the rows; the caller must
			// call closeConnection afterwards.
			aigContactListJoinBean.findAllActiveRows();
			rs = aigContactListJoinBean.getResultSet();
		} catch (Exception e) {
			// On failure the connection is closed here at once, and the exception goes to the
			// "Exception" request attribute.
			closeConnection();
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext
					.getRequest();
			request.setAttribute("Exception", e);
		}
	}
	
	/**
	 * Return a Result representation of the ResultSet returned by
	 * AigContactListJoinBean.
	 * 
	 * @return the rs
	 */
	public Result getRs() {
		// Reads the open ResultSet into a Result, so it needs populate to have succeeded and the
		// connection to still be open.
		return ResultSupport.toResult(rs);
	}

	/**
	 * @param rs
	 *            the rs to set
	 */
	public void setRs(ResultSet rs) {
		this.rs = rs;
	}

	/**
	 * Returns the phone number unchanged.
	 * @param phone String
	 * @return String phone number
	 */
	public String formatPhone(String phone){
		return phone;
	}
	
	/**
	 * @return returns the contactTypeCd.
	 */
	public String getContactTypeCd() {
		return contactTypeCd;
	}

	/**
	 * @param contactTypeCd
	 *            The contactTypeCd to set.
	 */
	public void setContactTypeCd(String contactTypeCd) {
		this.contactTypeCd = contactTypeCd;
	}
	/**
	 * @return returns the regionCd.
	 */
	public int getRegionCd() {
		return regionCd;
	}

	/**
	 * @param regionCd
	 *            The regionCd to set.
	 */
	public void setRegionCd(int regionCd) {
		this.regionCd = regionCd;
	}

	/**
	 * Sets the regionName
	 * @param regionName regionName
	 */
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	/**
	 * Gets the region name
	 * @return regionName
	 */
	public String getRegionName() {
		// Never returns null, so pages can print the value directly.
		return regionName == null ? "" : this.regionName;
	}	
	
	/**
	 * Closes connections if any exception is thrown, else user should close the
	 * connection.
	 * 
	 * @throws Exception
	 *             if any
	 */
	public void closeConnection() throws Exception {

		// Closes the result set before the connection it came from.
		if (rs != null) {
			rs.close();
		}
		if (conn != null) {
			// Committed before closing, ending the read transaction that populate left open.
			conn.commit();
			conn.close();
		}
	}	
	
	}
