<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.cache.LobCache,tpair1.transfer.uibeans.TransferSummUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Transfer summary (TrnsDetViewServlet, command TransferSummary): transferSummUiBean (the
     transferred claims' amounts by line of business and open/closed, read with next, and their
     totals), lobCache (line of business names), requestNo. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Transfer Summary</title></head>
<body>
<h1>Transfer Summary of Request <span id="requestNo"><c:out value="${requestNo}"/></span></h1>
<table id="summary" border="1">
  <tr><th>Line of business</th><th>Claims</th><th></th><th>Paid to date</th><th>Outstanding</th><th>Incurred</th><th>Time and expense</th></tr>
<%
  TransferSummUiBean sum = (TransferSummUiBean) request.getAttribute("transferSummUiBean");
  LobCache lobCache = (LobCache) request.getAttribute("lobCache");
  while (sum.next()) {
    pageContext.setAttribute("lobDs", lobCache.getLobDesc(sum.getLobCd()));
    pageContext.setAttribute("row", sum);
%>  <tr class="lob"><td><c:out value="${row.lobCd} ${lobDs}"/></td><td><c:out value="${row.claimCount}"/></td>
    <td><c:out value="${row.clmSymbolStatCd == 0 ? 'Open' : 'Closed'}"/></td>
    <td><c:out value="${row.ptdAmount}"/></td><td><c:out value="${row.ousAmount}"/></td>
    <td><c:out value="${row.incAmount}"/></td><td><c:out value="${row.teAmount}"/></td></tr>
<% } %>
  <tr id="openTotal"><td>Open</td><td></td><td></td><td><c:out value="${transferSummUiBean.openTotalPaidToDtTnE}"/></td>
    <td><c:out value="${transferSummUiBean.openOsAmt}"/></td><td><c:out value="${transferSummUiBean.openTotalIncEcxlTnE}"/></td>
    <td><c:out value="${transferSummUiBean.openTotalTnE}"/></td></tr>
  <tr id="closedTotal"><td>Closed</td><td></td><td></td><td><c:out value="${transferSummUiBean.closedTotalPaidToDtTnE}"/></td>
    <td><c:out value="${transferSummUiBean.closedOsAmt}"/></td><td><c:out value="${transferSummUiBean.closedTotalIncEcxlTnE}"/></td>
    <td><c:out value="${transferSummUiBean.closedTotalTnE}"/></td></tr>
  <tr id="total"><td>Total</td><td></td><td></td><td><c:out value="${transferSummUiBean.ptdTotal}"/></td>
    <td><c:out value="${transferSummUiBean.ousTotal}"/></td><td><c:out value="${transferSummUiBean.incTotal}"/></td>
    <td><c:out value="${transferSummUiBean.teTotal}"/></td></tr>
</table>
<c:url var="back" value="/TrnsDetViewServlet"><c:param name="command" value="TrnsDetView"/><c:param name="NavButton" value="Back to Detail View"/><c:param name="requestNo" value="${requestNo}"/></c:url>
<p><a id="backToDetail" href="<c:out value='${back}'/>">Back to the transfer request</a></p>
</body>
</html>
