/*
 * Prepares the location-code search form. It obtains a connection, puts the TpaCache2 instance on
 * the request as "tpaCache", names LocationCodeSearch.jsp as "JspName" and hands off to callJSP;
 * any failure is rethrown as a RuntimeException carrying only the original message.
 */
package tpair1.locationcode.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;

public class LocationCodeSelectorServlet extends SuperServlet implements Serializable {
   @Override
   public void performTask(HttpServletRequest request, HttpServletResponse response) {
      Connection conObj = null;
      try {
         String jspName = "";
         conObj = super.connTask();
         TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
         request.setAttribute("tpaCache", tpaCache);
         jspName = "locationcode/LocationCodeSearch.jsp";
         request.setAttribute("JspName", jspName);
         super.callJSP(request, response, conObj);
      } catch (Exception theException) {
         throw new RuntimeException("Error in Selector Servlet :" + theException.getMessage());
      }
   }
}
