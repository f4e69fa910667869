package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * This Servlet will get data from database & will send it to JSP.
 * The format of the data to be retrieved from database will depend on some criteria.  
 **/
public class TpaInfoServlet extends SuperServlet implements Serializable
{


	/**
	 * This is the custom method written for the Servlet class itself.
	 */
	public void performTask(HttpServletRequest request,
			HttpServletResponse response)
	{

		String jspName = "";
		Connection conObj = null;
		try 
		{
			conObj = super.connTask();
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("INPTC007");
			// A false result means access handling has already dealt with the response, so nothing
			// more may be written here.
			if (!super.performUserAccess(request,response,useraccess,conObj))
				return ;
			TpaBean tpaInfoBean = null;
			tpaInfoBean = new TpaBean();
			// The "All" check below calls equals on this value, so the trailing arguments of
			// getParameter have to keep it from being null.
			String tpa_id = getParameter (request ,"tpa",true,true,true,null);
			tpaInfoBean.setConnection(conObj);
			if(tpa_id.equals("All"))
			{
				tpaInfoBean.getAll();	//It sets values for all the fields.
			}
			else
			{	
				// Any value other than "All" has to parse as a short; a non-numeric or
				// out-of-range value throws NumberFormatException, which the catch turns into the
				// error page.
				tpaInfoBean.setTpaId(Short.parseShort(tpa_id));
				tpaInfoBean.findByPrimaryKey(); //It sets values for all the fields.	
			}
			request.setAttribute("tpaBean", tpaInfoBean);
			// get other None UIBean parameters and set them..
			request.setAttribute("tpa", tpa_id);
			request.setAttribute("valuation", this.getParameter( request, "valuation", true, true , true , null));
			jspName = "InputControl/tpaInfo.jsp";  
			request.setAttribute("JspName", jspName);
			super.callJSP(request, response, conObj);
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException,conObj);

		}
	}
}
