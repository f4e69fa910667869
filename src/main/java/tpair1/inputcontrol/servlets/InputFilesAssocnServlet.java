/*
 * Handles the input file association screen. After an access check, on "scnd" it can delete up to
 * two claim/draft input pairings and create one, then it always reloads the TPA's association view
 * for the JSP. Delete and create rights are both passed to the page and checked again before each
 * change, and the outcome goes out as updSuccess.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.TpaInputAssocnBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.InputFilesNamingUIBean;

/**
 * Servlet implementation class for Servlet: InputFilesAssocnServlet
 */
public class InputFilesAssocnServlet extends SuperServlet implements Serializable {

	
public InputFilesAssocnServlet() {
        
    }
	 public void performTask(HttpServletRequest request, HttpServletResponse response)  {
 		String jspName="";
		Connection conObj=null; 
		
	   try { 
			 conObj = super.connTask(); 

			 UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("INPTC011");
			if(!super.performUserAccess(request,response,useraccess,conObj))
				return;
			
			if(useraccess.isAllowDelete())
				request.setAttribute("allowDelete", "T");
			else
				request.setAttribute("allowDelete", "F");

			if(useraccess.isAllowCreate())
				request.setAttribute("allowCreate", "T");
			else
				request.setAttribute("allowCreate", "F");

			InputFilesNamingUIBean inputFileNamingUIBean = null; 
			inputFileNamingUIBean = new InputFilesNamingUIBean();
			
			TpaInputAssocnBean tpaInputAssocnBean = null; 
			tpaInputAssocnBean = new TpaInputAssocnBean();
			
			
			String operation =getParameter(request, "screenValue", true, true,true,null);
			String tpa_id = getParameter(request, "tpa", true, true,true,null);
			String tpaname = getParameter(request, "tpaname", true, true,true,null);
			String valuation = getParameter(request, "valuation", true, true,true,null);
			// Stays "undefind" when no change ran.
			String updateSuccess ="undefind";
			
			inputFileNamingUIBean.setConnection(conObj);
			tpaInputAssocnBean.setConnection(conObj);
			
			if (operation.equals("scnd")) {
				// All six sequence fields must be present and numeric; a parse failure ends in the
				// error page before any change is made.
				int clmInputSQN = Integer.parseInt(getParameter(request, "clmInputSQN", true, true,true,null));
				int dftInputSQN = Integer.parseInt(getParameter(request, "dftInputSQN", true, true,true,null));
				int delClmSQN1 = Integer.parseInt(getParameter(request, "delClmSQN1", true, true,true,null));
				int delDftSQN1 = Integer.parseInt(getParameter(request, "delDftSQN1", true, true,true,null));
				int delClmSQN2 = Integer.parseInt(getParameter(request, "delClmSQN2", true, true,true,null));
				int delDftSQN2 = Integer.parseInt(getParameter(request, "delDftSQN2", true, true,true,null));
				
					// A claim sequence of 0 marks an unused slot; for example, delClmSQN1 = 0
					// skips the first deletion whatever delDftSQN1 holds.
					if (delClmSQN1!=0 && useraccess.isAllowDelete()) {
						tpaInputAssocnBean.setClaimInputSqn(delClmSQN1);
						tpaInputAssocnBean.setDraftInputSqn(delDftSQN1);
						tpaInputAssocnBean.delete();
						updateSuccess="deleted";
					} //end of if for claim input sequese not eq 0
					if (delClmSQN2!=0 && useraccess.isAllowDelete()) {
						tpaInputAssocnBean.setClaimInputSqn(delClmSQN2);
						tpaInputAssocnBean.setDraftInputSqn(delDftSQN2);
						tpaInputAssocnBean.delete();
						updateSuccess="deleted";
					} //end of if for claim input sequese not eq 0
					// Creation runs after the deletions, so a pairing just removed can be added
					// back in the same request; when both happen, updSuccess ends as "created".
					if (clmInputSQN!=0 && useraccess.isAllowCreate()) {
						useraccess.setUserId(super.retrieveUserId(request)) ;
						// The audit trail id is generated and set only here, before create.
						int newAuditTrailId = GenerateAuditTrailId.getAuditTrailId(request,"INPTC011",conObj);
						tpaInputAssocnBean.setAuditTrailId(newAuditTrailId);
						tpaInputAssocnBean.setClaimInputSqn(clmInputSQN);
						tpaInputAssocnBean.setDraftInputSqn(dftInputSQN);
						tpaInputAssocnBean.create();
						updateSuccess="created";
					} //end of if for claim input sequese not eq 0
			}//end if "scnd"
			// Populated after any changes so the view is read once they are done.
			inputFileNamingUIBean.setTpaId(tpa_id);
			inputFileNamingUIBean.setValuation(valuation);
			inputFileNamingUIBean.setConnection(conObj);
			inputFileNamingUIBean.populate(); 
			
			request.setAttribute("filesNamingAssocn", inputFileNamingUIBean);
			request.setAttribute("updSuccess", updateSuccess);
			request.setAttribute("tpa", tpa_id);
			request.setAttribute("tpaname", tpaname);
			request.setAttribute("valuation", valuation);
			
			jspName="InputControl/InputFilesAssociation.jsp"; 
			request.setAttribute("JspName",jspName);
			
			super.callJSP(request, response, conObj);
		}//end try
		catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, conObj);
		} 

	 }//end performTask()
}
