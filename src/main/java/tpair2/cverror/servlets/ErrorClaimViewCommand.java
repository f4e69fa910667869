/*
 * Handles one request for the error claim view: it reads the claim and filter parameters, can mark
 * a claim for deletion or cancel that mark, reloads the claim rows and passes everything to the
 * page as request attributes. execute runs a fixed sequence (setBeans, initParm, getProcessMode,
 * processAction) because each step reads fields the one before it filled. MARK, SAVE and CANCEL go
 * through an update service built with a new audit trail id, and then refresh the filter so the
 * reloaded view shows the new status and posted payment code. setConnection must be called before
 * execute, since the UI bean and the prerequisite checker are built from the connection.
 */
package tpair2.cverror.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.CvErrFilter;

import tpair2.coverageverify.bo.CvDbErrClmUpdateService;
import tpair2.coverageverify.bo.CvErrMarkForDelPreRequisites;
import tpair2.cverror.uibeans.ErrorClaimViewUiBean;

/**
 * This is a command class for servlet CvMarkForDelServlet 
 * which is called when the the error claim view is chosen.
 */

public class ErrorClaimViewCommand extends CvErrCmdProcessor
{
    private ErrorClaimViewUiBean errorClaimViewUiBean;
    private CvErrFilter cvErrFilter;
    /**
     * Kept apart from the inherited connection field; the overriding setConnection writes here,
     * and setBeans and initParm read this one.
     */
    private Connection connection;

    private short tpaId;
	private String errorSourceCd;
	private String clientCd;
	private Date valuationEffDt;
	private String errorStatusCd;
	private String branchNo;
	private String caseNo;
	private int caseSymbolNo;
	private String modeValue;
	private String jspName;
	private String buttonPressed;
	private boolean viewErrorClaim;
	private String actionCd;
	private CvDbErrClmUpdateService cvDbErrClmUpdateService; 
	/**
	 * Generated only for MARK, CANCEL or SAVE.
	 */
	private int audittrailId;
	/**
	 * Returned by getScreenId and passed to the audit trail id generator.
	 */
	private final String screenId = "CVRRPT06";
	private ClaimKey claimKey;
	/**
	 * Newly chosen posted payment code, read from the request parameter postedPaymentCodes.
	 */
	private String postedPymtCd;
    /**
     * The code as it stood before this request, read from the parameter postedPymtCd; it is
     * restored on CANCEL, on failure and on a plain view.
     */
    private String prevPostedPymtCd;
	/**
	 * T after a successful update, F when the claim was not found or the update threw; null when
	 * no update action was requested.
	 */
	private String saveStatus;
	private CvErrMarkForDelPreRequisites cvErrMarkForDelPreRequisites;
    private Date maxValuationEffctvDt;
    private Date nextValuationEffctvDt;
	
	
	/**
     * This method is the entry point method from the Servlet.
     * It calls the method to initialize the parameters 
     * and perform some action depending on the parameter passed.
     * @param request the <code>HttpServletRequest</code> object.
     * @throws Exception
     */
    public String execute(HttpServletRequest request) throws Exception
    {
        // setBeans must run first: initParm calls setCvErrFilter, which writes into the filter
        // created there, and processAction uses the claim key and the UI bean.
        setBeans();
        initParm(request);
        getProcessMode();
        processAction();
        
		// Values go back to the page, with tpaId and caseSymbolNo as strings; errorStatusCd
		// reflects any change made by processAction.
		request.setAttribute("tpaId", String.valueOf(tpaId));		
		request.setAttribute("errorSourceCd", errorSourceCd);
		request.setAttribute("clientCd", clientCd);
		request.setAttribute("valuationEffDt", valuationEffDt);
		request.setAttribute("errorStatusCd", errorStatusCd);
		request.setAttribute("branchNo", branchNo);
		request.setAttribute("caseNo", caseNo);
		request.setAttribute("caseSymbolNo", String.valueOf(caseSymbolNo));
		request.setAttribute("errorClaimViewUiBean", errorClaimViewUiBean);
		request.setAttribute("actionCd",actionCd);
		request.setAttribute("saveStatus",saveStatus);
		request.setAttribute("splitLossStatus",String.valueOf(cvErrMarkForDelPreRequisites.getSplitLossStatus()));
		request.setAttribute("currentStatus",cvErrMarkForDelPreRequisites.getCurrentStatusDesc());
		request.setAttribute("preRequisiteStatus",String.valueOf(cvErrMarkForDelPreRequisites.getPreRequisiteStatus()));
		// The posted payment code reaches the page only when the status is MDEL; after a CANCEL
		// the status is SUSP, so the attribute is left unset.
		if (errorStatusCd.equals("MDEL"))
			request.setAttribute("postedPymtCd",postedPymtCd);
        
        // A found date is sent as java.sql.Date text in yyyy-mm-dd form; otherwise an empty string
        // is sent.
        maxValuationEffctvDt = cvErrMarkForDelPreRequisites.getMaxValuationEffctvDt();
        if (maxValuationEffctvDt != null)
            request.setAttribute("maxValuationEffctvDt", String.valueOf(maxValuationEffctvDt));
        else
            request.setAttribute("maxValuationEffctvDt", "");
        
        nextValuationEffctvDt = cvErrMarkForDelPreRequisites.getNextValuationEffctvDt();
        if (nextValuationEffctvDt != null)
            request.setAttribute("nextValuationEffctvDt", String.valueOf(nextValuationEffctvDt));
        else
            request.setAttribute("nextValuationEffctvDt", "");
        
       	// When the view branch runs, jspName is /ErrorClaimView.jsp, which gives
       	// cverror/ErrorClaimView.jsp.
       	return "cverror" + jspName;
    }
    
    
    /**
     * This method is used to check mode.
     */
	private void getProcessMode()
	{
        // Each of the three update actions also shows the claim again, so the page shows the
        // result; the Error Claim View button alone gives a plain view.
        if(buttonPressed.equals("Error Claim View") || actionCd.equals("MARK") || actionCd.equals("CANCEL") || actionCd.equals("SAVE") )
		    viewErrorClaim = true;  
	}
	
    
    /**
     * This method is used to set the values received in the request to the
     * appropriate variables and parameters used in the class.
     * @param request the HttpServletRequest object
     * @throws Exception
     */
	private void initParm(HttpServletRequest request) throws Exception
	{
		buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false,"");
		
