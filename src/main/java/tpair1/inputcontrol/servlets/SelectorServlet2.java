/*
 * Opens a connection, gets the TpaCache2 instance for it and places it on the request as tpaCache.
 * It then forwards to the Input Control selector JSP through callJSP. Errors are not sent to an
 * error page; they are rethrown as a RuntimeException.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;

 /*
  Selector Servlet
 */
public class SelectorServlet2  extends SuperServlet implements Serializable
{

  public SelectorServlet2()
  {
  }

  public void performTask(HttpServletRequest request, HttpServletResponse response)
  {
    String jspName ="";
    Connection conObj = null;
    try{
      //Establish connection
      conObj = super.connTask();

      // The connection is handed to getInstance, and the cache it returns is what the selector
      // page reads.
      TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
      request.setAttribute("tpaCache",tpaCache);

      String reqType = "I";
      if(reqType.equals("I")){
        jspName = "InputControl/inpt_selector.jsp";
        request.setAttribute("JspName",jspName);
      }else if(reqType.equals("P")){
        jspName = "PreProcessing/ppro_selector.jsp";
        request.setAttribute("JspName",jspName);
      }

      //Invoke class with dispatch action methods
      super.callJSP(request,response,conObj);

    }catch(Exception theException){
      // Only the message text is kept. The original exception is not attached as the cause.
      throw new RuntimeException("Error in Selector Servlet :"+theException.getMessage());
    }
  }
}
