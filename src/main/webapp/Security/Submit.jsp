<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- UserCreationServlet after Submit (a new or revised request; RequestorRole U, M or B), Save
     (own profile) and BulkReject; SavedStatus "S". --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - User Access Request</title></head>
<body>
<h1>User Access Request</h1>
<c:if test="${SavedStatus == 'S'}">
<c:choose>
  <c:when test="${param.whatToDo == 'Save'}"><p id="saved">Your profile has been saved.</p></c:when>
  <c:when test="${param.whatToDo == 'BulkReject'}"><p id="rejected">The selected requests have been rejected.</p></c:when>
  <c:otherwise><p id="submitted">The access request has been submitted (requestor role <c:out value="${RequestorRole}"/>).
    An e-mail asks for its approval.</p></c:otherwise>
</c:choose>
</c:if>
<p><a href="${ctx}/SecurityTestServlet">My profile</a> |
  <a href="${ctx}/UserLookUpServlet?command=UserLookUp&amp;status=TBAPV">User look-up</a> |
  <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
