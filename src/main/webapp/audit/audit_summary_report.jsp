<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.audit.uibeans.AuditSummaryUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Audit summary (AuditSummaryServlet): auditSummary (AuditSummaryUIBean, filled for pageNo only),
     pageNo (page1 incurred balance, page2 paid-to-date balance, page3 match/error/total,
     page4 financial/status/vendor-only/TPAIR-only, page5 field-wise counts), reportUrl (not used: no
     audit report of the code runs on the report server), targetType.
     Posts back tpa, valuation, type, inputSqnNo, targetType, pageNo, requestNo, auditFileName. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="s" value="${auditSummary}"/>
<%
  AuditSummaryUIBean s = (AuditSummaryUIBean) request.getAttribute("auditSummary");
  Map<String, Object> balances = new LinkedHashMap<String, Object>();
  Map<String, Object> summaries = new LinkedHashMap<String, Object>();
  String pageNo = (String) request.getAttribute("pageNo");
  if ("page1".equals(pageNo)) {
    balances.put("Identical claims", s.getIncrdIdenticalClaimSummary());
    balances.put("Error claims with vendor-only claims", s.getIncrdClaimWithVendorOnlySummary());
    balances.put("Total claims", s.getIncrdTotalClaimSummary());
  } else if ("page2".equals(pageNo)) {
    balances.put("Identical claims", s.getPtdIdenticalClaimSummary());
    balances.put("Error claims with vendor-only claims", s.getPtdClaimWithVendorOnlySummary());
    balances.put("Total claims", s.getPtdTotalClaimSummary());
  } else if ("page3".equals(pageNo)) {
    summaries.put("Matched claims", s.getMatchSummary());
    summaries.put("Error claims - vendor", s.getErrorVendorSummary());
    summaries.put("Error claims - TPAIR", s.getErrorTpairSummary());
    summaries.put("Error claims - difference", s.getErrorDiffSummary());
    summaries.put("Total claims - vendor", s.getTotalVendorSummary());
    summaries.put("Total claims - TPAIR", s.getTotalTpairSummary());
    summaries.put("Total claims - difference", s.getTotalDiffSummary());
    summaries.put("Audit file total", s.getVendorOnlyNotForAudit());
  } else if ("page4".equals(pageNo)) {
    summaries.put("Financial errors - vendor", s.getFinclVendorSummary());
    summaries.put("Financial errors - TPAIR", s.getFinclTpairSummary());
    summaries.put("Financial errors - difference", s.getFinclDiffSummary());
    summaries.put("Status errors - vendor", s.getStatusVendorSummary());
    summaries.put("Status errors - TPAIR", s.getStatusTpairSummary());
    summaries.put("Status errors - difference", s.getStatusDiffSummary());
    summaries.put("Vendor-only claims", s.getVendorOnlySummary());
    summaries.put("TPAIR-only claims", s.getTpairOnlySummary());
  }
  pageContext.setAttribute("balances", balances);
  pageContext.setAttribute("summaries", summaries);
%>
<html>
<head><title>TPAIR - Audit Summary</title></head>
<body>
<h1>Audit Summary Report</h1>
<p>TPA <span id="tpa"><c:out value="${s.tpaId} ${s.tpaNm}"/></span>, valuation <span id="valuation"><c:out value="${s.valuation}"/></span>,
  audit type <span id="auditType"><c:out value="${s.auditTypeCd}"/></span>, input <span id="inputSqn"><c:out value="${s.inputSqn}"/></span>,
  compiled <c:out value="${s.compiledDate}"/>; <span id="pageNo"><c:out value="${pageNo}"/></span></p>

<c:if test="${not empty balances}">
<table id="balances" border="1">
  <tr><th></th><th>Actual value</th><th>Absolute difference</th><th>Variance %</th></tr>
  <c:forEach var="b" items="${balances}">
  <tr class="balance"><td><c:out value="${b.key}"/></td><td><c:out value="${b.value.actualValue}"/></td>
    <td><c:out value="${b.value.absoluteDiff}"/></td><td><c:out value="${b.value.balancedPercent}"/></td></tr>
  </c:forEach>
