package tpair1.preprocessing.servlets;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;
import tpair1.security.uibeans.SecuUserAccessUIBean;

/**
 * Shows the selector listing pre-processing reports. Each report label is paired with the command
 * name sent when that report is chosen.
 */
public class PreProcRptFTPSelServlet extends SuperServlet
	{
		private TpaCache2 tpaCache2;
		
		private ArrayList preProReportsList;
		private ArrayList preProCommandsList;

		private SecuUserAccessUIBean secuUserAccessUIBean;

		
		/**
		 * Loads the available reports and checks that there is at least one
		 * @param request, the servlet request object
		 * @param response, the servlet response object
		 * @param conObj, the database connection
		 * @return access indicator, true = reports available
		 * @throws Exception
		 */
		public boolean checkAccess(HttpServletRequest request,
											HttpServletResponse response,
											Connection conObj) throws Exception
		{
			//Load the valid report names and commands.
			preProReportsList = new ArrayList();
			// The two lists are matched by index, so a label and its command must be added
			// together and in the same order.
			preProCommandsList = new ArrayList();

			preProReportsList.add("Pre-Processing Statistics");
			preProCommandsList.add("PreProStat");
			
			preProReportsList.add("Fatal Claim Detail");
			preProCommandsList.add("PreProcessingFatalClmDet");
			
			preProReportsList.add("Fatal Claim Summary");  // PreProFatalClmDetSummary
			preProCommandsList.add("PreProFatalClmDetSummary");
			
			preProReportsList.add("Fatal Draft Detail");  // PreProFatalDraftDet
			preProCommandsList.add("PreProFatalDraftDet");
			
			preProReportsList.add("Fatal Draft Summary");  // PreProFatalDraftSummary
			preProCommandsList.add("PreProFatalDraftSummary");

			
			// Guard for an empty list: the user gets the access-error page, and performTask stops
			// without rendering the selector.
			if (preProReportsList.isEmpty())
			{
				//No 'reports' to run.
				
				request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
				super.callJSP(request, response,conObj);
				return false;
			}
			else
			{
				return true;
			}

		}

		/**
		 * Check the user has access to the command required
		 * @param request, the servlet request object
		 * @param response, the servlet response object
		 * @param screenId, the screen id
		 * @return access indicator, always true
		 */
		public boolean checkUserAccess(HttpServletRequest request,
					HttpServletResponse response, String screenId) 
		{
            // Returns true for every screen id.
            return true;
		}



		/**
		 * Main process
		 * @param request, the servlet request object
		 * @param response, the servlet response object
		 */
		@Override
		public void performTask(HttpServletRequest request,
				HttpServletResponse response)
		{
			Connection conObj = null;


			try
			{

				conObj = super.connTask();

				// Check Execution Access first
				if (!checkAccess(request,response,conObj))
				{
					// checkAccess has already rendered the error page, so callJSP is not called a
					// second time.
					return;
				}

				processRequest(request, conObj);
				super.callJSP(request, response,conObj);
			}
			catch (Exception theException)
			{
				super.displayErrorJSP(request, response, theException, conObj);
			}

		}


		/**
		 * Main method for handling servlet request
		 * @param request, the servlet request object
		 * @throws Exception
		 */

		private void processRequest(HttpServletRequest request, Connection conObj) 
						throws Exception
		{

			
			tpaCache2 = TpaCache2.getInstance(conObj);
			request.setAttribute("tpaCache2", tpaCache2);

			request.setAttribute("reportUrl",reportUrl);
			// Passed as iterators, which the page can walk only once. Both must be advanced
			// together to keep labels and commands aligned.
			request.setAttribute("preProReportsList",preProReportsList.iterator());
			request.setAttribute("preProCommandsList",preProCommandsList.iterator());
			
			request.setAttribute("JspName", PREPROCESSING_JSP_PATH + "/PreProcRptFTPSelector.jsp");
		}



	private String PREPROCESSING_JSP_PATH = "PreProcessing";

	}
