<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- After a build input request is saved (BuildInputRequestServlet): requestNo, saveStatus ("Y")
     and secuUserBean (the signed-in user). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Build Input Request Saved</title></head>
<body>
<h1>Build Input Request</h1>
<c:if test="${saveStatus == 'Y'}">
  <p id="saved">Request number <span id="requestNo"><c:out value="${requestNo}"/></span> saved
    for <span id="user"><c:out value="${secuUserBean.tpairUsrId}"/></span>.</p>
</c:if>
<p><a href="${ctx}/BuildInputAccessServlet?name=buildinput">New build input request</a> |
  <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
