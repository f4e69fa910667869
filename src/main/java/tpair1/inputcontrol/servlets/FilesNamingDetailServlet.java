/*
 * Handles the file naming detail screen. After an access check it may update one input file's
 * naming attributes on "scnd" or look up a file by dataset name on "srchnm", then loads the
 * selected file and the TPA's pending files into beans for the JSP. All beans share the one
 * connection obtained at the start. The outcome reaches the page as updSuccess: "fileExists",
 * "success", "fileNotFound", or "undefind" when nothing happened.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp8.FilesNamingBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * Servlet implementation class for Servlet FilesNamingDetailServlet
 */
public class FilesNamingDetailServlet extends SuperServlet implements Serializable {

	
public FilesNamingDetailServlet() {
        
    }
	 /**
	  * Declared synchronized, so one servlet instance handles these requests one at a time.
	  */
	 public synchronized void performTask(HttpServletRequest request, HttpServletResponse response)  {
 		String jspName="";
		Connection conObj=null; 
		
	   try { 
			 conObj = super.connTask(); 
			
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("INPTC010");
			if(!super.performUserAccess(request,response,useraccess,conObj))
				return;
			// The same update right that sets allowUpdate for the JSP also guards the update
			// below.
			if(useraccess.isAllowUpdate())
				request.setAttribute("allowUpdate", "T");
			else
				request.setAttribute("allowUpdate", "F");

			FilesNamingBean fileNamingDetails = null; 
			fileNamingDetails = new FilesNamingBean();
			
			FilesNamingBean pendingFilesNaming = null; 
			pendingFilesNaming = new FilesNamingBean();
			
			TpaInputBean tpaInputBean = null; 
			tpaInputBean = new TpaInputBean();
			
			
			
			String operation =getParameter(request, "screenValue", true, true,true,null);
			String inputSQN = getParameter(request, "inputSQN", true, true,true,null);
			String tpa_id = getParameter(request, "tpa", true, true,true,null);
			String valuation = getParameter(request, "valuation", true, true,true,null);
			String updateSuccess ="undefind";
			
			
			fileNamingDetails.setConnection(conObj);
			pendingFilesNaming.setConnection(conObj);
			tpaInputBean.setConnection(conObj);
			
			if (operation.equals("scnd")) {
				String selType = getParameter(request, "selType", true, true,true,null);
				String selClmDft = getParameter(request, "selClmDft", true, true,true,null);
				String selValPd = getParameter(request, "selValPd", true, true,true,null);

				// Date.valueOf needs yyyy-mm-dd text; anything else throws
				// IllegalArgumentException, which the outer catch turns into the error page.
				fileNamingDetails.setValuationEfctvDt(Date.valueOf(selValPd));
				fileNamingDetails.setInputTypeCd(selType);
				fileNamingDetails.setClaimDraftCd(selClmDft);
				fileNamingDetails.setTpaId(Short.parseShort(tpa_id));
				
				// When getProcessedFile returns true for this valuation date, type, claim/draft
				// code and TPA, nothing is written. Otherwise a user with update rights rewrites
				// the input row with standard filename indicator "S" and a new audit trail id.
				if (fileNamingDetails.getProcessedFile()) {
					updateSuccess="fileExists";
				}//end if processedfile
				else if (useraccess.isAllowUpdate()) {
					tpaInputBean.setInputSqn(Integer.parseInt(inputSQN));
					tpaInputBean.findByPrimaryKey();
					useraccess.setUserId(super.retrieveUserId(request)) ;
					int newAuditTrailId = GenerateAuditTrailId.getAuditTrailId(request,"INPTC010",conObj);
					tpaInputBean.setValuationEfctvDt(Date.valueOf(selValPd));
					tpaInputBean.setInputTypeCd(selType);
					tpaInputBean.setClaimDraftCd(selClmDft);
					tpaInputBean.setStndrdFilenameIn("S");
					tpaInputBean.setAuditTrailId(newAuditTrailId);
					tpaInputBean.setInputSqn(Integer.parseInt(inputSQN));
					tpaInputBean.update();
					updateSuccess="success";
				}//end else
			}//end if "scnd"
			if (operation.equals("srchnm")) {
				String fileName = getParameter(request, "FindFile", true, true,true,null).trim();
				fileNamingDetails.setTpaId(Short.parseShort(tpa_id));
				fileNamingDetails.setDatasetNm(fileName);
				// If the dataset name is not found, the screen falls back to the currently
				// selected input file, read again from inputSQN.
				if (!fileNamingDetails.findLostFile()){
					updateSuccess="fileNotFound";
					String currentInputSQN = getParameter(request, "inputSQN", true, true,true,null);
					fileNamingDetails.setInputSqn(Integer.parseInt(currentInputSQN));
					fileNamingDetails.getOneFile();
				}//end if
			}else{
				fileNamingDetails.setInputSqn(Integer.parseInt(inputSQN));
				fileNamingDetails.getOneFile();
			}
			pendingFilesNaming.setTpaId(Short.parseShort(tpa_id));
			pendingFilesNaming.getPendingFiles();
			
			request.setAttribute("fileNamingDetails", fileNamingDetails);
			request.setAttribute("pendingFilesNaming", pendingFilesNaming);
			request.setAttribute("updSuccess", updateSuccess);
			request.setAttribute("inputSQN", inputSQN);
			request.setAttribute("tpa", tpa_id);
			request.setAttribute("valuation", valuation);
			
			 jspName="InputControl/InputFilesNamingDetail.jsp"; 
			request.setAttribute("JspName",jspName);
			System.out.println(jspName);
			
			super.callJSP(request, response, conObj);
		}//end try
		catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, conObj);
		} 

	 }//end performTask()
}
