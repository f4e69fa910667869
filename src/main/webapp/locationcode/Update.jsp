<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- End of a delete or bulk expire (LocationCodeServlet): SavedStatus S (deleted), SaveDel (the
     location code just saved or changed was deleted again) or BE (bulk expire); FromNew. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Location Codes</title></head>
<body>
<h1>Location Codes</h1>
<p id="savedStatus">
<c:choose>
  <c:when test="${SavedStatus == 'BE'}">The selected location codes have been expired.</c:when>
  <c:when test="${SavedStatus == 'SaveDel'}">The location code just saved has been deleted.</c:when>
  <c:otherwise>The location code <c:out value="${locationCdBean.locationNo}"/> has been deleted.</c:otherwise>
</c:choose>
</p>
<p><c:if test="${FromNew == 'New'}"><a href="${ctx}/LocationCodeServlet?Mode=New">Add another location code</a> | </c:if>
  <a href="${ctx}/LocationCodeSelectorServlet">New search</a></p>
</body>
</html>
