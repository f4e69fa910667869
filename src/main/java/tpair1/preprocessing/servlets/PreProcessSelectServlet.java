/*
 * Chooses a pre-processing report template from the request's TPA, valuation date, input type and
 * command, then either redirects to the report server or shows the missing-inputs page.
 * performTask stores the request values in fields and loads the TPA's monthly CV indicator and
 * date. getSummaryTemplateName then picks the template using isMcvIndicator and, for fatal-error
 * reports, statusCheck. statusCheck also sets tpaInputBean, which the missing-inputs branch reads.
 */
package tpair1.preprocessing.servlets;

import java.beans.Beans;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.SuperServlet;
import tpair1.common.UtilityFunctions;
import tpair1.inputcontrol.uibeans.MonthlyStatusUIBean;

/**
 * Servlet that redirects to the selected pre-processing report,
 * or shows the missing inputs page when no input is available.
 *
 */

public class PreProcessSelectServlet extends SuperServlet
{

	/**
	 * These fields hold per-request values but are shared by every request to the servlet
	 * instance, which is why performTask is synchronized.
	 */
	private String valDt;
	private String tpaID;
	private String inputSqnNo;
	private String valuation;
	private String type;
	private String report;
	String mcvEnableInd;
    Date mcvEnabledValDt;
    
	private final String TEMPLATE_NAME_FAT_SUMMARY_ONE = "PreProFatalClmDetSummary";
	private final String TEMPLATE_NAME_FAT_SUMMARY_TWO = "PreProFatalClmDetSummaryTwo";
	private final String TEMPLATE_NAME_FAT_DRFT_SUMMARY = "PreProFatalDraftSummary";
	private final String TEMPLATE_NAME = "PreUpdateStatClaimsTemplate" ;
	private final String TEMPLATE_NAME_MCV = "PreUpdateStatClaimsMcvTemplate";
	private final String TEMPLATE_DRAFT_NAME = "PreUpdateStatDraftsTemplate"; 
	private final String TEMPLATE_DRAFT_NAME_MCV = "PreUpdateStatDraftsMcvTemplate"; 
	/**
	 * Marker returned by getSummaryTemplateName when no claim input exists; it is compared by
	 * value and never placed in the redirect URL.
	 */
	private final String ERROR_PAGE = "PRE_PROC_ERROR_JSP";
	private TpaInputBean tpaInputBean;
	/**
	 * Redirects to the selected report or shows the missing inputs page.
	 * @param request
	 * @param response
	 */
	@Override
	public synchronized void performTask(HttpServletRequest request, HttpServletResponse response)
	{

		Connection con1 = null;
		try
		{
			String jspName = "";

			con1 = super.connTask();
			TpaBean tpaBean = new TpaBean();
			tpaBean.setConnection(con1);

			tpaID = getParameter(request, "tpa", true, false, false, "0");
			tpaBean.setTpaId(Short.parseShort(tpaID));

			valDt = getParameter(request, "valuation", true, false, false, null);

			type = getParameter(request, "type",true,false,false,null);

			report = getParameter(request, "command", true, false, false, null);

			inputSqnNo = getParameter(request, "inputSqnNo",true,false,false,null);

			mcvEnableInd = null;
			mcvEnabledValDt = null;

			// If the TPA row is not found, both MCV values stay null, so isMcvIndicator returns
			// false and the non-MCV templates are chosen.
			if(tpaBean.findByPrimaryKey()){
				
				 mcvEnableInd = tpaBean.getMthlyCvEnableIn();
		            mcvEnabledValDt = tpaBean.getMnthlyCvLssVlnDt();

			}

			String reportName = getSummaryTemplateName(con1);
			if(reportName.equals(ERROR_PAGE))
			{

				// tpaInputBean is always set on this branch, because only a false result from
				// statusCheck produces ERROR_PAGE.
				if (tpaInputBean.isPreProcessingErrMsg()) {
					request.setAttribute("cverrmsg","N");
				} else {
					request.setAttribute("cverrmsg","Y");
				}
	            MonthlyStatusUIBean reportBean = (MonthlyStatusUIBean) Beans.instantiate(getClass()
	                    .getClassLoader(), "tpair1.inputcontrol.uibeans.MonthlyStatusUIBean");

	            reportBean.setConnection(con1);
	            // Date.valueOf needs the valuation parameter in yyyy-mm-dd form; anything else
	            // throws IllegalArgumentException.
	            reportBean.checkNullActivity(Date.valueOf(valDt), Short.parseShort(tpaID),con1);
				request.setAttribute("reportBean", reportBean);
				jspName = "PreProcessing/pre_proc_missing.jsp";

	            request.setAttribute("JspName", jspName);
	            super.callJSP(request, response,con1);
			}
			else
			{

				String queryString = "?op=Replet"
									+ "&name=" + reportName
									+ "&outtype=REPORT";

				// For example, template PreProFatalClmDetSummary, tpa 12 and type M give
				// ?op=Replet&name=PreProFatalClmDetSummary&outtype=REPORT&tpa=12&valuation=…&type=M&inputSqnNo=…,
				// which is appended to reportUrl.
				queryString +=    "&tpa=" + tpaID
									+ "&valuation=" + valDt
									+ "&type=" + type
									+ "&inputSqnNo=" + inputSqnNo;


				System.out.println("query string" + queryString);

				String url = reportUrl + queryString;
				response.sendRedirect(url);
			}

			return;

			}
		catch (Exception theException)
		{
			// Failures here do not go to displayErrorJSP; they propagate as a RuntimeException
			// that carries only the original message.
			throw new RuntimeException("Error in PreProcessSelect Servlet :"+ theException.getMessage());
		}
	}



