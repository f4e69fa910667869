/*
 * Builds the paged loss-advance log, or the search page that leads to it. execute first reads the
 * fromPage and NavButton request parameters. When called from the billing menu, it only loads the
 * TPA and status caches for the search page. Otherwise viewLossAdvLog builds a filter from
 * lossAdvCommandParm, works out paging, fills a UI bean and copies the bean, paging values and
 * filter values onto the request for the log page. Both branches read the connection from
 * lossAdvCommandParm, so it must be set before execute.
 */
package tpair2.billing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.LossAdvStatusCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.LossAdvanceFilter;

import tpair2.billing.uibeans.LossAdvLogUiBean;

public class LossAdvLogCommand extends LossAdvCommand
{
      private final int MAX_PAGES = 50;
      /**
       * Rows per page; also the divisor for the page count and the multiplier for the View All
       * page size.
       */
      private final int PAGE_SIZE = 11;
      
      private int maxRows;
      private int pageNo;
      private int maxPages;
      protected int maxReportLines;
      private JspPaging jspPaging;
      private String pageAction;
      
      private LossAdvanceFilter lossAdvanceFilter;      
      private LossAdvLogUiBean lossAdvLogUiBean;
      private TpaCache2 tpaCache;
      private LossAdvStatusCache lossAdvStatusCache;
      
      private String buttonPressed;
      private boolean calledFromMenu;
      
      public  String execute(HttpServletRequest request) throws Exception 
      {
    	  initParm(request);
    	  return processRequest(request);
      }
      
