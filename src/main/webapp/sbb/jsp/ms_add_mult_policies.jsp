<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddMultPoliciesServlet: ListVO (KeyValue policy no, effective date; null when the policy is unknown) of the PolicyNo values. --%>
<html>
<head><title>TPAIR - Add Policies</title><%@ include file="ms_pick.jspf" %></head>
<body>
<h1>Add Policies</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddMultPoliciesServlet">
  Policies <input type="text" name="PolicyNo" id="PolicyNo1"/> <input type="text" name="PolicyNo" id="PolicyNo2"/> <input type="text" name="PolicyNo" id="PolicyNo3"/>
  <input type="submit" id="add" value="Add"/>
</form>
<table id="picked">
<c:set var="found" value=""/>
<c:forEach var="kv" items="${ListVO}"><c:if test="${not empty kv.value && kv.key != last}"><c:set var="found" value="${found}${empty found ? '' : ','}${kv.key}"/><c:set var="last" value="${kv.key}"/></c:if><tr><td><c:out value="${kv.key}"/></td><td><c:out value="${empty kv.value ? 'not found' : kv.value}"/></td></tr></c:forEach>
</table>
<c:if test="${not empty found}"><button type="button" id="use" onclick="addToList('PolicyNo', '${found}')">Use ${found}</button></c:if>
</body>
</html>
