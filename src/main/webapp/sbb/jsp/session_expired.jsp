<%@ page contentType="text/html; charset=UTF-8" %>
<%-- ActionServlet.doSessionTimedOut: the tpair3 screens end here when the request has no session. --%>
<html>
<head><title>TPAIR - Session expired</title></head>
<body>
<h1 id="sessionExpired">Your session has expired</h1>
<p><a href="${pageContext.request.contextPath}/Home/login.jsp">Log in again</a></p>
</body>
</html>
