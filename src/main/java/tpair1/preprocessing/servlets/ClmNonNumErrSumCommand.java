/*
 * Builds the non-numeric error summary for a claim file. It resolves the selected TPA, valuation
 * date, input type and input sequence into a SelectorDetails. It then uses the claim input
 * sequence reported by SelectorDetails to load the claim statistics and the financial and
 * non-financial error summaries. Each loaded bean goes onto the request for the summary JSP.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.NonNumErrSumryTpairFldJoinBean;
import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.common.SelectorDetails;

public class ClmNonNumErrSumCommand extends PreProcCmdProcessor {
    /**
     * Shares screen id PPRRPT15 with ClmNonNumErrDetCommand.
     */
    private final String screenId = "PPRRPT15";
    @Override
    public String getScreenId() {
        return screenId;
    }

    /**
     * This command is invoked when the user clicks
     * on the "Claim Non Numerical Error Summary" in the Preprocessing report screen.
     * It reads the input claim statistics and the financial and non-financial
     * non-numeric error summaries and passes them to a jsp for formatting the data in an HTML table.
     **/
    public String execute(HttpServletRequest request) throws Exception {

		String claimSqn = "";
        String draftSqn = "";
        String tpaName = "";
        String inputSqnNo = "";
        //Get the request values
        String valuationDate = getParameter(request,"valuation", true, true, true,null );
        String tpaId = getParameter(request,"tpa", true, true, true,null );
        String inputType = getParameter(request,"type", true, true, true,null );
        inputSqnNo = getParameter(request,"inputSqnNo", true, true, true,null );
        // A missing inputSqnNo is passed on as an empty string rather than null.
        if(inputSqnNo == null) inputSqnNo ="";

        System.out.println("valuation tpa inputType sqn" +  valuationDate+";"+tpaId+";"+inputType+" ;"+inputSqnNo);
        SelectorDetails selectorDetails  = new SelectorDetails();
        selectorDetails.setDbConn(super.getDbConnection());
        selectorDetails.setTpaId(tpaId);
        selectorDetails.setValuationDate(valuationDate);
        selectorDetails.setInputTypeCode(inputType);
        selectorDetails.setInputSqnClaim(inputSqnNo);
        selectorDetails.setClaimDraftCode("C");
        // Must run before the getters below, which read the claim sequence, draft sequence and TPA
        // name that this call fills in.
        selectorDetails.populateForPreprocReports();
        
        claimSqn = selectorDetails.getInputSqnClaim();
        draftSqn = selectorDetails.getInputSqnDraft();
        tpaName = selectorDetails.getTpaName();
		
		System.out.println("claimsqn tpaNme " +  claimSqn+" ;"+tpaName);

       
       
		  InputClaimStatBean inputClmStatBean = new InputClaimStatBean() ;
		  inputClmStatBean.setConnection(getDbConnection());
		  // The claim sequence from SelectorDetails keys all three beans; if it is null or not
		  // numeric, parseInt throws before any data is loaded.
		  inputClmStatBean.setInputSqn(Integer.parseInt(claimSqn));
		  inputClmStatBean.setStatisticsTypeCd("S");
		  inputClmStatBean.findByPrimaryKey();
        
        NonNumErrSumryTpairFldJoinBean nonNumSumFin = new  NonNumErrSumryTpairFldJoinBean();
        
		// Each bean gets its own getDbConnection call and its own copy of the input sequence.
		nonNumSumFin.setConnection(getDbConnection());
		nonNumSumFin.setInputSqn(Integer.parseInt(claimSqn));
		nonNumSumFin.getFinErr();

		NonNumErrSumryTpairFldJoinBean nonNumSumNonFin = new  NonNumErrSumryTpairFldJoinBean();
        
		nonNumSumNonFin.setConnection(getDbConnection());
		nonNumSumNonFin.setInputSqn(Integer.parseInt(claimSqn));
		nonNumSumNonFin.getFinErr();
		// This bean loads both the financial and the non-financial errors and is sent to the JSP
		// as nonNumSumNonFin.
		nonNumSumNonFin.getNonFinErr();
        
        // The JSP looks up these attribute names, so renaming one means changing the JSP as well.
        request.setAttribute("nonNumSumNonFin",nonNumSumNonFin);
        request.setAttribute("inputClmStatBean",inputClmStatBean);
        request.setAttribute("nonNumSumFin",nonNumSumFin);
        request.setAttribute("selectorDetails", selectorDetails);
        return "PreProcessing/pre_clmNonNumErrSumRpt.jsp";
    }

}
