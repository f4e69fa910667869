<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.InternalCodes,tpair1.transfer.bo.TransferRqst,tpair1.transfer.bo.TransferRequestQueryData" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="trnsDate.jspf" %>
<%-- Transfer request list (TrnsListViewServlet): transferRequestQueryData (one page of requests,
     read with hasMoreTransferRqst/getNext), internalCodesTrnsfrType and internalCodesTrnsfrStatus
     (descriptions), the filter valuation/tpa/status/requestNo, createAccess/updateAccess, PAGE_SIZE,
     maxReportLines (View All), pageNo, maxRows, maxPages. The paging form posts the filter and
     maxRows, maxPages, pageNo (goToPage) back with NavButton Top, Back, Next, Bottom, View All or
     Go To Page; each request opens in TrnsDetViewServlet (command TrnsDetView, NavButton Detail
     View). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Transfer Request List</title></head>
<body>
<h1>Transfer Request List</h1>
<p>Effective date <c:out value="${valuation}"/>, TPA <c:out value="${tpa}"/>, status <c:out value="${status}"/></p>
<table id="requests" border="1">
  <tr><th>Request</th><th>Type</th><th>From TPA</th><th>To TPA</th><th>Effective</th><th>Status</th><th>Status since</th></tr>
<%
  TransferRequestQueryData data = (TransferRequestQueryData) request.getAttribute("transferRequestQueryData");
  InternalCodes types = (InternalCodes) request.getAttribute("internalCodesTrnsfrType");
  InternalCodes statuses = (InternalCodes) request.getAttribute("internalCodesTrnsfrStatus");
  int lines = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  int limit = lines > 0 ? lines : ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  for (int i = 0; i < limit && data.hasMoreTransferRqst(); i++) {
    TransferRqst rqst = data.getNext();
    pageContext.setAttribute("rqst", rqst);
    pageContext.setAttribute("typeDs", types.getCodeDesc(String.valueOf(rqst.getTransferType())));
    pageContext.setAttribute("statusDs", statuses.getCodeDesc(String.valueOf(rqst.getLatestStatus())));
    pageContext.setAttribute("effective", mdy(rqst.getTransferEffectiveDate()));
%>  <tr class="request">
    <td><c:url var="detail" value="/TrnsDetViewServlet"><c:param name="command" value="TrnsDetView"/>
          <c:param name="NavButton" value="Detail View"/><c:param name="requestNo" value="${rqst.requestNo}"/></c:url>
      <a class="requestNo" href="<c:out value='${detail}'/>"><c:out value="${rqst.requestNo}"/></a></td>
    <td><c:out value="${rqst.transferType} ${typeDs}"/></td>
    <td><c:out value="${rqst.fromTpa} ${rqst.fromTpaName}"/></td>
    <td><c:out value="${rqst.toTpa} ${rqst.toTpaName}"/></td>
    <td><c:out value="${effective}"/></td>
    <td class="status"><c:out value="${rqst.latestStatus} ${statusDs}"/></td>
    <td><c:out value="${rqst.latestStatusTs}"/></td>
  </tr>
<% } %></table>
<form id="paging" method="post" action="${ctx}/TrnsListViewServlet">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
  <input type="hidden" name="status" value="<c:out value='${status}'/>">
  <input type="hidden" name="maxRows" value="<c:out value='${maxRows}'/>">
  <input type="hidden" name="maxPages" value="<c:out value='${maxPages}'/>">
  <input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
  Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> requests)
  <input type="submit" name="NavButton" value="Top">
  <input type="submit" name="NavButton" value="Back">
  <input type="submit" name="NavButton" value="Next">
  <input type="submit" name="NavButton" value="Bottom">
  <input type="submit" name="NavButton" value="View All">
  <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<c:if test="${createAccess == 'Y'}">
  <c:url var="newRqst" value="/TrnsDetViewServlet"><c:param name="command" value="TrnsDetView"/><c:param name="NavButton" value="New Transfer"/></c:url>
  <p><a id="newTransfer" href="<c:out value='${newRqst}'/>">New transfer request</a></p>
</c:if>
<p><a href="${ctx}/TransferSelectorServlet">Transfer selection</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