      private void initParm(HttpServletRequest request) throws Exception
      {
    	  String delegateFrom = ServletParametersRead.getParameter(request, "fromPage", true, true, false, "");
    	  // Reset on each call so a menu flag left on this instance by an earlier request does not
    	  // stick.
    	  calledFromMenu = false; 
    	  if (delegateFrom.equalsIgnoreCase("BillingMenu")) 
    	  {	  
    		  calledFromMenu = true;
    	  }
    	  
    	  buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, "");
      }
      
      /**
       * The row count is queried only for Search or Top. Any other button reuses the counts the
       * page sent back, which avoids a count query on every page turn.
       */
      private void pagingProcess(HttpServletRequest request) throws Exception
      {
    	    jspPaging = new JspPaging();
    	   
    	    if (buttonPressed.equals("Search") || buttonPressed.equals("Top"))
    	    {
    	    	   // Search is folded into Top so the test below treats both alike and ignores the
    	    	   // posted paging fields.
    	    	   buttonPressed = "Top"; 
    	    	   maxRows = lossAdvLogUiBean.getMaximumRowCount(lossAdvanceFilter); 
    	    	   jspPaging.setMaxRows(maxRows);
    	    	   // Ceiling division: 23 rows gives 23 % 11 = 1 > 0, so 23 / 11 + 1 = 3 pages; 22
    	    	   // rows gives 2 pages; 0 rows gives 0 pages.
    	    	   if(jspPaging.getMaxRows() % PAGE_SIZE > 0)
    	    		   jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE + 1);
    	    	   else
    	    		   jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);
    	    }
    	    
         
          if(!buttonPressed.equals("Top"))
          {
        	 // Missing fields default to "0"; a non-numeric value makes parseInt throw
        	 // NumberFormatException, which propagates out of execute.
        	 jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead.getParameter(request, "maxRows", true, true, false, "0")));  
        	 jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request, "maxPages", true, true, false, "0")));  
             jspPaging.setPageNo(Integer.parseInt(ServletParametersRead.getParameter(request, "hidPageNo", true, true, false, "0")));
          }
          
          jspPaging.setButtonPressed(buttonPressed);
    	  
    	  jspPaging.setPageSize(PAGE_SIZE);
          // Must run after the button, page number and page size are set; viewLossAdvLog then
          // reads the start row, page number and page action from this object.
          jspPaging.calcValues();
      }
      
      /**
       * Copies the criteria from lossAdvCommandParm into a new filter; lossAdvCommandParm must be
       * non-null here.
       */
      private void populateLossAdvanceFilter(){
    	  
    	  lossAdvanceFilter = new LossAdvanceFilter();
    	  
    	  lossAdvanceFilter.setTpaId(getLossAdvCommandParm().getTpaId());
    	  lossAdvanceFilter.setTpaName(getLossAdvCommandParm().getTpaName());
    	  lossAdvanceFilter.setClientId(getLossAdvCommandParm().getClientCd());
    	  lossAdvanceFilter.setContractNo(getLossAdvCommandParm().getContractNo());
    	  
    	  lossAdvanceFilter.setCurrentStatus(getLossAdvCommandParm().getCurrentStatus());
    	  lossAdvanceFilter.setStatusDate(getLossAdvCommandParm().getStatusDate());
    	  
    	  lossAdvanceFilter.setClrdByTpaInVal(getLossAdvCommandParm().getClrdByValtnDt());
      }

      /**
       * The menu branch returns the search page without querying the log; every other request
       * renders the log itself.
       */
      public String processRequest(HttpServletRequest request) throws Exception 
      {
			String[][] lossAdvStatusCd = null;
			
			if (calledFromMenu)
			{
				tpaCache = TpaCache2.getInstance ( getLossAdvCommandParm().getConnection() );
				lossAdvStatusCache = LossAdvStatusCache.getInstance(getLossAdvCommandParm().getConnection());
				lossAdvStatusCd = lossAdvStatusCache.getStatus();
				request.setAttribute( "tpaCache",  tpaCache );
				request.setAttribute( "lossAdvStatusCd", lossAdvStatusCd);
				request.setAttribute(  "search", "true");
				return "billing/LossAdvSearch.jsp";
			}   		  
			else
				return viewLossAdvLog(request);
      }
      
      public String viewLossAdvLog ( HttpServletRequest request ) throws Exception
      { 
    	    populateLossAdvanceFilter();
    	    
    	    // The filter and bean must exist before pagingProcess, because the Search and Top path
    	    // counts rows through this bean using the filter.
    	    lossAdvLogUiBean = new LossAdvLogUiBean ( lossAdvCommandParm.getConnection() );     	    
    	    lossAdvStatusCache = LossAdvStatusCache.getInstance ( lossAdvCommandParm.getConnection() );
    	    
    	    pagingProcess ( request );  

            lossAdvLogUiBean.setStartRow ( jspPaging.getStartRow() );
            lossAdvLogUiBean.setPageSize ( PAGE_SIZE );
            // For View All the page size becomes PAGE_SIZE times the total row count, e.g. 11 × 23
            // = 253 for 23 rows, which is more than the total, so every row from the start row
            // lands on one page.
            if (buttonPressed.equals("View All")) {
        	  maxReportLines = PAGE_SIZE * jspPaging.getMaxRows();	
        	  lossAdvLogUiBean.setPageSize ( maxReportLines );
        	  request.setAttribute( "maxReportLines", new Integer( maxReportLines ) );
            }
            lossAdvLogUiBean.populate ( lossAdvanceFilter );
            
            request.setAttribute("isCreateAllowed",  new Boolean(lossAdvCommandParm.isCreateAllowed()));
            request.setAttribute("lossAdvLogUiBean", lossAdvLogUiBean);
            request.setAttribute( "lossAdvStatusCache", lossAdvStatusCache );
            request.setAttribute( "PAGE_SIZE", new Integer( PAGE_SIZE ) );
            
            request.setAttribute ( "maxReportLines", String.valueOf( maxReportLines ) );
            request.setAttribute ( "pageNo", String.valueOf( jspPaging.getPageNo() ) );
            request.setAttribute ( "maxRows", String.valueOf( jspPaging.getMaxRows() ) );
            request.setAttribute ( "maxPages", String.valueOf( jspPaging.getMaxPages() ) );
            request.setAttribute ( "pageAction", String.valueOf( jspPaging.getPageAction() ) );
            
            // Echoes each filter criterion back as a request attribute, boxing the numeric TPA id
            // and contract number.
            request.setAttribute ( "lsbTpaId", new Short( lossAdvanceFilter.getTpaId() ) );
            request.setAttribute ( "lsbTpaName", lossAdvanceFilter.getTpaName() );
            request.setAttribute ( "txtClientId", lossAdvanceFilter.getClientId() );
            request.setAttribute ( "txtContractNo", new Integer( lossAdvanceFilter.getContractNo() ) );
            request.setAttribute ( "lsbStatus", lossAdvanceFilter.getCurrentStatus() );
            request.setAttribute ( "txtStatusDate", lossAdvanceFilter.getStatusDate() );
            request.setAttribute ( "lsbClrdByTpa", lossAdvanceFilter.getClrdByTpaVal() );
            
            return "billing/LossAdvanceLog.jsp";
      }
}
