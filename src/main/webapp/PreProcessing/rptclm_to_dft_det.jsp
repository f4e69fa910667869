<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.ClmToDftDiffDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Claim-to-draft difference detail (PreProcessingServlet command=ClmToDftDiffDetail, PPRRPT09):
     clmToDftDiffDetailUIBean (the page's differences, read with next(): key, description, claim,
     draft and difference amounts), tpaName, currentDate, claimSqn, draftSqn, valuationFromDate,
     valuationToDate, valuationDate, pageNo, pageAction, maxRows, maxPages, maxReportLines,
     selectorDetails (first page). --%>
<html>
<head><title>TPAIR - Claim To Draft Difference Detail</title></head>
<body>
<h1>Claim To Draft Difference Detail</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Date: <c:out value="${currentDate}"/> | Claim input <c:out value="${claimSqn}"/>, draft input <c:out value="${draftSqn}"/></p>
<table id="differences" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Account date</th><th>Difference</th><th></th>
    <th>Indemnity</th><th>Medical</th><th>Expense</th><th>Recovery</th><th>Time expense</th><th>Total</th></tr>
<%
  ClmToDftDiffDetailUIBean d = (ClmToDftDiffDetailUIBean) request.getAttribute("clmToDftDiffDetailUIBean");
  try {
    while (d.next()) {
%>  <tr class="difference"><td><%= d.getClientCd() %></td><td><%= d.getBranchNo() %></td><td class="caseNo"><%= d.getCaseNo() %></td>
    <td><%= d.getSymbol() %></td><td><%= d.getAccountDate() %></td><td class="errorDesc"><%= d.getErrorDesc() %></td>
    <td>Claim<br>Drafts<br>Difference</td>
    <td><%= d.getClaimINDAmount() %><br><%= d.getDraftINDAmount() %><br><%= d.getDiffINDAmount() %></td>
    <td><%= d.getClaimMEDAmount() %><br><%= d.getDraftMEDAmount() %><br><%= d.getDiffMEDAmount() %></td>
    <td><%= d.getClaimEXPAmount() %><br><%= d.getDraftEXPAmount() %><br><%= d.getDiffEXPAmount() %></td>
    <td><%= d.getClaimRECAmount() %><br><%= d.getDraftRECAmount() %><br><%= d.getDiffRECAmount() %></td>
    <td><%= d.getClaimTEXAmount() %><br><%= d.getDraftTEXAmount() %><br><%= d.getDiffTEXAmount() %></td>
    <td class="total"><%= d.getClaimTotalAmount() %><br><%= d.getDraftTotalAmount() %><br><span class="diffTotal"><%= d.getDiffTotalAmount() %></span></td></tr>
<%
    }
  } catch (Exception e) {
    throw new ServletException(e);
  }
%></table>
<c:set var="pagingCommand" value="ClmToDftDiffDetail"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
