package tpair1.audit.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp1.AuditStatisticsBean;
import tpair1.cmpcls.grp1.TpaAuditDifrncBean;
import tpair1.common.JspPaging;
import tpair1.common.SelectorDetails;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;

 /** 
 * This class is used for the following JSP
 *  audt_MissingClaimsRpt
 *	
 * */


public class AuditMissingClaimsRptServlet extends SuperServlet implements Serializable {

	

	/**
	 * Used both for the JSP paging and for the bean's fetch size, so the two stay in step.
	 */
	private final int PAGE_SIZE = 14;		// default number of records to display per page
	

//	*********************************************************************************************
	/** 
	 * 
	 * This function is  called from Super Servlet to execute the tasks
	 * @param HttpServletRequest request(from JSP) and  HttpServletResponse response
	 */	
	
   @Override
   public void performTask(HttpServletRequest request, HttpServletResponse response){
	   
		String inputSqnNo= "";			// audit sequence number
		String auditTypeCd = ""; 		// Audit Type Code
		String sCurrentDate = null;		// Audit / Transfer Processing Date
		String sValuationDate = null;	// Valuation Date being queried
		String sTpaName = null;			// TPA Name
		String buttonPressed = null;	// Button pressed
	    // With PAGE_SIZE 14 this caps View All Pages at 14 * 50 = 700 report lines.
	    int MAX_PAGES = 50;				// max number of pages to show on view all pages
		int maxReportLines = 0;			// maximum number of lines the report can handle
		Connection conObj = null;
		try {
			conObj = super.connTask();
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("AUDIT003");
			if (super.performUserAccess(request, response, useraccess, conObj)) {  // User has rights to access screen

				JspPaging jspPaging = new JspPaging();
				TpaAuditDifrncBean tpaAuditDifrncBean = new TpaAuditDifrncBean();

				// Get the navigation button pressed in the JSP
				buttonPressed = getParameter(request, "NavButton", true, true, false, null);

				// A request with no NavButton is treated as a first visit, so it takes the branch
				// that looks up the selector details.
				if (buttonPressed == null)
					buttonPressed = "First Page";
				// Navigate through the page
				
				jspPaging.setButtonPressed(buttonPressed);
				jspPaging.setPageSize(PAGE_SIZE);
				tpaAuditDifrncBean.setConnection(conObj);
				tpaAuditDifrncBean.setPageSize(PAGE_SIZE);

				// Only the first page reads the selector inputs. Every other button relies on the
				// values the JSP echoes back from the previous view.
				if (buttonPressed.equals("First Page")) {
					//get parameter from First JSP File
					String valuationDate = getParameter(request, "valuation", true, true, true, null);
					String tpaId = getParameter(request, "tpa", true, true, true, null);
					String inputType = getParameter(request, "type", true, true, true, null);
					//get some data from cache
					SelectorDetails selectorDetails = new SelectorDetails();
					selectorDetails.setDbConn(conObj);
					// The sequence number is read only for types A, T and R. For other types it is
					// left to populateForAudit.
					if (inputType.equals("A") || inputType.equals("T")
							 || inputType.equals("R") ) {
						inputSqnNo = getParameter(request, "inputSqnNo", true, true, false,"0");
						// A blank value becomes 0. A value that does not fit in a short, such as
						// 40000, throws NumberFormatException, which goes to the error page.
						if (inputSqnNo.trim().equals(""))
							selectorDetails.setAuditSqnNo(0);
						else
							selectorDetails.setAuditSqnNo(Short
								.parseShort(inputSqnNo));
					}
					selectorDetails.setTpaId(tpaId);
					selectorDetails.setValuationDate(valuationDate);
					selectorDetails.setInputTypeCode(inputType);
					selectorDetails.setAuditTypeCd(inputType);
					selectorDetails.setClaimDraftCode("C");			// claims only, omit drafts
					selectorDetails.populateForAudit();
					
					// The sequence is re-read after populateForAudit, so the later lookups use the
					// resolved value rather than the raw parameter.
					inputSqnNo = Integer.toString(selectorDetails.getAuditSqnNo());
					auditTypeCd = getParameter(request, "type", true, true, true, null);
					sCurrentDate = selectorDetails.getProcessingDate();
					// The TPA id is padded to 3 characters with '0' before the name is appended.
					sTpaName = UtilityFunctions.padChars(selectorDetails.getTpaId(), 3, '0') + " " + selectorDetails.getTpaName();
					sValuationDate = selectorDetails.getDisplayValuationDate();
					
					// capture any record count and store in table
					int recordCount = 0;
					AuditStatisticsBean theAuditStatisticsBean = new AuditStatisticsBean();
					theAuditStatisticsBean.setConnection(conObj);
					theAuditStatisticsBean.setInputSqn(Integer.parseInt(inputSqnNo));
					theAuditStatisticsBean.setAuditTypeCd(inputType);
					// If requestNo is absent, the transfer request number is 0. A non-numeric
					// value throws and goes to the error page.
					if ( getParameter(request, "requestNo", true, true, false,null) != null )
						theAuditStatisticsBean.setTrnsfrRqstNo(Integer.parseInt(getParameter(request, "requestNo", true, true, false,null)));
					else
						theAuditStatisticsBean.setTrnsfrRqstNo(0);			// for audits, no transfer request number
					// The same bean is reused for two lookups. The statistics type must be reset
					// before each findByPrimaryKey, and a missing row adds nothing to the count.
					theAuditStatisticsBean.setStatisticsTypeCd("TPAR");
					if ( theAuditStatisticsBean.findByPrimaryKey() == true )
						recordCount = theAuditStatisticsBean.getRecordCt();
					// The total is the TPAR count plus the AUDT count.
					theAuditStatisticsBean.setStatisticsTypeCd("AUDT");
					if ( theAuditStatisticsBean.findByPrimaryKey() == true )
						recordCount += theAuditStatisticsBean.getRecordCt();
		
					tpaAuditDifrncBean.setInputSqn(Integer.parseInt(inputSqnNo));
					tpaAuditDifrncBean.setAuditTypeCd(auditTypeCd);
					tpaAuditDifrncBean.setPageSize(PAGE_SIZE);
					// The first time in, show how many rows returned
					jspPaging.setMaxRows(recordCount);
					// Pages are rows / 14 + 1. For example, 30 rows gives 2 + 1 = 3 pages, and 0
					// rows still gives 1 page.
					jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
				} else {
					//get data from previous view
					sCurrentDate = getParameter(request, "currentDate", true, true, true, null);
					sTpaName = getParameter(request, "tpaName", true, true, true, null);
					sValuationDate = getParameter(request, "valuationDate", true, true, true, null);
					inputSqnNo = getParameter(request, "auditSqnNo", true, true, true, null);
					auditTypeCd = getParameter(request, "auditTypeCd", true, true, true, null);
					// Any echoed paging value that is missing or non-numeric makes parseInt throw,
					// and the request ends on the error page.
					jspPaging.setMaxRows(Integer.parseInt(getParameter(request, "maxRows", true, true, true, null)));
					jspPaging.setMaxPages(Integer.parseInt(getParameter(request, "maxPages", true, true, true, null)));
					jspPaging.setPageNo(Integer.parseInt(getParameter(request, "pageNo", true, true, true, null)));
					tpaAuditDifrncBean.setInputSqn(Integer.parseInt(inputSqnNo));
					tpaAuditDifrncBean.setAuditTypeCd(auditTypeCd);
					
					if ( buttonPressed.equals("Go To Page"))
						jspPaging.setGoToPage(Integer.parseInt(getParameter(request, "goToPage", true, true, true, null)));
					if ( buttonPressed.equals("View All Pages"))
						// allow the report up to MAX_PAGES pages of lines
						maxReportLines = PAGE_SIZE * MAX_PAGES;
				}

				// Calculate page number and start row for displaying results

				jspPaging.calcValues();
				
				// The page size is changed only after calcValues, so the page number and row count
				// sent to the JSP are still based on 14.
				if ( buttonPressed.equals("View All Pages") )
					tpaAuditDifrncBean.setPageSize(0);

				tpaAuditDifrncBean.findClaimMismatches();

				// A start row of 0 leaves the bean's position where findClaimMismatches put it.
				if (jspPaging.getStartRow() != 0) 
	             	tpaAuditDifrncBean.absolute(jspPaging.getStartRow());

				// set the attributes
				request.setAttribute("currentDate",sCurrentDate);
				request.setAttribute("valuationDate",sValuationDate);
				request.setAttribute("tpaName",sTpaName);
				request.setAttribute("tpaAuditDifrncBean", tpaAuditDifrncBean);
				request.setAttribute("pageNo", String.valueOf(jspPaging
						.getPageNo()));
				request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
				request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
				request.setAttribute("pageAction", String.valueOf(jspPaging
						.getPageAction()));
				// This stays 0 unless View All Pages was pressed.
				request.setAttribute("maxReportLines", String.valueOf(maxReportLines));
				request.setAttribute("JspName", "audit/audt_MissingClaimsRpt.jsp");

				super.callJSP(request, response, conObj);

			} // end of "if super.performUserAccess()"
		} // end of try
		catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, conObj);
		} // end catch
		finally {
			try {
				// Runs on every path, after the JSP or the error page has been called.
				conObj.close();
			} catch (SQLException sqlException) {
				super.displayErrorJSP(request, response, sqlException, conObj);
			}
		}

  }  // end performTask()

		
} // end class AuditMissingClaimsRptServlet
