<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp9.ClntXcessiveClmBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Accounts with 100 or more claims added (PreProcessingServlet command Acct100MoreClaims,
     PPRRPT14): tpaName, valuationDate, currentDate, clntXcessiveClmBean (open cursor of the
     TCLNT_XCESSIVE_CLM rows of the claim input, moved to the page's first row, read with next()),
     pageNo, maxRows, maxPages, pageAction, maxReportLines, selectorDetails (first page only). --%>
<html>
<head><title>TPAIR - Accounts With 100 Or More Claims Added</title></head>
<body>
<h1>Accounts With 100 Or More Claims Added</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Run: <c:out value="${currentDate}"/></p>
<table id="accounts" border="1">
  <tr><th>Client</th><th>Insured</th><th>New claims</th><th>New WC claims</th><th>Accident dates</th><th>Report dates</th></tr>
<%
  ClntXcessiveClmBean clm = (ClntXcessiveClmBean) request.getAttribute("clntXcessiveClmBean");
  while (clm.next()) {
%>  <tr class="account"><td><c:out value="${clntXcessiveClmBean.clientCd}"/></td><td><c:out value="${clntXcessiveClmBean.insuredNm}"/></td>
    <td><c:out value="${clntXcessiveClmBean.newClaimCt}"/></td><td><c:out value="${clntXcessiveClmBean.wcNewClaimCt}"/></td>
    <td><c:out value="${clntXcessiveClmBean.fromAccidentDt} - ${clntXcessiveClmBean.toAccidentDt}"/></td>
    <td><c:out value="${clntXcessiveClmBean.fromReportDt} - ${clntXcessiveClmBean.toReportDt}"/></td></tr>
<% } %></table>
<c:set var="pagingCommand" value="Acct100MoreClaims"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
