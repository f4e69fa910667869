package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.util.CommonUtil;

//*******************************************************************************/
/**
 * This class handles all the requests from the Loss Adv Details link from the
 * Request Summary page and gets all the details related to the TPA and AIG
 * claim and also details of the Advance.
 */
//*******************************************************************************/
public class LADetailsServlet extends ActionServlet {
    // constructor
    public LADetailsServlet() {
        super();
    }

    /* (non-Javadoc)
     * @see tpair3.framework.ActionServlet#doService(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public void doService(HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        logger.debug("doService");

        // The summary, its loss advance DVO and the TPA claim are always non-null here, because
        // the populate helpers always build them. The chained setters below rely on this.
        LADetails detailsAF = LAAFH.populateLADetailsAF(request);
        Object obj = getFromSession(request, "LARequest");

        // When an earlier search is held in the session, its client code and TPA id replace the
        // ones taken from this request before the details are looked up.
        if (obj != null) {
            LASearch searchAF = (LASearch) obj;
            detailsAF.getSummary().getLossAdvanceDVO().getTpaClaimDVO().setClientCd(searchAF.getTpaClaimDVO()
                                                                                             .getClientCd());
            detailsAF.getSummary().getLossAdvanceDVO().getTpaClaimDVO().setTpId(searchAF.getTpaClaimDVO()
                                                                                        .getTpId());
        }

        // The lookup fills detailsAF in place, so the summary is read only after this call.
        SearchDelegate.getLADetails(detailsAF, getUserId(request));

        // Set the coverage type desc and pymt plan desc
        LARequestSummary summaryAF = detailsAF.getSummary();

        //Get Coverage Type desc
        if (!CommonUtil.isNullOrEmpty(summaryAF.getCoverageType())) {
            // The description is looked up only when a code is present, so an empty code leaves
            // the description unset.
            summaryAF.setCoverageTypeDesc(getTrimValueOrEmpty(
                    SearchDelegate.getCoverageTypeDesc(
                            summaryAF.getCoverageType())));
        }

        // Get Payment plan desc
        if (!CommonUtil.isNullOrEmpty(summaryAF.getLossPaymentPlanCd())) {
            summaryAF.setLossPaymentPlanDesc(getTrimValueOrEmpty(
                    SearchDelegate.getPaymentPlanDesc(
                            summaryAF.getLossPaymentPlanCd())));
        }

        request.setAttribute("DataDVO", detailsAF);
        request.setAttribute("Excess", request.getParameter("Excess"));

        // Add the values to the session
        addToSession(request, "LADetails", detailsAF);
        
        String jspName = "/sbb/jsp/la_details.jsp";
        RequestDispatcher dispatcher = getServletContext()
                                           .getRequestDispatcher(jspName);
        dispatcher.forward(request, response);

    }
}
