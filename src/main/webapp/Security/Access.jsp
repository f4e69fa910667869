<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Screen-level access of one function (DefaultAccessServlet with function): secuScreenBean (the
     function's screens), secuUserAccessBean (the group's defaults, user 'ALL'),
     userAccessRequestBean (the rights asked for in request requestNO) or, without a request,
     secuUserAccessBean2 (the user's rights, all functions), accessRequested ("perm_screen;..."). --%>
<%
  String rq = request.getParameter("requestNO");
  boolean byRequest = false;
  try { byRequest = Integer.parseInt(rq) != 0; } catch (Exception e) { }
  String function = request.getParameter("function").trim();
%>
<html>
<head><title>TPAIR - Screen Access</title></head>
<body>
<h1>Screen access of function <c:out value="${param.function}"/></h1>
<p>Rights to ask for on the request form, field of this function: screen:create,update,delete;...
  (NA on a screen: read only).</p>
<h3>Screens</h3>
<table id="screens" border="1">
  <tr><th>Screen</th><th>Name</th><th>Create</th><th>Read</th><th>Update</th><th>Delete</th></tr>
<%  SecuScreenBean screens = (SecuScreenBean) request.getAttribute("secuScreenBean");
    while (screens.next()) { %>
  <tr class="screen"><td><c:out value="${secuScreenBean.scrnId}"/></td><td><c:out value="${secuScreenBean.scrnNm}"/></td>
    <td><c:out value="${secuScreenBean.scrnCreatIn}"/></td><td><c:out value="${secuScreenBean.scrnReadIn}"/></td>
    <td><c:out value="${secuScreenBean.scrnUpdtIn}"/></td><td><c:out value="${secuScreenBean.scrnDltIn}"/></td></tr>
<%  } %>
</table>
<h3>Group defaults (<c:out value="${param.group}"/>)</h3>
<table id="groupAccess" border="1">
  <tr><th>Screen</th><th>Create</th><th>Read</th><th>Update</th><th>Delete</th></tr>
<%  SecuUserAccessBean group = (SecuUserAccessBean) request.getAttribute("secuUserAccessBean");
    while (group.next()) { %>
  <tr><td><c:out value="${secuUserAccessBean.scrnId}"/></td><td><c:out value="${secuUserAccessBean.allowCreatIn}"/></td>
    <td><c:out value="${secuUserAccessBean.allowReadIn}"/></td><td><c:out value="${secuUserAccessBean.allowUpdtIn}"/></td>
    <td><c:out value="${secuUserAccessBean.allowDltIn}"/></td></tr>
<%  } %>
</table>
<h3><%= byRequest ? "Asked for in request " + rq : "The user's rights" %></h3>
<table id="userAccess" border="1">
  <tr><th>Screen</th><th>Create</th><th>Read</th><th>Update</th><th>Delete</th></tr>
<%  UserAccessRequestBean asked = (UserAccessRequestBean) request.getAttribute("userAccessRequestBean");
    SecuUserAccessBean own = (SecuUserAccessBean) request.getAttribute("secuUserAccessBean2");
    while (byRequest ? asked.next() : own.next()) {
      if (!function.equals(byRequest ? asked.getFunctionId().trim() : own.getFunctionId().trim())) continue;
      pageContext.setAttribute("row", byRequest ? (Object) asked : own); %>
  <tr class="access"><td><c:out value="${row.scrnId}"/></td><td><c:out value="${row.allowCreatIn}"/></td>
    <td><c:out value="${row.allowReadIn}"/></td><td><c:out value="${row.allowUpdtIn}"/></td><td><c:out value="${row.allowDltIn}"/></td></tr>
<%  } %>
</table>
<c:if test="${not empty accessRequested}"><p>Marked on the form: <span id="accessRequested"><c:out value="${accessRequested}"/></span></p></c:if>
</body>
</html>
