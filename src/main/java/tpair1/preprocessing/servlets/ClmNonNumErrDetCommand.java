/*
 * Builds a paged detail report of non-numeric claim errors for one input sequence and forwards it
 * to a JSP. execute first calls initializeServlet, which turns the navigation button and the
 * hidden form fields into a new JspPaging. On Top it then counts the rows through getRecordCount
 * and derives the page count, after which JspPaging computes the start row. The UI bean loads one
 * page, or a larger span for View All, and the bean, header values and paging state go onto the
 * request. getRecordCount reads the inputSqnNo field, so execute must set that field before
 * calling it.
 */
package tpair1.preprocessing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.NonNumErrDetTpairFldjoinBean;
import tpair1.common.JspPaging;
import tpair1.preprocessing.uibeans.ClmNonNumErrDetUiBean;

public class ClmNonNumErrDetCommand extends PreProcCmdProcessor {
	
	/**
	 * Same screen identifier as ClmNonNumErrSumCommand; getScreenId returns it.
	 */
	private final String screenId = "PPRRPT15";
    private NonNumErrDetTpairFldjoinBean nonNumErrDetTpairFldjoinBean  ;

    @Override
    public String getScreenId() {
        return screenId;
    }

	/**
	 * Page number requested when Bottom is pressed, rather than the computed last page.
	 */
	private final int      MAX_PAGES = 50;
	/**
	 * Rows per page, used for the page count and the UI bean's fetch size, and sent to the JSP as
	 * PAGE_SIZE.
	 */
	private final int      PAGE_SIZE = 25;

    /**
     * Input sequence number taken from the request in execute; getRecordCount parses it, so a null
     * or non-numeric value throws NumberFormatException there.
     */
    protected String inputSqnNo;
    /*--------------non_num_err_det_tpair_fld----------------*/
    public int getRecordCount() throws Exception {
    int noOfRecords = 0;
    
    // A new join bean is made on each call, bound to the current inputSqnNo, and its getMaxRows
    // supplies the count.
    nonNumErrDetTpairFldjoinBean = new NonNumErrDetTpairFldjoinBean();

    Connection conn = super.getDbConnection();
    nonNumErrDetTpairFldjoinBean.setConnection(conn);
    nonNumErrDetTpairFldjoinBean.setInputSqn(Integer.parseInt(inputSqnNo));

    noOfRecords = nonNumErrDetTpairFldjoinBean.getMaxRows();
    return noOfRecords;
            
    } 
    
    /**
     * Initializes the preProcCommandParm Object
     * from the values passed in for the http request object.
     * @param request
     * @return true object succesfully initialized.
     * @throws Exception
     */
    public boolean initializeServlet(HttpServletRequest request) throws Exception {
        // A missing button or View Details is treated as Top, so execute recounts the rows instead
        // of trusting the hidden fields.
        preProcCommandParm.buttonPressed = getParameter(request,"NavButton", true, true, false,null );
        if (preProcCommandParm.buttonPressed == null || preProcCommandParm.buttonPressed.equals("View Details")) {
            preProcCommandParm.buttonPressed = "Top";
        }
        //Initialize jspPaging
        preProcCommandParm.jspPaging = new JspPaging();
        // A new JspPaging is made on every request, so paging state carries over between clicks
        // only through the hidden fields read below.
        preProcCommandParm.jspPaging.setButtonPressed(preProcCommandParm.buttonPressed);
        preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);
        
