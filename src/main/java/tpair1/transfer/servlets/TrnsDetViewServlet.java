package tpair1.transfer.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * Sends a request to the command class named by the "command" parameter, with the user's access
 * flags.
 */
public class TrnsDetViewServlet extends SuperServlet implements Serializable{


	/**
	 * @see tpair1.common.SuperServlet#performTask(HttpServletRequest, HttpServletResponse)
	 */
	public void performTask(HttpServletRequest request, HttpServletResponse response){
		Connection conObj = null;
		try{
			conObj = super.connTask();
			String requestNo 	= "";
			String buttonPressed= "";
			requestNo   = getParameter(request, "requestNo", true, true, false, null);
			buttonPressed = getParameter(request, "NavButton", true, true, false, null);

			String command = super.getParameter(request, "command", true, true, false, "");
			// The class name is built as the package, then the parameter, then "Command".
			// "TrnsDetView" resolves to TrnsDetViewCommand.
			TransferCommandProcessor cmd = (TransferCommandProcessor)Class.forName ("tpair1.transfer.servlets." + command +"Command").newInstance();
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId(cmd.getScreenId());
			String isUpdate = "N"; // default N
			String isCreate = "N"; // default N
			

			// Must run before the isAllow checks so that the access flags are filled in. A denied
			// user has already been shown the access page, and the connection is closed.
			if (!super.performUserAccess(request, response, useraccess, conObj)) {
				return;
			}

			if(useraccess.isAllowUpdate()){
				isUpdate = "Y";
			}

			if(useraccess.isAllowCreate()){
				isCreate = "Y";
			}

			//Create the command parms object
			TransferCommandParam transferCommandParam= new TransferCommandParam();
						
	     	//          Fetch an audit trail id
			if (buttonPressed != null && buttonPressed.equals("Save")){ 
						// An audit trail id is generated only for Save; otherwise the command sees
						// 0.
						transferCommandParam.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, useraccess.getScreenId(), conObj)); 
			}

			transferCommandParam.setRequestNo(requestNo);
			transferCommandParam.setButtonPressed(buttonPressed);
			transferCommandParam.setIsUpdate(isUpdate);
			transferCommandParam.setIsCreate(isCreate);

			//Set the connection for the command
			cmd.setDbConnection(conObj);
			// Set the TransferCommandParam Object
			cmd.setTransferCommandParam(transferCommandParam);
			//		 Add the reportUrl to the request
			request.setAttribute("reportUrl",reportUrl);

			// Invoke the business logic for the requested transaction
			request.setAttribute("JspName", cmd.execute(request));
			super.callJSP(request,response,conObj);
		}		
		catch ( Exception theException ){
			super.displayErrorJSP(request, response, theException, conObj);
		}

	}

}
