<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- DB coverage-validation status, selector (CoverageValidationServlet command=DbcvStatusSelector):
     firstDateOfMonth, currentDate. Search posts txtFromDate, txtToDate (MM/DD/YYYY), txtPolicyNo and
     dbcvStatus (All, Requested, Processed, Failed) with command=DbcvStatusList. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - DB Coverage Validation Status</title></head>
<body>
<h1>DB Coverage Validation Status</h1>
<form id="search" method="post" action="${ctx}/CoverageValidationServlet">
<input type="hidden" name="command" value="DbcvStatusList"><input type="hidden" name="screenId" value="UNITBL11">
From <input type="text" name="txtFromDate" id="txtFromDate" size="10" value="${firstDateOfMonth}">
To <input type="text" name="txtToDate" id="txtToDate" size="10" value="${currentDate}">
Policy no <input type="text" name="txtPolicyNo" id="txtPolicyNo" size="8">
Status <select name="dbcvStatus" id="dbcvStatus"><option>All</option><option>Requested</option><option>Processed</option><option>Failed</option></select>
<input type="submit" name="NavButton" id="btnSearch" value="Search">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
