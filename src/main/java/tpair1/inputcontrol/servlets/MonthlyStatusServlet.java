/*
 * Displays the Monthly Files Reports screen for screen INPTC005. It checks user access, stores the
 * user's button permissions in the session, and loads a MonthlyStatusUIBean for the requested TPA
 * and valuation. It sets update and save flags and forwards to Monthly_Status.jsp through callJSP.
 * Any exception is sent to displayErrorJSP.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.MonthlyStatusUIBean;
import tpair1.inputcontrol.uibeans.TprButtonAcsUIBean;

 /*
  InputControl > Monthly Files Reports
 */
public class MonthlyStatusServlet extends SuperServlet implements Serializable
{
  public MonthlyStatusServlet(){
  }

  public void performTask(HttpServletRequest request, HttpServletResponse response)
  {
    Connection con = null;
    try{
      // Starts the connection
      String jspName ="";
      con = super.connTask();

      UserAccess useraccess = new UserAccess();
      //Setting Screen ID
      useraccess.setScreenId("INPTC005");
      if(!super.performUserAccess(request,response,useraccess,con)){
        return;
      }

      // Runs only after the access check succeeds. It relies on the screen id set above.
      performButtonAccess(request,con,useraccess);

      MonthlyStatusUIBean reportBean = new MonthlyStatusUIBean(); //calling MonthlyStatusUIBean to get details from DB and storing it in attributes
      reportBean.setConnection(con);
      reportBean.setTpaID(getParameter(request,"tpa", true ,true, true,null));
      reportBean.setValuation(getParameter(request,"valuation",true,true,true,null));
      reportBean.execute();
      request.setAttribute("reportBean",reportBean);

      // "T" or "F" tells the JSP whether this user may update.
      if (useraccess.isAllowUpdate()) {
        request.setAttribute("allowUpdate", "T"); }
      else {
        request.setAttribute("allowUpdate", "F"); }

      // "N" marks a display with no save attempted.
      request.setAttribute("saveStatus", "N");

      // Setting jspName to be used in JSP
      jspName = "InputControl/Monthly_Status.jsp";
      request.setAttribute("JspName",jspName);

      //Invoke class with dispatch action methods
      super.callJSP(request,response,con);

    }catch(Exception theException){
      super.displayErrorJSP(request,response,theException,con);
    }
  }

  /**
   * Loads the button permissions for this user and screen, then stores them in the HTTP session
   * under tprButtonAcsUIBean. Each request replaces the stored bean. request.getSession creates a
   * session if none exists.
   */
  private void performButtonAccess(HttpServletRequest request, Connection con, UserAccess useraccess)
  {
    //Perform Button Access
    TprButtonAcsUIBean tprButtonAcsUIBean = new TprButtonAcsUIBean();
    tprButtonAcsUIBean.setConnection(con);
    tprButtonAcsUIBean.setUserId(super.retrieveUserId(request));
    tprButtonAcsUIBean.setScreenId(useraccess.getScreenId());
    tprButtonAcsUIBean.execute();
    HttpSession session = request.getSession();
    session.setAttribute("tprButtonAcsUIBean",tprButtonAcsUIBean);
  }
}
