<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LAViewInvoiceServlet: session LARequestSummary and LAInvoicePayment, ReportsURL. The edit goes to
     LAEditPaymentDetailsServlet with EditableInd=Y, the payment fields and the request's key again. --%>
<html>
<head><title>TPAIR - Loss Advance Payment Details</title></head>
<body>
<h1>Loss Advance Payment Details</h1>
<c:set var="sm" value="${sessionScope.LARequestSummary}"/><c:set var="p" value="${sessionScope.LAInvoicePayment}"/>
<c:set var="la" value="${sm.lossAdvanceDVO}"/><c:set var="cs" value="${sm.claimSymbolDVO}"/>
<p id="request">TPA ${la.tpaClaimDVO.tpId}, client ${la.tpaClaimDVO.clientCd}, claim ${la.tpaClaimDVO.tpaBranch}-${la.tpaClaimDVO.tpaCase},
  TPA invoice ${la.tpaInvoiceNo} ${la.tpaInvoiceDt}, status ${sm.status}</p>
<form id="paymentForm" method="post" action="${pageContext.request.contextPath}/LAEditPaymentDetailsServlet">
  <input type="hidden" name="EditableInd" value="Y"/>
  <input type="hidden" name="TPAID" value="${la.tpaClaimDVO.tpId}"/><input type="hidden" name="ClientCd" value="${la.tpaClaimDVO.clientCd}"/>
  <input type="hidden" name="Branch" value="${la.tpaClaimDVO.tpaBranch}"/><input type="hidden" name="Case" value="${la.tpaClaimDVO.tpaCase}"/>
  <input type="hidden" name="SymbolNo" value="${cs.symbolNo}"/><input type="hidden" name="SymbolCreateDt" value="${cs.symbolCreateDate}"/>
  <input type="hidden" name="FinancialEffDt" value="${sm.financialEffDt}"/><input type="hidden" name="SequenceNo" value="${sm.sequenceNo}"/>
  <input type="hidden" name="VersionNo" value="${sm.versionNo}"/><input type="hidden" name="LAStatus" value="${sm.status}"/>
  <input type="hidden" name="TPAInvoiceNo" value="${la.tpaInvoiceNo}"/><input type="hidden" name="TPAInvoiceDt" value="${la.tpaInvoiceDt}"/>
  <table>
  <tr><td>Paid to TPA (MM/DD/YYYY)</td><td><input type="text" name="PaidDt" id="PaidDt" value="${p.paidDt}"/></td></tr>
  <tr><td>Received from insured/captive</td><td><input type="text" name="RecdFromInsCapDt" id="RecdFromInsCapDt" value="${p.recdFromInsCapDt}"/></td></tr>
  <tr><td>Received from AIGVS</td><td><input type="text" name="RecdFromAIGVSDt" id="RecdFromAIGVSDt" value="${p.recdFromAIGVSDt}"/></td></tr>
  <tr><td>Check / wire no.</td><td><input type="text" name="CheckWireNo" id="CheckWireNo" value="${p.checkWireNo}"/></td></tr>
  </table>
  <input type="submit" id="save" value="Save"/>
</form>
<p><a href="${pageContext.request.contextPath}/LALogCriteriaServlet">Loss advance log</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
