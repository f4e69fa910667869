<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>TPAIR - Access Denied</title></head>
<body>
<h1>Access Denied</h1>
<p id="accessError">You do not have access to this screen.</p>
<p><a href="javascript:history.back()">Back</a> | <a href="${pageContext.request.contextPath}/Home/login.jsp">Login page</a></p>
</body>
</html>
