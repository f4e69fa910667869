<%@ page contentType="text/html; charset=UTF-8" import="tpair1.audit.uibeans.AuditClientSummaryUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Audit client summary (AuditClientSummaryServlet): auditClientSummary (one line per client,
     error and recon status, read with next()), allowUpdate (T/F), saveStatus ("", ADD, DEL) and the
     paging values pageNo, maxRows, maxPages, pageAction. Posts tpa, valuation, type, inputSqnNo,
     tpaname, error, client[] with add (claims in the audit file only to the add queue, RADQ) or
     delete (claims in TPAIR only to the delete queue, RDLQ), or a NavButton. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="s" value="${auditClientSummary}"/>
<html>
<head><title>TPAIR - Audit Client Summary</title></head>
<body>
<h1>Audit Client Summary</h1>
<p>TPA <span id="tpa"><c:out value="${s.tpaId} ${s.tpaName}"/></span>, valuation <span id="valuation"><c:out value="${s.valuation}"/></span>,
  audit input <span id="inputSqn"><c:out value="${s.inputSqn}"/></span></p>
<c:if test="${saveStatus == 'ADD'}"><p id="saveStatus">The selected clients' audit-only claims are queued to be added.</p></c:if>
<c:if test="${saveStatus == 'DEL'}"><p id="saveStatus">The selected clients' TPAIR-only claims are queued to be deleted.</p></c:if>

<form id="errorForm" method="post" action="${ctx}/AuditClientSummaryServlet">
  <input type="hidden" name="tpa" value="<c:out value='${s.tpaId}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${s.valuation}'/>">
  <input type="hidden" name="type" value="<c:out value='${s.auditTypeCd}'/>">
  <input type="hidden" name="inputSqnNo" value="<c:out value='${s.inputSqn}'/>">
  <input type="hidden" name="tpaname" value="<c:out value='${s.tpaName}'/>">
  Show <select name="error" id="error">
    <option value="BOTH" ${s.errorType == 'BOTH' ? 'selected' : ''}>Both</option>
    <option value="NTPR" ${s.errorType == 'NTPR' ? 'selected' : ''}>In the audit file only</option>
    <option value="NAUD" ${s.errorType == 'NAUD' ? 'selected' : ''}>In TPAIR only</option></select>
  <input type="submit" name="NavButton" value="First Page">
</form>

<form id="clientForm" method="post" action="${ctx}/AuditClientSummaryServlet">
  <input type="hidden" name="tpa" value="<c:out value='${s.tpaId}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${s.valuation}'/>">
  <input type="hidden" name="type" value="<c:out value='${s.auditTypeCd}'/>">
  <input type="hidden" name="inputSqnNo" value="<c:out value='${s.inputSqn}'/>">
  <input type="hidden" name="tpaname" value="<c:out value='${s.tpaName}'/>">
  <input type="hidden" name="error" value="<c:out value='${s.errorType}'/>">
<table id="clients" border="1">
  <tr><th></th><th>Client</th><th>Insured</th><th>Error</th><th>Open</th><th>Closed</th><th>Total</th><th>Total incurred</th><th>Recon status</th></tr>
<%
  AuditClientSummaryUIBean rows = (AuditClientSummaryUIBean) request.getAttribute("auditClientSummary");
  while (rows.next()) {
%>  <tr class="client"><td><input type="checkbox" name="client" value="<c:out value='${s.clientCd}'/>"></td>
    <td><c:out value="${s.clientCd}"/></td><td><c:out value="${s.insuredNm}"/></td>
    <td><c:out value="${s.error == 'NTPR' ? 'In the audit file only' : 'In TPAIR only'}"/></td>
    <td><c:out value="${s.openClaimsCt}"/></td><td><c:out value="${s.closedClaimsCt}"/></td><td><c:out value="${s.totalClaimsCt}"/></td>
    <td><c:out value="${s.totalIncurredAm}"/></td><td class="recon"><c:out value="${s.userAction}"/></td></tr>
<% } %></table>
  <c:if test="${allowUpdate == 'T'}">
    <input type="submit" name="add" id="add" value="Add to reconciliation queue">
    <input type="submit" name="delete" id="delete" value="Delete from TPAIR">
  </c:if>
  <p>Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
    (<span id="maxRows"><c:out value="${maxRows}"/></span> lines)</p>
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
