<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured escrow tracking selector (InsuredEscrowTrackingSelServlet): runMonthDrop (MM/YYYY run
     months), escrowRunStatusCache (run statuses; the list searches completed or recalculated runs)
     and escrowPeriodEndDrop (period end dates, posted as MM/DD/YYYY). Searches through
     InsuredEscrowTrackingServlet, command InsuredEscrowTracking. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Insured Escrow Tracking</title></head>
<body>
<h1>Insured Escrow Tracking</h1>
<form id="searchForm" method="post" action="${ctx}/InsuredEscrowTrackingServlet">
<input type="hidden" name="command" value="InsuredEscrowTracking"/>
<table>
<tr><td>Billing entity number</td><td><input type="text" id="billingEntNo" name="billingEntNo"/></td></tr>
<tr><td>Billing entity name</td><td><input type="text" id="billingEntName" name="billingEntName"/> (* is a wildcard)</td></tr>
<tr><td>Run month</td><td><select id="cmbEntryMth" name="cmbEntryMth"><option value="">All</option>
  <c:forEach var="m" items="${runMonthDrop}"><option value="${m}"><c:out value="${m}"/></option></c:forEach></select></td></tr>
<tr><td>Run status</td><td><select id="cmbStatus" name="cmbStatus">
  <c:forEach var="s" items="${escrowRunStatusCache.escrowRunStatusArray}"><c:if test="${s[0] == 'COMP' || s[0] == 'RECL'}">
  <option value="${s[0]}"><c:out value="${s[1]}"/></option></c:if></c:forEach></select></td></tr>
<tr><td>Escrow period end</td><td><select id="cmbPeriodEndDt" name="cmbPeriodEndDt"><option value="">All</option>
<% for (Object d : (java.util.List) request.getAttribute("escrowPeriodEndDrop")) {
     String pd = tpair1.common.DateRoutine.getDisplayDate((java.sql.Date) d); %>
  <option value="<%= pd %>"><%= pd %></option><% } %></select></td></tr>
</table>
<input type="submit" id="search" name="NavButton" value="Search"/>
</form>
<p><a href="${ctx}/LogInServlet">Home</a></p>
</body>
</html>
