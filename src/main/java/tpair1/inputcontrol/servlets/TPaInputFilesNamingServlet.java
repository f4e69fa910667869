/*
 * Serves screen INPTC009, which lists a TPA's input files for one valuation. After the access
 * check it builds the TPA's download directory path from program options. When screenValue is
 * "zper", it also replaces the open status history row of one input sequence with a new UNSB row.
 * It then loads the file list and the TPA record into request attributes and forwards to
 * TPaInputFilesNaming.jsp. Any exception is routed to the error page with the same connection.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp8.FilesNamingBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ProgramOptions;
import tpair1.common.SuperServlet;
import tpair1.common.TpairConstants;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;

/**
 * This class extends SuperServlet.java and performs the function of view_all_files and view_pending_files.
 * 
 */

public class TPaInputFilesNamingServlet extends SuperServlet implements Serializable { 

	public void performTask(HttpServletRequest request,
							HttpServletResponse response) {
		Connection con = null;
		try {

			con = super.connTask();

			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("INPTC009");
			// performUserAccess returning false means it has already handled the response, so
			// nothing more is done here.
			if(!super.performUserAccess(request, response, useraccess, con))
				return;
			
			if(useraccess.isAllowUpdate())
				request.setAttribute("allowUpdate","T");
			else
				request.setAttribute("allowUpdate","F");
			
			
			FilesNamingBean filesNamingBean = null;
	 		filesNamingBean = new FilesNamingBean();
	 		TpaBean tpaInfoBean = null;
	 		tpaInfoBean = new TpaBean();
	 		
	 		ProgramOptions programOptions = new ProgramOptions();
			programOptions.setConnection(con);
			programOptions.getOptions();
			
			String tpa_id = getParameter(request, "tpa", true, true, true, null);
			String valuation = getParameter(request, "valuation", true, true, true, null);
	 		String screenValue = getParameter(request, "screenValue", true, true, true, null);
			// Built with backslashes and then converted to forward slashes; for example, base dir
			// "X", TPA "12" and subdir "Y" give "X/tpr12/Y".
			String datasetDirPath= programOptions.getProgramOption("FTP_BASEDOWNDIR").trim() + "\\"
							+"tpr"+ tpa_id+"\\" +
					programOptions.getProgramOption("FTP_DATASUBDIR").trim();
			        datasetDirPath = datasetDirPath.replace('\\', '/');
 			filesNamingBean.setConnection(con);
 			tpaInfoBean.setConnection(con);
 			// Closes the row found for the input sequence at the default expiration date, marking
 			// it inactive and expiring it today under a new audit trail id. It then creates an
 			// active open-ended row with status UNSB from the same bean.
 			if(screenValue.equals("zper")) {
 				InputStatHistBean inputStatHistBean = null;
 				inputStatHistBean = new InputStatHistBean();
 				inputStatHistBean.setConnection(con);
 				String inputSQN = getParameter(request, "inputSQN", true, true, true, null);
 				inputStatHistBean.setInputSqn(Integer.parseInt(inputSQN));
 				inputStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
 				inputStatHistBean.findByExpirationDt();
 				useraccess.setUserId(super.retrieveUserId(request));
 				int newAuditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "INPTC009", con);
 				inputStatHistBean.setActiveStatusIn("N");
 				inputStatHistBean.setAuditTrailId(newAuditTrailId);
 				inputStatHistBean.setExpirationDt(UtilityFunctions.getTodaysDate());
 				inputStatHistBean.update();
 				inputStatHistBean.setActiveStatusIn("Y");
 				inputStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
 				inputStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
 				inputStatHistBean.setInputStatusCd("UNSB");
 				inputStatHistBean.create();
 			}
 			filesNamingBean.setTpaId(Short.parseShort(tpa_id));
			filesNamingBean.setValuationEfctvDt(Date.valueOf(valuation));
			tpaInfoBean.setTpaId(Short.parseShort(tpa_id)); 
			tpaInfoBean.findByPrimaryKey();
			String operation = "View All Files";
			if(operation.equals("View All Files")) {
				filesNamingBean.getAllFiles();
			} else if(operation.equals("View Pending Files")) {
				filesNamingBean.getPendingFiles();
			}
 			request.setAttribute("filesNamingBean", filesNamingBean);
 			request.setAttribute("tpaBean", tpaInfoBean);
			request.setAttribute("tpa", tpa_id);
			request.setAttribute("valuation", valuation);
			request.setAttribute("dirPath", datasetDirPath);
			request.setAttribute("JspName", "InputControl/TPaInputFilesNaming.jsp");
			// The connection is passed along with the request so that the JSP step can use it.
			super.callJSP(request, response, con);
		}
		catch(Exception theException) {
			super.displayErrorJSP(request, response, theException, con);
		}
	}
}
