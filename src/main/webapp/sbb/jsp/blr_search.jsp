<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BLRSearchServlet: BLRSearchDVO (criteria), ListVO (GenericListVO of BillingEntityDVO from
     GET_BILLING_BE), Messages, ReportsURL. The chosen billing entities go to the report server. --%>
<html>
<head><title>TPAIR - Billing Reports</title></head>
<body>
<h1>Billing Reports - Billing Entities</h1>
<p>Valuation date <c:out value="${BLRSearchDVO.valuationDt}"/>, activity <c:out value="${BLRSearchDVO.activity}"/>,
   insured/captive <c:out value="${BLRSearchDVO.insCapInd}"/></p>
<c:if test="${empty ListVO.items}"><p id="messages"><c:out value="${Messages}"/></p></c:if>
<form id="blrReportForm" method="get" action="${ReportsURL}">
  <input type="hidden" name="op" value="Replet"/>
  <input type="hidden" name="name" value="BillingReport"/>
  <input type="hidden" name="outtype" value="REPORT"/>
  <input type="hidden" name="ValuationDt" value="${BLRSearchDVO.valuationDt}"/>
  <select name="BillingEntity" id="BillingEntity" multiple size="10">
  <c:forEach var="e" items="${ListVO.items}"><option value="${e.no}"><c:out value="${e.no} - ${e.name}"/></option></c:forEach>
  </select>
  <input type="submit" id="runReport" value="Run report"/>
</form>
<p><a href="${pageContext.request.contextPath}/BLRSearchCritServlet">New search</a></p>
</body>
</html>
