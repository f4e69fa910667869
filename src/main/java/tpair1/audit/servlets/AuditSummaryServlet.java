package tpair1.audit.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.audit.uibeans.AuditSummaryUIBean;
import tpair1.common.SelectorDetails;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * <pre>
 * This servlet is used to retrieve data for the Audit Summary screen(s)
 *
 * The selector details for the requested valuation date, tpa and type are looked up,
 * then the audit summary bean prepares the data to be displayed on the jsp.
 *
 * The pageNo parameter is used as a request parameter (and subsequently a bean param)
 * so that results can be viewed one page at a time. When it is not supplied, the
 * default "page1" is used.
 *
 * </pre>
 *
 */

public class AuditSummaryServlet extends SuperServlet {

    /*
     * This method over-rides performTask() method of SuperServlet class
     */
    @Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
        Connection conObj = null;
        try {
            // create object to connect to TPAR database
            conObj = super.connTask();
            UserAccess useraccess = new UserAccess();
            useraccess.setScreenId("AUDIT001");
            // If access is refused, nothing is looked up or rendered here.
            if (super.performUserAccess(request, response, useraccess, conObj)) {

                AuditSummaryUIBean auditSummary = new AuditSummaryUIBean();

                String tpaId = getParameter(request, "tpa", true, true, false, null);
                String valuation = getParameter(request, "valuation", true, true, false, null);
                String auditTypeCd = getParameter(request, "type", true, true, false, null);
                // The sequence, target type and request number default to "0", and the page
                // defaults to "page1". tpa, valuation, type and auditFileName may be null.
                String inputSqn = getParameter(request, "inputSqnNo", true, true, false, "0");
                String targetType = getParameter(request, "targetType", true, true, false, "0");
                String pageNo = getParameter(request, "pageNo", true, true, false, "page1");
                String trnsfrRqstNo = getParameter(request, "requestNo", true, true, false, "0");
                String auditFile = getParameter(request, "auditFileName", true, true, false, null);

                SelectorDetails selectorDetails = new SelectorDetails();
                selectorDetails.setDbConn(conObj);
                selectorDetails.setTpaId(tpaId);
                selectorDetails.setValuationDate(valuation);
                selectorDetails.setAuditTypeCd(auditTypeCd);
                // A blank sequence becomes 0. A non-numeric value throws and goes to the error
                // page.
                if (inputSqn.trim().equals(""))
                        selectorDetails.setAuditSqnNo(0);
                else
                        selectorDetails.setAuditSqnNo(Integer.parseInt(inputSqn));
                selectorDetails.setAuditFile(auditFile);
                // This must run after all the selector setters, because the summary bean is filled
                // from the values it resolves rather than from the raw parameters.
                selectorDetails.populateForAudit();
                auditSummary.setConnection(conObj);
                auditSummary.setTpaId(selectorDetails.getTpaId());
                auditSummary.setTpaNm(selectorDetails.getTpaName());
                auditSummary.setValuation(selectorDetails.getValuationDate());
                auditSummary.setAuditTypeCd(selectorDetails.getAuditTypeCd());
                // The resolved sequence number is passed back to the bean as a String.
                auditSummary.setInputSqn(String.valueOf(selectorDetails.getAuditSqnNo()));
                auditSummary.setPageNo(pageNo);						// for viewing results by page
                // The raw request number string is passed on, "0" when it was not supplied.
                auditSummary.setTrnsfrRqstNo(trnsfrRqstNo);
                // This must follow every setter above, since it prepares the data the JSP reads.
                auditSummary.execute();
                // bind the instance to the servlet request as an attribute (value) to
                // be used by the JSP page for data reference later on

                request.setAttribute("auditSummary", auditSummary);
                request.setAttribute("pageNo", pageNo);
                request.setAttribute("reportUrl", reportUrl);
                // targetType goes only to the JSP. The summary bean never receives it.
                request.setAttribute("targetType", targetType);
                request.setAttribute("JspName", "audit/audit_summary_report.jsp");

                super.callJSP(request, response, conObj);

            } // end of "if super.performUserAccess()"
        } // end of try
        catch (Exception theException) {
            // call error JSP from SuperServlet
            super.displayErrorJSP(request, response, theException, conObj);
        } // end the try-catch block
        finally {
            // close the database connection
            try {
                conObj.close();
            } catch (SQLException sqlException) {
                super.displayErrorJSP(request, response, sqlException, conObj);
            }
        }
    } // end performTask method
} // end class
