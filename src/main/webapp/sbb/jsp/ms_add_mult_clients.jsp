<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddMultClientsServlet: MapVO (client id to insured name) of the ClientCd values of TPA TPAID. --%>
<html>
<head><title>TPAIR - Add Clients</title></head>
<body>
<h1>Add Clients</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddMultClientsServlet">
  TPA <input type="text" name="TPAID" id="TPAID" value="${param.TPAID}"/>
  Clients <input type="text" name="ClientCd" id="ClientCd1"/> <input type="text" name="ClientCd" id="ClientCd2"/>
  <input type="submit" id="add" value="Add"/>
</form>
<table id="picked">
<c:forEach var="e" items="${MapVO}"><tr><td><c:out value="${e.key}"/></td><td><c:out value="${e.value}"/></td></tr></c:forEach>
</table>
</body>
</html>
