<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Shown by the location code search when nothing matches. --%>
<html>
<head><title>TPAIR - No Records</title></head>
<body>
<h1>No Records Available</h1>
<p id="noRecords">No location codes match the search.</p>
<p><a href="${pageContext.request.contextPath}/LocationCodeSelectorServlet">New search</a></p>
</body>
</html>
