<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddContractServlet: ListVO (KeyValue contract no, effective date MM/DD/YYYY) of the contract number ContractNo. --%>
<html>
<head><title>TPAIR - Add Contract</title><%@ include file="ms_pick.jspf" %></head>
<body>
<h1>Add Contract</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddContractServlet">
  Contract <input type="text" name="ContractNo" id="ContractNo"/>
  <input type="submit" id="add" value="Add"/>
</form>
<table id="picked">
<c:forEach var="kv" items="${ListVO}"><tr><td><c:out value="${kv.key}"/></td><td><c:out value="${empty kv.value ? 'not found' : kv.value}"/></td></tr></c:forEach>
</table>
<c:if test="${not empty ListVO}"><button type="button" id="use" onclick="addToList('ContractNo', '${ListVO[0].key}')">Use ${ListVO[0].key}</button></c:if>
</body>
</html>
