/*
 * Serves the Gross Loss reconciliation report selector, either as a full page or as small XML
 * replies for its dependent drop-downs. execute reads the table index. For indexes 0 to 2 it uses
 * the paid-table bean, and for all others the outstanding-table bean. On an XML request it builds
 * one XML string through the populate methods, choosing between the date lists of one TPA and the
 * full drop-down lists. The date and TPA lists it publishes are instance fields that are cleared
 * and refilled on paid-table requests and then set as request attributes. The return value either
 * names the JSP or signals an XML reply.
 */
package tpair2.billing.servlets;

import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp22.SlbbOsCurmoRecBean;
import tpair2.cmpcls.grp22.SlbbPdCurmoRecBean;
import tpair2.cmpcls.grp22.SplitLossTpairReconRptJoinBean;

public class GrossLossReconRptCommand extends TpairReconRptCommandProcessor {
	/**
	 * CRS dates from the paid bean's getDistinctCRSDate, refilled only when the table index is 0,
	 * 1 or 2. This list and the others below are instance state, so each is cleared before it is
	 * refilled.
	 */
	ArrayList list = new ArrayList();
    ArrayList osCrsDateArray = new ArrayList(); 
    ArrayList distValArray = new ArrayList();
    ArrayList distOsValArray = new ArrayList();
    /**
     * Ids and names from getAllByTPANm, added row by row so that the same position in both lists
     * belongs to one TPA.
     */
    ArrayList sortedByNmBillingTpaNmList = new ArrayList();
    ArrayList sortedByNmBillingTpaIdList = new ArrayList();
    /**
     * Ids from getAllByTPAId, in the order that query returns them.
     */
    ArrayList sortedByIdBillingTpaIdList = new ArrayList();
	
    private SplitLossTpairReconRptJoinBean splitLossTpairReconRptJoinBean;
    /**
     * XML built during an XML request and published as the responseXML attribute.
     */
    private String resonseXml="";
    private String isXmlRequest="";
    /**
     * TPA id from the tpaId parameter. It must parse as a short, because both date-list methods
     * pass it through Short.parseShort.
     */
    String var_tpaId="";

	public GrossLossReconRptCommand() {
	}

