/*
 * Serves the paginated list of DMS policy queue rows for screen UNITBL08 and, when the Delete
 * button is pressed, marks the checked rows deleted before the list is rebuilt. performTask gets
 * the connection and checks access, then initParm reads the button and filter fields and hands
 * everything to processMode. Between requests, the policy and contract filters are kept in the
 * HTTP session. processMode runs any delete first, then builds the filter, counts and pages the
 * rows, and positions the UI bean on the current page. It then copies the state into request
 * attributes for the JSP.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.exception.RowNotFoundException;
import tpair1.common.structures.DmsDelPolicyFilter;
import tpair1.common.structures.PolicyNoDate;

import tpair2.cmpcls.grp21.DmsPolicyQueueBean;
import tpair2.entityvo.grp21.DmsPolicyQueuePK;
import tpair2.entityvo.grp21.DmsPolicyQueueVO;
import tpair2.unifiedtable.bo.DmsPolicyQueueUpdateService;
import tpair2.unifiedtable.uibeans.DmsDelPolicyUIBean;
import tpair2.xdmsinterface.bo.DmsDeletedPoliciesProcessor;

/**
 * <p>Title: DmsDelPolicyListViewServlet.java </p>
 * <p>Description: This Servlet will display a paginated list of DMS deleted policies</p>
 */
public class DmsDelPolicyListViewServlet extends SuperServlet {

	private final int MAX_PAGES  = 50;
	/**
	 * Used both for the page-count arithmetic in pagingProcess and as the UI bean's page size on
	 * every button except View All.
	 */
	private final int PAGE_SIZE  = 11;
	
	private boolean checkAccess(HttpServletRequest request, 
			                    HttpServletResponse response, 
			                    UserAccess useraccess, 
			                    Connection conObj) 
	throws Exception {
		return performUserAccess(request, response, useraccess, conObj);
	}

	private void initParm(HttpServletRequest request, UserAccess useraccess, 
			Connection conObj) 
	throws Exception {
		String      [] policyNoDateArray 						=  null;
		DmsPolicyQueueUpdateService dmsPolicyQueueUpdateService = null;  
		DmsDeletedPoliciesProcessor dmsDeletedPoliciesProcessor = null;
		String dmsPolicyNo = null;
		String dmsContractNo = null;
		HttpSession session = null;
		
		// NavButton drives each later branch: Search refreshes the session filters, Delete builds
		// the write services, and pagingProcess reads it again to choose how to page.
		String buttonPressed = super.getParameter(request, "NavButton",
								true, false, true, null);
		String dmsDeleteStatus = super.getParameter(request, "cmb_dmsDeleteStatus",
								true, false, true, null);
		
		String dmsDeletedMonth = super.getParameter(request, "cmb_dmsDeleteMonth",
									true, false, true, null);
		
		// Only a Search takes the policy and contract numbers from the form and stores them in the
		// session, creating a session if needed. Any other button reuses the values saved by the
		// last Search, so paging keeps the same filter.
		if (buttonPressed.equalsIgnoreCase("Search")) {
			dmsPolicyNo = super.getParameter(request, "cmb_dmsPolicyNo",
											true, false, false, null);
			dmsContractNo = super.getParameter(request, "cmd_dmsContractNo",
					true, false, false, null);
			session = request.getSession(true);					
			session.setAttribute("dmsPolicyNo", dmsPolicyNo);
			session.setAttribute("dmsContractNo", dmsContractNo);
		} else {
			// getSession(false) does not create a session, so with no session both filters stay
			// null.
			session = request.getSession(false);
			if (session != null) {
				dmsPolicyNo = (String) session.getAttribute("dmsPolicyNo");
				dmsContractNo = (String) session.getAttribute("dmsContractNo");
			}
		}
		
		String discrepanciesType = super.getParameter(request, "cmb_DiscrepencyType",
											true, false, false, null);
		boolean deleteFlag = false;
		
		// Only Delete needs the checked rows and the write services. Both services get the same
		// audit trail id, obtained for this screen's id. For other buttons the services stay null,
		// and processMode only touches them when deleteFlag is set.
		if (buttonPressed.equals("Delete")) {
			deleteFlag = true;

			// Each dmsDel_Chk value stands for one checked row and is parsed by
			// processDeleteRequest.
			policyNoDateArray = super.getParameters(
									request, "dmsDel_Chk", true, false, true, null);
			
			int auditTrailId = GenerateAuditTrailId.getAuditTrailId(
									request, useraccess.getScreenId(), conObj);
			dmsPolicyQueueUpdateService = new DmsPolicyQueueUpdateService(
											conObj, auditTrailId);			
			dmsDeletedPoliciesProcessor = new DmsDeletedPoliciesProcessor(conObj, auditTrailId);
		}
		
		processMode(request, deleteFlag, dmsDeleteStatus, discrepanciesType, dmsDeletedMonth, 
					buttonPressed, policyNoDateArray, dmsDeletedPoliciesProcessor,
					dmsPolicyQueueUpdateService, useraccess, conObj, dmsPolicyNo, dmsContractNo);
	}

