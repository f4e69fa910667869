<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- DB coverage-validation requests, selector (CoverageValidationServlet command=DbcvSelector):
     tpaCache, firstDateOfMonth, currentDate. Search posts cmbTpaId (0: all), txtFromDate, txtToDate
     (MM/DD/YYYY) with command=DbcvRqstList; New Request opens command=DbcvRequest. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  TpaCache2 cache = (TpaCache2) request.getAttribute("tpaCache");
  StringBuilder opts = new StringBuilder();
  for (Iterator ids = cache.getSortedTpaIdList(), nms = cache.getSortedTpaNmList(); ids.hasNext() && nms.hasNext(); ) {
    Object id = ids.next();
    opts.append("<option value=\"").append(id).append("\">").append(id).append(" - ").append(nms.next()).append("</option>");
  }
%>
<html>
<head><title>TPAIR - DB Coverage Validation Requests</title></head>
<body>
<h1>DB Coverage Validation Requests</h1>
<form id="search" method="post" action="${ctx}/CoverageValidationServlet">
<input type="hidden" name="command" value="DbcvRqstList"><input type="hidden" name="screenId" value="UNITBL10">
TPA <select name="cmbTpaId" id="cmbTpaId"><option value="0">All TPAs</option><%= opts %></select>
From <input type="text" name="txtFromDate" id="txtFromDate" size="10" value="${firstDateOfMonth}">
To <input type="text" name="txtToDate" id="txtToDate" size="10" value="${currentDate}">
<input type="submit" name="NavButton" id="btnSearch" value="Search">
</form>
<form id="newRequest" method="post" action="${ctx}/CoverageValidationServlet">
<input type="hidden" name="command" value="DbcvRequest"><input type="hidden" name="screenId" value="UNITBL10">
<input type="submit" name="NavButton" id="btnNew" value="New Request">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
