package tpair1.preprocessing.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.UtilityFunctions;
import tpair1.preprocessing.uibeans.FatalSumClmUiBean;

/**
 * Fatal error summary for the claim file, scoped by TPA, valuation date and claim input sequence.
 */
public class FatalSumClmCommand extends PreProcCmdProcessor {
    private final String screenId = "PPRRPT04";


    @Override
    public String getScreenId(){
        return screenId;
    }


    /**
     * This command is invoked when the user clicks
     * on the "Fatal Error Summary - Claim File" in the Preprocessing report screen.
     * It invokes the FatalSumClmUiBean for populating data in the bean and then passes
     * the data to a jsp for formatting the data in an HTML table.
     **/
    public String execute(HttpServletRequest request) throws Exception {

        FatalSumClmUiBean fatalSumClmUiBean = new FatalSumClmUiBean();
        fatalSumClmUiBean.setTpaId(Integer.parseInt(preProcCommandParm.getTpaId()));
        // The valuation date is converted from display format to yyyy-mm-dd first, because
        // Date.valueOf accepts only that form and throws IllegalArgumentException otherwise.
        String sqlDate = UtilityFunctions.changeDisplayToSQLDate(preProcCommandParm.getValuationDate());
        fatalSumClmUiBean.setValuationDt(Date.valueOf(sqlDate));
        //Check if the Suspended Count is Applicable
		fatalSumClmUiBean.setIsSuspRejClmCountReqd(isMCVApplicable());
        //Set the InputSqn to InputSqnClaim
        fatalSumClmUiBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
        fatalSumClmUiBean.setConnection(super.getDbConnection());
        // The connection and all inputs must be set before populate runs.
        fatalSumClmUiBean.populate();
        request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        request.setAttribute("fatalSumClmUiBean",fatalSumClmUiBean);
        return "PreProcessing/rptfatal_sum_clm.jsp";
    }

}