        // Short.parseShort throws NumberFormatException for non-numeric or out-of-range text such
        // as 40000, and that exception leaves execute.
        tpaId = Short.parseShort(ServletParametersRead.getParameter(request, "tpaId", true, true, false, null));		
		errorSourceCd = ServletParametersRead.getParameter(request, "errorSourceCd", true, true, false, null);
		clientCd = ServletParametersRead.getParameter(request, "clientCd", true, true, false, null);
		valuationEffDt = DateRoutine.getSqlDate(ServletParametersRead.getParameter(request, "valuationEffDt", true, true, false, null));
		errorStatusCd = ServletParametersRead.getParameter(request, "errorStatusCd", true, true, false, null);
		branchNo = ServletParametersRead.getParameter(request, "branchNo", true, true, false, null);
		caseNo = ServletParametersRead.getParameter(request, "caseNo", true, true, false, null);
		caseSymbolNo = Integer.parseInt(ServletParametersRead.getParameter(request, "caseSymbolNo", true, true, false, null));
        actionCd = ServletParametersRead.getParameter(request,"actionCd",true,true,false,"");
        postedPymtCd = ServletParametersRead.getParameter(request,"postedPaymentCodes",true,true,false,"");
		prevPostedPymtCd = ServletParametersRead.getParameter(request,"postedPymtCd",true,true,false,"");