	/**
	 * The screen id is set before checkAccess because both the access check and the audit trail id
	 * in initParm are taken for it.
	 */
	@Override
	public void performTask(HttpServletRequest request, 
			HttpServletResponse response) {
		Connection conObj = null;

		try {
			UserAccess   useraccess = new UserAccess();
			conObj = super.connTask();
			useraccess.setScreenId("UNITBL08"); 

			if (checkAccess(request, response, useraccess, conObj)) { 

				initParm(request, useraccess, conObj);       
				request.setAttribute("JspName", "unipolicy/DmsDelPolicyListView.jsp");
				super.callJSP(request, response, conObj);
			}
		} catch (Exception theException) {
			// Any exception lands here, including one from the access check or a failed delete,
			// and the error JSP is shown instead of the list. conObj is null if connTask itself
			// failed.
			super.displayErrorJSP(request, response, theException, conObj);
		}
	}

/**
 * Fills jspPaging for the pressed button and sets the UI bean's page size. It returns the line cap
 * the JSP receives as maxReportLines: 550 for View All, otherwise 0. It must run after the filter
 * is complete, because the row count is taken with that filter.
 */
private int pagingProcess (
		HttpServletRequest request,
		boolean deleteFlag, 
		String buttonPressed,
		JspPaging jspPaging, 
		DmsDelPolicyFilter dmsDelPolicyFilter,
		DmsDelPolicyUIBean dmsDelPolicyUIBean,
		DmsPolicyQueueBean dmsPolicyQueueBean)  throws Exception {

		int maxReportLines = 0;
		
		 
		 // Search, Top and any delete recount the rows with the current filter and are then
		 // handled as Top. buttonPressed is a local parameter, so the caller's value is unchanged.
		 if ((buttonPressed.equals("Search")) || (buttonPressed.equals("Top"))
				|| (deleteFlag) ){
			 
			 buttonPressed = "Top"; 
		 	 int maxRows = dmsPolicyQueueBean.getMaxRowCount( dmsDelPolicyFilter);
			 jspPaging.setMaxRows (maxRows);

			 // Page count rounds up: 23 rows give 23 / 11 = 2 with remainder 1, so 3 pages, while
			 // 22 rows give exactly 2 and 0 rows give 0.
			 if ((jspPaging.getMaxRows() % PAGE_SIZE) > 0) {
				 jspPaging.setMaxPages((jspPaging.getMaxRows( ) / PAGE_SIZE) + 1);
				 	
			 } else {
				 jspPaging.setMaxPages(jspPaging.getMaxRows( ) / PAGE_SIZE);
			 }
			 
		 } else {
			 
			 // Other buttons take the totals and page number from the request instead of counting
			 // again. A non-numeric value makes Integer.parseInt throw, which ends in the error
			 // page.
			 jspPaging.setMaxRows (Integer.parseInt(super.getParameter(request, "maxRows",
					 true, false, true, null)));
			 jspPaging.setMaxPages(Integer.parseInt(super.getParameter(request, "maxPages",
					 true, false, true, null)));

			 jspPaging.setPageNo(Integer.parseInt(super.getParameter(request, "pageNo",
					 true, false, true, null)));
			 
			 // goToPage is only read, and only has to be numeric, for the Go To Page button.
			 if (buttonPressed.equals("Go To Page")) {
				 jspPaging.setGoToPage(Integer.parseInt(super.getParameter(request, "goToPage",
						 true, false, true, null)));
			 }
		 }

		 jspPaging.setButtonPressed (buttonPressed); 
		 jspPaging.setPageSize (PAGE_SIZE);
		 // calcValues runs after the button, page size and totals are set; processMode later reads
		 // getStartRow from its result.
		 jspPaging.calcValues( ); 
		 //Test for View All 
		 if (buttonPressed.equals("View All")) {
			 // View All gives the UI bean page size 0 and returns 550 as the report line cap.
			 maxReportLines = 550;
			 dmsDelPolicyUIBean.setPageSize (0);
			 
		 } else {
			 dmsDelPolicyUIBean.setPageSize (PAGE_SIZE);
		 }
		 return maxReportLines;
	}

/**
 * Works in two passes. First the loop confirms that each policy number and effective date has an
 * active queue row, and collects the records. Only then are the deleted-policies processor and the
 * per-row updates called, so a missing row throws RowNotFoundException before either call is made.
 * Returns U for the saveStatus attribute.
 */
private String processDeleteRequest(
		HttpServletRequest   request,
		String [] policyNoDateArray, 
		DmsPolicyQueueBean dmsPolicyQueueBean,
		DmsDeletedPoliciesProcessor dmsDeletedPoliciesProcessor,
		DmsPolicyQueueUpdateService dmsPolicyQueueUpdateService,
		String saveStatus
		) throws Exception {
		int policyNo = 0;
		java.sql.Date policyEffDate = null;
	    ArrayList<DmsPolicyQueueVO> dmsPolicyQueueVOList = new ArrayList<DmsPolicyQueueVO>();
	    ArrayList<PolicyNoDate> policyNoDateList = new ArrayList<PolicyNoDate>();

	    for (int i = 0; i < policyNoDateArray.length; i++) {
	    	// Each checkbox value is a policy number, a comma, then a date in the yyyy-mm-dd form
	    	// that Date.valueOf accepts. A value without a comma makes the second nextElement
	    	// throw NoSuchElementException.
	    	StringTokenizer st = new StringTokenizer(policyNoDateArray[i], ",");
    		if (st.hasMoreElements()) {
    			policyNo = Integer.parseInt((String)st.nextElement());
    			policyEffDate = Date.valueOf((String)st.nextElement());
    		}
    		
    		if (!dmsPolicyQueueBean.findActiveRow(policyNo, policyEffDate)) {
    			throw new RowNotFoundException(
    					"Active Row for Policy " + policyNo + 
    					" with " + "Effective Date of : " + 
    					policyEffDate + " not found in table TDMS_POLICY_QUEUE.");
    		}

			final PolicyNoDate policyNoDate = new PolicyNoDate();
			// Each list entry is built from createClone of the bean's current VO and of its key,
			// with delete status DEL, and is held for the update pass after the loop.
			DmsPolicyQueueVO dmsPolicyQueueVO = dmsPolicyQueueBean.getDmsPolicyQueueVO().createClone();
			dmsPolicyQueueVO.setDeleteStatusCd("DEL");
			DmsPolicyQueuePK dmsPolicyQueuePK = dmsPolicyQueueVO.getDmsPolicyQueuePK().createClone();
			dmsPolicyQueueVO.setDmsPolicyQueuePK(dmsPolicyQueuePK);
			dmsPolicyQueueVOList.add(dmsPolicyQueueVO);
			
			policyNoDate.setPolicyNo(policyNo);
			policyNoDate.setPolicyEfctvDt(policyEffDate);
			policyNoDateList.add(policyNoDate);
	    }
		// The processor gets all collected policy keys in one call, in checkbox order, before any
		// queue row is updated.
		dmsDeletedPoliciesProcessor.processDelete(policyNoDateList.listIterator());
		ListIterator<DmsPolicyQueueVO> dmsPolicyQueueVOListIterator = dmsPolicyQueueVOList.listIterator();
		while (dmsPolicyQueueVOListIterator.hasNext()) {
			// Each record goes through update under the audit trail id the service was built with.
			dmsPolicyQueueUpdateService.update(dmsPolicyQueueVOListIterator.next());
		}
		
		saveStatus = "U";
		return saveStatus;
	} 

/**
 * A delete runs before the filter is built and the rows are counted, so the count and list that
 * follow are taken after it.
 */
private void processMode(
		HttpServletRequest   request, boolean deleteFlag, 
		String dmsDeleteStatus, String discrepanciesType, 
		String dmsDeletedMonth,
		String buttonPressed, String [] policyNoDateArray, 
		DmsDeletedPoliciesProcessor dmsDeletedPoliciesProcessor,
		DmsPolicyQueueUpdateService dmsPolicyQueueUpdateService,
		UserAccess useraccess, Connection conObj,
		String dmsPolicyNo, String dmsContractNo) throws Exception {
	    JspPaging jspPaging = null;
	    String saveStatus = "";
		DmsDelPolicyFilter dmsDelPolicyFilter = new DmsDelPolicyFilter();
		DmsDelPolicyUIBean dmsDelPolicyUIBean = new DmsDelPolicyUIBean(conObj); 	
	    DmsPolicyQueueBean dmsPolicyQueueBean = new DmsPolicyQueueBean(conObj);
	    jspPaging = new JspPaging();
	    
	    if (deleteFlag) {
	    	saveStatus = processDeleteRequest(request, policyNoDateArray, dmsPolicyQueueBean, dmsDeletedPoliciesProcessor,
	    			dmsPolicyQueueUpdateService, saveStatus);
	    }

	    dmsDelPolicyFilter.setDeleteStatusCd( dmsDeleteStatus);
	    dmsDelPolicyFilter.setDiscrepanciesType(discrepanciesType);
	    dmsDelPolicyFilter.setPolicyNo(dmsPolicyNo);
	    dmsDelPolicyFilter.setContractNo(dmsContractNo);
	    // A non-empty month value is split by position: characters 0-1 become the month and
	    // everything from index 3 the year, skipping index 2. A value shorter than 3 characters
	    // throws StringIndexOutOfBoundsException.
	    if (!dmsDeletedMonth.equals("")){
	    	 short monthNo = Short.parseShort(dmsDeletedMonth.substring(0, 2));
	    	 short	yearNo = Short.parseShort(dmsDeletedMonth.substring(3));
	    	 
	    	 dmsDelPolicyFilter.setStatusMonthNo(monthNo);
	    	 dmsDelPolicyFilter.setStatusYearNo(yearNo);
	     }	    
	    int maxReportLines
	      = this.pagingProcess(request, deleteFlag, buttonPressed, jspPaging, 
				      			dmsDelPolicyFilter, dmsDelPolicyUIBean, 
				      			dmsPolicyQueueBean);

		// populate runs with the completed filter after the paging values are set. The bean is
		// then moved to the page's first row, a step skipped when getStartRow is 0 or less.
		dmsDelPolicyUIBean.populate (dmsDelPolicyFilter);
		
		    //Position at the first row of the current page
	    if (jspPaging.getStartRow( ) >0) {
	    		dmsDelPolicyUIBean.absolute(jspPaging.getStartRow( ));
	    }	

	    this.setAttributes(request, dmsDelPolicyUIBean, jspPaging, dmsDeleteStatus, 
	    		dmsDeletedMonth, discrepanciesType, saveStatus, useraccess, 
	    		maxReportLines); 
	} 


/**
 * Publishes the UI bean, the delete permission as Y or N, the filter selections, the delete result
 * and the paging state. pageNo, maxRows and maxPages use the same names that pagingProcess reads
 * back from the request on paging buttons.
 */
private void setAttributes(
		HttpServletRequest   request, DmsDelPolicyUIBean dmsDelPolicyUIBean, 
		JspPaging jspPaging, String dmsDeleteStatus, String dmsDeletedMonth, 
		String discrepanciesType, String saveStatus, UserAccess useraccess,
		int maxReportLines) throws Exception {		
		request.setAttribute("dmsDelPolicyUIBean",   dmsDelPolicyUIBean);
		request.setAttribute("isDelete", useraccess.isAllowDelete( ) ? "Y" : "N");
		request.setAttribute("cmb_dmsDeleteStatus", String.valueOf(dmsDeleteStatus));
		request.setAttribute("cmb_dmsDeleteMonth",  String.valueOf(dmsDeletedMonth));
		request.setAttribute("cmb_DiscrepencyType",  String.valueOf(discrepanciesType));
		request.setAttribute("saveStatus", saveStatus );
		request.setAttribute("maxReportLines", String.valueOf(maxReportLines));
		request.setAttribute("pageNo",      String.valueOf(jspPaging.getPageNo( )));
		request.setAttribute("maxRows",     String.valueOf(jspPaging.getMaxRows( )));
		request.setAttribute("maxPages",    String.valueOf(jspPaging.getMaxPages( )));
		request.setAttribute("pageAction",  String.valueOf(jspPaging.getPageAction( )));
}
}
