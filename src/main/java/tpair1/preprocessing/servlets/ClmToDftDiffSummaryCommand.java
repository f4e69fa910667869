/*
 * Builds the claim-to-draft difference summary. ClmToDftDiffSummaryUIBean loads the data for the
 * claim and draft input sequences held in preProcCommandParm. The bean goes onto the request for
 * the summary JSP, together with the TPA name, valuation range, processing date and selector
 * details.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.preprocessing.uibeans.ClmToDftDiffSummaryUIBean;

public class ClmToDftDiffSummaryCommand extends PreProcCmdProcessor {
    
    private final String screenId = "PPRRPT08";

    @Override
    public String getScreenId() {

        return screenId;

    }

    

    public String execute(HttpServletRequest request) throws Exception {

        ClmToDftDiffSummaryUIBean clmToDftDiffSummaryUIBean = new ClmToDftDiffSummaryUIBean();
        clmToDftDiffSummaryUIBean.setConnection(super.getDbConnection());
        // Both sequences are parsed as integers, so an empty or non-numeric value throws
        // NumberFormatException before the bean runs.
        clmToDftDiffSummaryUIBean.setClaimSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
        clmToDftDiffSummaryUIBean.setDraftSqn(Integer.parseInt(preProcCommandParm.getInputSqnDraft()));
        clmToDftDiffSummaryUIBean.execute();
        request.setAttribute("clmToDftDiffSummaryUIBean", clmToDftDiffSummaryUIBean);
        request.setAttribute("tpaName", preProcCommandParm.getTpaName());
        request.setAttribute("valuationFromDate", preProcCommandParm.getValuationFromDate());
		request.setAttribute("valuationToDate", preProcCommandParm.getValuationToDate());
        request.setAttribute("processingDate", preProcCommandParm.getProcessingDate());
        request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        return "PreProcessing/rptclm_to_dft_sum.jsp";

    }
	
}
