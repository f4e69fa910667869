<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Shown by the security look-ups when nothing matches. --%>
<html>
<head><title>TPAIR - No Records</title></head>
<body>
<h1>No Records Available</h1>
<p id="noRecords">No records match the search.</p>
<p><a href="javascript:history.back()">Back</a> | <a href="${pageContext.request.contextPath}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
