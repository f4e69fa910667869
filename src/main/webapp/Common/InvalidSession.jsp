<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>TPAIR - Invalid Session</title></head>
<body>
<h1>Invalid Session</h1>
<p id="invalidSession">Your session is not valid or has expired. Please log in again.</p>
<p><a href="${pageContext.request.contextPath}/Home/login.jsp">Login</a></p>
</body>
</html>
