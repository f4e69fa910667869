package tpair1.audit.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.SuperServlet;
import tpair1.transfer.bo.AuditFileListQuery;
import tpair1.transfer.bo.AuditFileListQueryData;

/**
 * This servlet does the following: gets the valuation date and the TPA id from
 * the user; lists all of the valuation files for this valuation date;
 * 
 */

public class AuditFileSelectServlet extends SuperServlet {

  /**
   * sets all binds DB connection and hands over control to jsp output
   * 
   * @see
   * tpair1.common.SuperServlet#performTask(HttpServletRequest,HttpServletResponse)
   */
  
  public void performTask(HttpServletRequest request,
                          HttpServletResponse response) {

    Connection conObj = null;

    try {
      conObj = super.connTask();

      /** get input paramaters from request */

      String tpaId = ServletParametersRead.getParameter(request,"param",true,true,true,null);
      // Required. The raw string is sent to the file query, and a converted form goes to the JSP.
      String effectiveDate = ServletParametersRead.getParameter(request,"effectiveDate",true,true,true,null).toString();

      /**
       * Get the set of files for this valuation date ready for them to be
       * selected
       */

      String tpaName = "";
      AuditFileListQuery theAuditFileListQuery = new tpair1.transfer.bo.AuditFileListQuery();
      AuditFileListQueryData theAuditFileListQueryData = new tpair1.transfer.bo.AuditFileListQueryData();
      theAuditFileListQuery.setConnection(conObj);

      // tpaId must fit in a short. A non-numeric or out-of-range value throws
      // NumberFormatException, which is routed to the error JSP.
      theAuditFileListQuery.setTpaId(Short.parseShort(tpaId));
      theAuditFileListQuery.setValuationDt(effectiveDate);
      theAuditFileListQueryData = theAuditFileListQuery.getAuditFilesForValuation();

      /** Retrieve the TPA's name for the specified tpa_id */

      tpair1.cmpcls.grp9.TpaBean theTpaBean = new TpaBean();
      theTpaBean.setConnection(conObj);
      theTpaBean.setTpaId(Short.parseShort(tpaId));
      // If no TPA row is found, tpaName stays empty and the page still renders.
      if (theTpaBean.findByPrimaryKey()) {
        tpaName = theTpaBean.getTpaNm();
      }
      theTpaBean = null;

      /** Pass the results to the output JSP */

      request.setAttribute("theAuditFileListQueryData",theAuditFileListQueryData);
      request.setAttribute("tpaId",tpaId);
      // The JSP receives the date after it passes through both DateRoutine conversions, not the
      // raw request value.
      request.setAttribute("effectiveDate",DateRoutine.getSqlDate(DateRoutine.getStringDate(effectiveDate)));
      request.setAttribute("tpaName",tpaName);
      request.setAttribute("JspName","audit/audit_file_selection.jsp");
      super.callJSP(request,response,conObj);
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
}
