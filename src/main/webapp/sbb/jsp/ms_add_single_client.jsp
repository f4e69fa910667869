<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSAddSingleClientServlet: ClientID (KeyValue client id, insured name), set only when TPA TPAID has the client ClientID. --%>
<html>
<head><title>TPAIR - Add Client</title><%@ include file="ms_pick.jspf" %></head>
<body>
<h1>Add Client</h1>
<form id="pickForm" method="post" action="${pageContext.request.contextPath}/MSAddSingleClientServlet">
  TPA <input type="text" name="TPAID" id="TPAID" value="${param.TPAID}"/>
  Client <input type="text" name="ClientID" id="ClientID"/>
  <input type="submit" id="add" value="Add"/>
</form>
<p id="client"><c:choose><c:when test="${empty ClientID}"><c:if test="${not empty param.ClientID}">Client not found.</c:if></c:when><c:otherwise><c:out value="${ClientID.key} - ${ClientID.value}"/>
  <button type="button" id="use" onclick="addToList('ClientCd', '${param.TPAID}::${ClientID.key}')">Use ${param.TPAID}::${ClientID.key}</button></c:otherwise></c:choose></p>
</body>
</html>
