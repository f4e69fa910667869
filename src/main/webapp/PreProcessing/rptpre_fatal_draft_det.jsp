<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.FatalDftDetReportUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Fatal error detail, draft file (PreProcessingServlet command=PreFatalDftDet, PPRRPT07):
     tpaName, inputType, valuationDate, currentDate, fatalDftDetReportUiBean (the page's fatal
     drafts, read with next(); a field's error flag is 'Y' when it is in error), selectorDetails
     (first page), inputSqnDraft, pageNo, maxRows, maxPages, pageAction, maxReportLines. --%>
<html>
<head><title>TPAIR - Fatal Error Detail - Draft File</title></head>
<body>
<h1>Fatal Error Detail - Draft File</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Date: <c:out value="${currentDate}"/> | Input: <c:out value="${inputSqnDraft}"/></p>
<p>Fields in error are marked *.</p>
<table id="fatalDrafts" border="1">
  <tr><th>Vendor</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Client</th><th>Status</th><th>Draft no</th>
    <th>Amount</th><th>MPC</th><th>Type</th><th>Posted type</th><th>Issue date</th><th>Account date</th><th>Message</th></tr>
<%
  FatalDftDetReportUiBean d = (FatalDftDetReportUiBean) request.getAttribute("fatalDftDetReportUiBean");
  while (d.next()) {
%>  <tr class="fatalDraft"><td><%= d.getVendor() %><%= d.getVendorErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getBranch() %><%= d.getBranchErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getCaseNo() %><%= d.getCaseNoErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getSymbol() %><%= d.getSymbolErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getClientCd() %><%= d.getClientCdErrorFlag() == 'Y' ? "*" : "" %></td>
    <td class="status"><%= d.getStatus() %><%= d.getStatusErrorFlag() == 'Y' ? "*" : "" %></td>
    <td class="draftNumber"><%= d.getDraftNumber() %><%= d.getDraftNumberErrorFlag() == 'Y' ? "*" : "" %></td>
    <td class="draftAmount"><%= d.getDraftAmount() %><%= d.getDraftAmountErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getMpc() %><%= d.getMpcErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getDraftType() %><%= d.getDraftTypeErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getPostedPymtTypeCd() %><%= d.getPostedPymtTypeErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getDraftIssueDate() %><%= d.getDraftIssueDateErrorFlag() == 'Y' ? "*" : "" %></td>
    <td><%= d.getAccountDate() %><%= d.getAccountDateErrorFlag() == 'Y' ? "*" : "" %></td>
    <td class="errorMessage"><%= d.getErrorMessage() %></td></tr>
<% } %></table>
<c:set var="pagingCommand" value="PreFatalDftDet"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
