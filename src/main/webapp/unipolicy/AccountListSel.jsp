<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Account - Contract search (AccountListServlet, first entry): posts NavButton=Search with the
     account no., name and division filters. --%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Account Search</title></head>
<body>
<h1>Account - Contract Search</h1>
<form id="search" method="post" action="${ctx}/AccountListServlet">
  Account No <input type="text" name="txt_AccountNo" id="txt_AccountNo">
  Account Name <input type="text" name="txt_AccountName" id="txt_AccountName">
  Division <input type="text" name="txt_DivisionNo" id="txt_DivisionNo">
  <input type="submit" name="NavButton" value="Search">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