</table>
</c:if>
<c:if test="${not empty summaries}">
<table id="summaries" border="1">
  <tr><th></th><th>Claims</th><th>IND/BI incurred</th><th>MED/PD incurred</th><th>Expense incurred</th><th>Recovery</th>
    <th>Total incurred</th><th>IND/BI paid</th><th>MED/PD paid</th><th>Expense paid</th><th>Total paid</th><th>%</th></tr>
  <c:forEach var="r" items="${summaries}"><c:set var="f" value="${r.value.auditFinancial}"/>
  <tr class="summary"><td><c:out value="${r.key}"/></td><td><c:out value="${r.value.count}"/></td>
    <td><c:out value="${f.inBiIncurredAm}"/></td><td><c:out value="${f.mdPdIncurredAm}"/></td><td><c:out value="${f.xpnsIncurredAm}"/></td>
    <td><c:out value="${f.rcvryToDtAm}"/></td><td><c:out value="${r.value.totalIncurred}"/></td>
    <td><c:out value="${f.inBiPtdAm}"/></td><td><c:out value="${f.mdPdPtdAm}"/></td><td><c:out value="${f.xpnsPtdAm}"/></td>
    <td><c:out value="${r.value.totalPTD}"/></td><td><c:out value="${r.value.percentage}"/></td></tr>
  </c:forEach>
</table>
</c:if>
<c:if test="${pageNo == 'page5'}">
<table id="fieldCounts" border="1">
  <tr><th>Field</th><th>Mismatches</th></tr>
<%
  Enumeration names = s.getFieldNm();
  Enumeration counts = s.getFieldCount();
  while (names.hasMoreElements()) {
    pageContext.setAttribute("fieldNm", names.nextElement());
    pageContext.setAttribute("fieldCount", counts.nextElement());
%>  <tr class="field"><td><c:out value="${fieldNm}"/></td><td><c:out value="${fieldCount}"/></td></tr>
<% } %></table>
</c:if>

<form id="summaryForm" method="post" action="${ctx}/AuditSummaryServlet">
  <input type="hidden" name="tpa" value="<c:out value='${s.tpaId}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${s.valuation}'/>">
  <input type="hidden" name="type" value="<c:out value='${s.auditTypeCd}'/>">
  <input type="hidden" name="inputSqnNo" value="<c:out value='${s.inputSqn}'/>">
  <input type="hidden" name="targetType" value="<c:out value='${targetType}'/>">
  <input type="hidden" name="requestNo" value="<c:out value='${s.trnsfrRqstNo}'/>">
  <input type="hidden" name="auditFileName" value="<c:out value='${param.auditFileName}'/>">
  <input type="hidden" name="tpaname" value="<c:out value='${s.tpaNm}'/>">
  <input type="hidden" name="screenId" value="AUDIT001">
  <button type="submit" name="pageNo" value="page1">Incurred balance</button>
  <button type="submit" name="pageNo" value="page2">Paid-to-date balance</button>
  <button type="submit" name="pageNo" value="page3">Match, error and total</button>
  <button type="submit" name="pageNo" value="page4">Financial, status and one-side claims</button>
  <button type="submit" name="pageNo" value="page5">Field-wise counts</button>
  <button type="submit" formaction="${ctx}/AuditFieldMismatchRptServlet">Field mismatch report</button>
  <button type="submit" formaction="${ctx}/AuditMissingClaimsRptServlet">Missing claims report</button>
  <button type="submit" formaction="${ctx}/AuditClientSummaryServlet">Client summary</button>
</form>
<p><a href="${ctx}/AuditSelectorServlet">Audit selector</a></p>
</body>
</html>
