<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddPolicyServlet: ListVO (KeyValue policy no, effective date MM/DD/YYYY) of the active terms of policy PolicyNo. --%>
<html>
<head><title>TPAIR - Add Policy</title><%@ include file="ms_pick.jspf" %></head>
<body>
<h1>Add Policy</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddPolicyServlet">
  Policy <input type="text" name="PolicyNo" id="PolicyNo"/>
  <input type="submit" id="add" value="Add"/>
</form>
<table id="picked">
<c:forEach var="kv" items="${ListVO}"><tr><td><c:out value="${kv.key}"/></td><td><c:out value="${empty kv.value ? 'not found' : kv.value}"/></td></tr></c:forEach>
</table>
<c:if test="${not empty ListVO}"><button type="button" id="use" onclick="addToList('PolicyNo', '${ListVO[0].key}')">Use ${ListVO[0].key}</button></c:if>
</body>
</html>
