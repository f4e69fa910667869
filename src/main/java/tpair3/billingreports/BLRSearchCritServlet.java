/*
 * Prepares the billing report search form. It reads the first and last valuation dates through
 * CommonDAO, puts them on the request along with the reports URL and the application URL, and
 * forwards to the criteria JSP. It also answers the ActionServlet hooks with fixed values.
 */
package tpair3.billingreports;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.framework.ActionServlet;
import tpair3.persistency.CommonDAO;
import tpair3.persistency.framework.ApplicationSettings;

public class BLRSearchCritServlet extends ActionServlet
{
	
    public boolean shouldValidate(){
        return true;
    }
	
    public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		logger.debug("doService");
		try
		{

          // Both dates are passed to the JSP just as CommonDAO returns them, with no formatting or
          // checks.
          String lastValuationDate = CommonDAO.getLastValuationDate();
	  String firstValuationDate = CommonDAO.getFirstValuationDate();
				
          request.setAttribute("lastValuationDate", lastValuationDate);
          request.setAttribute("firstValuationDate", firstValuationDate);
          request.setAttribute("ReportsURL", ApplicationSettings.getReportsURL());
          request.setAttribute("AppURL", ApplicationSettings.getAppURL());

          String jspName = "/sbb/jsp/blr_search_crit.jsp";
          RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
          dispatcher.forward(request, response);
           
        }
        catch(Exception e)
        {
          	e.printStackTrace();
        }

    }

    /**
     * Fixed screen identifier that this servlet hands to the ActionServlet base class.
     */
    public String getScreenId()
    {
        return "BILLRPT";
    }
    
    protected final boolean reCheckAccess() {
        return true;
    }
}
