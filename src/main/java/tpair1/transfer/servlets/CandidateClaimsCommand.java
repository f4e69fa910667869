/*
 * Shows one page of candidate claims for a transfer request. NavButton chooses the path.
 * "Candidate Claims" and "Back To Candidate Claims" start at page 1 from the total maxRows in the
 * request; any other button restores maxRows, maxPages and pageNo from the request so that
 * JspPaging can work out the new page. The TrnsfrClmBean query is then run and positioned at the
 * computed start row. The bean and the paging values go to the JSP.
 */
package tpair1.transfer.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp13.TrnsfrClmBean;
import tpair1.cmpcls.grp3.ClmSymbolBean;
import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.InternalCodes;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;

public class CandidateClaimsCommand extends TransferCommandProcessor
{
	private TrnsfrClmBean theTrnsfrClmBean;
	private ClmSymbolBean theClmSymbolBean;
	private InputClaimStatBean theInputClaimStatBean;
	private TpaBean theTpaBean;
	/**
	 * Rows per page, passed to both JspPaging and the claim bean so that the page boundaries
	 * agree.
	 */
	private final int PAGE_SIZE = 13;
  	private final String screenId = "TRNSFR02";

	@Override
	public String getScreenId()
	{
		return this.screenId;
	}

	public String execute(HttpServletRequest request)
	throws Exception
	{
		String requestNo = "";
		requestNo = ServletParametersRead.getParameter(request,"requestNo",true,true,true,null);

		int maxRows = 0;
		// The page action is always "F"; no request value changes it.
		String pageAction = "F";

		JspPaging jspPaging = new JspPaging();
		String buttonPressed = null;
		String fromTpaName = "";
    String fromTPA = "";
		
    buttonPressed = ServletParametersRead.getParameter(request,"NavButton",true,true,false,null);
    // The back button sends the TPA id as "fromTpaId", while the other buttons send it as
    // "fromTPA".
    if (buttonPressed.equals("Back To Candidate Claims"))
      fromTPA = ServletParametersRead.getParameter(request,"fromTpaId",true,true,false,null);
    else
      fromTPA = ServletParametersRead.getParameter(request,"fromTPA",true,true,false,null);
    fromTpaName = ServletParametersRead.getParameter(request,"fromTpaName",true,true,false,null);
		// The TPA name is looked up only on first entry; other buttons keep the name sent back in
		// the request.
		if (buttonPressed.equals("Candidate Claims"))
		{
			TpaBean theTpaBean = new TpaBean();
			theTpaBean.setConnection(super.getDbConnection());
			theTpaBean.setTpaId(Short.parseShort(fromTPA));
			if (theTpaBean.findByPrimaryKey())
				fromTpaName = theTpaBean.getTpaNm();
		}

		jspPaging.setButtonPressed(buttonPressed);

		jspPaging.setPageSize(PAGE_SIZE);

		theClmSymbolBean = new ClmSymbolBean();
		theClmSymbolBean.setConnection(super.getDbConnection());

		theTrnsfrClmBean = new TrnsfrClmBean();
		theTrnsfrClmBean.setConnection(super.getDbConnection());
		theTrnsfrClmBean.setTrnsfrRqstNo(Integer.parseInt(requestNo));
		theTrnsfrClmBean.setPageSize(PAGE_SIZE);

    if ((buttonPressed.equals("Candidate Claims")) || (buttonPressed.equals("Back To Candidate Claims"))) {
			String totalClaims = ServletParametersRead.getParameter(request,"maxRows",true,true,false,null);
			maxRows = Integer.parseInt(totalClaims);
			jspPaging.setMaxRows(maxRows);
			// Pages are maxRows/13 plus 1 in integer division: 25 rows give 2 pages and 26 rows
			// give 3.
			jspPaging.setMaxPages((jspPaging.getMaxRows()/PAGE_SIZE)+1);
			jspPaging.setPageNo(1);
		}
    else {
        jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead.getParameter(request,"maxRows",true,true,true,null)));
        jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request,"maxPages",true,true,true,null)));
        jspPaging.setPageNo(Integer.parseInt(ServletParametersRead.getParameter(request,"pageNo",true,true,true,null)));
  			if (buttonPressed.equals("Go To Page"))
  				jspPaging.setGoToPage(Integer.parseInt(ServletParametersRead.getParameter(request,"goToPage",true,true,true,null)));
        // A page size of 0 is set on the bean only; JspPaging still computes the start row with
        // 13.
        if (buttonPressed.equals("View All Pages"))
          theTrnsfrClmBean.setPageSize(0);
		}

		jspPaging.setPageAction(pageAction);
		jspPaging.calcValues();

		new InternalCodes();
		InternalCodes internalCodesClaimsTrnsfrStatus = new InternalCodes();

		internalCodesClaimsTrnsfrStatus.setConnection(super.getDbConnection());
		internalCodesClaimsTrnsfrStatus.getClaimTransferStatusCodes();
	
		// The query runs after calcValues, because the start row that positions the cursor comes
		// from the paging calculation.
		theTrnsfrClmBean.findByTrnsfrStatus();
		
		if (jspPaging.getStartRow() > 0)
			theTrnsfrClmBean.absolute(jspPaging.getStartRow());

		request.setAttribute("requestNo",requestNo);
		request.setAttribute("maxRows",String.valueOf(jspPaging.getMaxRows()));
		request.setAttribute("maxPages",String.valueOf(jspPaging.getMaxPages()));
		request.setAttribute("pageAction",jspPaging.getPageAction());
		request.setAttribute("pageNo",String.valueOf(jspPaging.getPageNo()));
    request.setAttribute("fromTPA",fromTPA);
   	request.setAttribute("fromTpaName",fromTpaName);
		request.setAttribute("internalCodesClaimsTrnsfrStatus",internalCodesClaimsTrnsfrStatus);		
		request.setAttribute("trnsfrClmBean",theTrnsfrClmBean);
		request.setAttribute("clmSymbolBean",theClmSymbolBean);

		return "transfer/trns_candclaims.jsp";
	}
}
