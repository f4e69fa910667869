<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured escrow sub-ledger balance changes report selector (SubLedgerBalanceChangesRptServlet,
     reportType=SubLedgerBalanceChangesReport): the report runs on the report server (reportUrl). --%>
<html>
<head><title>TPAIR - Insured Escrow Sub-Ledger Balance Changes</title></head>
<body>
<h1>Insured Escrow Sub-Ledger Balance Changes Report</h1>
<form id="reportForm" method="get" action="<c:out value='${reportUrl}'/>">
<input type="hidden" name="op" value="Replet"/>
<input type="hidden" name="name" value="SubLedgerBalanceChangesReport"/>
<table>
<tr><td>Billing entity number</td><td><input type="text" id="billingEntityNo" name="billingEntityNo"/> (blank: all)</td></tr>
<tr><td>Changed from (MM/DD/YYYY)</td><td><input type="text" id="fromDate" name="fromDate"/></td></tr>
<tr><td>Changed to (MM/DD/YYYY)</td><td><input type="text" id="toDate" name="toDate"/></td></tr>
</table>
<input type="submit" id="runReport" value="Run report"/>
</form>
<p><a href="${pageContext.request.contextPath}/LogInServlet">Home</a></p>
</body>
</html>
