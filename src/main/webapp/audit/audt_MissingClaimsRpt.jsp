<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp1.TpaAuditDifrncBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Audit missing claims report (AuditMissingClaimsRptServlet): tpaAuditDifrncBean (claims in the
     audit file only, NTPR, or in TPAIR only, NAUD; cursor at the page's first row, read with
     next()), currentDate, valuationDate, tpaName and the paging values pageNo, maxRows, maxPages,
     pageAction, maxReportLines. Later pages post back auditSqnNo and auditTypeCd, which the servlet
     set on the bean before the rows are read. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  TpaAuditDifrncBean claims = (TpaAuditDifrncBean) request.getAttribute("tpaAuditDifrncBean");
  pageContext.setAttribute("auditSqnNo", String.valueOf(claims.getInputSqn()));
  pageContext.setAttribute("auditTypeCd", claims.getAuditTypeCd());
  int maxLines = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  int lines = 0;
%>
<html>
<head><title>TPAIR - Audit Missing Claims Report</title></head>
<body>
<h1>Audit Missing Claims Report</h1>
<p>TPA <span id="tpa"><c:out value="${tpaName}"/></span>, valuation <span id="valuationDate"><c:out value="${valuationDate}"/></span>,
  processed <c:out value="${currentDate}"/>, audit input <span id="auditSqnNo"><c:out value="${auditSqnNo}"/></span></p>
<table id="missingClaims" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Missing from</th><th>MJC</th><th>Accident date</th>
    <th>Status</th><th>IND/BI incurred</th><th>MED/PD incurred</th><th>Expense incurred</th></tr>
<%
  while ((maxLines == 0 || lines < maxLines) && claims.next()) {
    lines++;
%>  <tr class="claim"><td><c:out value="${tpaAuditDifrncBean.clientCd}"/></td><td><c:out value="${tpaAuditDifrncBean.branchNo}"/></td>
    <td><c:out value="${tpaAuditDifrncBean.caseNo}"/></td><td><c:out value="${tpaAuditDifrncBean.caseSymbolNo}"/></td>
    <td class="missingFrom"><c:out value="${tpaAuditDifrncBean.auditStatusCd == 'NTPR' ? 'TPAIR' : 'Audit file'}"/></td>
    <td><c:out value="${tpaAuditDifrncBean.majorClassCd}"/></td><td><c:out value="${tpaAuditDifrncBean.accidentDt}"/></td>
    <td><c:out value="${tpaAuditDifrncBean.clmSymbolStatCd}"/></td><td><c:out value="${tpaAuditDifrncBean.inBiIncurredAm}"/></td>
    <td><c:out value="${tpaAuditDifrncBean.mdPdIncurredAm}"/></td><td><c:out value="${tpaAuditDifrncBean.xpnsIncurredAm}"/></td></tr>
<% } %></table>
<p>Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> missing claims)</p>
<form id="pagingForm" method="post" action="${ctx}/AuditMissingClaimsRptServlet">
  <input type="hidden" name="currentDate" value="<c:out value='${currentDate}'/>">
  <input type="hidden" name="tpaName" value="<c:out value='${tpaName}'/>">
  <input type="hidden" name="valuationDate" value="<c:out value='${valuationDate}'/>">
  <input type="hidden" name="auditSqnNo" value="<c:out value='${auditSqnNo}'/>">
  <input type="hidden" name="auditTypeCd" value="<c:out value='${auditTypeCd}'/>">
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
