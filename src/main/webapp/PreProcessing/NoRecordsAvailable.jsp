<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- No rows for the report (NegativePaidAmtRptCommand: no negative paid amount claim left). --%>
<html>
<head><title>TPAIR - No Records Available</title></head>
<body>
<h1>Pre-Processing Reports</h1>
<p id="noRecords">No records are available for this report.</p>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
