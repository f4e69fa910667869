<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- UserCreationServlet after BulkApprove and BulkExpire; SavedStatus "S". --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - User Access Update</title></head>
<body>
<h1>User Access Update</h1>
<c:if test="${SavedStatus == 'S'}">
<c:choose>
  <c:when test="${param.whatToDo == 'BulkExpire'}"><p id="expired">The selected users have been expired.</p></c:when>
  <c:otherwise><p id="approved">The selected requests have been approved.</p></c:otherwise>
</c:choose>
</c:if>
<p><a href="${ctx}/UserLookUpServlet?command=UserLookUp&amp;status=TBAPV">User look-up</a> |
  <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
