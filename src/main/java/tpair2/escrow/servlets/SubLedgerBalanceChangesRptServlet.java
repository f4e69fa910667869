package tpair2.escrow.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * Forwards to the subledger balance changes report page after an access check.
 */
public class SubLedgerBalanceChangesRptServlet extends SuperServlet {
  /**
   * checkAccess
   * 
   * @param request
   * @param response
   * @param userAccess
   * @param conn
   * @return boolen
   * @exception Exception
   */

  public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess userAccess,
      Connection conn) throws Exception {
    boolean result;

    // The screen id ESCROW13 is set only for this report type. The match ignores case and
    // surrounding spaces.
    if (request.getParameter("reportType").trim().equalsIgnoreCase("SubLedgerBalanceChangesReport")) {
      // Screen id used for the access rights check
      userAccess.setScreenId("ESCROW13");
    }
    // executes the performUserAccess method to authenticate the user
    // for the screen
    result = super.performUserAccess(request, response, userAccess, conn);
    if (result == false) {
      return false;
    }
    return true;
  }

  /**
   * perFormTask
   * 
   * @param request
   * @param response
   */

  @Override
  public void performTask(HttpServletRequest request, HttpServletResponse response) {
    String nextJSP = "";
    Connection con = null;
    try {
      UserAccess useraccess = new UserAccess();
      con = super.connTask();
      if (checkAccess(request, response, useraccess, con)) { // if 1
        request.getSession(false);

        request.setAttribute("reportUrl", reportUrl);

        // JspName is set only for this report type.
        if (request.getParameter("reportType").trim().equalsIgnoreCase("SubLedgerBalanceChangesReport")) {

          nextJSP = "escrow/InsuredEscrowSubLedgerbalanceChanges.jsp";
          request.setAttribute("JspName", nextJSP);

        }

        super.callJSP(request, response, con);

      } // End if 1
    } // End try class
    catch (Exception theException) {
      super.displayErrorJSP(request, response, theException, con);
    }
  } // End performTask method

} // Class End
