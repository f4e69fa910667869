<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.FatalClmDetReportUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Fatal error detail, claim file (PreProcessingServlet command=PreFatalClmDet, PPRRPT06):
     tpaName, valuationDate, currentDate, fatalClmDetReportUiBean (the page's fatal claims, read
     with next(); a field's error flag is 'Y' when it is in error), selectorDetails (first page),
     inputSqnClaim, inputType, pageNo, maxRows, maxPages, pageAction, maxReportLines. --%>
<html>
<head><title>TPAIR - Fatal Error Detail - Claim File</title></head>
<body>
<h1>Fatal Error Detail - Claim File</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Date: <c:out value="${currentDate}"/> | Input: <c:out value="${inputSqnClaim}"/></p>
<p>Fields in error are marked *.</p>
<table id="fatalClaims" border="1">
  <tr><th>Vendor</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Client</th><th>Claim status</th><th>MJC</th>
    <th>Trans</th><th>State</th><th>Payroll state</th><th>Accident date</th><th>Account date</th><th>Contract</th><th>Policy</th><th>Message</th></tr>
<%
  FatalClmDetReportUiBean d = (FatalClmDetReportUiBean) request.getAttribute("fatalClmDetReportUiBean");
  while (d.next()) {
%>  <tr class="fatalClaim"><td><%= d.getVendor() %><%= d.getVendorErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getBranch() %><%= d.getBranchErrorFlag() == 'Y' ? "*" : "" %></td>
    <td class="caseNo"><%= d.getCaseNo() %><%= d.getCaseNoErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getSymbol() %><%= d.getSymbolErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getClientCd() %><%= d.getClientCdErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getClmSymbolStatCd() %><%= d.getClmSymbolStatCdErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getMjc() %><%= d.getMjcErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getTrans() %><%= d.getTransErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getState() %><%= d.getStateErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getPayrollState() %><%= d.getPayrollStateErrorFlag() == 'Y' ? "*" : "" %></td>
    <td class="accidentDate"><%= d.getAccidentDate() %><%= d.getAccidentDateErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getAccountDate() %><%= d.getAccountDateErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getContractNo() %><%= d.getContractNoErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getPolicyNo() %><%= d.getPolicyNoErrorFlag() == 'Y' ? "*" : "" %></td>
    <td class="errorMessage"><%= d.getErrorMessage() %></td></tr>
<% } %></table>
<c:set var="pagingCommand" value="PreFatalClmDet"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
