/*
 * Shows a paged list of the claims on one transfer request, 19 rows per page. execute builds a
 * TrnsfrRqstClmBean for the request number and a JspPaging helper. The "By Claim Details" button
 * counts the rows afresh; any other navigation reads maxRows, maxPages and pageNo back from the
 * request, which this method published as attributes on the previous page. After calcValues works
 * out the start row, the bean runs its query and is positioned there, then goes with the paging
 * values to trns_trnsfrByClaims.jsp.
 */
package tpair1.transfer.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp13.TrnsfrRqstClmBean;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;

public class TransferByClaimsCommand extends TransferCommandProcessor{
	/**
	 * Returned by getScreenId; the command servlet hands it to UserAccess before the command runs.
	 */
	private final String screenId= "TRNSFR01";

	/**
	 * Created anew in each execute and handed to the JSP as the trnsfrRqstClmBean attribute.
	 */
	private TrnsfrRqstClmBean theTrnsfrRqstClmBean;

	/**
	 *  Method getScreenId
	 * 
	 *	    Description : method to return the screen id. 
	 *
	 *  @return String screen id
	**/
	public String getScreenId() {
		return screenId;
	}

	private int maxRows= 0;	   
	/**
	 * Used for the bean's page size, the paging arithmetic and the pageSize attribute, so all
	 * three agree.
	 */
	final int PAGE_SIZE= 19;

public String execute (HttpServletRequest request) throws Exception
		
{
	//get request parameters
			
	int maxRows= 0;	   
	String pageAction= "F";
	JspPaging jspPaging= new JspPaging();
	 String requestNo = "";
	 String mode= "edit"; 
	

		
	// Parsed with Integer.parseInt below, so a non-numeric request number raises
	// NumberFormatException out of execute.
	requestNo = 
		ServletParametersRead.getParameter
		(request, "requestNo", true, true, true, null); 
	
		
	String buttonPressed= "";
	buttonPressed = 
		ServletParametersRead.getParameter
			(request, "NavButton", true, true, false, null); 
		
	// create javabean
			
	theTrnsfrRqstClmBean = new TrnsfrRqstClmBean();
	theTrnsfrRqstClmBean.setPageSize(PAGE_SIZE);
	theTrnsfrRqstClmBean.setConnection (super.getDbConnection());
	//	 set the request number   
	theTrnsfrRqstClmBean.setTrnsfrRqstNo(
	Integer.parseInt(requestNo));

	jspPaging.setButtonPressed(buttonPressed);
	jspPaging.setPageSize(PAGE_SIZE);
							
	// Entering from the claim-details button counts rows afresh and starts at page 1.
	if (buttonPressed.equals("By Claim Details")) 
	{
		maxRows = theTrnsfrRqstClmBean.countByRequestNo();
		jspPaging.setMaxRows(maxRows);
		// Integer division plus one: 38 rows give 38/19+1 = 3 pages, 40 rows also give 3, and 0
		// rows still give 1.
		jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1 );
		jspPaging.setPageNo(1);
		
	} 
	else 
	{
		// These values round-trip through the form, so they must be the numbers this method set as
		// attributes on the prior page.
		jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead.getParameter(request, "maxRows", true, true, true, null)));
		jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request, "maxPages", true, true, true, null)));
		jspPaging.setPageNo(Integer.parseInt(ServletParametersRead.getParameter(request, "pageNo", true, true, true, null)));

		if (buttonPressed.equals("Go To Page") )
		jspPaging.setGoToPage(Integer.parseInt(ServletParametersRead.getParameter(request, "goToPage", true, true, true, null)));
		
		// Page size 0 is given to the bean only, while jspPaging keeps 19.
		if (buttonPressed.equals("View All Pages") )
		theTrnsfrRqstClmBean.setPageSize(0);
	}
		
	// set mode to ensure it is accessible to JSP page
  	if (jspPaging.getMaxRows()==0) { mode= "noRows";} 
		
	jspPaging.setPageAction(pageAction);
 // calculate startRow, pageNo etc based on required action
	jspPaging.calcValues();
 
 // execute the find by request number
			theTrnsfrRqstClmBean.findByRequestNo();
			// The bean is moved only for a positive start row; otherwise it stays where
			// findByRequestNo left it.
			if (jspPaging.getStartRow()>0) {
				theTrnsfrRqstClmBean.absolute(jspPaging.getStartRow());
			}		
		
 
request.setAttribute ("maxRows", String.valueOf(jspPaging.getMaxRows()));
request.setAttribute ("maxPages", String.valueOf(jspPaging.getMaxPages()));
request.setAttribute ("pageAction", jspPaging.getPageAction());
request.setAttribute ("pageNo", String.valueOf(jspPaging.getPageNo()));
request.setAttribute ("requestNo", requestNo);
request.setAttribute ("trnsfrRqstClmBean", theTrnsfrRqstClmBean);
request.setAttribute ("pageSize", String.valueOf(PAGE_SIZE));
request.setAttribute ("mode", mode);

return "transfer/trns_trnsfrByClaims.jsp";
	}
	
}
