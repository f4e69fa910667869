<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- SecurityServlet command=SecuUserGroup when an added group id already has access rows, or the
     request was neither an add nor a change. --%>
<html>
<head><title>TPAIR - User Group</title></head>
<body>
<h1>User Group Not Saved</h1>
<p id="groupNotFound">The user group was not saved: group id <c:out value="${param.usrGrpId}"/> is already in use, or the request was neither an add nor a change.</p>
<p><a href="${pageContext.request.contextPath}/SecurityServlet?command=SecuUserGroupView&amp;lsb_usrGrpId=All">User groups</a></p>
</body>
</html>
