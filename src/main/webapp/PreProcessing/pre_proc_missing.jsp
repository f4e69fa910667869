<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Missing inputs page (PreProcessingServlet, PreProcessSelectServlet): reportBean
     (MonthlyStatusUIBean after checkNullActivity: nullActivityFlag = the TPA reported no activity
     for the valuation), cverrmsg ("N": no input at all; "Y": the input is still in monthly
     coverage verification). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Missing Inputs</title></head>
<body>
<h1>Pre-Processing Reports</h1>
<c:choose>
  <c:when test="${reportBean.nullActivityFlag}"><p id="missingMsg">The TPA reported no activity for this valuation date.</p></c:when>
  <c:when test="${cverrmsg == 'Y'}"><p id="missingMsg">The claim input is in monthly coverage verification; its pre-processing reports are not available yet.</p></c:when>
  <c:otherwise><p id="missingMsg">No input is available for this TPA, valuation date and input type.</p></c:otherwise>
</c:choose>
<p><a href="javascript:history.back()">Back</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
