<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BLRSearchCritServlet: firstValuationDate, lastValuationDate, ReportsURL, AppURL. The criteria go
     to BLRSearchServlet (NewSearch=Y, InsCapInd, Activity, ValuationDt, SearchCriteria). --%>
<html>
<head><title>TPAIR - Billing Reports</title></head>
<body>
<h1>Billing Reports</h1>
<form id="blrForm" method="post" action="${pageContext.request.contextPath}/BLRSearchServlet">
  <input type="hidden" name="NewSearch" value="Y"/>
  <table>
  <tr><td>Insured / captive</td><td><select name="InsCapInd" id="InsCapInd"><option value="">All</option>
    <option value="I">Insured</option><option value="C">Captive</option></select></td></tr>
  <tr><td>Activity</td><td><select name="Activity" id="Activity"><option value="">All</option>
    <option value="A">Active</option><option value="I">Inactive</option></select></td></tr>
  <tr><td>Valuation date (${firstValuationDate} - ${lastValuationDate})</td><td><input type="text" name="ValuationDt" id="ValuationDt" value="${lastValuationDate}"/></td></tr>
  <tr><td>Search criteria</td><td><input type="text" name="SearchCriteria" id="SearchCriteria"/></td></tr>
  </table>
  <input type="submit" id="search" value="Billing entities"/>
</form>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
