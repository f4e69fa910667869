<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.InternalCodes,tpair1.transfer.bo.AuditFileList,tpair1.transfer.bo.AuditFileListQueryData" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="trnsDate.jspf" %>
<%-- Audit file pick-list (TrnsDetViewServlet, command AuditFileSelect): theAuditFileListQueryData
     (the TPA's claim audit files, read with hasMoreAuditFileList/getNext: input, valuation, name,
     received, current status, the transfer request using it and its status), inputStatusCodes,
     lastUsedAuditSqnNo/lastUsedAuditFileName, tpaId, tpaName, effectiveDate. A file's input number
     goes to the request's auditSqnNo. --%>
<html>
<head><title>TPAIR - Transfer Audit Files</title>
<%@ include file="trnsPick.jspf" %>
</head>
<body>
<h1>Audit Files</h1>
<p>TPA <span id="tpa"><c:out value="${tpaId} ${tpaName}"/></span>, transfer effective <span id="effectiveDate"><c:out value="${effectiveDate}"/></span>;
  last used: <c:out value="${lastUsedAuditSqnNo} ${lastUsedAuditFileName}"/></p>
<table id="auditFiles" border="1">
  <tr><th>Input</th><th>Valuation</th><th>Audit file</th><th>Received</th><th>Status</th><th>Transfer request</th><th></th></tr>
<%
  AuditFileListQueryData files = (AuditFileListQueryData) request.getAttribute("theAuditFileListQueryData");
  InternalCodes inputStatus = (InternalCodes) request.getAttribute("inputStatusCodes");
  while (files.hasMoreAuditFileList()) {
    AuditFileList file = files.getNext();
    pageContext.setAttribute("file", file);
    pageContext.setAttribute("valDate", mdy(file.getValuationEffDate()));
    pageContext.setAttribute("statusDs", inputStatus.getCodeDesc(String.valueOf(file.getCurrentStatus())));
%>  <tr class="auditFile">
    <td><c:out value="${file.inputSqnNo}"/></td><td><c:out value="${valDate}"/></td>
    <td><c:out value="${file.auditFileName}"/></td><td><c:out value="${file.dateReceived}"/></td>
    <td><c:out value="${file.currentStatus} ${statusDs}"/></td>
    <td><c:if test="${file.transferRequestNo > 0}"><c:out value="${file.transferRequestNo} ${file.transferRqstCurrStat}"/></c:if></td>
    <td><a href="#" onclick="return useValue('auditSqnNo', '${file.inputSqnNo}')">Select</a></td>
  </tr>
<% } %></table>
</body>
</html>
