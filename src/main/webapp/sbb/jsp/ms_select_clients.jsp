<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSSelectClientsServlet: ListVO (KeyValue client code, insured name) of all clients of TPA TPAID; the chosen ones go to MSAddMultClientsServlet. --%>
<html>
<head><title>TPAIR - Select Clients</title></head>
<body>
<h1>Select Clients</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSSelectClientsServlet">
  TPA <input type="text" name="TPAID" id="TPAID" value="${param.TPAID}"/>
  <input type="submit" id="add" value="List"/>
</form>
<form id="clientsForm" method="post" action="${pageContext.request.contextPath}/MSAddMultClientsServlet">
  <input type="hidden" name="TPAID" value="${param.TPAID}"/>
  <select name="ClientCd" id="ClientCd" multiple size="10">
  <c:forEach var="kv" items="${ListVO}"><option value="${kv.key}"><c:out value="${kv.key} - ${kv.value}"/></option></c:forEach>
  </select>
  <input type="submit" id="choose" value="Choose"/>
</form>
</body>
</html>
