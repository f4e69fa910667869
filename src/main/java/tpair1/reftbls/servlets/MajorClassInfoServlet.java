package tpair1.reftbls.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp8.LineOfBusinessBean;
import tpair1.cmpcls.grp8.MjrClsBean;
import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.LobCache;

/**
* <P> MajorClassInfoServlet</b>
* obtains the major class codes for the selected line of business and displays them page by page</p>
*/


public class MajorClassInfoServlet extends SuperServlet implements Serializable {
	
	
 /**
  * The page size is passed both to JspPaging and to the bean's fetch size, and both must agree for
  * page offsets to line up.
  */
 private int PAGE_SIZE = 13;
 private int MAX_PAGES = 50;  
  

/*
 * <P>performTask provides basic features.</P>
	 * <li>request</li>
	 * <li>response</li>
	 * <li>connection on which to perform the task</li>
	 * @ param HttpServletRequest
 	 * @ param HttpServletResponse
	 */
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response){

		//Connection objects
		Connection con1 = null;
		
	try{
		//Needed for Control Report Audit
		UserAccess useraccess = new UserAccess();
		con1 = super.connTask();
		System.out.println("Entering Major class Servlet");
		useraccess.setScreenId("REFTBL01");

		if(!super.performUserAccess(request, response, useraccess, con1)){
			return; // will step into this code if user does not have permission
		}
		
		// Defaults to "WC" when the parameter is absent.
		String lob = getParameter(request,"lob", true, true, false, "WC");
	  JspPaging jspPaging = new JspPaging();
	
	
	String buttonPressed = null;
	buttonPressed = getParameter(request, "NavButton", true, true, false, null);
	// A request without a NavButton is treated as the first visit.
	if (buttonPressed == null) {
		buttonPressed = "First Page";
	}
	
	jspPaging.setButtonPressed(buttonPressed);
	jspPaging.setPageSize(PAGE_SIZE);
	
	MjrClsBean mjrClsBean = new MjrClsBean();
	LineOfBusinessBean lobBean = new LineOfBusinessBean();
  LobCache lobCache = LobCache.getInstance(con1);	
		
	//Set the parameters for the major class bean.
	mjrClsBean.setConnection(con1);
	mjrClsBean.setPageSize(PAGE_SIZE);
	
	// The row count is read before the query so that the number of pages can be computed.
	int maxRows = mjrClsBean.getMaxRows(lob);
	jspPaging.setMaxRows(maxRows);
	// The bean query uses the trimmed code, while the line of business lookup below uses the
	// upper-cased code. Their results depend on matching case and spacing.
	mjrClsBean.setLobCd(lob.trim());
	mjrClsBean.findMjcByLob();
	
	lobBean.setConnection(con1);
	lobBean.setLobCd(lob.toUpperCase());
	lobBean.findByPrimaryKey();
	

	// Only the first page computes paging from the database. Other buttons trust the maxRows,
	// maxPages and pageNo the page posted back, and a missing or non-numeric value raises an
	// exception handled below.
	if ((buttonPressed.equals("First Page"))) {
		/* Sets the maximm number of rows returned back from the database, needed in order to calculate the
		number of pages for displaying back to the user */
		jspPaging.setMaxRows(maxRows);
		
		//Sets the number of rows to be retrieved from the database
		mjrClsBean.setPageSize(PAGE_SIZE);
		
		/* Calculate the number of pages that need to be displayed back to the user based on the number of rows and number
		of rows to display per page */
		jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
		// Page count is maxRows / 13 + 1. 26 rows give 3 pages, even though 2 pages hold them.
		jspPaging.setPageNo(1);
	} else {
		jspPaging.setMaxRows(Integer.parseInt(getParameter(request, "maxRows", true, true, true, null)));
		jspPaging.setMaxPages(Integer.parseInt(getParameter(request, "maxPages", true, true, true, null)));
		jspPaging.setPageNo(Integer.parseInt(getParameter(request, "pageNo", true, true, true, null)));
	}
	
	if (buttonPressed.equals("Go To Page")) {
		// goToPage must be numeric, or the request ends on the error page.
		jspPaging.setGoToPage(Integer.parseInt(getParameter(request, "goToPage", true, true, true, null)));
	}
	
	// A page size of zero makes the bean return all rows.
	if (buttonPressed.equals("View All Pages")) {
		//Sets the number of rows to be retrieved is 0 (which means all rows)
		mjrClsBean.setPageSize(0);
	}

  // calcValues must run after the button, page number and max values are set, because the start
  // row depends on them.
  jspPaging.calcValues();
	//Moves the array index to the correct position dependent on which page the user wants to view
	if (jspPaging.getStartRow() > 0){
		mjrClsBean.absolute(jspPaging.getStartRow());
	}
		

	/* Sets the "maxRows", "maxPages", "pageAction", "pageNo" and "currentDate" values in the request */
	request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
	request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
	request.setAttribute("pageAction", jspPaging.getPageAction());
	request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
	request.setAttribute("currentDate", UtilityFunctions.getCurrentDate());
	request.setAttribute("majorClassBean", mjrClsBean);
	request.setAttribute("lobCache", lobCache);
	request.setAttribute("lineOfBusinessBean", lobBean);
	request.setAttribute("Lob", lob);
		
		
	System.out.println("Calling JSP");
	request.setAttribute("JspName", "Ref/rpt_mjc_info.jsp");
  // The JSP reads majorClassBean, lobCache, lineOfBusinessBean and Lob from the request attributes
  // set above.
  super.callJSP(request, response, con1);
	
	}catch(Exception theException){
		super.displayErrorJSP(request, response, theException, con1);
	}
	
}
	
}
