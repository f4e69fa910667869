<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- NegativePaidAmtServlet after the override: the checked claims are overridden and the claim
     input and its draft input have status NPOR. --%>
<html>
<head><title>TPAIR - Override Confirmed</title></head>
<body>
<h1>Negative Paid Amount Claims</h1>
<p id="overrideMsg">The selected claims were overridden; the claim and draft inputs now have status NPOR.</p>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
