/*
 * Serves the booking summary report selector in one of two ways. When a "mode" parameter is
 * present, it looks up effective dates for one contract or policy number and builds a small XML
 * reply. Otherwise it loads TPA id and name lists, accounting and valuation dates and code caches
 * into request attributes, and can also build dropdown XML through populateDropDownsXml. execute
 * returns an empty string whenever XML was built, with the XML in the "responseXML" attribute, and
 * the selector JSP path otherwise. bookingSummRptJoinBean is created in execute and must exist
 * before populateDropDownsXml runs.
 */
package tpair2.billing.servlets;

import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.KindCdCache;
import tpair1.common.cache.LobCache;
import tpair1.common.cache.SupplementCodeCache;

import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp22.BookingSummRptJoinBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolicyVO;

public class BookingSummaryRptCommand extends TpairReconRptCommandProcessor {
	
	
	/**
	 * These lists are instance fields, so each one is cleared before it is refilled. The two
	 * sortedByNm lists are filled from the same rows and stay index-aligned: entry i of the id
	 * list belongs to entry i of the name list.
	 */
	ArrayList sortedByNmTpaNmList = new ArrayList();
	ArrayList sortedByNmTpaIdList = new ArrayList();
	ArrayList sortedByIdTpaIdList = new ArrayList();

	/**
	 * These collect the raw effective dates read in the contract and policy validate modes.
	 */
	ArrayList contractEffDtArray = new ArrayList();
	ArrayList policyEffDtArray = new ArrayList();

	private BookingSummRptJoinBean bookingSummRptJoinBean;
	private ContractBean contractBean;
	private ContractVO contractVO;
	private PolicyBean policyBean;
	private PolicyVO policyVO;
	private KindCdCache kindCdCache;

	private SupplementCodeCache supplementCodeCache;
	/**
	 * Holds the XML for the current request; it is only replaced when isXml becomes true.
	 */
	private String resonseXml = "";
	private String isXmlRequest = "";
	String paidOs;
	
	 public String execute(HttpServletRequest request) throws Exception {
			
			LobCache lobCache = LobCache.getInstance(super.getDbConnection());
			
			// This local paidOs, not the field of the same name, is the value passed to every
			// join-bean query below.
			String paidOs = request.getParameter("paidOs");
			
			boolean isXml = false;
			
			isXmlRequest = ServletParametersRead.getParameter(request,"isXmlRequest", true, true, false,"");
			
			String mode = request.getParameter("mode");
			  // Any non-null mode takes this branch, even an unknown one. For example, mode "x"
			  // yields "<data></data>", sets isXml, and execute returns "".
			  if(mode !=null){
				  StringBuffer resXml = new StringBuffer();
					resXml.append("<data>");
				  if(mode.equals("contractValidate")){
						 // A missing or non-numeric contractNo makes parseInt throw
						 // NumberFormatException, which propagates out of execute.
						 int contractNo = Integer.parseInt(request
									.getParameter("contractNo"));
						 	contractBean = new ContractBean();
							contractBean.setConnection(super.getDbConnection());
							contractBean.findByContractNo(
									contractNo);
							// The VO is fetched once, before iterating, and the loop reads its
							// date after each next() call. With zero rows the reply holds only
							// contractNo and the flag.
							contractVO = contractBean
									.getContractVO();
							while (contractBean.next()) {
								
								contractEffDtArray.add(contractVO
										.getContractEfctvDt());
								resXml
										.append("<contractEffDt>");
								resXml
										.append(UtilityFunctions
												.xmlEncode(DateRoutine
														.getDisplayDate(contractVO
																.getContractEfctvDt())));
								resXml
								.append("</contractEffDt>");
							}
							resXml.append("<contractNo>");
							resXml.append(UtilityFunctions.xmlEncode(
									String.valueOf(contractNo)));
							resXml.append("</contractNo>");
							resXml.append("<contractPolicyFlag>");
							resXml.append("contract");
							resXml.append("</contractPolicyFlag>");
						
				  }
				  if(mode.equals("policyValidate")){
					  int policyNo =Integer.parseInt(request
								.getParameter("policyNo"));
					 	policyBean = new PolicyBean();
						policyBean.setConnection(super.getDbConnection());
							policyBean.findByPolicyNo(
								policyNo);
									policyVO = policyBean
										.getPolicyVO();
							while (policyBean.next()) {
								policyEffDtArray.add(policyVO
										.getPolicyEfctvDt());
								resXml
										.append("<policyEffDt>");
								resXml
										.append(UtilityFunctions
												.xmlEncode(DateRoutine
														.getDisplayDate(policyVO
																.getPolicyEfctvDt())));
								resXml
								.append("</policyEffDt>");
							}
							resXml.append("<policyNo>");
							resXml.append(UtilityFunctions.xmlEncode(
									String.valueOf(policyNo)));
							resXml.append("</policyNo>");
							resXml.append("<contractPolicyFlag>");
							resXml.append("policy");
							resXml.append("</contractPolicyFlag>");
				  }
				  
				  // Example: mode policyValidate, policyNo 42, one row gives
				  // <data><policyEffDt>date</policyEffDt><policyNo>42</policyNo><contractPolicyFlag>policy</contractPolicyFlag></data>.
				  resXml.append("</data>");
		
					isXml = true;
					resonseXml = resXml.toString();
					
	          }else{
			bookingSummRptJoinBean = new BookingSummRptJoinBean(super.getDbConnection());
			// populate for XML format
			if(isXmlRequest != null && isXmlRequest.equalsIgnoreCase("true"))
			{
				isXml = true;
				resonseXml = populateDropDownsXml(paidOs);
			 }
			// Column 1 is a short TPA id formatted by getTpaIdString, and column 2 is the name,
			// trimmed.
			ResultSet rs4 =  bookingSummRptJoinBean.getAllByTPANm(paidOs);
			sortedByNmTpaIdList.clear();
			sortedByNmTpaNmList.clear();
				
			while(rs4.next()){
			
			    sortedByNmTpaIdList.add(UtilityFunctions.getTpaIdString(rs4.getShort(1)));
			    sortedByNmTpaNmList.add(rs4.getString(2).trim());
			}
				
			ResultSet rs5 =  bookingSummRptJoinBean.getAllByTPAId(paidOs);
			sortedByIdTpaIdList.clear();
			
			while(rs5.next()){
			
			    sortedByIdTpaIdList.add(UtilityFunctions.getTpaIdString(rs5.getShort(1)));
			   
			}
			
			 String crsAccDate = bookingSummRptJoinBean.getCRSAccountingDates(paidOs);
			 String valuationDt = bookingSummRptJoinBean.getDistValDate(paidOs);
			 
			 
				supplementCodeCache = SupplementCodeCache
				.getInstance(super.getDbConnection());
				 request.setAttribute("suppCdCache", supplementCodeCache);
				 kindCdCache = KindCdCache
					.getInstance(super.getDbConnection());
			request.setAttribute("sortedByNmTpaIdList", sortedByNmTpaIdList);
			request.setAttribute("sortedByNmTpaNmList", sortedByNmTpaNmList);
			request.setAttribute("sortedByIdTpaIdList", sortedByIdTpaIdList);
			request.setAttribute("crsAccDate",crsAccDate);
			request.setAttribute("valuationDt",valuationDt);
			request.setAttribute("lobCache",lobCache);
			request.setAttribute("kindcd", kindCdCache);
	          }
		
			
		// XML replies bypass the JSP: the caller gets "" plus the isResponseXML and responseXML
		// attributes.
		if(isXml){
			request.setAttribute("isResponseXML","true");
			request.setAttribute("responseXML",resonseXml);
				
			return "";
		}
			return "billing/BookingSumRptSelector.jsp";
	    
		}
	 

