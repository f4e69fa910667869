<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Password change. LogInServlet (NavButton=ChangePassword, whatToDo=Save) puts the outcome in dispMsg. --%>
<html>
<head><title>TPAIR - Change Password</title></head>
<body>
<h1>Change Password</h1>
<c:if test="${not empty dispMsg}"><p id="dispMsg"><c:out value="${dispMsg}"/></p></c:if>
<form method="post" action="${pageContext.request.contextPath}/LogInServlet">
  <input type="hidden" name="NavButton" value="ChangePassword">
  <input type="hidden" name="whatToDo" value="Save">
  <table>
    <tr><td>User Id</td><td><input type="text" name="txt_userid"></td></tr>
    <tr><td>Old Password</td><td><input type="password" name="txt_oldPassword"></td></tr>
    <tr><td>New Password</td><td><input type="password" name="txt_newPassword"></td></tr>
  </table>
  <input type="submit" value="Save">
</form>
<p><a href="${pageContext.request.contextPath}/Home/login.jsp">Back to login</a></p>
</body>
</html>
