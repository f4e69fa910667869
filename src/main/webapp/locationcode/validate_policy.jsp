<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pop-up of MSValidatePolicyServlet: policyNo and ListVO, the active terms of the policy as
     KeyValue (effective date, expiration date), MM/DD/YYYY. --%>
<html>
<head><title>TPAIR - Validate Policy</title></head>
<body>
<h1>Validate Policy <c:out value="${policyNo}"/></h1>
<c:choose>
<c:when test="${empty ListVO}"><p id="invalidPolicy">No active policy found.</p></c:when>
<c:otherwise>
<table id="policyTerms" border="1">
  <tr><th>Effective</th><th>Expiration</th></tr>
  <c:forEach var="term" items="${ListVO}">
  <tr class="term"><td><c:out value="${term.key}"/></td><td><c:out value="${term.value}"/></td></tr>
  </c:forEach>
</table>
</c:otherwise>
</c:choose>
<form method="get" action="${pageContext.request.contextPath}/MSValidatePolicyServlet">
  Policy No <input type="text" name="policyNo" value="<c:out value='${policyNo}'/>"> <input type="submit" value="Validate">
</form>
<p><a href="javascript:window.close()">Close</a></p>
</body>
</html>
