/*
 * Builds the pre-update draft statistics report. A DraftStatUiBean gets the draft input sequence,
 * the database connection and the MCV flag, is populated, and is put on the request with the
 * selector details for the draft statistics JSP.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.preprocessing.uibeans.DraftStatUiBean;

public class PreUpdStatDraftCommand extends PreProcCmdProcessor {
	
	
	private final String screenId = "PPRRPT03";
	
	@Override
	public String getScreenId(){
		return screenId;
	}
    /**
     * Populates the pre-update draft statistics report and
     * returns the JSP to forward to.
     */
    public String execute(HttpServletRequest request) {
         	
        String forwardTo = "";
        
        DraftStatUiBean draftStatUiBean = new DraftStatUiBean();
        // Takes the draft sequence, not the claim sequence, from the command parameters.
        draftStatUiBean.setInputSqnParam(preProcCommandParm.getInputSqnDraft());
        draftStatUiBean.setDbConn(super.getDbConnection());
        draftStatUiBean.setIsMcvIndEnabled(isMCVApplicable());
        // Called after all three setters so the population sees them.
        draftStatUiBean.populate();
       
        //setting attributes in the request object
        request.setAttribute("draftStatUiBean", draftStatUiBean);
        request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        
        // forward control
        forwardTo = "PreProcessing/rptpre_update_stat_dft.jsp";
        
        
        return forwardTo;
    }

    
}
