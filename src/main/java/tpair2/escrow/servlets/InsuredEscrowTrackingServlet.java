package tpair2.escrow.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.InsuredEscrowTrackingCommandParam;

/**
 * Dispatches tracking requests to a command class chosen by the "command" parameter, then forwards
 * to the page the command returns.
 */
public class InsuredEscrowTrackingServlet extends SuperServlet {
  /**
   * checkAccess
   * <p/>
   * This method ensures that the current user has the access right required to enter this transaction.
   * 
   * @param request The HttpServletRequest object to check the user's access.
   * @param response The HttpServletResponse object to check the user's access.
   * @return boolean True if user has access to this transaction. False othewise.
   */
  public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess useraccess,
      Connection theCon) throws Exception {

    boolean result;
    String nextJSP;
    useraccess.setScreenId("ESCROW10");
    result = super.performUserAccess(request, response, useraccess, theCon);
    // If the user passes the check but lacks read rights, the access error page is sent here.
    // Returning false keeps the caller from running a command or forwarding again.
    if (result) {

      if (!useraccess.isAllowRead()) {
        nextJSP = "Common/AccessErrorInfo.jsp";
        request.setAttribute("JspName", nextJSP);
        callJSP(request, response, theCon);
        return false;
      }
    } else {
      return super.performUserAccess(request, response, useraccess, theCon);
    }
    return true;
  }


  /**
   * performTask
   * <p/>
   * Method handling the Request/Response Cycle of the business transaction.
   * 
   * @param request The HttpServletRequest object for the request from the browser.
   * @param response The HttpServletResponse object for the request from the browser.
   */
  @Override
  public void performTask(HttpServletRequest request, HttpServletResponse response) {

    Connection conObj = null;
    String command = "";
    String nextJSP = "";
    String whatToDo = "";
    String billingEntityNo = "";
    String escrowPeriodDt = "";

    try {
      conObj = super.connTask();
      UserAccess useraccess = new UserAccess();
      command = getCommand(request);
      whatToDo = getWhatToDo(request);
      billingEntityNo = getBillingEntityNo(request);
      escrowPeriodDt = getEscrowPeriodDt(request);

      InsuredEscrowTrackingCommandParam insuredEscrowTrackingCommandParam = new InsuredEscrowTrackingCommandParam();

      insuredEscrowTrackingCommandParam.setConnection(conObj);
      // ButtonPressed is copied only when the request carries it; otherwise the parameter object
      // keeps its own default.
      if (request.getParameter("ButtonPressed") != null) {
        insuredEscrowTrackingCommandParam.setButtonPressed(request.getParameter("ButtonPressed"));

      }

      if (whatToDo.equalsIgnoreCase("View")) {
      }

      // For Recalc, this overrides any ButtonPressed value, so the command always sees "Recalc".
      if (whatToDo.equalsIgnoreCase("Recalc")) {
        insuredEscrowTrackingCommandParam.setButtonPressed("Recalc");

        insuredEscrowTrackingCommandParam.setBillingEntityNo(billingEntityNo);
        insuredEscrowTrackingCommandParam.setEscrowPeriodDt(escrowPeriodDt);
      }

      if (checkAccess(request, response, useraccess, conObj)) {

        request.setAttribute("reportUrl", reportUrl);

        // The class name is the package, then the command value, then "Command". For example,
        // "InsuredEscrowTracking" loads InsuredEscrowTrackingCommand. An unknown name or a class
        // that is not an InsuredEscrowCommandProcessor throws, and the error page is shown.
        InsuredEscrowCommandProcessor cmd = (InsuredEscrowCommandProcessor) Class.forName(
            "tpair2.escrow.servlets." + command + "Command").newInstance();

        cmd.setInsuredEscrowTrackingCommandParam(insuredEscrowTrackingCommandParam);
        nextJSP = cmd.execute(request);
        request.setAttribute("JspName", nextJSP);

        // Update the Create, Update, Delete, View Flags
        request.setAttribute("isUpdate", useraccess.isAllowUpdate() ? "Y" : "N");
        request.setAttribute("isCreate", useraccess.isAllowCreate() ? "Y" : "N");
        request.setAttribute("isDelete", useraccess.isAllowDelete() ? "Y" : "N");
        request.setAttribute("isView", useraccess.isAllowRead() ? "Y" : "N");

        // Call JSP page
        super.callJSP(request, response, conObj);

      }// end if for access

    } catch (Exception theException) {
      super.displayErrorJSP(request, response, theException, conObj);

    } finally {
      /* -------------- Close Connection -------------------- */
      try {
        // Runs on every path, including errors. A failure to close is only logged, so it cannot
        // replace the page already sent.
        if (conObj != null) {
          conObj.close();
          conObj = null;
        }
      } catch (SQLException e1) {
        System.out.println("Inside connection.close() for InsuredEscrowTrackingServlet" + e1.getMessage());
      }
    }
  } // end performTask


  private String getCommand(HttpServletRequest request) throws Exception {
    return super.getParameter(request, "command", true, true, false, "");
  }

  private String getWhatToDo(HttpServletRequest request) throws Exception {
    return super.getParameter(request, "whatToDo", true, true, false, "");
  }


  private String getBillingEntityNo(HttpServletRequest request) throws Exception {
    return super.getParameter(request, "billingEntityNo", true, true, false, "");
  }

  private String getEscrowPeriodDt(HttpServletRequest request) throws Exception {
    return super.getParameter(request, "escrowPeriodDt", true, true, false, "");
  }
}
