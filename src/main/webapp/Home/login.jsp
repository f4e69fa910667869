<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Login form. LogInServlet hands back loginMsg and loginId after a refused login;
     LogOutServlet ends here with ?mode=logout. --%>
<html>
<head><title>TPAIR - Login</title></head>
<body>
<h1>TPAIR Login</h1>
<c:if test="${param.mode == 'logout'}"><p id="logoutMsg">You have been logged out.</p></c:if>
<c:if test="${not empty loginMsg}"><p id="loginMsg"><c:out value="${loginMsg}"/></p></c:if>
<form method="post" action="${pageContext.request.contextPath}/LogInServlet">
  <table>
    <tr><td>User Id</td><td><input type="text" name="userid" value="<c:out value='${loginId}'/>"></td></tr>
    <tr><td>Password</td><td><input type="password" name="password"></td></tr>
  </table>
  <input type="submit" value="Login">
</form>
<p><a href="${pageContext.request.contextPath}/LogInServlet?NavButton=ChangePassword">Change password</a></p>
</body>
</html>
