/*
 * Builds the preprocessing statistics page by filling a claim statistics bean and a draft
 * statistics bean, each from its own input sequence, on the shared database connection. It then
 * puts both beans and the selector details on the request for the JSP.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.preprocessing.uibeans.ClaimStatUiBean;
import tpair1.preprocessing.uibeans.DraftStatUiBean;

public class SvtPreProcStatCommand extends PreProcCmdProcessor{
	private final String screenId = "PPRRPT01"; // access

	@Override
	public String getScreenId() {
			return(screenId); // access
	}


	public String execute(HttpServletRequest request) {

		/** populate claim stat table and send it to the page**/

		ClaimStatUiBean claimStatUiBean = new ClaimStatUiBean();
		claimStatUiBean.setInputSqnParam(preProcCommandParm.getInputSqnClaim());
		claimStatUiBean.setDbConn(super.getDbConnection());
		// populate runs only after both the input sequence and the connection are set, since these
		// are the only two inputs the bean is given.
		claimStatUiBean.populate();

		DraftStatUiBean draftStatUiBean = new DraftStatUiBean();
		draftStatUiBean.setInputSqnParam(preProcCommandParm.getInputSqnDraft());
		draftStatUiBean.setDbConn(super.getDbConnection());
		draftStatUiBean.populate();

		request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
		request.setAttribute("claimStatUiBean",claimStatUiBean);

		request.setAttribute("draftStatUiBean", draftStatUiBean);

		return("PreProcessing/rptpre_proc_stat.jsp");

	}

}
