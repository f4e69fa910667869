<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Active effective dates of one policy (ExcludeAddPolicyValidateServlet). Request: ListVO
     (KeyValue policy/date MM/DD/YYYY). Choosing a date posts it back to ExcludePolicyServlet
     (PolicyNoEffDt, polNoSt, polEffDtSt), which lists it for adding. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Exclude Policy</title></head>
<body>
<h1>Policy effective dates</h1>
<c:if test="${empty ListVO}"><p id="noPolicy">No active policy found.</p></c:if>
<table id="dates" border="1">
  <c:forEach var="kv" items="${ListVO}">
  <tr class="date"><td>${kv.key}</td><td>${kv.value}</td><td>
    <form method="post" action="${ctx}/ExcludePolicyServlet">
      <input type="hidden" name="PolicyNoEffDt" value="${kv.key}"><input type="hidden" name="polNoSt" value="${kv.key}">
      <input type="hidden" name="polEffDtSt" value="${kv.value}"><input type="submit" value="Select">
    </form></td></tr>
  </c:forEach>
</table>
<p><a href="${ctx}/ExcludePolicyServlet">Back</a></p>
</body>
</html>
