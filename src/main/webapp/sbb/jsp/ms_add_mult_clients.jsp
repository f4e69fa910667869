<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddMultClientsServlet: MapVO (client id to insured name) of the ClientCd values of TPA TPAID. --%>
<html>
<head><title>TPAIR - Add Clients</title><%@ include file="ms_pick.jspf" %></head>
<body>
<h1>Add Clients</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddMultClientsServlet">
  TPA <input type="text" name="TPAID" id="TPAID" value="${param.TPAID}"/>
  Clients <input type="text" name="ClientCd" id="ClientCd1"/> <input type="text" name="ClientCd" id="ClientCd2"/>
  <input type="submit" id="add" value="Add"/>
</form>
<table id="picked">
<c:set var="found" value=""/>
<c:forEach var="e" items="${MapVO}"><c:if test="${not empty e.value}"><c:set var="found" value="${found}${empty found ? '' : ','}${param.TPAID}::${e.key}"/></c:if><tr><td><c:out value="${e.key}"/></td><td><c:out value="${e.value}"/></td></tr></c:forEach>
</table>
<c:if test="${not empty found}"><button type="button" id="use" onclick="addToList('ClientCd', '${found}')">Use ${found}</button></c:if>
</body>
</html>