	 /*********************************************************************
		* 
		* populateDropDownsXml
		* Procedure that populates the Dropdowns with XML
		* 
		* 
		* @exception Exception
		*  
		* 
		*/
		
		public String populateDropDownsXml(String paidOs) throws Exception {

		// Builds the dropdown XML from three queries in a fixed order: tpaId elements from the
		// id-sorted rows, then tpaId1/tpaNm pairs from the name-sorted rows, then lobCd values,
		// and finally the flag "other".
		StringBuffer responseXml = new StringBuffer();

		// All three result sets are opened before any of them is read.
		ResultSet rs4 = bookingSummRptJoinBean.getAllByTPANm(paidOs);
		ResultSet rs5 = bookingSummRptJoinBean.getAllByTPAId(paidOs);
		ResultSet rs6 = bookingSummRptJoinBean.getLobCd(paidOs);

		responseXml.append("<data>");

		while(rs5.next()) { // select tpaId
		
			responseXml.append("<tpaId>");
			responseXml
					.append(UtilityFunctions.xmlEncode(UtilityFunctions.getTpaIdString(rs5.getShort(1))));
			
			responseXml.append("</tpaId>");
			
		}

		while(rs4.next()) { // select TPA name and id
		
			responseXml.append("<tpaId1>");
			responseXml
					.append(UtilityFunctions.xmlEncode(UtilityFunctions.getTpaIdString(rs4.getShort(1))));
			
			responseXml.append("</tpaId1>");

			responseXml.append("<tpaNm>");
			responseXml
					.append(UtilityFunctions.xmlEncode(rs4.getString(2)
							.trim()));
			
			responseXml.append("</tpaNm>");

		}

		while(rs6.next()) { //select LobCd

			responseXml.append("<lobCd>");
			responseXml
					.append(rs6.getString(1).trim());
			
			responseXml.append("</lobCd>");

		}

		responseXml.append("<contractPolicyFlag>");
		responseXml.append("other");
		responseXml.append("</contractPolicyFlag>");
		
		responseXml.append("</data>");

		return responseXml.toString();

		}


}
