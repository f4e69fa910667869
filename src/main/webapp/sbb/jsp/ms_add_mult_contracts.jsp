<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddMultContractsServlet: ListVO (KeyValue contract no, effective date; null when the contract is unknown) of the ContractNo values. --%>
<html>
<head><title>TPAIR - Add Contracts</title><%@ include file="ms_pick.jspf" %></head>
<body>
<h1>Add Contracts</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddMultContractsServlet">
  Contracts <input type="text" name="ContractNo" id="ContractNo1"/> <input type="text" name="ContractNo" id="ContractNo2"/> <input type="text" name="ContractNo" id="ContractNo3"/>
  <input type="submit" id="add" value="Add"/>
</form>
<table id="picked">
<c:set var="found" value=""/>
<c:forEach var="kv" items="${ListVO}"><c:if test="${not empty kv.value && kv.key != last}"><c:set var="found" value="${found}${empty found ? '' : ','}${kv.key}"/><c:set var="last" value="${kv.key}"/></c:if><tr><td><c:out value="${kv.key}"/></td><td><c:out value="${empty kv.value ? 'not found' : kv.value}"/></td></tr></c:forEach>
</table>
<c:if test="${not empty found}"><button type="button" id="use" onclick="addToList('ContractNo', '${found}')">Use ${found}</button></c:if>
</body>
</html>