        //Get the values of from the hidden variables if the user had not clicked on top button.
		if(preProcCommandParm.buttonPressed.equals("Top")) {
			preProcCommandParm.buttonPressed = "Top";
		} else {
            // For any other button the totals and current page come back from hidden form fields,
            // defaulting to 0 when absent; a non-numeric value makes parseInt throw.
            preProcCommandParm.jspPaging.setMaxRows(Integer.parseInt(getParameter(request,"maxRows", true, true, false,"0")));
            preProcCommandParm.jspPaging.setMaxPages(Integer.parseInt(getParameter(request,"maxPages", true, true, false,"0")));
            preProcCommandParm.jspPaging.setPageNo(Integer.parseInt(getParameter(request,"pageNo", true, true, false,"0")));
            if (preProcCommandParm.buttonPressed.equals("Next")) {
                // Next and Back move one page from the posted page; for example, page 3 asks for
                // page 4 or page 2.
                preProcCommandParm.jspPaging.setGoToPage(preProcCommandParm.jspPaging.getPageNo() + 1);
            }
            if (preProcCommandParm.buttonPressed.equals("Back")) {
                preProcCommandParm.jspPaging.setGoToPage(preProcCommandParm.jspPaging.getPageNo() - 1);
            }
            if (preProcCommandParm.buttonPressed.equals("Bottom")) {
                preProcCommandParm.jspPaging.setGoToPage(MAX_PAGES); 
            }
            if (preProcCommandParm.buttonPressed.equals("View All")) {
                // View All reads maxPages again, the same value already set above.
                preProcCommandParm.jspPaging.setMaxPages(Integer.parseInt(getParameter(request,"maxPages", true, true, false,"0")));
            }
            if (preProcCommandParm.buttonPressed.equals("Go To Page")) {
                // Go To Page takes its target from the goToPage field.
                preProcCommandParm.jspPaging.setGoToPage(Integer.parseInt(getParameter(request,"goToPage", true, true, false,"0")));                
            }
        }
        return true;
    }

    public String execute(HttpServletRequest request) throws Exception {

        //Initialize the servlet
        initializeServlet(request);
        String tpaName = "";
        String valuationDate = "";
 
        ClmNonNumErrDetUiBean clmNonNumErrDetUiBean = new ClmNonNumErrDetUiBean();

        //To Retrieve HiddenVariables
        tpaName = getParameter(request,"tpaName", true, true, false,null );
        valuationDate = getParameter(request,"valuationDate", true, true, false,null );
        String currentDate = getParameter(request,"currentDate", true, true, false,null );
        // The inputSqnNo field has to be set here, before getRecordCount runs below.
        inputSqnNo = getParameter(request,"inputSqnNo", true, true, false,null );
        String inputType =getParameter(request,"type", true, true, false,null );
 
        clmNonNumErrDetUiBean = new ClmNonNumErrDetUiBean();
        clmNonNumErrDetUiBean.setConnection(super.getDbConnection());


		//If the user has clicked on Top , find out the number of rows that would be fetched.
	    if (preProcCommandParm.buttonPressed.equals("Top")) {

	    	int maxRows = getRecordCount();
            preProcCommandParm.jspPaging.setMaxRows(maxRows);
          
			// Rounds the page count up: 60 rows give 60 % 25 = 10, so 60 / 25 + 1 = 3 pages; 50
			// rows give exactly 2 pages; 0 rows give 0 pages.
			if(preProcCommandParm.jspPaging.getMaxRows() % PAGE_SIZE > 0) {
                preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows() / PAGE_SIZE + 1 );
            }else {
                preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows() / PAGE_SIZE  );
            }
        }
        // calcValues runs after the counts are set, so the start row it yields uses this request's
        // totals and target page.
        preProcCommandParm.jspPaging.calcValues();
        clmNonNumErrDetUiBean.setConnection(super.getDbConnection());
        clmNonNumErrDetUiBean.setPageSize(PAGE_SIZE);
        clmNonNumErrDetUiBean.setStartRow(preProcCommandParm.jspPaging.getStartRow());
        
        if(preProcCommandParm.buttonPressed.equals("View All")) {

            // For View All the fetch size becomes PAGE_SIZE times the row count; for example, 60
            // rows give 1500, which covers every row in one fetch.
            int maxReportLines = PAGE_SIZE * preProcCommandParm.jspPaging.getMaxRows() ;
			clmNonNumErrDetUiBean.setPageSize(maxReportLines);
        }                
        
        clmNonNumErrDetUiBean.setInputSqn(Integer.parseInt(inputSqnNo));
        clmNonNumErrDetUiBean.execute();
        
        // Paging values are passed as strings, alongside the loaded bean and the header fields
        // read from the request.
        request.setAttribute("clmNonNumErrDetUiBean",clmNonNumErrDetUiBean );
        request.setAttribute("tpaName",tpaName);
        request.setAttribute("valuationDate", valuationDate);
        request.setAttribute("inputSqnNo", inputSqnNo);
        request.setAttribute("currentDate", currentDate);
        request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
        request.setAttribute("pageAction", preProcCommandParm.jspPaging.getPageAction());
        request.setAttribute("maxRows", String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
        request.setAttribute("maxPages", String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
        request.setAttribute("maxReportLines",String.valueOf(preProcCommandParm.maxReportLines));
        request.setAttribute("PAGE_SIZE",String.valueOf(PAGE_SIZE));
        request.setAttribute("type",inputType);
        return "PreProcessing/pre_clmNonNumErrDetRpt.jsp";
    }
}
