/*
 * Displays the Monthly Files Header screen for one claim header and one draft header. It opens a
 * connection, checks access for screen INPTC004, fills a MonthlyHeaderUIBean from request
 * parameters and loads it with execute. A second bean starts as a copy and is reloaded with
 * executeOriginal when either header is not in ORIG status, so the page can show original and
 * current values side by side. Flags for update rights and save state are set before callJSP
 * forwards to the JSP, and any exception goes to displayErrorJSP with the same connection.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.MonthlyHeaderUIBean;

 /*
  InputControl > Monthly Files Header
 */
  public class MonthlyHeaderServlet extends SuperServlet implements Serializable
  {
    public MonthlyHeaderServlet(){
    }

    public void performTask(HttpServletRequest request, HttpServletResponse response)
    {
      String jspName ="";
      Connection conObj = null;
      try{
        //Establish Connection
        conObj = super.connTask();

        // Check User Access
        UserAccess useraccess = new UserAccess();
        useraccess.setScreenId("INPTC004");
        // A failed access check returns at once, so no bean is loaded and callJSP is never
        // reached.
        if(!super.performUserAccess(request,response,useraccess,conObj)){
          return;
        }

        // Monthly Files HeaderUIBean to fetch details from DB and store in attributes
        MonthlyHeaderUIBean headerBean = new MonthlyHeaderUIBean();
        headerBean.setConnection(conObj);
        headerBean.setTpaId(getParameter(request,"tpa", true ,true, true,null));
        headerBean.setValuation(getParameter(request,"valuation",true,true,true,null));
        headerBean.setTpaName(getParameter(request,"tpanm",true,true,true,null));
        headerBean.setStatus(getParameter(request,"Status",true,true,true,null));
        headerBean.setClaimInputSqn(getParameter(request,"ClaimSqn",true,true,true,null));
        headerBean.setDraftInputSqn(getParameter(request,"DraftSqn",true,true,true,null));
        headerBean.setStatusCd(getParameter(request,"StatusCd",true,true,true,null));
        // execute runs only after every setter above, so it loads with these values.
        headerBean.execute();

        // Copies the headerbean and stores the orig value of headerBean
        MonthlyHeaderUIBean originalHeaderBean = new MonthlyHeaderUIBean();
        request.setAttribute("headerBean",headerBean);
        // The copy is taken after execute, so when both statuses are ORIG the original bean holds
        // the same loaded values as headerBean. If the claim status is CORR and the draft status
        // is ORIG, the condition is true and executeOriginal runs. A null status code throws here
        // and ends on the error page.
        originalHeaderBean.copyInstance(headerBean);
        if(!headerBean.getClaimHeaderStatusCd().equals("ORIG") || !headerBean.getDraftHeaderStatusCd().equals("ORIG")) {
          originalHeaderBean.executeOriginal();
        }
        request.setAttribute("originalHeaderBean",originalHeaderBean);

        if (useraccess.isAllowUpdate()) {
          request.setAttribute("allowUpdate", "T");
        }
        else {
          request.setAttribute("allowUpdate", "F");
        }
        // "N" marks a plain display with no save attempted. The update servlet sets "T" or "F"
        // instead.
        request.setAttribute("saveStatus", "N");

        jspName ="InputControl/Monthly_Files_Headers.jsp";
        request.setAttribute("JspName",jspName);

        //Invoke class with dispatch action methods
        super.callJSP(request,response,conObj);

      }catch(Exception theException){
        super.displayErrorJSP(request,response,theException,conObj);
      }
    }
  }