	/*
	 * Table indexes 0, 1 and 2 are served from the paid tables, all others
	 * from the outstanding tables.
	 */
	public String execute(HttpServletRequest request) throws Exception {

	    // Both beans share the command's connection, and the table index decides which one is
	    // queried.
	    SlbbOsCurmoRecBean slbbOsCurmoRecBean = new SlbbOsCurmoRecBean(super.getDbConnection());
		SlbbPdCurmoRecBean slbbPdCurmoRecBean = new SlbbPdCurmoRecBean(super.getDbConnection());
		 boolean populateValDt = false;
	    this.isXmlRequest =ServletParametersRead.getParameter(request,"isXmlRequest",true,true,false,"");
	    this.splitLossTpairReconRptJoinBean = new SplitLossTpairReconRptJoinBean(super.getDbConnection());
	    
	    String paidOsFlag = request.getParameter("hid_paidOs");
	    // hid_tableIndex is needed on every path, because every branch below compares it with 0, 1
	    // and 2.
	    String tableIndex = request.getParameter("hid_tableIndex");
	 
	    // An XML request never returns the selector JSP. populateValDt marks the request so that
	    // the method ends with the XML in request attributes instead.
	    if (this.isXmlRequest != null && this.isXmlRequest.equalsIgnoreCase("true"))
        {
	        // A value of false asks for the valuation and CRS dates of one TPA, and true asks for
	        // all drop-down lists of the chosen table. Each reply echoes this choice in its own
	        // paidOsFlag element.
	        String pidOsflg =  request.getParameter("paidOsFlag");
	       
	        populateValDt = true;
	        if (pidOsflg.equals("false"))
	        {
	            this.var_tpaId = ServletParametersRead.getParameter(request,"tpaId",true,true,false,"");
	            if(tableIndex.equals("0")||tableIndex.equals("1")||tableIndex.equals("2") )
	            {
	            	
	            	this.resonseXml = this.populateValDateXml(slbbPdCurmoRecBean, var_tpaId);
	             }
	            else
	            {
		    	this.resonseXml = this.populateValDateXmlOs(slbbOsCurmoRecBean, var_tpaId);
	            }
	        }
	        else if (pidOsflg.equals("true"))
	        {
	    if(tableIndex.equals("0")||tableIndex.equals("1")||tableIndex.equals("2") )
	    {
        this.resonseXml = this.populatePdDropDownsXml(slbbPdCurmoRecBean,
        		splitLossTpairReconRptJoinBean, tableIndex);
	    }else
	    {
	    	this.resonseXml = this.populateOsDropDownsXml(slbbOsCurmoRecBean,
	        		splitLossTpairReconRptJoinBean, tableIndex);
	    }
	        }
        }
	    
	 // This block runs for XML requests too, so paid-table requests refill the page lists even
	 // when only XML is sent back. For other table indexes the lists are published as they stand.
	 if(tableIndex.equals("0")||tableIndex.equals("1")||tableIndex.equals("2") )
	    {
	        ResultSet rs1;
	        rs1=slbbPdCurmoRecBean.getDistinctCRSDate();
	        list.clear();
	        while (rs1.next()) {
	          list.add(rs1.getDate(1));
	        }
	          
	        ResultSet rs;
	      
	        rs=slbbPdCurmoRecBean.getDistValDate();
	        distValArray.clear();
	        while (rs.next()) {
	          distValArray.add(rs.getDate(1));
	        }
	        
	        ResultSet rs4 ;
	       
	      
	        rs4=splitLossTpairReconRptJoinBean.getAllByTPANm(tableIndex);
	        sortedByNmBillingTpaIdList.clear();
	        sortedByNmBillingTpaNmList.clear();
	        while (rs4.next()) {
		        // getTpaIdString formats the short id from column 1. The name from column 2 is
		        // trimmed of surrounding whitespace before it is stored.
		        this.sortedByNmBillingTpaIdList.add(UtilityFunctions.getTpaIdString(rs4.getShort(1)));
		        this.sortedByNmBillingTpaNmList.add(rs4.getString(2).trim());
		      }
	        
	        ResultSet rs5 ;
	      
	      
	        rs5=splitLossTpairReconRptJoinBean.getAllByTPAId(tableIndex);
	        sortedByIdBillingTpaIdList.clear();
	        while (rs5.next()) {
	       	this.sortedByIdBillingTpaIdList.add(UtilityFunctions.getTpaIdString(rs5.getShort(1)));
		        }
	    }
	   
	    // These attributes are set on every path, XML included, so the lists are present on each
	    // request even when they are empty.
	    request.setAttribute("list",list);
	    request.setAttribute("osCrsDateArray",osCrsDateArray);
	    request.setAttribute("distValArray",distValArray);
	    request.setAttribute("distOsValArray",distOsValArray);
	    request.setAttribute("tableIndex",tableIndex);
	    request.setAttribute("sortedByNmBillingTpaIdList",this.sortedByNmBillingTpaIdList);
	    request.setAttribute("sortedByNmBillingTpaNmList",this.sortedByNmBillingTpaNmList);
	    request.setAttribute("sortedByIdBillingTpaIdList",this.sortedByIdBillingTpaIdList);
	    
	    // An empty return names no JSP; the isResponseXML and responseXML attributes carry the
	    // reply instead.
	    if(populateValDt)
	    {	
	        request.setAttribute("isResponseXML", "true");
	        request.setAttribute("responseXML", this.resonseXml);
	        return "";
	    }
	    else{
	   return "billing/GrossLossReconRptSelector.jsp";
	    }
	    
	}
	