       	// Builds the filter from the fields just read, so it must come after them; the filter
       	// starts with the previous posted payment code.
       	setCvErrFilter(); 
        // The audit trail id and the update service are created only for update actions, and
        // processAction uses the service only under the same test.
        if (actionCd.equals("MARK") || actionCd.equals("CANCEL") || actionCd.equals("SAVE"))
   		{
   			audittrailId = GenerateAuditTrailId.getAuditTrailId(request,screenId,connection);
         	cvDbErrClmUpdateService = new CvDbErrClmUpdateService(connection,audittrailId,tpaId);
   		}
	}
	
    
	/**
     * This method is used to process the requested action and the View Error Claims.
     * @throws Exception
     */
	private void processAction() throws Exception
	{
        try
        {
            if (actionCd.equals("MARK") || actionCd.equals("CANCEL") || actionCd.equals("SAVE") )
            {
                claimKey.setTpaId(tpaId);
                claimKey.setClientCd(clientCd);
                claimKey.setBranchNo(branchNo);
                claimKey.setCaseNo(caseNo);
                claimKey.setCaseSymbolNo((short) caseSymbolNo);
                // Loads the rows that match the filter, which still holds the old status and code,
                // to confirm the claim exists before it is changed.
                errorClaimViewUiBean.populate(cvErrFilter);
                if (errorClaimViewUiBean.hasMoreElements())
                {
                    if (actionCd.equals("MARK") || actionCd.equals("SAVE"))
                    {
                        // MARK and SAVE both set MDEL with the newly chosen code; CANCEL restores
                        // the previous code and sets SUSP.
                        errorStatusCd = "MDEL";
                        cvDbErrClmUpdateService.processDeletes(claimKey, postedPymtCd, errorStatusCd);
                    }
                    else if (actionCd.equals("CANCEL"))
                    {
                        postedPymtCd = prevPostedPymtCd;
                        errorStatusCd = "SUSP"; 
                        cvDbErrClmUpdateService.processDeletes(claimKey, postedPymtCd, errorStatusCd);
                    }
        		    // The filter takes the new status and code so that the reload in
        		    // processViewErrorClaim shows the updated claim.
        		    saveStatus = "T";
            		cvErrFilter.setErrorStatusCd(errorStatusCd);  
        		    cvErrFilter.setPostedPymtTypCd(postedPymtCd);
                }
                else
                {
        		    // No matching claim: nothing is written and the earlier code is kept for the
        		    // page.
        		    saveStatus = "F";
            		postedPymtCd = prevPostedPymtCd;
                }
                    
            }
            else
            {
                postedPymtCd = prevPostedPymtCd;
            }
        }
        catch(Exception ex)
        {
    		// Any failure in the update is swallowed here: saveStatus becomes F, the filter gets
    		// the old code back, and the view below still runs.
    		saveStatus = "F";
     		cvErrFilter.setPostedPymtTypCd(prevPostedPymtCd);
        }
        
        if(viewErrorClaim)
        {
        	// Prerequisites are checked only for DB-sourced claims whose status after any update
        	// is MDEL or SUSP; for example, a successful MARK on a DB claim gives MDEL and
        	// triggers the check.
        	if (errorSourceCd.equals("DB") && (errorStatusCd.equals("MDEL") || errorStatusCd.equals("SUSP")))
        		cvErrMarkForDelPreRequisites.checkPreRequisite(tpaId);
            processViewErrorClaim();
        }
	}
	
    
	/**
	 * This method is used to process the View Error Claims details.
	 * @throws Exception
	 */
	private void processViewErrorClaim() throws Exception
	{
        jspName = "/ErrorClaimView.jsp";
        // For update actions, this second populate replaces the rows loaded earlier for the
        // existence check.
        errorClaimViewUiBean.populate(cvErrFilter);
        
	}
	
	/**
	 * This method is used to set the beans.
	 * @throws Exception
	 */
    private void setBeans() throws Exception
    {
        // The filter, key and beans are rebuilt on each execute, and the connection must already
        // be set.
        cvErrFilter = new CvErrFilter();
        errorClaimViewUiBean = new ErrorClaimViewUiBean(connection);
	   	claimKey = new ClaimKey();
        cvErrMarkForDelPreRequisites = new CvErrMarkForDelPreRequisites(connection);
    }
    
    /**
	 * This method is used to set the connection.
	 * @param parm_connection the <code>Connection<code> object
	 */
    @Override
    public void setConnection(Connection parm_connection)
    {
        connection = parm_connection;
    }
    
    /**
     * This method is used to set the values in the CvErrFilter Bean.
     */
    
    public void setCvErrFilter()
    {
    	// The status here is the incoming errorStatusCd; processAction overwrites it in the filter
    	// after a successful update.
    	cvErrFilter.setBranchNo(branchNo);
        cvErrFilter.setCaseNo(caseNo);
        cvErrFilter.setCaseSymbolNo(caseSymbolNo);
        cvErrFilter.setClientCd(clientCd);
        cvErrFilter.setErrorSourceCd(errorSourceCd);
        cvErrFilter.setErrorStatusCd(errorStatusCd);
        cvErrFilter.setTpaId(tpaId);
        cvErrFilter.setValuationEffDt(valuationEffDt);
        cvErrFilter.setPostedPymtTypCd(prevPostedPymtCd);
    }
        
    @Override
    public String getScreenId()
	{
    	// Overrides the empty default, so the servlet checks user access against CVRRPT06.
    	return screenId;
	}
}
