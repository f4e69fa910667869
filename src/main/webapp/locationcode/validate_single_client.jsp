<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pop-up of MSValidateClientServlet: ClientKey (KeyValue client id, insured name) when the client
     exists for the TPA. --%>
<html>
<head><title>TPAIR - Validate Client</title></head>
<body>
<h1>Validate Client</h1>
<c:choose>
<c:when test="${not empty ClientKey}"><p id="validClient">Client <c:out value="${ClientKey.key}"/>: <c:out value="${ClientKey.value}"/></p></c:when>
<c:otherwise><p id="invalidClient">Client <c:out value="${param.clientId}"/> is not a client of TPA <c:out value="${param.tpa}"/>.</p></c:otherwise>
</c:choose>
<form method="get" action="${pageContext.request.contextPath}/MSValidateClientServlet">
  TPA <input type="text" name="tpa" size="4" value="<c:out value='${param.tpa}'/>">
  Client Id <input type="text" name="clientId" value="<c:out value='${param.clientId}'/>"> <input type="submit" value="Validate">
</form>
<p><a href="javascript:window.close()">Close</a></p>
</body>
</html>