	/**
	 * Builds the per-TPA date reply from the paid tables: every valuation date, then every CRS
	 * date, each formatted by getDisplayDate and escaped by xmlEncode, followed by paidOsFlag
	 * false and the report name. For example, one valuation date and two CRS dates give one
	 * valnDate, two crsDate, then paidOsFlag and report inside data, in that order. var_tpaId goes
	 * to getDistValDate1 as a string but to getDistinctCRSDate1 as a short, so a value outside the
	 * short range throws NumberFormatException.
	 */
	public String populateValDateXml(SlbbPdCurmoRecBean slbbPdCurmoRecBean,String var_tpaId) throws Exception 
    {
        StringBuffer responseXml = new StringBuffer();
        ResultSet rs;
        ResultSet rs1;
       
        rs=slbbPdCurmoRecBean.getDistValDate1(var_tpaId);
        rs1=slbbPdCurmoRecBean.getDistinctCRSDate1(Short.parseShort(var_tpaId));
      
        responseXml.append("<data>");
        while (rs.next()) {
            responseXml.append("<valnDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs.getDate(1))));
            responseXml.append("</valnDate>");
        }
        while (rs1.next()) {
            responseXml.append("<crsDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs1.getDate(1))));
            responseXml.append("</crsDate>");
        }
        
        // A value of false marks a per-TPA date reply, as opposed to the full drop-down reply.
        responseXml.append("<paidOsFlag>");
        responseXml.append("false");
        responseXml.append("</paidOsFlag>");
        responseXml.append("<report>");
        responseXml.append("GrossLoosReconRpt");
        responseXml.append("</report>");
        responseXml.append("</data>");  
        return responseXml.toString();
        
         
    }	

	// populate response xml for dependent combo boxes in populate valuation date os section
    public String populateValDateXmlOs(SlbbOsCurmoRecBean slbbOsCurmoRecBean,String var_tpaId) throws Exception 
    {
        StringBuffer responseXml = new StringBuffer();
        ResultSet rs;
        ResultSet rs1;
       
         // Unlike the paid version, both outstanding queries take the id as a short, so a
         // non-numeric or out-of-range id fails here before any XML is written.
         rs = slbbOsCurmoRecBean.getDistValDate1(Short.parseShort(var_tpaId));
        rs1=slbbOsCurmoRecBean.getDistinctCRSDate1(Short.parseShort(var_tpaId));
        
        responseXml.append("<data>");
       
        while (rs.next()) {
            responseXml.append("<valnDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs.getDate(1))));
            responseXml.append("</valnDate>");
        }
        while (rs1.next()) {
            responseXml.append("<crsDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs1.getDate(1))));
            responseXml.append("</crsDate>");
        }
        
        
        responseXml.append("<paidOsFlag>");
        responseXml.append("false");
        responseXml.append("</paidOsFlag>");
        responseXml.append("<report>");
        responseXml.append("GrossLoosReconRpt");
        responseXml.append("</report>");
       
        responseXml.append("</data>");  
        return responseXml.toString();
           
    }   
	
	/**
	 * Builds the full drop-down reply for the outstanding tables. It writes one tpaId element per
	 * getAllByTPAId row, then a tpaId1 and tpaNm pair per getAllByTPANm row so that each id sits
	 * next to its name, then the valuation and CRS dates, then paidOsFlag true. All four result
	 * sets are queried before any of them is read.
	 */
	public String populateOsDropDownsXml(SlbbOsCurmoRecBean slbbOsCurmoRecBean,
	        SplitLossTpairReconRptJoinBean splitLossTpairReconRptJoinBean,String tableIndex) throws Exception 
    {
        StringBuffer responseXml = new StringBuffer();
        ResultSet rs;
        ResultSet rs1;
        ResultSet rs2;
        ResultSet rs3;
        
        rs=slbbOsCurmoRecBean.getDistValDate();
        rs1=slbbOsCurmoRecBean.getDistinctCRSDate();
        rs2=splitLossTpairReconRptJoinBean.getAllByTPAId(tableIndex);
        rs3=splitLossTpairReconRptJoinBean.getAllByTPANm(tableIndex);
        responseXml.append("<data>");
        while (rs2.next()) {
            responseXml.append("<tpaId>");
            responseXml.append(UtilityFunctions.xmlEncode(UtilityFunctions.getTpaIdString(rs2.getShort(1))));
            responseXml.append("</tpaId>");
        }
        
        // Each name is written straight after its id, so a reader can pair tpaId1 and tpaNm by
        // position.
        while (rs3.next()) {
            responseXml.append("<tpaId1>");
            responseXml.append(UtilityFunctions.xmlEncode(UtilityFunctions.getTpaIdString(rs3.getShort(1))));
            responseXml.append("</tpaId1>");
            responseXml.append("<tpaNm>");
            responseXml.append(UtilityFunctions.xmlEncode(rs3.getString(2).trim()));
            responseXml.append("</tpaNm>");
        }
        
        while (rs.next()) {
            responseXml.append("<valnDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs.getDate(1))));
            responseXml.append("</valnDate>");
        }
        while (rs1.next()) {
            responseXml.append("<crsDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs1.getDate(1))));
            responseXml.append("</crsDate>");
        }
        
        
        // A value of true marks the full drop-down reply, matching the request value that asked
        // for it.
        responseXml.append("<paidOsFlag>");
        responseXml.append("true");
        responseXml.append("</paidOsFlag>");
        responseXml.append("<report>");
        responseXml.append("GrossLoosReconRpt");
        responseXml.append("</report>");
       
        responseXml.append("</data>");  
        return responseXml.toString();
           
    }
	
	/**
	 * Paid-table twin of populateOsDropDownsXml: it writes the same elements in the same order,
	 * with the dates read from the paid bean.
	 */
	public String populatePdDropDownsXml(SlbbPdCurmoRecBean slbbPdCurmoRecBean,
	        SplitLossTpairReconRptJoinBean splitLossTpairReconRptJoinBean,String tableIndex) throws Exception 
    {
        StringBuffer responseXml = new StringBuffer();
        ResultSet rs;
        ResultSet rs1;
        ResultSet rs2;
        ResultSet rs3;
        
        rs=slbbPdCurmoRecBean.getDistValDate();
        rs1=slbbPdCurmoRecBean.getDistinctCRSDate();
        rs2=splitLossTpairReconRptJoinBean.getAllByTPAId(tableIndex);
        rs3=splitLossTpairReconRptJoinBean.getAllByTPANm(tableIndex);
        responseXml.append("<data>");
        while (rs2.next()) {
            responseXml.append("<tpaId>");
            responseXml.append(UtilityFunctions.xmlEncode(UtilityFunctions.getTpaIdString(rs2.getShort(1))));
            responseXml.append("</tpaId>");
        }
        
        while (rs3.next()) {
            responseXml.append("<tpaId1>");
            responseXml.append(UtilityFunctions.xmlEncode(UtilityFunctions.getTpaIdString(rs3.getShort(1))));
            responseXml.append("</tpaId1>");
            responseXml.append("<tpaNm>");
            responseXml.append(UtilityFunctions.xmlEncode(rs3.getString(2).trim()));
            responseXml.append("</tpaNm>");
        }
        
        while (rs.next()) {
            responseXml.append("<valnDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs.getDate(1))));
            responseXml.append("</valnDate>");
        }
        while (rs1.next()) {
            responseXml.append("<crsDate>");
            responseXml.append(UtilityFunctions.xmlEncode(DateRoutine.getDisplayDate(rs1.getDate(1))));
            responseXml.append("</crsDate>");
        }
        
        
        responseXml.append("<paidOsFlag>");
        responseXml.append("true");
        responseXml.append("</paidOsFlag>");
        responseXml.append("<report>");
        responseXml.append("GrossLoosReconRpt");
        responseXml.append("</report>");
       
        responseXml.append("</data>");  
        return responseXml.toString();
           
    }
}
