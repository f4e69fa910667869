package tpair1.security.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

  /**
   *  This servlet looks up users.
   *  The conditions are first name, last name, tpair user id and status.
   */
  public class UserLookUpServlet extends SuperServlet { 
    protected JspPaging jspPaging = null;
    public JspPaging getJspPaging(){
    	return this.jspPaging;
    }
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
      /*>>>>>
		Make connection to database.
		Instantiate the UserAccess object.
		Instantiate a SecurityCommandParm.
		Declare local variables.
		Get the instruction for which command to be executed.
		Instantiate a SecurityCmdProcessor.
		Call the initializeservlet method. If the return is false then exit the method.
		Pass the connection to the command processor.
		Pass the SecurityCommandParm to the command processor.
		Execute the command.
		Set a jspName attribute to request object for jsp name with a value obtained by execution.
		Call jsp.
		On exception, display the error jsp.
      <<<<<<*/
    	Connection con1 = null;
        try {
        	// Make connection to database
	        con1= super.connTask();
	        
	        UserAccess useraccess = new UserAccess();
	        useraccess.setScreenId("SCRTY099");
	        SecurityCommandParm securityCommandParm = new SecurityCommandParm();
	        
	        String jspName = "";
	        String buttonPressed = null;
	        String firstName = "";
	        String lastName = "";
	        String tpairUserID = "";
	        String status = "";
	        int maxPages = 0;
	        int maxReportLines = 0;
	        int pageNo = 0;
	        int pageSize = 0;
	        int startRow = 0;
	        
	        String command = getParameter(request,"command",true,true,false,"");
	        SecurityCmdProcessor cmd = (SecurityCmdProcessor)Class.forName("tpair1.security.servlets."+command+"Command").newInstance();
	        
	        if(!initializeServlet(request,response, buttonPressed, firstName, lastName, tpairUserID,status,maxPages,maxReportLines,pageNo,pageSize,startRow,useraccess,securityCommandParm, con1)) return;
	        
	        // Pass the connection to the command processor.
	        cmd.setDbConnection(con1);
	        // Pass the SecurityCommandParm to the command processor.
	        cmd.setSecurityCommandParm(securityCommandParm);
	        
	        // Execute the command
	        jspName = cmd.execute(request);
	        
	        // Set a jspName attribute to request object for jsp name with a value obtained by execution.
	        request.setAttribute("JspName",jspName);
	        
	        // Call jsp
	        super.callJSP(request,response,con1);
        }
         catch (Exception theException){
        	theException.printStackTrace();
            super.displayErrorJSP(request,response,theException, con1);
        }
}

	public boolean initializeServlet(HttpServletRequest request, HttpServletResponse response, String buttonPressed, String firstName, String lastName, String tpairUserID, String status, int maxPages, int maxReportLines, int pageNo, int pageSize, int startRow, UserAccess useraccess, SecurityCommandParm securityCommandParm, Connection con1)throws Exception{
	      /*>>>>>
		Get the screenId from useraccess.
		If screen id is found and the user access check fails then return false.
		Get other fields from request object.
		If buttonPressed is null
		  .set it to "First Page"
		Instantiate jspPaging
		Set buttonPressed to jspPaging
		Set pageSize to jspPaging.
		If button pressed is set to "First Page"
		  Get first name, last name, tpair ID and status from request object.
		  Set these values to securityCommandParm appropriately.
		Else
		  Get first name, last name, tpair ID, status and jsppaging info from request object.
		  If button pressed is "Go To Page", get the page to go to from request object and set it to jspPaging
		  If button pressed is "View All Pages", compute the max report lines from page size and max pages.
		  Set these values to securityCommandParm appropriately.
		Return true.
	      <<<<<<*/
		if(useraccess.getScreenId()!=null && !useraccess.getScreenId().trim().equals("")){
			if(!(super.performUserAccess(request,response,useraccess, con1))) return false;
		}
		
		// Get parameters -----------------------------------------------
		
		buttonPressed = getParameter(request,"NavButton",true,true,false,null);

		if (buttonPressed==null) {
			buttonPressed = "First Page";
		}
		
		JspPaging jspPaging = new JspPaging();
		jspPaging.setButtonPressed(buttonPressed);
		jspPaging.setPageSize(pageSize);
		
		if (buttonPressed.equals("First Page")) {
			firstName = getParameter(request,"firstName",true,true,false,"").trim();
			if (firstName != null) firstName = firstName.toUpperCase();
			lastName = getParameter(request,"lastName",true,true,false,"").trim();
			if (lastName != null) lastName = lastName.toUpperCase();
			tpairUserID = getParameter(request,"tpairUserID",true,true,false,"").trim();
			status = getParameter(request,"status",true,true,false,null);
			
			securityCommandParm.setFirstName(firstName);
			securityCommandParm.setLastName(lastName);
			securityCommandParm.setTpairUserID(tpairUserID);
			securityCommandParm.setStatus(status);
			securityCommandParm.setButtonPressed(buttonPressed);
			securityCommandParm.setJspPaging(jspPaging);
			securityCommandParm.setMaxPages(maxPages);
			securityCommandParm.setMaxReportLines(maxReportLines);
			securityCommandParm.setPageNo(pageNo);
			securityCommandParm.setPageSize(pageSize);
			securityCommandParm.setStartRow(startRow);
			securityCommandParm.setCurrentUserID(super.retrieveUserId(request).trim());
		} else {
			firstName = getParameter(request,"firstName",true,true,false,"").trim();
			lastName = getParameter(request,"lastName",true,true,false,"").trim();
			tpairUserID = getParameter(request,"tpairUserID",true,true,false,"").trim();
			status = getParameter(request,"status",true,true,false,null);
			
			jspPaging.setMaxRows(Integer.parseInt(getParameter(request,"maxRows",true,true,false,"0")));
			jspPaging.setMaxPages(Integer.parseInt(getParameter(request,"maxPages",true,true,false,"0")));					
			jspPaging.setPageNo(Integer.parseInt(getParameter(request,"pageNo",true,true,false,"0")));	
			if (buttonPressed.equals("Go To Page")) 
				jspPaging.setGoToPage(Integer.parseInt(getParameter(request,"goToPage",true,true,false,"0")));
			if (buttonPressed.equals("View All Pages")){
				maxReportLines = pageSize * maxPages;
			}
			
			securityCommandParm.setFirstName(firstName);
			securityCommandParm.setLastName(lastName);
			securityCommandParm.setTpairUserID(tpairUserID);
			securityCommandParm.setStatus(status);
			securityCommandParm.setButtonPressed(buttonPressed);
			securityCommandParm.setJspPaging(jspPaging);
			securityCommandParm.setMaxPages(maxPages);
			securityCommandParm.setMaxReportLines(maxReportLines);
			securityCommandParm.setPageNo(pageNo);
			securityCommandParm.setPageSize(pageSize);
			securityCommandParm.setStartRow(startRow);
			securityCommandParm.setCurrentUserID(super.retrieveUserId(request).trim());
		}
		return true;
	}
  }
