package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.preprocessing.uibeans.ClaimStatUiBean;

/**
 * Command for screen PPRRPT02. It fills the claim statistics bean for the current claim input
 * sequence and forwards to its JSP.
 */
public class PreUpdStatClaimCommand extends PreProcCmdProcessor {
	
    private final String screenId = "PPRRPT02";
    
    @Override
    public String getScreenId(){
    	return screenId;
    }
    
    /**
     * Populates the pre-update claim statistics report and
     * returns the JSP to forward to.
     */
    public String execute(HttpServletRequest request) {
        String forwardTo = "";
        
        //set up the ClaimStatUiBean object
        ClaimStatUiBean claimStatUiBean = new ClaimStatUiBean();
        claimStatUiBean.setInputSqnParam(preProcCommandParm.getInputSqnClaim());
        claimStatUiBean.setDbConn(super.getDbConnection());
        // Every input, including the MCV indicator, is set before populate() runs.
        claimStatUiBean.setMcv_Indicator(isMCVApplicable());
        claimStatUiBean.populate();
        
    
        //setting attributes in the request object
        request.setAttribute("claimStatUiBean", claimStatUiBean);
        request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        
        //Forward Control
        forwardTo = "PreProcessing/rptpre_update_stat_claim.jsp";
        
        
        return forwardTo;
    }
    

}
