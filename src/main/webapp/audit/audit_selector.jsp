<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Audit selector (AuditSelectorServlet): tpaCache (TPAs by name); reportUrl is not used, no audit
     report of the code runs on the report server. The first form lists
     the audit files of a valuation date (AuditFileSelectServlet: param, effectiveDate YYYY-MM-DD);
     the second opens a report directly (tpa, valuation, type, inputSqnNo, auditFileName, requestNo). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  StringBuilder tpaOptions = new StringBuilder();
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    Object id = ids.next();
    tpaOptions.append("<option value=\"").append(id).append("\">").append(id).append(' ')
        .append(String.valueOf(names.next()).replace("&", "&amp;").replace("<", "&lt;")).append("</option>");
  }
%>
<html>
<head><title>TPAIR - Audit Selector</title></head>
<body>
<h1>Audit Selector</h1>
<form id="auditFileForm" method="post" action="${ctx}/AuditFileSelectServlet">
  <table>
    <tr><td>TPA</td><td><select name="param" id="param"><%= tpaOptions %></select></td></tr>
    <tr><td>Valuation date (YYYY-MM-DD)</td><td><input type="text" name="effectiveDate" id="effectiveDate"></td></tr>
  </table>
  <input type="submit" value="List audit files">
</form>

<h2>Audit reports</h2>
<form id="auditReportForm" method="post" action="${ctx}/AuditSummaryServlet">
  <table>
    <tr><td>TPA</td><td><select name="tpa"><%= tpaOptions %></select></td></tr>
    <tr><td>Valuation date (YYYY-MM-DD)</td><td><input type="text" name="valuation"></td></tr>
    <tr><td>Audit type</td><td><select name="type">
      <option value="A">A - Annual</option><option value="M">M - Monthly</option>
      <option value="T">T - Transfer</option><option value="R">R - Reconciliation</option></select></td></tr>
    <tr><td>Audit file name</td><td><input type="text" name="auditFileName"></td></tr>
    <tr><td>Input sequence (0 = latest)</td><td><input type="text" name="inputSqnNo" value="0"></td></tr>
    <tr><td>Transfer request no</td><td><input type="text" name="requestNo" value="0"></td></tr>
  </table>
  <button type="submit">Audit summary</button>
  <button type="submit" formaction="${ctx}/AuditFieldMismatchRptServlet">Field mismatch report</button>
  <button type="submit" formaction="${ctx}/AuditMissingClaimsRptServlet">Missing claims report</button>
</form>
</body>
</html>
