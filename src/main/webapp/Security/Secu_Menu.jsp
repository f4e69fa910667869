<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Security menu (SecuritySelectorServlet): secuUserBean (current user), secuUserGroupBean and
     secuFunctionBean (open cursors of all groups and functions), AccessLevel "NONADMIN" for
     managers/BSAs without access to the security screens (they get the user request pages only). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Security</title></head>
<body>
<h1>Security Administration</h1>
<p>User: <span id="menuUser"><c:out value="${secuUserBean.tpairUsrId} - ${secuUserBean.usrFirstNm} ${secuUserBean.usrLastNm}"/></span></p>
<c:if test="${AccessLevel != 'NONADMIN'}">
<form id="securitySearch" method="post" action="${ctx}/SecurityServlet">
  <table>
    <tr><td>User group</td><td><select name="lsb_usrGrpId"><option value="All">All</option>
<%
  SecuUserGroupBean groups = (SecuUserGroupBean) request.getAttribute("secuUserGroupBean");
  while (groups != null && groups.next()) {
%>      <option value="${secuUserGroupBean.usrGrpId}"><c:out value="${secuUserGroupBean.usrGrpId} - ${secuUserGroupBean.usrGrpDs}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Function (screen access)</td><td><select name="lsb_functionId">
<%
  SecuFunctionBean functions = (SecuFunctionBean) request.getAttribute("secuFunctionBean");
  while (functions != null && functions.next()) {
%>      <option value="${secuFunctionBean.functionId}"><c:out value="${secuFunctionBean.functionId} - ${secuFunctionBean.functionDs}"/></option>
<% } %>    </select></td></tr>
    <tr><td>User Id</td><td><input type="text" name="txt_userId"></td></tr>
  </table>
  <button type="submit" name="command" value="SecuUserView">Users</button>
  <button type="submit" name="command" value="SecuUserGroupView">User groups</button>
  <button type="submit" name="command" value="SecuUserAccess">Screen access</button>
</form>
<ul id="adminMenu">
  <li><a href="${ctx}/SecurityServlet?command=SecuUserView&amp;lsb_usrGrpId=All">Users</a>
    (<a href="${ctx}/SecurityServlet?command=SecuUserDetail&amp;hid_Mode=New&amp;hid_NavButton=New&amp;lsb_usrGrpId=All">add a user</a>)</li>
  <li><a href="${ctx}/SecurityServlet?command=SecuUserGroupView&amp;lsb_usrGrpId=All">User groups</a>
    (<a href="${ctx}/SecurityServlet?command=SecuUserGroupChange&amp;NavButton=Add">add a group</a>)</li>
  <li><a href="${ctx}/SecurityServlet?command=SecuUserAccess">Screen access</a></li>
  <li><a href="${ctx}/SecurityServlet?command=BroadcastMsg">Broadcast message</a></li>
</ul>
</c:if>
<ul id="requestMenu">
  <li><a href="${ctx}/SecurityTestServlet?requestType=NEW">New user access request</a></li>
  <li><a href="${ctx}/SecurityTestServlet">My profile</a></li>
  <li><a href="${ctx}/UserLookUpServlet?command=UserLookUp&amp;status=TBAPV">User look-up</a></li>
</ul>
<p><a href="${ctx}/Home/login.jsp">Login page</a></p>
</body>
</html>
