<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.DbcvRequestUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- DB coverage-validation requests, one page (CoverageValidationServlet command=DbcvRqstList):
     dbcvRequestUIBean, cmbTpaId, txtFromDate, txtToDate, deleteStatus ("Y" after a delete), pageNo,
     maxRows, maxPages, isDelete. Delete Request posts counter and message ("tpaId:clientCd|...");
     paging posts NavButton Top/Next/Back/Bottom/View All/Go To Page. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  DbcvRequestUIBean u = (DbcvRequestUIBean) request.getAttribute("dbcvRequestUIBean");
%>
<c:set var="criteria"><input type="hidden" name="screenId" value="UNITBL10">
<input type="hidden" name="cmbTpaId" value="<c:out value='${cmbTpaId}'/>"><input type="hidden" name="txtFromDate" value="<c:out value='${txtFromDate}'/>">
<input type="hidden" name="txtToDate" value="<c:out value='${txtToDate}'/>"></c:set>
<html>
<head><title>TPAIR - DB Coverage Validation Requests</title></head>
<body>
<h1>DB Coverage Validation Requests</h1>
<c:if test="${deleteStatus == 'Y'}"><p id="deleted">The request has been deleted.</p></c:if>
<p>Page <span id="pageNo">${pageNo}</span> of <span id="maxPages">${maxPages}</span>, <span id="maxRows">${maxRows}</span> requests</p>
<table id="requests" border="1">
<tr><th>TPA</th><th>Client</th><th>Insured</th><th>Requested</th><th>Status</th><th>User</th><th></th></tr>
<% while (u.hasMoreElements()) { u.next(); String key = u.getTpaId() + ":" + u.getClientCd(); %>
<tr class="request"><td class="tpa"><%= u.getTpaId() %> <%= u.getCmbTpaNm() %></td><td class="clientCd"><%= u.getClientCd() %></td>
  <td><%= u.getInsuredNm() %></td><td><%= u.getTxnEntryDisplayDt() %></td><td class="status"><%= u.getStatus() %></td><td><%= u.getUserId() %></td>
  <td><c:if test="${isDelete == 'Y'}"><form method="post" action="${ctx}/CoverageValidationServlet">${criteria}<input type="hidden" name="command" value="DbcvRqstList">
    <input type="hidden" name="counter" value="1"><input type="hidden" name="message" value="<%= key %>">
    <input type="submit" name="NavButton" class="delete" value="Delete Request"></form></c:if></td></tr>
<% } %>
</table>
<form id="paging" method="post" action="${ctx}/CoverageValidationServlet">${criteria}<input type="hidden" name="command" value="DbcvRqstList">
<input type="hidden" name="maxRows" value="${maxRows}"><input type="hidden" name="maxPages" value="${maxPages}">
<input type="hidden" name="pageNo" value="${pageNo}">
<input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
<input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
<input type="submit" name="NavButton" value="View All">
Page <input type="text" name="goToPage" size="3" value="${pageNo}"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<form method="post" action="${ctx}/CoverageValidationServlet">${criteria}<input type="hidden" name="command" value="DbcvRequest">
<input type="submit" name="NavButton" id="btnNew" value="New Request"></form>
<p><a href="${ctx}/CoverageValidationServlet?command=DbcvSelector&amp;screenId=UNITBL10">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
