<%@ page contentType="text/html; charset=UTF-8" import="tpair1.transfer.bo.AuditFileList,tpair1.transfer.bo.AuditFileListQueryData" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Audit files of a valuation date (AuditFileSelectServlet): theAuditFileListQueryData (read with
     hasMoreAuditFileList/getNextAuditFile), tpaId, tpaName, effectiveDate. Each file opens the
     audit reports with tpa, valuation, type (A), inputSqnNo and auditFileName. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="valDate" value="${empty effectiveDate ? param.effectiveDate : effectiveDate}"/>
<html>
<head><title>TPAIR - Audit Files</title></head>
<body>
<h1>Audit Files</h1>
<p>TPA <span id="tpa"><c:out value="${tpaId} ${tpaName}"/></span>, valuation date <span id="valuationDate"><c:out value="${valDate}"/></span></p>
<table id="auditFiles" border="1">
  <tr><th>Input</th><th>Valuation</th><th>Audit file</th><th>Status</th><th>Reports</th></tr>
<%
  AuditFileListQueryData files = (AuditFileListQueryData) request.getAttribute("theAuditFileListQueryData");
  while (files.hasMoreAuditFileList()) {
    pageContext.setAttribute("file", files.getNextAuditFile());
%>  <tr class="auditFile">
    <td><c:out value="${file.inputSqnNo}"/></td><td><c:out value="${file.valuationEffDate}"/></td>
    <td><c:out value="${file.auditFileName}"/></td><td><c:out value="${file.currentStatus}"/></td>
    <td><c:url var="q" value=""><c:param name="tpa" value="${tpaId}"/><c:param name="valuation" value="${file.valuationEffDate}"/>
          <c:param name="type" value="A"/><c:param name="inputSqnNo" value="${file.inputSqnNo}"/>
          <c:param name="auditFileName" value="${file.auditFileName}"/><c:param name="tpaname" value="${tpaName}"/></c:url>
      <a class="summary" href="<c:out value='${ctx}/AuditSummaryServlet${q}'/>">Summary</a>
      <a class="mismatch" href="<c:out value='${ctx}/AuditFieldMismatchRptServlet${q}'/>">Field mismatches</a>
      <a class="missing" href="<c:out value='${ctx}/AuditMissingClaimsRptServlet${q}'/>">Missing claims</a>
      <a class="clients" href="<c:out value='${ctx}/AuditClientSummaryServlet${q}'/>">Client summary</a></td>
  </tr>
<% } %></table>
<p><a href="${ctx}/AuditSelectorServlet">Audit selector</a></p>
</body>
</html>