		/**
		 * @return the template Name
		 */

		public String getStatisticsTemplateName()
		{
			if(isMcvIndicator())
				return TEMPLATE_NAME_MCV;
			else
				return TEMPLATE_NAME;
		}

		public String getSummaryTemplateName(Connection con1)
		{
			boolean mcvInd = isMcvIndicator();

			// Update-statistics commands choose their template from the MCV indicator alone; every
			// other command first needs a nonzero claim input sequence from statusCheck.
			if (report.equals("PreProUpdateStatClaims"))
			{
				if(isMcvIndicator())
					return TEMPLATE_NAME_MCV;
				else
					return TEMPLATE_NAME;
			}
			else if (report.equals("PreProUpdateStatsDrafts"))
			{
				if(isMcvIndicator())
					return TEMPLATE_DRAFT_NAME_MCV;
				else
					return TEMPLATE_DRAFT_NAME;
			}
			else if (statusCheck(mcvInd,con1)) {


			if (isMcvIndicator())
			{
				if (report.equals("PreProFatalDraftSummary"))
					return TEMPLATE_NAME_FAT_DRFT_SUMMARY;
				else
					return TEMPLATE_NAME_FAT_SUMMARY_TWO;
			}
			else
			{
				if (report.equals("PreProFatalDraftSummary"))
					return TEMPLATE_NAME_FAT_DRFT_SUMMARY;
				else
					return TEMPLATE_NAME_FAT_SUMMARY_ONE;
			}

			}

			 else {
				return ERROR_PAGE;
			}

		}

		/**
		 * Method to check if MCV applies to the selected valuation date.
		 * @return boolean
		 */
		public boolean isMcvIndicator()
		{
			// MCV applies only when a date is present, the indicator is exactly "Y"
			// (case-sensitive), and UtilityFunctions.compareDate of that date against valDt is
			// negative.
			if (mcvEnabledValDt == null)
			{
				return false;
			}
			else if (mcvEnableInd.equals("Y") && UtilityFunctions.compareDate(mcvEnabledValDt, valDt) < 0)
			{
				return true;
			}
			else
			{
				return false;
			}

		}

		public boolean statusCheck(boolean mcvInd, Connection con1) {
			// Finds the highest claim ("C") input sequence for the TPA, valuation date and type,
			// limited to CV-enabled input when mcvInd is true. A SQLException is printed and
			// leaves the value at 0, which leads to ERROR_PAGE.
			tpaInputBean = new TpaInputBean();
			int inputSqnClaim = 0;
			try {
				tpaInputBean.setConnection(con1);
				tpaInputBean.setTpaId(Short.parseShort(tpaID));
				tpaInputBean.setValuationEfctvDt(Date.valueOf(valDt));
				tpaInputBean.setInputTypeCd(type);
				tpaInputBean.setClaimDraftCd("C");
				if (mcvInd) 
					tpaInputBean.setTpaIdCvEnbld(true);
				inputSqnClaim = tpaInputBean.findMaxInputSqnForPreProcRpt();
			}
			
			catch(SQLException e){e.printStackTrace();}
			
			if(inputSqnClaim == 0) 
				return false;
			else
				return true;
		}
}
