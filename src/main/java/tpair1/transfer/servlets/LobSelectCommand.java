/*
 * Loads every line of business through the command's shared database connection and gives the
 * loaded bean to the line-of-business selection JSP.
 */
package tpair1.transfer.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.LineOfBusinessBean;

public class LobSelectCommand extends TransferCommandProcessor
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
		LineOfBusinessBean lobBean = new LineOfBusinessBean();
		lobBean.setConnection(super.getDbConnection());
		// getAll is called before the bean is stored, so the JSP receives a bean that has already
		// run its query.
		lobBean.getAll();
		
		request.setAttribute("lobBean",lobBean);

		return "transfer/trns_lobSelect.jsp";

	}
}
