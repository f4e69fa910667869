<%@ page contentType="text/html; charset=UTF-8" import="tpair1.inputcontrol.uibeans.MonthlyStatusUIBean,java.util.HashMap,java.util.Map" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Valuation history (ValuationHistoryServlet): reportBean (MonthlyStatusUIBean.executeHistory)
     holds the monthly status of one TPA for the valuation asked for and the months before it,
     one row per valuation (indexed getters, getRecordCount()). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Valuation History</title></head>
<body>
<h1>Valuation History</h1>
<table id="valuationHistory" border="1">
  <tr><th>TPA</th><th>Valuation</th><th>Status</th><th>Received</th><th>Processed</th>
    <th>Claims sent</th><th>Claims accepted</th><th>%</th><th>Drafts sent</th><th>Drafts accepted</th><th>%</th>
    <th>Dollars sent</th><th>Dollars accepted</th><th>%</th></tr>
<%
  MonthlyStatusUIBean report = (MonthlyStatusUIBean) request.getAttribute("reportBean");
  for (int i = 0; report != null && i < report.getRecordCount(); i++) {
    Map<String, String> row = new HashMap<String, String>();
    row.put("tpa", report.getTpaId(i) + " " + report.getTpaName(i));
    row.put("valuation", report.getValuationEffDt(i));
    row.put("status", report.getPrevStatusIndicator(i) + report.getInputStatusDesc(i));
    row.put("statusCd", report.getStatusCd(i));
    row.put("received", report.getDateReceived(i));
    row.put("processed", report.getDateProcessed(i));
    row.put("claimSent", report.getNumberOfClaimSent(i));
    row.put("claimAccepted", report.getNumberOfClaimAccepted(i));
    row.put("pctClaim", report.getPctClaimAccepted(i));
    row.put("draftSent", report.getNumberOfDraftSent(i));
    row.put("draftAccepted", report.getNumberOfDraftAccepted(i));
    row.put("pctDraft", report.getPctDraftAccepted(i));
    row.put("dollarSent", report.getDollarValSent(i));
    row.put("dollarAccepted", report.getDollarValAccepted(i));
    row.put("pctDollar", report.getPctDollarValAccepted(i));
    pageContext.setAttribute("row", row);
%>  <tr class="valuation">
    <td><c:out value="${row.tpa}"/></td>
    <td class="valuationDt"><c:out value="${row.valuation}"/></td>
    <td class="status"><c:out value="${row.status}"/> (<span class="statusCd"><c:out value="${row.statusCd}"/></span>)</td>
    <td><c:out value="${row.received}"/></td>
    <td><c:out value="${row.processed}"/></td>
    <td class="claimSent"><c:out value="${row.claimSent}"/></td>
    <td class="claimAccepted"><c:out value="${row.claimAccepted}"/></td>
    <td><c:out value="${row.pctClaim}"/></td>
    <td class="draftSent"><c:out value="${row.draftSent}"/></td>
    <td class="draftAccepted"><c:out value="${row.draftAccepted}"/></td>
    <td><c:out value="${row.pctDraft}"/></td>
    <td><c:out value="${row.dollarSent}"/></td>
    <td><c:out value="${row.dollarAccepted}"/></td>
    <td><c:out value="${row.pctDollar}"/></td>
  </tr>
<% } %></table>
<p>* no files were received for the previous valuation.</p>
<p><a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
