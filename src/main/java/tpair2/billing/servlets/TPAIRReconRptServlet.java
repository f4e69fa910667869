/*
 * Dispatches reconciliation-report requests to a command class chosen by the command parameter.
 * performTask opens a connection, builds the class named by the parameter plus "Command" in this
 * package, and checks screen access. It then hands the command the connection and runs it. If the
 * command set isResponseXML to "true", the servlet writes the XML body itself; otherwise it
 * forwards to the JSP named by the command. Any exception goes to the error page together with the
 * connection.
 */
package tpair2.billing.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

public class TPAIRReconRptServlet extends SuperServlet implements Serializable
{

    public TPAIRReconRptServlet ()
    {
    }
 
    /**
     *  checkAccess
     *
     *  @param request         HttpServletRequest
     *  @param response        HttpServletResponse
     *  @param con             Connection
     *  @param command         String
     */
    public boolean checkAccess (HttpServletRequest request,
                                HttpServletResponse response, 
                                Connection con,
                                String command ) throws Exception
    {
        UserAccess useraccess = new UserAccess();                   
        
        // Each command maps to the screen id whose access is checked. The three booking-summary
        // selectors share one id, and any unlisted command falls back to RECONRPT.
        if(command.equals("TpaSplitLossSumRpt"))
           useraccess.setScreenId ( "BILSUMRP" );
        else if (command.equals("ReceivableReconRpt"))
            useraccess.setScreenId ( "RECEVRPT" );          
        else if (command.equals("GrossLossReconRpt"))
            useraccess.setScreenId ( "BILBOKRP" );          
        else if (command.equals("PayableReconRpt"))
            useraccess.setScreenId ( "PAYRECRP" );
        else if (command.equals("TPAPymtRptSumPollRpt"))
             useraccess.setScreenId ( "SUMPOLCO" );
        else if (command.equals("BookingSummaryRpt") || 
        		 command.equals("PoolCompAscoSelection") ||
        		 command.equals("OpCompDivSelection")) 
			useraccess.setScreenId ( "BKSUMRPT" );
        else
        	useraccess.setScreenId ( "RECONRPT" );
		
		//Execute Screen ID Access.
		return super.performUserAccess(request, response, useraccess, con);
	}
    /**
     *  generateXmlResponse
     *
     *  @param request     HttpServletRequest
     *  @param response    HttpServletResponse
     *  @param con         Connection
     */
    public void generateXmlResponse(HttpServletRequest request,HttpServletResponse response,
    								Connection con)  throws Exception   
    {    
        response.setContentType("text/xml");
        response.setHeader("Cache-Control", "no-cache");
    	response.getWriter().write(request.getAttribute("responseXML").toString());  
    	// Commits before closing so that work done on this connection is not lost when it is
    	// released.
    	con.commit();
        con.close();    
    }
    /**
     *  performTask
     *
     *  @param request     HttpServletRequest
     *  @param response    HttpServletResponse
     */
    @Override
    public void performTask (HttpServletRequest request,HttpServletResponse response)
    {
    	Connection conObj = null;
        
        try
        {
            conObj = super.connTask();              
            String command = super.getParameter(request,"command",true,false,true,"");
            // The class must exist and extend TpairReconRptCommandProcessor, or this throws before
            // any access check; the resulting exception goes to the error page.
            TpairReconRptCommandProcessor cmd = (TpairReconRptCommandProcessor)Class.forName("tpair2.billing.servlets."+command+"Command").newInstance();
            
            if (checkAccess(request,response, conObj, command)) 
            {
                request.setAttribute("reportUrl",super.reportUrl);
                // Set before execute because the commands run their queries through
                // getDbConnection.
                cmd.setDbConnection(conObj);
                String jspName = cmd.execute (request);
                request.setAttribute("JspName", jspName);
                // Commands that built XML return an empty view name and set this flag, so the JSP
                // forward is skipped for them.
                if(request.getAttribute("isResponseXML")!=null && request.getAttribute("isResponseXML").toString().equals("true")){
                	this.generateXmlResponse(request,response, conObj);
                }else{
                	super.callJSP (request, response, conObj);
                }
            }
        }
        catch(Exception theException)
        {       
            super.displayErrorJSP(request,response,theException,conObj);
        }               
    }
}
