<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp13.TrnsfrRqstClmBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Claims of a claim transfer request (TrnsDetViewServlet, command TransferByClaims): one page of
     trnsfrRqstClmBean (read with next), requestNo, pageSize, mode ("noRows" when it has none),
     maxRows, maxPages, pageNo. The paging form posts them back with NavButton First Page, Previous
     Page, Next Page, Last Page, View All Pages or Go To Page (goToPage). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Transfer By Claims</title></head>
<body>
<h1>Claims of Transfer Request <span id="requestNo"><c:out value="${requestNo}"/></span></h1>
<c:choose><c:when test="${mode == 'noRows'}"><p id="noRows">The request names no claims.</p></c:when><c:otherwise>
<table id="claims" border="1">
  <tr><th>From client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>To client</th><th>Branch</th><th>Case</th><th>Symbol</th></tr>
<%
  TrnsfrRqstClmBean clm = (TrnsfrRqstClmBean) request.getAttribute("trnsfrRqstClmBean");
  while (clm.next()) {
    pageContext.setAttribute("clm", clm);
%>  <tr class="claim"><td><c:out value="${clm.fromClientCd}"/></td><td><c:out value="${clm.fromBranchNo}"/></td>
    <td class="caseNo"><c:out value="${clm.fromCaseNo}"/></td><td><c:out value="${clm.fromCaseSmblNo}"/></td>
    <td><c:out value="${clm.toClientCd}"/></td><td><c:out value="${clm.toBranchNo}"/></td>
    <td><c:out value="${clm.toCaseNo}"/></td><td><c:out value="${clm.toCaseSmblNo}"/></td></tr>
<% } %></table>
</c:otherwise></c:choose>
<form id="paging" method="post" action="${ctx}/TrnsDetViewServlet">
  <input type="hidden" name="command" value="TransferByClaims">
  <input type="hidden" name="requestNo" value="<c:out value='${requestNo}'/>">
  <input type="hidden" name="maxRows" value="<c:out value='${maxRows}'/>">
  <input type="hidden" name="maxPages" value="<c:out value='${maxPages}'/>">
  <input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
  Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> claims, <c:out value="${pageSize}"/> a page)
  <input type="submit" name="NavButton" value="First Page">
  <input type="submit" name="NavButton" value="Previous Page">
  <input type="submit" name="NavButton" value="Next Page">
  <input type="submit" name="NavButton" value="Last Page">
  <input type="submit" name="NavButton" value="View All Pages">
  <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<c:url var="back" value="/TrnsDetViewServlet"><c:param name="command" value="TrnsDetView"/><c:param name="NavButton" value="Back to Detail View"/><c:param name="requestNo" value="${requestNo}"/></c:url>
<p><a id="backToDetail" href="<c:out value='${back}'/>">Back to the transfer request</a></p>
</body>
</html>
