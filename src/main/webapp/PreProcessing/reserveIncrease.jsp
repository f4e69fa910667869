<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Reserve increase limit (ReserveIncreaseSelectServlet, ReserveChangeLimitServlet, INPTC012):
     records (ReserveIncrease per valuation month of the last ten months; months without a change
     carry the limit before them and have no entry time, comment or user), createAccess "Y"/"N".
     Posts Limit, Comment and ActiveSystemIn (the active flag left on the row it replaces: "N" when
     the last record is this month's own row, "Y" when it is an earlier month's) to
     ReserveChangeLimitServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Reserve Increase Limit</title></head>
<body>
<h1>Reserve Increase Limit</h1>
<table id="limits" border="1">
  <tr><th>Valuation</th><th>Limit</th><th>Comment</th><th>Changed by</th><th>Changed at</th></tr>
<c:forEach var="r" items="${records}">
  <tr class="limit">
    <td><c:out value="${r.valuationEfctvDt}"/></td>
    <td><c:out value="${r.limitAm}"/></td>
    <td><c:out value="${r.commentTx}"/></td>
    <td><c:out value="${r.modifiedBy}"/></td>
    <td><c:out value="${r.txnEntryTs}"/></td>
  </tr>
  <c:set var="last" value="${r}"/>
</c:forEach>
</table>
<c:if test="${createAccess == 'Y'}">
<form id="changeLimit" method="post" action="${ctx}/ReserveChangeLimitServlet">
  <input type="hidden" name="ActiveSystemIn" value="${empty last.txnEntryTs ? 'Y' : 'N'}">
  New limit <input type="text" name="Limit">
  Comment <input type="text" name="Comment" size="60">
  <input type="submit" value="Change">
</form>
</c:if>
</body>
</html>
