/*
 * Serves the pool-company and ASCO selector either as a JSP page or as an XML fragment. execute
 * loads pool-company ids and names for the paidOs parameter. When isXmlRequest is "true", it also
 * builds ASCO XML for the companies in comapanyList and marks the request with isResponseXML and
 * responseXML. generateXmlResponse then writes that XML and commits and closes the connection.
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

public class PoolCompAscoSelectionCommand extends TpairReconRptCommandProcessor {
	private ArrayList poolCompany = new ArrayList();
	private ArrayList poolCompNm=new ArrayList();
	private ArrayList asco=new ArrayList();
	private BookingSummRptJoinBean bookingSummRptJoinBean;
	private String resonseXml="";
	private String isXmlRequest="";

	public String execute(HttpServletRequest request)throws Exception{
		ResultSet rs=null;
		isXmlRequest=ServletParametersRead.getParameter(request,"isXmlRequest",true, true, false,"");
		// Null when the parameter is absent; the company query is then skipped.
		String  paidOs = request.getParameter ("paidOs");
		boolean populateAsco=false;
		
		bookingSummRptJoinBean= new BookingSummRptJoinBean(super.getDbConnection());
		if(paidOs!=null){
			rs = bookingSummRptJoinBean.getPoolCompanyList(paidOs);
			poolCompany.clear();
			while(rs.next()){
				// The id column is read as a short and stored as its decimal string, so a SQL NULL
				// becomes "0".
				poolCompany.add(String.valueOf(rs.getShort(1)));
				poolCompNm.add(rs.getString(2));
			}
		}
		
		if(	isXmlRequest!=null && isXmlRequest.equalsIgnoreCase("true"))
		{
			String poolCompanyList = ServletParametersRead.getParameter(request,"comapanyList",true, true, false,"");			
			populateAsco=true;
			resonseXml=populateAsco(bookingSummRptJoinBean,poolCompanyList,paidOs);
		}
		
		
			request.setAttribute("poolCompany",poolCompany);
			request.setAttribute("poolCompNm",poolCompNm);
			request.setAttribute("paidOs",paidOs);
		
		if(populateAsco){
			request.setAttribute("isResponseXML","true");
			request.setAttribute("responseXML",resonseXml);
			// Empty view name; the servlet sends responseXML because isResponseXML is "true".
			return "";
		}else{
			return "billing/PoolCoAscoSelection.jsp";
		}
	
	}
	  /**
	   * Throws NullPointerException if responseXML was never set, and closes the connection after
	   * committing.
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
	   * Emits one asco element per row, holding the integer code XML-encoded, then the fixed
	   * report element, all inside a data root.
	   */
	  public String populateAsco(BookingSummRptJoinBean bookingSummRptJoinBean, String par_poolCompanyList, String par_paidOs)
	  														throws Exception{
		    
		    StringBuffer responseXml=new StringBuffer();
			ResultSet rs=bookingSummRptJoinBean.getAscoList(par_poolCompanyList,par_paidOs);
			
			responseXml.append("<data>");
			
			while (rs.next())
	        {			
				responseXml.append("<asco>");
				responseXml.append(UtilityFunctions.xmlEncode(String.valueOf(rs.getInt(1))));
				responseXml.append("</asco>");														
			}
			responseXml.append("<report>");
			responseXml.append("TpaSplitLossSummRpt");
			responseXml.append("</report>");
		    responseXml.append("</data>");
		   
			return responseXml.toString();
		}

}
