/*
 * Prepares the payable reconciliation selector page or, on an XML request, an XML list of
 * accounting dates. execute loads all TPAs, the distinct accounting dates for the tpaId parameter,
 * and the ASCO codes and names from IssuingCoBean, and sets them as request attributes. When
 * isXmlRequest is "true", it also builds the date XML and marks the request with isResponseXML and
 * an empty view name. The servlet then writes the XML instead of forwarding.
 */
package tpair2.billing.servlets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.IssuingCoBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp22.SlbbPdCurmoRecBean;
import tpair2.cmpcls.grp22.SplitLossTpairReconRptJoinBean;

public class PayableReconRptCommand extends TpairReconRptCommandProcessor {
	ArrayList crsAccountingDateList = new ArrayList();
	ArrayList sortedByIdBillingTpaIdList = new ArrayList();
	ArrayList ascoList = new ArrayList();
	ArrayList ascoNmList = new ArrayList();
	Connection refConnection = null;
	private SplitLossTpairReconRptJoinBean splitLossTpairReconRptJoinBean;
	private SlbbPdCurmoRecBean slbbPdCurmoRecBean;
	private String resonseXml="";
	private String isXmlRequest="";
	private String tpaId;
	

	public String execute(HttpServletRequest request) throws Exception {
		boolean populateValDt=false;
		TpaCache2 tpaCache = TpaCache2.getInstance ( super.getDbConnection());
		splitLossTpairReconRptJoinBean = new SplitLossTpairReconRptJoinBean(super.getDbConnection());
		isXmlRequest=ServletParametersRead.getParameter(request,"isXmlRequest",true, true, false,"");
		// Defaults to "-1" when the tpaId parameter is absent, so the date query always receives a
		// value.
		tpaId = ServletParametersRead.getParameter(request,"tpaId",true, true, false,"-1");
		sortedByIdBillingTpaIdList = splitLossTpairReconRptJoinBean.getAllTPAs();
		slbbPdCurmoRecBean= new SlbbPdCurmoRecBean(super.getDbConnection());
		ResultSet rs=slbbPdCurmoRecBean.getDistinctCRSDate1(tpaId);
		crsAccountingDateList.clear();
		while (rs.next()){
			// Dates are stored as display strings, so the XML below writes them as given without
			// further formatting.
			crsAccountingDateList.add(DateRoutine.getDisplayDate(rs.getDate(1)));
		}
		if(	isXmlRequest!=null && isXmlRequest.equalsIgnoreCase("true"))
		{
			populateValDt=true;
			resonseXml=populateValDateXml(slbbPdCurmoRecBean,crsAccountingDateList);
		}
		
		// Codes and names are added in pairs, so index i of ascoList and ascoNmList refers to the
		// same row.
		ResultSet rs1=populateASCOCode();
		while(rs1.next()){
			String ascoCd=rs1.getString(1);
			String ascoNm=rs1.getString(2);
			ascoList.add(ascoCd);
			ascoNmList.add(ascoNm);
		}
	
		request.setAttribute("tpaCache",  tpaCache);
		request.setAttribute("crsAccountingDateList", crsAccountingDateList);
		request.setAttribute("sortedByIdBillingTpaIdList", sortedByIdBillingTpaIdList);
		request.setAttribute("ascoList", ascoList);
		request.setAttribute("ascoNmList", ascoNmList);
		if(populateValDt){
			request.setAttribute("isResponseXML","true");
			request.setAttribute("responseXML",resonseXml);
			return "";
		}else{
			return "billing/PayableReconRpt.jsp";
		}

	}
	
	/**
	 * Runs the ASCO query on the command's connection and returns the bean's result set; if any
	 * step throws, the stack trace is printed and null is returned.
	 */
	private ResultSet populateASCOCode() throws Exception {

		IssuingCoBean issuingCoBean = new IssuingCoBean();

		try {
			issuingCoBean.setConnection(super.getDbConnection());
			issuingCoBean.getAsco();
			return issuingCoBean.getResultSet();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (refConnection != null) {
				refConnection.close();
				refConnection = null;
			}
		}
		return null;
	}
	
	 /**
	  * Two dates d1 and d2 produce
	  * <data><valnDate>d1</valnDate><valnDate>d2</valnDate><report>PayableReconRpt</report></data>;
	  * the values are appended without XML encoding.
	  */
	 public String populateValDateXml(SlbbPdCurmoRecBean slbbPdCurmoRecBean, ArrayList valnDates)  throws Exception{
		 StringBuffer responseXml=new StringBuffer();
		 responseXml.append("<data>");
		 Iterator iterator = valnDates.iterator(); 
		    while(iterator.hasNext())
	        {			
				responseXml.append("<valnDate>");
				responseXml.append(iterator.next().toString());
				responseXml.append("</valnDate>");						
			}
			
			responseXml.append("<report>");
			responseXml.append("PayableReconRpt");
			responseXml.append("</report>");
		    responseXml.append("</data>");
		   
			return responseXml.toString();
	}

}
