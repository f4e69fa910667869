/*
 * Serves the AUDIT004 client summary screen: it checks the user's access, may apply an add or
 * delete of recon status to the selected clients, then runs the summary bean for one page of
 * results and forwards to the client summary JSP. Paging state travels through the request
 * parameters maxRows, maxPages and pageNo, which this servlet reads back and sets again as
 * attributes for the next round. Any exception, including a failed number parse, is routed to the
 * error JSP, and the connection is closed in the finally block.
 */
package tpair1.audit.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.audit.uibeans.AuditClientSummaryUIBean;
import tpair1.cmpcls.grp1.TpaAuditDifrncBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

public class AuditClientSummaryServlet extends SuperServlet {

  /**
   * task performed for each request to the Servlet
   * 
   * @see
   * SuperServlet#performTask(HttpServletRequest,HttpServletResponse)
   */
  
  public void performTask(HttpServletRequest request,
                          HttpServletResponse response) {

    Connection conObj = null;
    
    try {
      conObj = super.connTask();
      UserAccess useraccess = new UserAccess();
      useraccess.setScreenId("AUDIT004");
      // Everything below runs only when performUserAccess returns true for screen AUDIT004;
      // otherwise nothing is forwarded from this method.
      if (super.performUserAccess(request, response, useraccess, conObj)) {
        
        
        
        // The JSP receives the update right as the string T or F rather than as a boolean.
        if (useraccess.isAllowUpdate()){
          request.setAttribute("allowUpdate","T");
        } else {
          request.setAttribute("allowUpdate","F");
        }
        
        /** Define the bean for getting passed */

        AuditClientSummaryUIBean auditClientSummary = new AuditClientSummaryUIBean();

        /** Read in parameters and assign to variables */

        String actionAdd = getParameter(request,"add",true,true,false,null);
        // A non-null value for add or delete means that button was submitted; the value itself is
        // not otherwise used.
        String actionDelete = getParameter(request,"delete",true,true,false,null);


        
        
        
        
        
       
        /** Instantiate structure to keep track of paging information */

        JspPaging jspPaging = new JspPaging();

        /** Establish the page size */

        final int PAGE_SIZE = 15;

        /** Get parameters relating to which button was pressed */
        
        String buttonPressed = getParameter(request,"NavButton",true,true,false,null);
        if (buttonPressed == null) {
          buttonPressed = "First Page";
        }
        // After an add or delete the page is redrawn as a Go To Page request so the user stays on
        // the same page; this means the paging parameters read below must also be present in that
        // request.
        if (actionAdd != null  || actionDelete != null) {
          buttonPressed = "Go To Page";
        }
        
        jspPaging.setButtonPressed(buttonPressed);
        jspPaging.setPageSize(PAGE_SIZE);
        
        if (!buttonPressed.equals("First Page")) {
          // Every button other than First Page expects the paging counts posted back from the
          // previous page; a missing or non-numeric value makes parseInt throw, which the catch
          // turns into the error JSP.
          jspPaging.setMaxRows(Integer.parseInt(getParameter(request,"maxRows",true,true,true,null)));
          jspPaging.setMaxPages(Integer.parseInt(getParameter(request,"maxPages",true,true,true,null)));
          jspPaging.setPageNo(Integer.parseInt(getParameter(request,"pageNo",true,true,true,null)));
        }
        
        if (buttonPressed.equals("Go To Page")) {
          if(actionAdd == null && actionDelete == null){
            jspPaging.setGoToPage(Integer.parseInt(getParameter(request,"goToPage",true,true,true,null)));
          }else{
            // A Go To Page forced by add or delete reuses the current pageNo instead of reading a
            // goToPage field, e.g. pageNo 3 gives goToPage 3.
            jspPaging.setGoToPage(jspPaging.getPageNo());
          }
        }
        
        

        /** Get input fields */
        
        String tpaId = getParameter(request,"tpa",true,true,false,null);
        String valuation = getParameter(request,"valuation",true,true,false,null);
        String auditTypeCd = getParameter(request,"type",true,true,false,null);
        // inputSqnNo defaults to the string 0, which updateStatus then parses as the integer 0.
        String inputSqn = getParameter(request, "inputSqnNo", true, true, false, "0");
        String tpaName = getParameter(request,"tpaname",true,true,false,null);
        String error = getParameter(request,"error",true,true,false,"BOTH");
        
        String[] client = getParameters(request, "client", true, true, false, null);
        
        // saveStatus starts empty and is overwritten by ADD or DEL; if both buttons arrive in one
        // request, both updates run in order and DEL is the value left.
        request.setAttribute("saveStatus", "");
        
        if(actionAdd != null){
          
          
          String auditStatusCd = "NTPR";
          // Add marks each selected client with recon status RADQ and audit status NTPR.
          updateStatus(request, "RADQ", useraccess, tpaId, valuation, auditTypeCd, inputSqn, auditStatusCd, client, conObj);
          
          request.setAttribute("saveStatus", "ADD");
          
        }
        
        if(actionDelete != null){
          
          String auditStatusCd = "NAUD";
          // Delete marks each selected client with recon status RDLQ and audit status NAUD.
          updateStatus(request, "RDLQ", useraccess, tpaId, valuation, auditTypeCd, inputSqn, auditStatusCd, client, conObj);
          
          request.setAttribute("saveStatus", "DEL");
          
        }
        
       
        /** Prepare variables in UI bean for execute method */

        
        auditClientSummary.setConnection(conObj);
        auditClientSummary.setJspPaging(jspPaging);
        auditClientSummary.setTpaId(tpaId);
        auditClientSummary.setTpaName(tpaName);
        auditClientSummary.setValuation(valuation);
        auditClientSummary.setAuditTypeCd(auditTypeCd);
        auditClientSummary.setInputSqn(inputSqn);
        auditClientSummary.setErrorType(error);
        
        // Any status update above has already run on the same connection before execute reads the
        // summary.
        auditClientSummary.execute();
        
        /** Define attributes to be passed to output JSP */
          
        request.setAttribute("auditClientSummary",auditClientSummary);
        
        request.setAttribute("pageNo",String.valueOf(jspPaging.getPageNo()));
        request.setAttribute("maxRows",String.valueOf(jspPaging.getMaxRows()));
        request.setAttribute("maxPages",String.valueOf(jspPaging.getMaxPages()));
        request.setAttribute("pageAction",String.valueOf(jspPaging.getPageAction()));
        request.setAttribute("JspName","audit/audit_client_summary_rpt.jsp");

        /** Forward to the output JSP */

        super.callJSP(request,response,conObj);
      }

    } catch (Exception theException) {
      super.displayErrorJSP(request,response,theException,conObj);
    } finally {
      try {
        conObj.close();
      } catch (SQLException sqlException) {
        super.displayErrorJSP(request,response,sqlException,conObj);
      }
    }
  }
  
  
  /**
   * Sets the fields shared by all clients on one TpaAuditDifrncBean, then changes only the client
   * code and calls updateReconStatusByClient once per entry in client, e.g. three selected clients
   * give three updates. One audit trail id is generated per call and shared by all those updates.
   * tpaId must parse as a short and inputSqn as an int, or a NumberFormatException propagates to
   * the catch in performTask.
   */
  private void updateStatus(HttpServletRequest request, String newStatusCd, UserAccess useraccess, String tpaId, String valuation, String auditTypeCd, String inputSqn, String auditStatusCd,  String client[], Connection conObj) throws Exception{
    TpaAuditDifrncBean tpaAuditDifrncBean = new TpaAuditDifrncBean();
    

    tpaAuditDifrncBean.setConnection(conObj);
    tpaAuditDifrncBean.setInputSqn(Integer.parseInt(inputSqn));
    tpaAuditDifrncBean.setTpaId(Short.parseShort(tpaId));
    tpaAuditDifrncBean.setAuditTypeCd(auditTypeCd);
    tpaAuditDifrncBean.setAuditStatusCd(auditStatusCd);
    tpaAuditDifrncBean.setReconStatusCd(newStatusCd);
    tpaAuditDifrncBean.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, "AUDIT004", conObj));
    
    
    for(int i = 0; i < client.length; i++){
      tpaAuditDifrncBean.setClientCd(client[i]);
      tpaAuditDifrncBean.updateReconStatusByClient();
    }
    
  }

}
