/*
 * Loads either all user groups or one named group for the user-group view page. processRequest
 * builds a fresh UI bean and group bean on a database connection. It copies the caller's
 * permissions and id from the UserAccess request attribute into the UI bean, then reads the
 * selected group id and runs the matching lookup. Both beans and the user go back on the request,
 * and any exception is rethrown wrapped in a RuntimeException.
 */
package tpair1.security.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.cmpcls.grp10.SecuUserGroupBean;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;
import tpair1.security.uibeans.SecurityUIBean;

public class SecuUserGroupViewCommand extends SecurityCmdProcessor {

	// Define constants
	private final String MAINTAIN_USER_GROUP_VIEW_JSP = "Security/Secu_Maintain_UsrGrp_View.jsp";

	// Declare variables
	private SecurityUIBean securityUIBean;
	private SecuUserBean secuUserBean;
	private SecuUserGroupBean secuUserGroupBean;
	private UserAccess user;

	// Constructor
	public SecuUserGroupViewCommand() {
		super();
	}

	// Accept the request and route it accordingly
	public String execute(HttpServletRequest request) {

		try {
			processRequest(request);
		} catch (Exception e) {
			// Wrapping lets execute declare no checked exceptions while keeping the original as
			// the cause.
			throw new RuntimeException("Unable to load user group view", e);
		}

		return MAINTAIN_USER_GROUP_VIEW_JSP;
	}

	// Process the request
	private void processRequest(HttpServletRequest request) throws Exception {

		initParm();

		user = (UserAccess) request.getAttribute("UserAccess");
		// Relies on a UserAccess request attribute; its create, update, delete and read flags and
		// its user id are copied into the UI bean.
		populateUIBean(user);

		// The id is only trimmed, not upper-cased, so the case-sensitive check below matches "All"
		// but not "ALL" or "all". Any other value, including the empty default, goes to
		// findByGroupId.
		securityUIBean.setUsrGrpId(ServletParametersRead.getParameter(request, "lsb_usrGrpId", true, false, false, "")
				.trim());
		secuUserGroupBean.setUsrGrpId(securityUIBean.getUsrGrpId());

		if (secuUserGroupBean.getUsrGrpId().equals("All"))

			secuUserGroupBean.getAll();

		else

			secuUserGroupBean.findByGroupId();

		setAttributes(request);
	}

	// Set parameters to the request
	private void setAttributes(HttpServletRequest request) {

		request.setAttribute("securityUIBean", securityUIBean);
		request.setAttribute("secuUserGroupBean", secuUserGroupBean);
		
		request.setAttribute("UserAccess", user);

	}

	// Initialize private variables
	private void initParm() throws Exception {

		securityUIBean = new SecurityUIBean();
		secuUserGroupBean = new SecuUserGroupBean();
		secuUserGroupBean.setConnection(super.getDbConnection());

	}

	// Populate UI bean
	private void populateUIBean(UserAccess user) throws Exception {

		securityUIBean.setCreatIn(user.isAllowCreate());
		securityUIBean.setUpdtIn(user.isAllowUpdate());
		securityUIBean.setDltIn(user.isAllowDelete());
		securityUIBean.setReadIn(user.isAllowRead());
		securityUIBean.setUserId(user.getUserId());

	}
}
