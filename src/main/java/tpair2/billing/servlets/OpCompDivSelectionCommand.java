/*
 * Serves the operating-company and division selector either as a JSP page or as an XML fragment.
 * execute loads operating-company codes and names for the paidOs parameter. When isXmlRequest is
 * "true", it also builds division XML for the companies in comapanyList and marks the request with
 * the isResponseXML and responseXML attributes. generateXmlResponse then writes that XML and
 * commits and closes the connection.
 */
package tpair2.billing.servlets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp22.BookingSummRptJoinBean;

public class OpCompDivSelectionCommand extends TpairReconRptCommandProcessor {
	private ArrayList operatiingCompany = new ArrayList();
	private ArrayList operatingCompNm=new ArrayList();
	private ArrayList division=new ArrayList();
	private ArrayList divisionNm=new ArrayList();
	private BookingSummRptJoinBean bookingSummRptJoinBean;
	private String resonseXml="";
	private String isXmlRequest="";

	public String execute(HttpServletRequest request)throws Exception{
		ResultSet rs=null;
		isXmlRequest=ServletParametersRead.getParameter(request,"isXmlRequest",true, true, false,"");
		// Read straight from the request, so an absent parameter is null, the company query is
		// skipped and the lists go out as they are.
		String  paidOs = request.getParameter ("paidOs");
		System.out.println("paidOs:"+paidOs);
		boolean populateDivision=false;
		
		bookingSummRptJoinBean= new BookingSummRptJoinBean(super.getDbConnection());
		if(paidOs!=null){
			rs = bookingSummRptJoinBean.getOpCompanyList(paidOs);
			operatiingCompany.clear();
			// Codes and names are added in pairs, so the same index in both lists refers to one
			// company.
			while(rs.next()){
				operatiingCompany.add(rs.getString(1));
				operatingCompNm.add(rs.getString(2));
			}
		}
		
		if(	isXmlRequest!=null && isXmlRequest.equalsIgnoreCase("true"))
		{
			String opCompanyList = ServletParametersRead.getParameter(request,"comapanyList",true, true, false,"");			
			populateDivision=true;
			resonseXml=populateDivisions(bookingSummRptJoinBean,opCompanyList,paidOs);
		}
		
		
			request.setAttribute("operatiingCompany",operatiingCompany);
			request.setAttribute("operatingCompNm",operatingCompNm);
			request.setAttribute("paidOs",paidOs);
		
		if(populateDivision){
			request.setAttribute("isResponseXML","true");
			request.setAttribute("responseXML",resonseXml);
			// An empty view name, because the servlet writes responseXML instead of forwarding
			// whenever isResponseXML is "true".
			return "";
		}else{
			return "billing/OpCoDivSelection.jsp";
		}
	
	}
	  /**
	   * Needs the responseXML attribute set by execute, or toString throws NullPointerException;
	   * the connection is committed and closed, so the caller must not use it afterwards.
	   */
	  public void generateXmlResponse(HttpServletRequest request,HttpServletResponse response,
		        Connection con)  throws Exception   
		{    
		    response.setContentType("text/xml");
		    response.setHeader("Cache-Control", "no-cache");
			response.getWriter().write(request.getAttribute("responseXML").toString());  
			con.commit();
		    con.close();    
		}
	
	  /**
	   * Emits one division element followed by one divisionNm element per row, in result-set
	   * order, then a fixed report element, all wrapped in a data root.
	   */
	  public String populateDivisions(BookingSummRptJoinBean bookingSummRptJoinBean, String par_opCompanyList, String par_paidOs)
	  														throws Exception{
		    
		    StringBuffer responseXml=new StringBuffer();
			ResultSet rs=bookingSummRptJoinBean.getDivisionList(par_opCompanyList,par_paidOs);
			
			responseXml.append("<data>");
			
			while (rs.next())
	        {			
				responseXml.append("<division>");
				// The division code is read as an int, so a SQL NULL becomes "0".
				responseXml.append(UtilityFunctions.xmlEncode(String.valueOf(rs.getInt(1))));
				responseXml.append("</division>");
			    responseXml.append("<divisionNm>");
				responseXml.append(UtilityFunctions.xmlEncode(rs.getString(2)));
				responseXml.append("</divisionNm>");															
			}
			responseXml.append("<report>");
			responseXml.append("TpaSplitLossSummRpt");
			responseXml.append("</report>");
		    responseXml.append("</data>");
		   
			return responseXml.toString();
		}

}
