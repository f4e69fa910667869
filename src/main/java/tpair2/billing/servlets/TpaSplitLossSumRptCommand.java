/*
 * Serves the split-loss summary report selector, either as a page or as an XML list of valuation
 * dates for one TPA. execute first needs the SPLIT_LOSS_RPT_MIN_VALTN_DT date constant, then loads
 * distinct valuation dates and all TPAs into request attributes through beans built on the
 * connection from setDbConnection. populateValDateXml formats one TPA's dates for the XML reply.
 */
package tpair2.billing.servlets;

import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.entityvo.grp9.DateConstantPK;
import tpair1.entityvo.grp9.DateConstantVO;

import tpair2.cmpcls.grp22.SlbbPdCurmoRecBean;
import tpair2.cmpcls.grp22.SplitLossTpairReconRptJoinBean;

public class TpaSplitLossSumRptCommand extends TpairReconRptCommandProcessor{

    /**
     * Holds the display form of the constant date and is sent to the JSP as baseValuationDt.
     */
    private String baseValuationDt = null;
    private String resonseXml = "";
    private String isXmlRequest = "";
    String var_tpaId;
    ArrayList distValArray = new ArrayList();
    ArrayList sortedByIdBillingTpaIdList = new ArrayList();
    private SlbbPdCurmoRecBean slbbPdCurmoRecBean;
    private SplitLossTpairReconRptJoinBean  splitLossTpairReconRptJoinBean;
    
	public TpaSplitLossSumRptCommand(){
	}
	
	/**
	 * @param request -
	 *            The request object that is passed by the request handler.
	 * 
	 * @return - The return string is the resulting JSP name
	 * 
	 * @throws Exception -
	 *             Exception from any called methods.
	 */
	
	public String execute(HttpServletRequest request) throws Exception{
	
		boolean populateValDt = false;
		
		isXmlRequest = ServletParametersRead.getParameter(request,
				"isXmlRequest", true, true, false, "");
		
		DateConstantBean dateConstantBean = new DateConstantBean(super.getDbConnection());
		DateConstantVO dateConstantVO = new DateConstantVO();
		DateConstantPK dateConstantPK = dateConstantVO.getDateConstantPK();
		// The constant id is the whole key, so findByPrimaryKey below reports whether that single
		// row exists.
		dateConstantPK.setConstantId("SPLIT_LOSS_RPT_MIN_VALTN_DT");
		slbbPdCurmoRecBean = new SlbbPdCurmoRecBean(super.getDbConnection());
		splitLossTpairReconRptJoinBean = new SplitLossTpairReconRptJoinBean(super.getDbConnection());
		
		// Without the constant row nothing is loaded and execute throws, which stops both the page
		// and the XML reply.
		if(dateConstantBean.findByPrimaryKey(dateConstantPK)){
			baseValuationDt = DateRoutine.getDisplayDate(dateConstantBean.getDateConstantVO().getConstantDt());
			
			// Only the value true, in any letter case, selects the XML branch, and the list
			// loading below still runs for XML requests.
			if (isXmlRequest != null && isXmlRequest.equalsIgnoreCase("true")) {
				var_tpaId = ServletParametersRead.getParameter(request, "tpaId",
						true, true, false, "");
				populateValDt = true;
				resonseXml = populateValDateXml(slbbPdCurmoRecBean, var_tpaId);
			}
		
			ResultSet rs = slbbPdCurmoRecBean.getDistValDate();
			// Cleared first because the list is a field and would otherwise keep dates from an
			// earlier call on this object.
			distValArray.clear();
			while (rs.next()) {
				distValArray.add(rs.getDate(1));
			}
			
			// The field is replaced by the bean's list rather than appended to, so earlier entries
			// are not carried over.
			sortedByIdBillingTpaIdList = splitLossTpairReconRptJoinBean.getAllTPAs();
			
			request.setAttribute("baseValuationDt",baseValuationDt);
			request.setAttribute("distValArray",distValArray);
			request.setAttribute("sortedByIdBillingTpaIdList", sortedByIdBillingTpaIdList);
			
			// XML requests return an empty view name and pass the XML through request attributes
			// instead of a JSP.
			if (populateValDt) {
				request.setAttribute("isResponseXML", "true");
				request.setAttribute("responseXML", resonseXml);
				return "";
			}
			return "billing/TpaSplitLossSumRptSelector.jsp";
		}else
			throw new Exception("No records found in TDATE_CONSTANT for : SPLIT_LOSS_RPT_MIN_VALTN_DT");
	}
	
	/**
	 * Each row becomes one valnDate element, display-formatted then XML-encoded; two rows give
	 * <data><valnDate>d1</valnDate><valnDate>d2</valnDate><report>TpaSplitLossSummRpt</report></data>.
	 */
	public String populateValDateXml(SlbbPdCurmoRecBean slbbPdCurmoRecBean, String var_tpaId)throws Exception {
		StringBuffer responseXml = new StringBuffer();
		ResultSet rs = slbbPdCurmoRecBean.getDistValDate1(var_tpaId);

		responseXml.append("<data>");
		while(rs.next())
		{
			responseXml.append("<valnDate>");
			responseXml.append(UtilityFunctions.xmlEncode(DateRoutine
					.getDisplayDate(rs.getDate(1))));
			responseXml.append("</valnDate>");
				
		}
		responseXml.append("<report>");
		responseXml.append("TpaSplitLossSummRpt");
		responseXml.append("</report>");
		responseXml.append("</data>");
		return responseXml.toString();
	}
}
