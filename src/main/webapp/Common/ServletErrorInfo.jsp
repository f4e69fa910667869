<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- SuperServlet.displayErrorJSP puts the ErrorReporter in request attribute "error";
     where no one did, useBean makes one ("Unknown error"). --%>
<jsp:useBean id="error" class="tpair1.common.ErrorReporter" scope="request"/>
<html>
<head><title>TPAIR - Error</title></head>
<body>
<h1>An error occurred</h1>
<pre id="errorMsg"><c:out value="${error.message}"/></pre>
<p><a href="${pageContext.request.contextPath}/Home/login.jsp">Login page</a></p>
</body>
</html>
