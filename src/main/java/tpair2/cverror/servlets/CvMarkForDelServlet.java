package tpair2.cverror.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * This is a servlet class for the all the commands which has to be executed
 * on a particular screen. 
 */

public class CvMarkForDelServlet extends SuperServlet implements Serializable
{
    
	/**
	 * This method is used to get the command from the request.
	 * @param request The servlet request we are processing.
	 * @return Returns the String type Command parameter from the request.
	 * @throws Exception
	 */
	public String initParm(HttpServletRequest request) throws Exception
	{  
		// The command value names the command class that performTask loads.
		return super.getParameter(request, "command", true, true, false,"");
	}


	/**
	 * This method is used to check the user access .
	 * @param request The servlet request we are processing.
	 * @param response The servlet response we are creating.
	 * @param userAccess	This object is used for user access.
	 * @param conObj the <code>Connection<code> object
	 * @param actionCd the <code>String</code> object
	 * @return Returns true if no exception occured and user is authorized.
	 * @throws Exception
	 */
	
	public boolean checkAccess(
		HttpServletRequest request,
		HttpServletResponse response,
		UserAccess userAccess,
		Connection conObj,
		String actionCd) throws Exception
	{
		if ( super.performUserAccess(request,response,userAccess,conObj) )
		{
			// Update actions, both the plain ones and the _UPDATE forms, also need update rights.
			// Every other action needs only the general access check to pass.
			if ( (actionCd.equals("MARK_UPDATE") || actionCd.equals("CANCEL_UPDATE") || actionCd.equals("SAVE_UPDATE")
					|| actionCd.equals("MARK") || actionCd.equals("CANCEL") || actionCd.equals("SAVE"))
					&& !userAccess.isAllowUpdate() )
			{
				request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
				callJSP(request, response, conObj);
				return false;
			}
			else
				return true;
		}
		return false;
	}

	/**
	 * This is the main method which is invoked by the server to process 
	 * a clients request. 
	 * 
	 * @param request The servlet request we are processing.
	 * @param response The servlet response we are creating.
	 */
	
	@Override
	public void performTask(
	          HttpServletRequest request,
	          HttpServletResponse response)
	{
		Connection con = null;
        String command = "";
		try
		{
			con = super.connTask();           
            UserAccess userAccess = new UserAccess();
            
			//This will initialize the Command parameter.
			command = initParm(request);
			
			// The class name is built from the command; for example, "ErrorClaimView" loads
			// tpair2.cverror.servlets.ErrorClaimViewCommand. An unknown name or a class that is
			// not a CvErrCmdProcessor throws and shows the error page.
			CvErrCmdProcessor cmd = (CvErrCmdProcessor) 
									Class.forName("tpair2.cverror.servlets."+
									command + "Command").newInstance();
			cmd.setConnection(con);
			// The screen id must be set before checkAccess, which checks rights on that screen.
			userAccess.setScreenId(cmd.getScreenId());
			
			String actionCd = super.getParameter(request, "actionCd", true, true, false, "");
			
			//Checks user access
			if ( !checkAccess(request,response,userAccess,con,actionCd) )
			{
				// checkAccess has already handled the response.
				return;
			}
			
			
			// Call delegate to retrieve Command info
			String jspName = cmd.execute(request);
			
			//Updating isUpdate parameter into request which is used to
            //enable or disable the active elements on the jsp  
            request.setAttribute("isUpdate", userAccess.isAllowUpdate() ? "Y" : "N");
            request.setAttribute("JspName", jspName);
            super.callJSP(request,response, con);
		}
		catch (Exception theException)
		{
         super.displayErrorJSP(request, response, theException,con);
		}
	}
}
