/*
 * Shows the fatal error summary for the draft file of the current selection, loading it through
 * FatalSumDftUiBean keyed by the draft input sequence.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.preprocessing.uibeans.FatalSumDftUiBean;

public class FatalSumDftCommand extends PreProcCmdProcessor {
    private final String screenId = "PPRRPT05";


    @Override
    public String getScreenId(){
        return screenId;
    }


  public String execute(HttpServletRequest request) throws Exception {
        // A draft sequence of "0" forwards to pre_proc_missing.jsp before any bean or connection
        // is created.
        if (preProcCommandParm.getInputSqnDraft().equals("0")) {
            return "PreProcessing/pre_proc_missing.jsp";
 		}

        FatalSumDftUiBean fatalSumDftUiBean= new FatalSumDftUiBean();
        fatalSumDftUiBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnDraft()));
        fatalSumDftUiBean.setConnection(super.getDbConnection());
        fatalSumDftUiBean.populate();
        request.setAttribute("fatalSumDftUiBean",fatalSumDftUiBean);
        request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        return "PreProcessing/rptfatal_sum_dft.jsp";
  }

}
