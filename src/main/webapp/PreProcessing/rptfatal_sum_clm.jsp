<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Fatal error summary, claim file (PreProcessingServlet command=FatalSumClm): selectorDetails,
     fatalSumClmUiBean. --%>
<c:set var="sum" value="${fatalSumClmUiBean}"/><c:set var="claims" value="${true}"/>
<html>
<head><title>TPAIR - Fatal Error Summary - Claim File</title></head>
<body>
<h1>Fatal Error Summary - Claim File</h1>
<%@ include file="fatal_sum.jspf" %>
</body>
</html>
