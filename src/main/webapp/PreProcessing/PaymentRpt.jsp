<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.PaymentRptUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Payment report (PreProcessingServlet command PaymentRpt, PPRRPT16) of the draft input:
     paymentRptUiBean (one client per next(), figures formatted; tot* are the running totals),
     reportChk "Prep" (pre-processing: submitted, rejected, net of fatal, deletes) or "ClientFin"
     (client financial: submitted, posted, penalty and overage payments, net of posted payments),
     status (ACCEPTED / ONHOLD / REJECTED), tpaName, valuationDate, currentDate, inputSqnDraft,
     pageNo, maxRows, maxPages, pageAction, maxReportLines, pageSize, selectorDetails (first page). --%>
<c:set var="prep" value="${reportChk == 'Prep'}"/>
<c:set var="cols" value="${prep ? 'countRejected,lossRejected,timeExpRejected,mthLossNetFatal,lossIntDeleted,lossExtDeleted,tpairDeletes,mthLossNetDeletes' : 'countPostedPymt,lossPostedPymt,tePostedPymt,lossPenaltyPymt,tePenaltyPymt,lossOveragePymt,teOveragePymt,mthLossNetPostedPmt'}"/>
<html>
<head><title>TPAIR - Payment Report</title></head>
<body>
<h1>Payment Report - <span id="reportChk">${prep ? 'Prep' : 'ClientFin'}</span></h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Run: <c:out value="${currentDate}"/> | Draft input: <span id="inputSqnDraft"><c:out value="${inputSqnDraft}"/></span> |
  Status: <span id="status"><c:out value="${status}"/></span></p>
<table id="payments" border="1">
  <tr><th>Client</th><th>Account</th><th>Submitted</th><th>Submitted loss</th><th>Submitted time exp.</th>
<c:choose><c:when test="${prep}"><th>Rejected</th><th>Rejected loss</th><th>Rejected time exp.</th><th>Net of fatal</th>
    <th>Internal deletes</th><th>External deletes</th><th>TPAIR deletes</th><th>Net of deletes</th></c:when>
  <c:otherwise><th>Posted</th><th>Posted loss</th><th>Posted time exp.</th><th>Penalty loss</th><th>Penalty time exp.</th>
    <th>Overage loss</th><th>Overage time exp.</th><th>Net of posted payments</th></c:otherwise></c:choose></tr>
<%
  PaymentRptUiBean pay = (PaymentRptUiBean) request.getAttribute("paymentRptUiBean");
  while (pay.next()) {
%>  <tr class="payment"><c:forTokens var="p" delims="," items="clientCd,accountName,countSubmitted,lossSubmitted,timeExpSubmitted,${cols}"><td><c:out value="${paymentRptUiBean[p]}"/></td></c:forTokens></tr>
<% } %>  <tr id="totals"><td>Total</td><td></td><td><c:out value="${paymentRptUiBean.totCountSubmitted}"/></td>
    <td><c:out value="${paymentRptUiBean.totLossSubmitted}"/></td><td><c:out value="${paymentRptUiBean.totTimeExpSubmitted}"/></td>
<c:choose><c:when test="${prep}"><td><c:out value="${paymentRptUiBean.totCountRejected}"/></td><td><c:out value="${paymentRptUiBean.totLossRejected}"/></td>
    <td><c:out value="${paymentRptUiBean.totTimeExpRejected}"/></td><td><c:out value="${paymentRptUiBean.totMthLossNetFatal}"/></td>
    <td><c:out value="${paymentRptUiBean.totLossIntDeleted}"/></td><td><c:out value="${paymentRptUiBean.totLossExtDeleted}"/></td>
    <td><c:out value="${paymentRptUiBean.totTpairDeletes}"/></td><td><c:out value="${paymentRptUiBean.totMthLossNetDeletes}"/></td></c:when>
  <c:otherwise><td><c:out value="${paymentRptUiBean.totCountPostedPymt}"/></td><td><c:out value="${paymentRptUiBean.totLossPostedPymt}"/></td>
    <td><c:out value="${paymentRptUiBean.totTePostedPymt}"/></td><td><c:out value="${paymentRptUiBean.totLossPenaltyPymt}"/></td><td></td>
    <td><c:out value="${paymentRptUiBean.totLossOveragePymt}"/></td><td></td><td><c:out value="${paymentRptUiBean.totMthLossNetPostedPmt}"/></td></c:otherwise></c:choose></tr>
</table>
<c:set var="pagingCommand" value="PaymentRpt"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
