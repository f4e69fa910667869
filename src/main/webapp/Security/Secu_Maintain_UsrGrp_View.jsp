<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.SecuUserGroupBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- User group list (SecurityServlet command=SecuUserGroupView): secuUserGroupBean, a cursor of all
     groups (lsb_usrGrpId=All) or of the one asked for. Each group opens in SecuUserGroupChange. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - User Groups</title></head>
<body>
<h1>User Groups</h1>
<form id="groupSearch" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserGroupView">
  Group <input type="text" name="lsb_usrGrpId" value="<c:out value='${empty securityUIBean.usrGrpId ? "All" : securityUIBean.usrGrpId}'/>">
  <input type="submit" value="Search">
</form>
<table id="groups" border="1">
  <tr><th>Group</th><th>Description</th><th>Effective</th><th>Expiry</th><th>Administrator</th></tr>
<%
  SecuUserGroupBean groups = (SecuUserGroupBean) request.getAttribute("secuUserGroupBean");
  while (groups != null && groups.next()) {
%>  <tr class="group">
    <td><a href="${ctx}/SecurityServlet?command=SecuUserGroupChange&amp;NavButton=Change&amp;usrGrpId=${secuUserGroupBean.usrGrpId}"><c:out value="${secuUserGroupBean.usrGrpId}"/></a></td>
    <td><c:out value="${secuUserGroupBean.usrGrpDs}"/></td>
    <td><c:out value="${secuUserGroupBean.usrGrpEfctvDt}"/></td>
    <td><c:out value="${secuUserGroupBean.usrGrpXpiryDt}"/></td>
    <td><c:out value="${secuUserGroupBean.adminUsrId}"/></td>
  </tr>
<% } %></table>
<p><a id="addGroup" href="${ctx}/SecurityServlet?command=SecuUserGroupChange&amp;NavButton=Add">Add a group</a> |
  <a href="${ctx}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
