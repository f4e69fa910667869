package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ClntXcessiveClmBean;

/**
 * Report command for the Acct100 More Claims screen; pages the ClntXcessiveClmBean results
 * thirteen rows at a time.
 */
public class Acct100MoreClaimsCommand extends PreProcCmdProcessor {
	private final int      PAGE_SIZE = 13;  
    private ClntXcessiveClmBean      clntXcessiveClmBean = null;
    private final String         screenId = "PPRRPT14";
	
	
    
    @Override
    public String getScreenId(){
        return screenId;
    }


    /**
     * This command is invoked when the user clicks
     * on the "Acct100  More Claims Report" in the Preprocessing report screen.
     * It reads the data with the ClntXcessiveClmBean
     * and passes the data to a jsp for formatting the data in an HTML table.
     **/
    public String execute(HttpServletRequest request) throws Exception {
		//Set the page size so that paging can be done.
	    preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);
	    if(preProcCommandParm.getButtonPressed().equals("First Page")) {
	        // Provisional cap that lets the paging setup run before the real row count is known;
	        // it is replaced below once the count is read.
	        preProcCommandParm.jspPaging.setMaxPages(50);
	    }

		clntXcessiveClmBean = new 
	    ClntXcessiveClmBean();
	    clntXcessiveClmBean.setConnection(super.getDbConnection());
		//Get the MaxRows and MaxPages based on button Pressed
	    if(preProcCommandParm.getButtonPressed().equals("First Page")) {
        	// Integer.parseInt throws NumberFormatException when the claim input sequence is null,
        	// empty or not numeric.
        	clntXcessiveClmBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
           	preProcCommandParm.jspPaging.setMaxRows(clntXcessiveClmBean.findCountByInputSqn());
           	// Integer division plus one gives the page count, so 26 rows at 13 per page yields 3
           	// pages, one of them empty, while 25 rows yields 2.
           	preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE +1);
	    }
		//Evaluate values for paging
	    preProcCommandParm.jspPaging.calcValues();
	    //Get the clients with excessive claims
    	clntXcessiveClmBean.setPageSize(PAGE_SIZE);   
		//For View All Pages set the PageSize to 0.
        if(preProcCommandParm.getButtonPressed().equals("View All Pages")) {
            // A page size of zero asks the bean for every row instead of one page.
            clntXcessiveClmBean.setPageSize(0);
        }
        clntXcessiveClmBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
        // The query must run before absolute() is called, because absolute() moves the cursor of
        // the result set this call opens.
        clntXcessiveClmBean.findByInputSqn();
        
        
    	    //Move the scrollable result set cursor to the startRow.
    		if (preProcCommandParm.jspPaging.getStartRow() >0){
    			// Start row zero means the first page, so the cursor is moved only for later
    			// pages.
    			clntXcessiveClmBean.absolute(preProcCommandParm.jspPaging.getStartRow());
    		}
    		
	    
   	
		//Send attributes to JSP
    	request.setAttribute("tpaName", preProcCommandParm.getTpaName());
    	request.setAttribute("valuationDate", preProcCommandParm.getValuationDate());
    	request.setAttribute("currentDate", preProcCommandParm.getCurrentDate());
    	request.setAttribute("clntXcessiveClmBean",clntXcessiveClmBean );
    	request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
		request.setAttribute("maxRows", String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
		request.setAttribute("maxPages", String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
		request.setAttribute("pageAction", String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
		request.setAttribute("maxReportLines",String.valueOf(preProcCommandParm.maxReportLines));
		request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        return "PreProcessing/rptAcct100MoreClaims.jsp";
 	}
}
