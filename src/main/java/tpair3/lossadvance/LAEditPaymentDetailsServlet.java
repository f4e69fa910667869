/*
 * Handles a request to edit a Loss Advance's payment details. It returns early if the session has
 * timed out. Otherwise it builds the request summary and the payment bean from the parameters and
 * stores both in the session. When EditableInd is "Y" it sets the four payment fields from the
 * request. It then passes both beans and the user id to StoreDelegate.editPaymentDetails, stores
 * the resulting messages in the session and forwards to the log search screen.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.StoreDelegate;
import tpair3.framework.ActionServlet;

public class LAEditPaymentDetailsServlet extends ActionServlet {

  /* (non-Javadoc)
   * @see tpair3.framework.ActionServlet#doService(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception {
      logger.debug("doService");
      // check for session timed out
      if (sessionTimedOut(request)) {
          doSessionTimedOut(request, response);
          // Nothing is read or stored once the timeout page has been handled.
          return;
      }

      String editableInd =
          getTrimValueOrEmpty(request.getParameter("EditableInd"));

      LARequestSummary summaryAF = LAAFH.populateLossAdvReqSummaryAF(request);
      LAInvoicePaymentDetails paymentAF =
          LAAFH.populateInvoicePaymentAF(request);
      // Add it to the session so that it can be re-used after the update is
      // completed
      addToSession(request, "LARequestSummary", summaryAF);
      // LALogCriteriaServlet later looks for "LARequestSummary" in the session to recover the
      // LADVO for the criteria screen.
      addToSession(request, "LAInvoicePayment", paymentAF);
      
      // The match is exact and case-sensitive, so "y" or any other value skips the edit branch.
      if (editableInd.equals("Y")) {
          // get the dates edited by the user.
          String paidDt = getTrimValueOrEmpty(request.getParameter("PaidDt"));
          String recdFromAIGVSDt =
              getTrimValueOrEmpty(request.getParameter("RecdFromAIGVSDt"));
          String recdFromInsCapDt =
              getTrimValueOrEmpty(request.getParameter("RecdFromInsCapDt"));
          String checkWireNo =
              getTrimValueOrEmpty(request.getParameter("CheckWireNo"));

          paymentAF.setCheckWireNo(checkWireNo);
          paymentAF.setRecdFromAIGVSDt(recdFromAIGVSDt);
          paymentAF.setRecdFromInsCapDt(recdFromInsCapDt);
          paymentAF.setPaidDt(paidDt);
      }

      // Edit payment details
      DataResult dataResult =
          StoreDelegate.editPaymentDetails(summaryAF, paymentAF,
                                           getUserId(request));
      // The messages go to the session rather than the request. LALogCriteriaServlet moves
      // "Messages" from the session into the request when it finds it there.
      addToSession(request, "Messages", dataResult.getMessages());

      //Forward to the los adv log search result screen
      RequestDispatcher dispatcher =
          getServletContext()
          .getRequestDispatcher("/sbb/jsp/la_log_search_fs.jsp");
      dispatcher.forward(request, response);

  }

}
