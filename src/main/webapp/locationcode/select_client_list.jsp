<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pop-up of MSSelectClientListServlet: ListVO holds the TPA's clients (KeyValue client code,
     insured name), sorted; absent when no TPAID was given. --%>
<html>
<head><title>TPAIR - Clients</title></head>
<body>
<h1>Clients of TPA <c:out value="${param.TPAID}"/></h1>
<c:choose>
<c:when test="${empty ListVO}"><p id="noClients">No clients found.</p></c:when>
<c:otherwise>
<table id="clients" border="1">
  <tr><th>Client Id</th><th>Insured Name</th></tr>
  <c:forEach var="client" items="${ListVO}">
  <tr class="client"><td><c:out value="${client.key}"/></td><td><c:out value="${client.value}"/></td></tr>
  </c:forEach>
</table>
</c:otherwise>
</c:choose>
<form method="get" action="${pageContext.request.contextPath}/MSSelectClientListServlet">
  TPA <input type="text" name="TPAID" size="4" value="<c:out value='${param.TPAID}'/>"> <input type="submit" value="List">
</form>
<p><a href="javascript:window.close()">Close</a></p>
</body>
</html>
