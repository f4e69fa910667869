package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp8.IssuingCoBean;
import tpair1.common.DBAccess;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SQLDBAccess;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.PolicyDetailCommandParm;

/**
  * Master servlet for the Unified Table screens; dispatches each request
  * to the matching Command class.
  */
public class PolicyDetailServlet extends SuperServlet implements Serializable
{
	/**
	 * Kept on the servlet instance, so it holds the value from the last load. Requests that don't
	 * reload it pass on that earlier value, or null if never loaded.
	 */
	String compCode = null;

	// Check if the user can see the screen, and if has permissions to access screen
	public boolean checkAccess(HttpServletRequest request,HttpServletResponse response,UserAccess useraccess,boolean newMode,Connection theCon)throws Exception
	{
		// New mode needs both screen access and create permission; other modes need screen access
		// only.
		useraccess.setScreenId("UNITBL02");

		// i.e. user wants to create a new record
		if(newMode){
			//call super class
            if(super.performUserAccess(request,response,useraccess,theCon)){
                
                // i.e. does not have permission to create
                if(!useraccess.isAllowCreate()){
                    // Without create permission the access error page is shown here. Returning
                    // false tells performTask to skip the command.
                    request.setAttribute("JspName","Common/AccessErrorInfo.jsp");                
                    //Passing control to the template.
                    callJSP(request,response,theCon);
                    return false;
                }else{
					return true;
				}
			}else{
				return false;
			}
		}
        else{
			return super.performUserAccess(request,response,useraccess,theCon);
		}
		
	}


	//Method that does the Tasks of servlet
	@Override
	public void performTask(HttpServletRequest request,HttpServletResponse response) {
		int policyNo = 0;
		Date policyEffDt = null;
		String whatToDo = "";
		String modeValue = "";
		boolean newMode=false,saveCall=false;
		String command = "";
		Connection conObj = null;
	
		try {
	
			conObj=super.connTask();
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("UNITBL02");

			// The company code is reloaded only on the Change button or in New mode.
			if(request.getParameter("ButtonPressed")!= null && request.getParameter("ButtonPressed").equalsIgnoreCase("Change")){
               this.populateCompCode();
			}
			// Get the value of all entities from request
			whatToDo = getWhatToDo(request);
			modeValue = getModeValue(request);
			String btnType = request.getParameter("btnType");
			
			command=getCommand(request);

			//If save is pressed set the save flag
			if(whatToDo.equalsIgnoreCase("Save")){
				saveCall = true;
			}

			//If mode is New use the PolicyDetail command
			if(modeValue.equalsIgnoreCase("New")){
				newMode = true;
   	            this.populateCompCode();
			}

			if(newMode){
				command = "PolicyDetail";
			}

			// Outside New mode the key comes from policyNo and policyEfctvDt, and a non-numeric
			// policyNo makes parseInt throw. In New mode it comes from the txt_ fields on save
			// only; otherwise it stays 0 and null.
			if(!newMode){
				//Get policy no and the date from the Request
				String polNo = getPolNo(request);
				policyNo = Integer.parseInt(polNo);
				policyEffDt = getPolicyEffDt(request);

			}else if(saveCall){
				//Get policy no and the date from the Request
				policyNo = getSavePolicyNo(request);
				policyEffDt = getPolicyEffDtSave(request);
			}

			request.setAttribute( "btnType", btnType );
			
			
			/**
			Instantiating the CommandParms class
			 and setting all the parms
			*/

			PolicyDetailCommandParm policyDetailCommandParm = new PolicyDetailCommandParm();
			policyDetailCommandParm.setMode(modeValue);
			policyDetailCommandParm.setPolicyNo(policyNo);
			policyDetailCommandParm.setPolicyEffDate(policyEffDt);
			policyDetailCommandParm.setConnection(conObj);


			// generate an audit trail id and pass it through policyDetailCommandParm on save (except for the PolicyDetail and SubPolicy commands)
			if( saveCall && !( command.equalsIgnoreCase("PolicyDetail") || command.equalsIgnoreCase("SubPolicy") ) ){
				policyDetailCommandParm.setAuditTrailId( GenerateAuditTrailId.getAuditTrailId(request, "UNITBL02", conObj ) );
			}


			
			//Check for access into the servlet
			if(checkAccess(request,response,useraccess,newMode,conObj)){
				//Here, instance of an apporpiate Command class will be created inside the servlet 
				CommandProcessor cmd=(CommandProcessor)Class.forName("tpair2.unifiedtable.servlets."+command+"Command").newInstance();
				cmd.setPolicyDetailCommandParm(policyDetailCommandParm);
				String JSPName=cmd.execute(request);
	
				//Pass the JSP name and the access flags to the template
				request.setAttribute("JspName", JSPName);
				// Permissions go to the page as "Y" or "N" strings.
				request.setAttribute("isUpdate", (useraccess.isAllowUpdate() ? "Y" : "N"));
				request.setAttribute("isCreate", (useraccess.isAllowCreate() ? "Y" : "N"));
				request.setAttribute("isDelete", (useraccess.isAllowDelete() ? "Y" : "N"));
				request.setAttribute("compCode",this.compCode);
				super.callJSP(request, response, conObj);

			}

		} catch (Exception theException) {
			// call super class has a method to display error page
			super.displayErrorJSP(request, response, theException, conObj);
		}
	}

	private String getModeValue(HttpServletRequest request) throws Exception {
		return super.getParameter(request, "Mode",
				true, true, false, "View");
	}

	private String getCommand(HttpServletRequest request) throws Exception {
		return super.getParameter(request,"command", true, true, false, "");
	}

	private String getWhatToDo(HttpServletRequest request) throws Exception {
		return super.getParameter(request, "whatToDo", true, true, false, "");
	}

	private String getPolNo(HttpServletRequest request) throws Exception {
		return super.getParameter(request, "policyNo", true, true , false ,"0");
	}

	private Date getPolicyEffDt(HttpServletRequest request) throws Exception {
		return DateRoutine.getSqlDate(DateRoutine.getStringDate(super.getParameter(
				request, "policyEfctvDt", true, true, false, null)));
	}

	private int getSavePolicyNo(HttpServletRequest request)throws Exception {
		return Integer.parseInt(super.getParameter(request, "txt_PolicyNo", true, true , false ,"0"));
	}

	private Date getPolicyEffDtSave(HttpServletRequest request)throws Exception {
		return DateRoutine.getSqlDate(DateRoutine.getStringDate(super.getParameter(
				request, "txt_PolEffDt", true, true, false, null)));
	}

	/**
	 * Uses its own connection, closed in finally. Failures are only printed, leaving compCode at
	 * its earlier value.
	 */
	private void populateCompCode() throws Exception{
		IssuingCoBean issuingCoBean = new IssuingCoBean();
		DBAccess dbAccess = new SQLDBAccess();
		Connection refConnection = null;
		try{
			dbAccess.createConnection();
			refConnection = dbAccess.getConnection();
			issuingCoBean.setConnection(refConnection);
			this.compCode = issuingCoBean.getIssuingComCode();
		}catch(Exception e){
			e.printStackTrace();
		}finally {
			if (refConnection != null) {
				refConnection.close();
			}
		}
	}
}
