/*
 * Loads every state for the payroll-state selection screen and gives the bean to its JSP. The
 * connection comes from a new SQLDBAccess created here rather than from the command's shared
 * connection.
 */
package tpair1.transfer.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.StateBean;
import tpair1.common.DBAccess;
import tpair1.common.SQLDBAccess;

public class PayrollStateSelectCommand extends TransferCommandProcessor
{
	private final String screenId = "TRNSFR01";

	@Override
	public String getScreenId()
	{
		return screenId;
	}
	
	public String execute(HttpServletRequest request)
	throws Exception
	{
		// This connection is opened in this method and is not closed here; the bean stored on the
		// request still holds it.
		DBAccess SQLdbAccess = new SQLDBAccess();
		SQLdbAccess.createConnection();
		
		StateBean stateBean = new StateBean();
		stateBean.setConnection(SQLdbAccess.getConnection());
		stateBean.getAll();
		
		request.setAttribute("stateBean",stateBean);

		return "transfer/trns_payrollStateSelect.jsp";
	}
}
