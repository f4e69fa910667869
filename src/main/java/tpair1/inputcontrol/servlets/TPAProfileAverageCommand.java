package tpair1.inputcontrol.servlets;

import java.beans.Beans;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp9.MonthlyStatusBean;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.inputcontrol.uibeans.TPAProfileAverageUIBean;

public class TPAProfileAverageCommand extends TPAProfileCmdProcessor {

	private final String screenId = "INPTC003";

	/**
	 * Gets the screen id
	 */
	public String getScreenId() {
		return this.screenId;
	}

	/**
	 * Execute TPAProfileAverageUIBean and return the name of the average JSP
	 */
	public String execute(HttpServletRequest request) throws Exception {
		TPAProfileAverageUIBean tpaProfileAverageUIBean = null;
		// The valuation arrives in SQL date format. It is converted for display on the UI bean and
		// passed unchanged to MonthlyStatusBean.
		String valuation = ServletParametersRead.getParameter(request,
				"valuation", true, true, true, null);
		tpaProfileAverageUIBean = (TPAProfileAverageUIBean) Beans.instantiate(
				getClass().getClassLoader(),
				"tpair1.inputcontrol.uibeans.TPAProfileAverageUIBean");
		tpaProfileAverageUIBean.setTpaId(ServletParametersRead.getParameter(
				request, "tpa", true, true, true, null));
		tpaProfileAverageUIBean.setTpaName(ServletParametersRead.getParameter(
				request, "tpanm", true, true, true, null));
		tpaProfileAverageUIBean
				.setValuation(UtilityFunctions
						.changeSQLToDisplayDate(valuation));

		// Set the connection with tpaProfileAverageUIBean
		tpaProfileAverageUIBean.setConnection(super.getDbConnection());

		// execute the UIBean
		tpaProfileAverageUIBean.execute();

		// Set the tpaProfileAverageUIBean into the request object
		request.setAttribute("tpaProfileAverageUIBean",
				tpaProfileAverageUIBean);

		// release the connection from the bean
		tpaProfileAverageUIBean.setConnection(null);

		// Set the tpaProfileAverageUIBean into a session
		HttpSession session = request.getSession(true);
		// The connection was cleared just above, so the bean kept in the session does not hold it
		// past this request.
		session.setAttribute("tpaProfileAverageUIBean", tpaProfileAverageUIBean);

		// Get the user access from the request
		UserAccess user = (UserAccess) request.getAttribute("UserAccess");

		// set the update level
		if (user.isAllowUpdate()) {
			// The UserAccess request attribute must be set before execute runs; without it this
			// throws NullPointerException.
			request.setAttribute("allowUpdate", "T");
		} else {
			request.setAttribute("allowUpdate", "F");
		}

		// "N" tells the JSP that no save was attempted, as opposed to the T, F, PTN or PTA
		// statuses set after a save.
		request.setAttribute("saveStatus", "N");

		// Make TPA status bean
		MonthlyStatusBean monthlyStatusBean = new MonthlyStatusBean();
		monthlyStatusBean.setConnection(super.getDbConnection());
		// The TPA id is parsed as a short; values outside that range throw NumberFormatException.
		monthlyStatusBean.setTpaId(Short.parseShort(ServletParametersRead
				.getParameter(request, "tpa", true, true, true, null)));
		monthlyStatusBean.setValuationEffDate(valuation);
		// execute the TPAStatus bean
		monthlyStatusBean.executeTpaStatus();

		// set the request
		request.setAttribute("status", monthlyStatusBean.getStatusCd());

		// return the JSP to forward to
		return "InputControl/TPA_Profile_Average.jsp";
	}

}
