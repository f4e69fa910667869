<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BIEntitySearchServlet: ListVO (BillingEntityDVO of GET_BILLING_ENTITIES whose name starts with
     BillingEntityName), Messages. --%>
<html>
<head><title>TPAIR - Billing Entity Search</title></head>
<body>
<h1>Billing Entity Search</h1>
<form id="entityForm" method="post" action="${pageContext.request.contextPath}/BIEntitySearchServlet">
  Name <input type="text" name="BillingEntityName" id="BillingEntityName" value="<c:out value='${param.BillingEntityName}'/>"/>
  <input type="submit" id="search" value="Search"/>
</form>
<table id="entities">
<c:forEach var="e" items="${ListVO}"><tr><td><c:out value="${e.no}"/></td><td><c:out value="${e.name}"/></td></tr></c:forEach>
</table>
</body>
</html>
