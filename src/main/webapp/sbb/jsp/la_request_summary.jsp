<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LARequestSystemSummaryServlet / LARequestManualSummaryServlet: DataDVO (LARequestSummary, also in
     session LARequestSummary), OutParams (ErrorCode 1001: a request is pending on the symbol). Create
     goes to LAManualCreateServlet for a manual request, else to LASystemCreateServlet. --%>
<html>
<head><title>TPAIR - Loss Advance Request Summary</title></head>
<body>
<h1>Loss Advance Request Summary</h1>
<%@ include file="la_messages.jspf" %>
<c:if test="${OutParams.ErrorCode == '1001'}"><p id="pending">1001 A loss advance request is pending on this claim symbol.</p></c:if>
<c:set var="sm" value="${DataDVO}"/>
<%@ include file="la_summary_fields.jspf" %>
<form id="createForm" method="post" action="${pageContext.request.contextPath}/${sm.lossAdvanceDVO.laType == 'Manual' ? 'LAManualCreateServlet' : 'LASystemCreateServlet'}">
  <input type="submit" id="create" value="Create loss advance"/></form>
<p><a href="${pageContext.request.contextPath}/LARequestCritServlet">Back to the request criteria</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
