<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BIExcessExportListServlet: ActionForm (BISearchDVO of the session), ListVO (BIExcessExportDVO: billing
     entity and its invoice count, BILL_INVOICE_COUNT), Messages (1000 = none), ReportsURL. --%>
<html>
<head><title>TPAIR - Excess Export List</title></head>
<body>
<h1>Excess Export List</h1>
<c:forEach var="m" items="${Messages}"><p class="message">Message <c:out value="${m.code}"/>: no invoices.</p></c:forEach>
<form id="exportForm" method="get" action="${ReportsURL}">
  <input type="hidden" name="op" value="Replet"/>
  <input type="hidden" name="name" value="ExcessExport"/>
  <input type="hidden" name="outtype" value="REPORT"/>
<table id="exportList">
<tr><th></th><th>Billing entity</th><th>Invoices</th></tr>
<c:forEach var="x" items="${ListVO}">
<tr><td><input type="checkbox" name="BillingEntityNo" value="${x.entity.no}" checked/></td><td><c:out value="${x.entity.no} - ${x.entity.name}"/></td><td><c:out value="${x.count}"/></td></tr>
</c:forEach>
</table>
  <input type="submit" id="export" value="Export"/>
</form>
<p><a href="${pageContext.request.contextPath}/BISearchServlet">Back to the invoices</a></p>
</body>
</html>
