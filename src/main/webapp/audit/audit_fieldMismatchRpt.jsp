<%@ page contentType="text/html; charset=UTF-8" import="tpair1.audit.uibeans.AuditFieldMismatchRptUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Audit field mismatch report (AuditFieldMismatchRptServlet): auditFieldMismatchRptUiBean (read
     with next(): a claim's heading fields only on its first line), selectorDetails, tpaName2,
     displayTpa, valuationDate, currentDate, auditSqnNo, auditType, calledScreen, requestNo and the
     paging values pageNo, maxRows, maxPages, pageAction, maxReportLines (View All Pages). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Audit Field Mismatch Report</title></head>
<body>
<h1>Audit Field Mismatch Report</h1>
<p>TPA <span id="tpa"><c:out value="${displayTpa} ${tpaName2}"/></span>, valuation <span id="valuationDate"><c:out value="${valuationDate}"/></span>,
  processed <c:out value="${currentDate}"/>, audit input <span id="auditSqnNo"><c:out value="${auditSqnNo}"/></span></p>
<table id="mismatches" border="1">
  <tr><th>Branch</th><th>Case</th><th>Symbol</th><th>Client</th><th>MJC</th><th>Accident date</th>
    <th>Field</th><th>Description</th><th>Audit value</th><th>TPAIR value</th></tr>
<%
  AuditFieldMismatchRptUiBean rows = (AuditFieldMismatchRptUiBean) request.getAttribute("auditFieldMismatchRptUiBean");
  int maxLines = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  int lines = 0;
  while ((maxLines == 0 || lines < maxLines) && rows.next()) {
    lines++;
%>  <tr class="mismatch"><td><c:out value="${auditFieldMismatchRptUiBean.branch}"/></td><td><c:out value="${auditFieldMismatchRptUiBean.caseNo}"/></td>
    <td><c:out value="${auditFieldMismatchRptUiBean.symbol}"/></td><td><c:out value="${auditFieldMismatchRptUiBean.client}"/></td>
    <td><c:out value="${auditFieldMismatchRptUiBean.mjc}"/></td><td><c:out value="${auditFieldMismatchRptUiBean.accidentDate}"/></td>
    <td><c:out value="${auditFieldMismatchRptUiBean.fieldId}"/></td><td><c:out value="${auditFieldMismatchRptUiBean.fieldDesc}"/></td>
    <td class="auditValue"><c:out value="${auditFieldMismatchRptUiBean.auditValue}"/></td><td class="tpairValue"><c:out value="${auditFieldMismatchRptUiBean.tpairValue}"/></td></tr>
<% } %></table>
<p>Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> mismatched fields)</p>
<form id="pagingForm" method="post" action="${ctx}/AuditFieldMismatchRptServlet">
  <input type="hidden" name="auditSqnNo" value="<c:out value='${auditSqnNo}'/>">
  <input type="hidden" name="tpaName2" value="<c:out value='${tpaName2}'/>">
  <input type="hidden" name="displayTpa" value="<c:out value='${displayTpa}'/>">
  <input type="hidden" name="valuationDate" value="<c:out value='${valuationDate}'/>">
  <input type="hidden" name="currentDate" value="<c:out value='${currentDate}'/>">
  <input type="hidden" name="auditType" value="<c:out value='${auditType}'/>">
  <input type="hidden" name="screenId" value="<c:out value='${calledScreen}'/>">
  <input type="hidden" name="requestNo" value="<c:out value='${requestNo}'/>">
  <input type="hidden" name="maxRows" value="${maxRows}">
  <input type="hidden" name="maxPages" value="${maxPages}">
  <input type="hidden" name="pageNo" value="${pageNo}">
  <input type="submit" name="NavButton" value="Top Page">
  <input type="submit" name="NavButton" value="Previous Page">
  <input type="submit" name="NavButton" value="Next Page">
  <input type="submit" name="NavButton" value="Last Page">
  <input type="submit" name="NavButton" value="View All Pages">
  Page <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/AuditSelectorServlet">Audit selector</a></p>
</body>
</html>
