<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddMultContractsServlet: ListVO (KeyValue contract no, effective date; null when the contract is unknown) of the ContractNo values. --%>
<html>
<head><title>TPAIR - Add Contracts</title></head>
<body>
<h1>Add Contracts</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddMultContractsServlet">
  Contracts <input type="text" name="ContractNo" id="ContractNo1"/> <input type="text" name="ContractNo" id="ContractNo2"/> <input type="text" name="ContractNo" id="ContractNo3"/>
  <input type="submit" id="add" value="Add"/>
</form>
<table id="picked">
<c:forEach var="kv" items="${ListVO}"><tr><td><c:out value="${kv.key}"/></td><td><c:out value="${empty kv.value ? 'not found' : kv.value}"/></td></tr></c:forEach>
</table>
</body>
</html>
