<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Fatal error summary, draft file (PreProcessingServlet command=FatalSumDft): selectorDetails,
     fatalSumDftUiBean. --%>
<c:set var="sum" value="${fatalSumDftUiBean}"/><c:set var="claims" value="${false}"/>
<html>
<head><title>TPAIR - Fatal Error Summary - Draft File</title></head>
<body>
<h1>Fatal Error Summary - Draft File</h1>
<%@ include file="fatal_sum.jspf" %>
</body>
</html>
