<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Bulk expire of location codes where some have claims (ClaimsExist, whattodo, UsrChk): asks the
     user and posts the same keys back with UserConfirmation=Y. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Confirm</title></head>
<body>
<h1>Confirm</h1>
<form id="confirmBulk" method="post" action="${ctx}/LocationCodeServlet">
  <p id="claimsMsg">Claims exist for some of the selected location codes. Expire them all?</p>
  <input type="hidden" name="command" value="LocationCodeDetail">
  <input type="hidden" name="whattodo" value="<c:out value='${whattodo}'/>">
  <input type="hidden" name="UserConfirmation" value="Y">
  <ul>
  <c:forEach var="key" items="${UsrChk}">
    <li><c:out value="${key}"/><input type="hidden" name="UsrChk" value="<c:out value='${key}'/>"></li>
  </c:forEach>
  </ul>
  <input type="submit" value="Yes"> <a href="${ctx}/LocationCodeSelectorServlet">No</a>
</form>
</body>
</html>
