/*
 * Serves the AUDIT002 field mismatch report: after an access check it either builds the report
 * heading and row count from the database on the first page, or restores them from parameters
 * posted back by the JSP on later pages. The two branches meet at jspPaging.calcValues, after
 * which the start row feeds a QueryParms that the report bean uses to populate one page, or is
 * sent with page size 0 for View All Pages. Heading values, paging counts, the calling screen and
 * the request number are all set as attributes so the JSP can post them back on the next
 * navigation. Exceptions go to the error JSP, and a failure while closing the connection is
 * ignored.
 */
package tpair1.audit.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.audit.uibeans.AuditFieldMismatchRptUiBean;
import tpair1.cmpcls.grp1.TpaAuditDifDtlBean;
import tpair1.common.JspPaging;
import tpair1.common.QueryParms;
import tpair1.common.SelectorDetails;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;

public class AuditFieldMismatchRptServlet extends SuperServlet implements
    Serializable {

  /**
   * task to be performed by the servlet
   * 
   * @see SuperServlet#performTask(HttpServletRequest,HttpServletResponse)
   */
  
  public void performTask(HttpServletRequest request,
                          HttpServletResponse response) {

    Connection conObj = null;
    
    /** Create connection to database */

    try {
      conObj = super.connTask();
      UserAccess useraccess = new UserAccess();
      useraccess.setScreenId("AUDIT002");
      // Nothing is rendered by this method when the user lacks access to AUDIT002.
      if (super.performUserAccess(request, response, useraccess, conObj)) {
        
        /** Jsp parameters that get used */
        
        JspPaging jspPaging = new JspPaging();
        String inputSqnNo = " ";
        String inputType = "";
        String displayTpa = "";
        String auditType ="";
        String sTpaName = null;
        String sValuationDate = null;
        String sCurrentDate = null;
          
          
        int auditSqnNo = 0;
        // PAGE_SIZE is the rows per page; MAX_PAGES is used only to size the View All Pages line
        // limit.
        int PAGE_SIZE = 15;
        int MAX_PAGES = 200;
        int requestNo = 0;
        int maxReportLines = 0;
        
        SelectorDetails selectorDetails = new SelectorDetails();

        /** Define the bean for getting passed */

        AuditFieldMismatchRptUiBean theAuditFieldMismatchRptUiBean = new AuditFieldMismatchRptUiBean();

       
          // The input type is always A for this report and is used only in the selector lookup.
          inputType = "A";
          
        // screenId tells which screen opened the report, defaults to AUDIT002 when absent, and is
        // sent back to the JSP as calledScreen.
        String screenId =  getParameter(request,"screenId",true,true,false,"AUDIT002");
        String buttonPressed = null;
        // when called from the audit request screen, read the request number
        if(screenId.equals("AUDIT001"))
        {
          buttonPressed = "First Page";
          // requestNo is read only when opened from AUDIT001 and stays 0 otherwise; it is passed
          // to the JSP as a string either way.
          requestNo = Integer.parseInt(getParameter(request,"requestNo",true,true,false,null));
        }
        // The navigation button decides the branch below; a missing NavButton is treated as First
        // Page.
        buttonPressed = getParameter(request,"NavButton",true,true,false,null);
        if (buttonPressed == null) {
          buttonPressed = "First Page";
        }
        jspPaging.setButtonPressed(buttonPressed);
        jspPaging.setPageSize(PAGE_SIZE);

        /**  for FIRST PAGE */
        if (buttonPressed.equals("First Page"))
        {
          /** First Page selected set up parameters */
          
          String valuationDate = getParameter(request,"valuation",true,true,true,null);
          String tpaId = getParameter(request,"tpa",true,true,true,null);
          auditType = getParameter(request,"type",true,true,true,null);
          inputSqnNo = getParameter(request,"inputSqnNo",true,true,false,"0");
          
          // A blank sequence number is turned into 0 so the parseInt below does not fail.
          if (inputSqnNo == null || inputSqnNo.trim().equals("")) {
            inputSqnNo = "0";
          }

          // look up the selection details for the heading
          
          auditSqnNo = Integer.parseInt(inputSqnNo);
          selectorDetails.setAuditSqnNo(auditSqnNo);
          selectorDetails.setTpaId(tpaId);
          selectorDetails.setValuationDate(valuationDate);
          selectorDetails.setInputTypeCode(inputType);
          selectorDetails.setAuditTypeCd(auditType);
          selectorDetails.setClaimDraftCode("C");
          selectorDetails.setDbConn(conObj);
          
          // populateForAudit fills in the heading details, and auditSqnNo is read back from the
          // selector afterwards instead of keeping the value parsed from the request.
          selectorDetails.populateForAudit();
          auditSqnNo = selectorDetails.getAuditSqnNo();
          sTpaName = selectorDetails.getTpaName();
          // The TPA id is padded to three characters with '0' for display.
          displayTpa = UtilityFunctions.padChars(selectorDetails.getTpaId(), 3, '0');
          sValuationDate = selectorDetails.getDisplayValuationDate();
          sCurrentDate = selectorDetails.getProcessingDate();
          
        
          
          /** Find the count of records in this tpa */
          
          tpair1.cmpcls.grp1.TpaAuditDifDtlBean theTpaAuditDifDtlBean = new tpair1.cmpcls.grp1.TpaAuditDifDtlBean();

          // Rows with FIELD_ID 189 are left out of the count.
          String countCondition  = " AND FIELD_ID NOT IN (189)\t";
          int count = 0;
          
          /** Add database connection to test for and extract data */
          
          theTpaAuditDifDtlBean.setConnection(conObj);
          theTpaAuditDifDtlBean.setInputSqn(auditSqnNo);
          theTpaAuditDifDtlBean.setAuditTypeCd(auditType);
          
          /**
           * Add the condition to the find count statement, and proceed
           */
          
          
          count = theTpaAuditDifDtlBean.findCount(countCondition);
          theTpaAuditDifDtlBean = null;
          jspPaging.setMaxRows(count);
          // Pages are rows divided by PAGE_SIZE plus one, e.g. 40 rows give 40 / 15 = 2, plus 1 =
          // 3 pages.
          jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
         
        } else {
          

          /** Set values from variables passed back from previous screen */
          auditSqnNo = Integer.parseInt(getParameter(request,"auditSqnNo",true,true,true,null));
          
          // On later pages the heading values come from the parameters this servlet set as
          // attributes last time, so the JSP must post them back under these names.
          sTpaName = getParameter(request,"tpaName2",true,true,true,null);
          displayTpa = getParameter(request,"displayTpa",true,true,true,null);
          sValuationDate = getParameter(request,"valuationDate",true,true,true,null);
          sCurrentDate = getParameter(request,"currentDate",true,true,true,null);
          
          auditType = getParameter(request,"auditType",true,true,true,null);
      
          
          /** Get values from paging */

          jspPaging.setMaxRows(Integer.parseInt(getParameter(request,"maxRows",true,true,true,null)));
          jspPaging.setMaxPages(Integer.parseInt(getParameter(request,"maxPages",true,true,true,null)));
          // Missing or non-numeric paging values make parseInt throw, which the catch turns into
          // the error JSP.
          jspPaging.setPageNo(Integer.parseInt(getParameter(request,"pageNo",true,true,true,null)));

          if (buttonPressed.equals("Go To Page")) {
            jspPaging.setGoToPage(Integer.parseInt(getParameter(request,"goToPage",true,true,true,null)));

          }

          /** Set the maximum report lines if View All Pages is selected */

          if (buttonPressed.equals("View All Pages")) {
            // View All Pages allows up to 15 * 200 = 3000 report lines, passed to the JSP as
            // maxReportLines; it stays 0 for every other button.
            maxReportLines = PAGE_SIZE * MAX_PAGES; 
            
          }
        }

        // calcValues runs once both branches have set the button, page size and counts, and before
        // getStartRow is read for the query.
        jspPaging.calcValues();

        /** Populate and add QueryParms to output Bean */

        QueryParms theQueryParms = new QueryParms();
        theQueryParms.setConn(conObj);
        theQueryParms.setInputSqn(auditSqnNo);
        theQueryParms.setInputType(auditType);
        theQueryParms.setPageSize(PAGE_SIZE);
        theQueryParms.setStartRow(jspPaging.getStartRow());

        if (buttonPressed.equals("View All Pages")) {
          // View All Pages sends a page size of 0 instead of 15 to the query.
          theQueryParms.setPageSize(0);
        }
        
        theAuditFieldMismatchRptUiBean.setQueryParms(theQueryParms);
        theAuditFieldMismatchRptUiBean.populate();
    
        
        /** Define attributes to be passed to output JSP */
       request.setAttribute("tpaName2",sTpaName);
       request.setAttribute("displayTpa", displayTpa);
       request.setAttribute("valuationDate", sValuationDate);
       request.setAttribute("currentDate", sCurrentDate);
       
       request.setAttribute("auditFieldMismatchRptUiBean",theAuditFieldMismatchRptUiBean);
       request.setAttribute("selectorDetails",selectorDetails);
       request.setAttribute("auditSqnNo",String.valueOf(auditSqnNo));
       request.setAttribute("pageNo",String.valueOf(jspPaging.getPageNo()));
       request.setAttribute("maxRows",String.valueOf(jspPaging.getMaxRows()));
       request.setAttribute("maxPages",String.valueOf(jspPaging.getMaxPages()));
       request.setAttribute("pageAction",String.valueOf(jspPaging.getPageAction()));
       request.setAttribute("maxReportLines",String.valueOf(maxReportLines));
       request.setAttribute("auditType",auditType);
       request.setAttribute("calledScreen", screenId);
       request.setAttribute("requestNo",  String.valueOf(requestNo));
       request.setAttribute("JspName","audit/audit_fieldMismatchRpt.jsp");

       /** Forward to the output JSP */

       super.callJSP(request,response,conObj);
      }

    } catch (Exception theException) {
      super.displayErrorJSP(request,response,theException,conObj);
    } finally {
      try {
        // conObj is still null when connTask fails, so the close is guarded; an SQLException on
        // close is swallowed.
        if (conObj != null) {
          conObj.close();
        }
      } catch (SQLException sqlException) {
      }
    }
  }
}
