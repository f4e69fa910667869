/*
 * Approves the loss advance held under "LADetails" and, when both the approval and the email
 * address lookup succeed, mails a plain-text notice built by getEmailBody. When UpdateLAInd is
 * "Y", three claim fields from the screen replace those in the stored summary first. Messages are
 * kept in the session, and every path ends at the log search frameset page.
 */
package tpair3.lossadvance;

import java.net.URL;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.AIGClaimDVO;
import tpair3.common.DataResult;
import tpair3.delegate.SearchDelegate;
import tpair3.delegate.StoreDelegate;
import tpair3.framework.ActionServlet;
import tpair3.framework.SendMail;
import tpair3.util.FormatterUtil;

public class LAReqApproveServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    logger.debug("doService");
    if (sessionTimedOut(request))
    {
      doSessionTimedOut(request, response);
      return;
    }

    LADetails details = (LADetails)getFromSession(request, "LADetails", true);

    String updateInd = request.getParameter("UpdateLAInd");

    LARequestSummary summaryAF = details.getSummary();
    // Set on the summary before the branch so the approve call receives the flag either way.
    summaryAF.setUpdateInd(updateInd);
    if (updateInd.equals("Y"))
    {
      // Only branch, case and symbol are copied from the request-built claim; its other fields are
      // dropped.
      AIGClaimDVO claimDVO = LAAFH.populateAIGClaimAF(request);
      LADVO laSearch = summaryAF.getLossAdvanceDVO();
      laSearch.getAigClaimDVO().setAigvsBranch(claimDVO.getAigvsBranch());
      laSearch.getAigClaimDVO().setAigvsCase(claimDVO.getAigvsCase());
      laSearch.getAigClaimDVO().setAigvsSymbol(claimDVO.getAigvsSymbol());
    }

    DataResult dataResult = StoreDelegate.approveLossAdvance(summaryAF, getUserId(request));

    // Saved before dataResult is reassigned below, so the page shows the approval messages rather
    // than those of the email lookup.
    addToSession(request, "Messages", dataResult.getMessages());

    // If success, send mail.
    if (dataResult.wasSuccessful())
    {
      dataResult = SearchDelegate.getEmailAddress(summaryAF, getUserId(request));
      String emailAddress = (String)dataResult.getResultObject();
      if (dataResult.wasSuccessful())
      {
        SendMail sendMail = new SendMail();
        sendMail.sendMail(emailAddress, "Loss Advance Log Request Successfully Approved",
                          getEmailBody(summaryAF, request));
      }
    }

    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher("/sbb/jsp/la_log_search_fs.jsp");
    dispatcher.forward(request, response);
  }

  /**
   * One label and value per line: invoice number and date, TPA id, name and client, the three
   * amounts through FormatterUtil.getFAmt, then a link to the application.
   */
  private String getEmailBody(LARequestSummary summaryAF, HttpServletRequest request) throws Exception
  {
    StringBuffer buffer = new StringBuffer();
    LADVO laDVO = summaryAF.getLossAdvanceDVO();
    buffer.append("Loss Advance Log Request Successfully Approved.  Details:\n\n");
    URL reconstructedURL = new URL(request.getScheme(),
                                   request.getServerName(),
                                   request.getServerPort(),
                                   request.getContextPath() + "/index.html");
    String newLine = "\n";
    buffer.append("TPA Invoice Number:  ").append(laDVO.getTpaInvoiceNo()).append(newLine)
          .append("TPA Invoice Date ").append(laDVO.getTpaInvoiceDt())
          .append(newLine).append("TPA Id ").append(laDVO.getTpaClaimDVO().getTpId())
          .append(newLine).append("TPA Name ").append(laDVO.getTpaClaimDVO().getTpDesc())
          .append(newLine).append("Client ID ").append(laDVO.getTpaClaimDVO().getClientCd())
          .append(newLine).append("Indemnity Advance Amount ")
          .append(FormatterUtil.getFAmt(laDVO.getAdvAmounts().getIndemnity()))
          .append(newLine).append("Medical Advance Amount ")
          .append(FormatterUtil.getFAmt(laDVO.getAdvAmounts().getMedical()))
          .append(newLine).append("ALAE Advance Amount ")
          .append(FormatterUtil.getFAmt(laDVO.getAdvAmounts().getAlae()))
          .append(newLine).append(newLine).append("Link to application: ")
          .append(reconstructedURL.toString())
          .append(newLine);

    return buffer.toString();
  }
}
