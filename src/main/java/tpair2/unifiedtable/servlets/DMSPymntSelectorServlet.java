/*
 * Front controller for the DMS payment plan change screens under screen id UNITBL02. performTask
 * opens a connection and fills a DmsPaymentPlanChangeCommandParm with it and the mode. If the
 * access check passes, it loads the command class named by the command parameter, runs it, and
 * renders the returned JSP with permission flags. Exceptions go to the error page, and the finally
 * block closes the connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.DmsPaymentPlanChangeCommandParm;

public class DMSPymntSelectorServlet extends SuperServlet
{
    /**
     * New mode also demands create rights: without them the access error JSP is rendered here and
     * false is returned, so no command runs. In other modes the result of performUserAccess
     * decides.
     */
    public boolean checkAccess(HttpServletRequest request,HttpServletResponse response,UserAccess useraccess,boolean newMode,Connection theCon) throws Exception
    {
        useraccess.setScreenId("UNITBL02");
    	if (newMode)
		{
			if (super.performUserAccess(request,response,useraccess,theCon))
			{
				if (!useraccess.isAllowCreate())
				{
					request.setAttribute("JspName","Common/AccessErrorInfo.jsp");
		 			callJSP(request,response,theCon);
		 			return false;
				}
				else
					return true;
			}
			else
				return false;
		}
		else
			return super.performUserAccess(request,response,useraccess,theCon);
    }
    

    @Override
    public void performTask(final HttpServletRequest request,
	         final HttpServletResponse response)
	    {
	    	Connection conObj  = null;
	    	try{
	    		
	    		conObj = super.connTask();
	    		UserAccess useraccess = new UserAccess();
				useraccess.setScreenId("UNITBL02");
	    		String command = getCommand(request);
		        String modeValue = getModeValue(request);
		        String whatToDo = getWhatToDo(request);
		        boolean newMode = false;
		        // Mode comes from getModeValue with View as its default, so only a Mode of "New",
		        // in any case, turns on the create check.
		        if (modeValue.equalsIgnoreCase("New"))
		            newMode = true;
		        DmsPaymentPlanChangeCommandParm dmsPaymentPlanChangeCommandParm = new DmsPaymentPlanChangeCommandParm(); 
		        
		        dmsPaymentPlanChangeCommandParm.setConnection(conObj);
		        dmsPaymentPlanChangeCommandParm.setMode(modeValue);
		        
		        boolean saveCall = false;
		        if(whatToDo.equalsIgnoreCase("Save"))
		        	saveCall = true;
		        // The audit trail id is only generated when whatToDo is Save and the command is
		        // not DMSPymntSelector.
		        if(saveCall && !command.equalsIgnoreCase("DMSPymntSelector"))
		        	dmsPaymentPlanChangeCommandParm.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request,"UNITBL02",conObj));
		        
		        if (checkAccess(request,response,useraccess,newMode,conObj))
		        {
		            // For example, command DMSPaymtPlanList loads DMSPaymtPlanListCommand. The
		            // class must extend DmsPaymentPlanChangeProcessor or the cast throws. A
		            // missing class also throws, and either exception reaches the catch and the
		            // error page.
		            DmsPaymentPlanChangeProcessor cmd = (DmsPaymentPlanChangeProcessor) Class.forName("tpair2.unifiedtable.servlets."+command+"Command").newInstance();             
		            cmd.setDmsPaymentPlanChangeCommandParm(dmsPaymentPlanChangeCommandParm);
		            // The parameter object is set just before this call because execute reads the
		            // connection from it.
		            request.setAttribute("JspName",cmd.execute(request)); 
		            // Flags reach the JSP as Y or N; this servlet sets no isRead flag and does not
		            // reset a session Counter.
		            request.setAttribute("isUpdate" , useraccess.isAllowUpdate()?"Y":"N");
		            request.setAttribute("isCreate" , useraccess.isAllowCreate()?"Y":"N");
		  		    request.setAttribute("isDelete" , useraccess.isAllowDelete()?"Y":"N");
		            super.callJSP(request,response,conObj);
		        }
	    	}
	    	catch(Exception theException)
	        {
	    		super.displayErrorJSP(request, response, theException, conObj);
	        }
	    	finally
	        {
	    		try{conObj.close();}
	    		catch(SQLException sqle){}
	        }
	    }

	private String getCommand(HttpServletRequest request)throws Exception
	{
		return super.getParameter(request, "command", true, true, false, "");
	}
	private String getModeValue(HttpServletRequest request)throws Exception
	{
		return super.getParameter(request, "Mode", true, true, false, "View");
	}
	private String getWhatToDo(HttpServletRequest request)throws Exception
	{
		return super.getParameter(request, "whatToDo", true, true, false, "");

	}

}
