<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolicyLayerCommentUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Comment of one policy layer rule (PolLayerRuleCommand, NavButton=viewComments): policyLayerCommentUIBean. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% PolicyLayerCommentUIBean c = (PolicyLayerCommentUIBean) request.getAttribute("policyLayerCommentUIBean"); %>
<html>
<head><title>TPAIR - Policy Layer Comments</title></head>
<body>
<h1>Policy Layer Comments</h1>
<p>Policy <%= c.getPolicyNo() %> <%= c.getPolicyEfctvDt() %>, rule <c:out value="<%= c.getLayerRuleType() + \" / \" + c.getLayerRuleSubType() %>"/>, layer <%= c.getLayerNo() %></p>
<p id="comments"><c:out value="<%= c.getComments() %>"/></p>
<p>Last changed by <span id="userId"><c:out value="<%= c.getLastChangeUserId() %>"/></span> at <c:out value="<%= c.getLastUpdateTimeStamp() %>"/></p>
<p><a href="${ctx}/PolicyDetailServlet?command=PolLayerRule&amp;policyNo=<%= c.getPolicyNo() %>&amp;policyEfctvDt=<%= c.getPolicyEfctvDt() %>">Layer rules</a></p>
</body>
</html>
