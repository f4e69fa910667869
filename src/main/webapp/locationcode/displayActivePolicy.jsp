<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pop-up of PolicyDetailWrapperServlet: ActivePolicyFound (Y/N), policyNo, policyEffectiveDate. --%>
<html>
<head><title>TPAIR - Active Policy</title></head>
<body>
<h1>Active Policy</h1>
<c:choose>
<c:when test="${ActivePolicyFound == 'Y'}"><p id="activePolicyFound">Policy <c:out value="${policyNo}"/> effective <c:out value="${policyEffectiveDate}"/> is active.</p></c:when>
<c:otherwise><p id="activePolicyNotFound">No active policy <c:out value="${param.policyNo}"/> effective <c:out value="${param.policyEfctvDt}"/>.</p></c:otherwise>
</c:choose>
<form method="get" action="${pageContext.request.contextPath}/PolicyDetailWrapperServlet">
  Policy No <input type="text" name="policyNo" value="<c:out value='${param.policyNo}'/>">
  Effective (MM/DD/YYYY) <input type="text" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"> <input type="submit" value="Check">
</form>
<p><a href="javascript:window.close()">Close</a></p>
</body>
</html>
