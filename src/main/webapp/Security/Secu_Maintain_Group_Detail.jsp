<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.cmpcls.grp10.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- User group detail (SecuUserGroupChange to show, SecuUserGroup to save): secuUserGroupBean,
     secuFunctionBean (cursor of all functions), secuUserAccessBean (cursor of the group's
     TPAIR_USR_ID 'ALL' rows; not opened for a new group), isNewUser "true" for an add,
     SavedStatus C/U. Per function the form posts read_<FUNCTION_ID> (whole function, read) and
     hid_access_<FUNCTION_ID> = "screenId:perm,perm;..." with perms create/update/delete/read/NA;
     hid_FunctionList names the functions the group had, so those not posted again expire. --%>
<%!
  private static String perms(SecuUserAccessBean a) throws Exception {
    StringBuilder p = new StringBuilder();
    if ("Y".equals(a.getAllowCreatIn())) p.append(",create");
    if ("Y".equals(a.getAllowUpdtIn())) p.append(",update");
    if ("Y".equals(a.getAllowDltIn())) p.append(",delete");
    if ("Y".equals(a.getAllowReadIn())) p.append(",read");
    return p.length() == 0 ? "NA" : p.substring(1);
  }
%>
<%
  boolean isNew = "true".equals(request.getAttribute("isNewUser"));
  Map<String, StringBuilder> screens = new HashMap<String, StringBuilder>();
  Set<String> readAll = new HashSet<String>();
  StringBuilder functionList = new StringBuilder();
  SecuUserAccessBean access = (SecuUserAccessBean) request.getAttribute("secuUserAccessBean");
  while (!isNew && access != null && access.next()) {
    String f = access.getFunctionId().trim();
    if (!screens.containsKey(f)) {
      screens.put(f, new StringBuilder());
      functionList.append(f).append(',');
    }
    if ("ALL".equals(access.getScrnId().trim())) {
      readAll.add(f);
    } else {
      StringBuilder s = screens.get(f);
      s.append(s.length() == 0 ? "" : ";").append(access.getScrnId().trim()).append(':').append(perms(access));
    }
  }
  pageContext.setAttribute("isNew", isNew);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - User Group Detail</title></head>
<body>
<h1>User Group Detail</h1>
<c:if test="${SavedStatus == 'C'}"><p id="savedStatus">User group created.</p></c:if>
<c:if test="${SavedStatus == 'U'}"><p id="savedStatus">User group updated.</p></c:if>
<form id="groupDetail" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserGroup">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="NavButton" value="${isNew ? 'Add' : 'Change'}">
  <input type="hidden" name="hid_FunctionList" value="<%= functionList %>">
  <table>
<c:choose>
<c:when test="${isNew}">
    <tr><td>Group Id</td><td><input type="text" name="usrGrpId" maxlength="8"></td></tr>
</c:when>
<c:otherwise>
    <tr><td>Group Id</td><td id="groupId"><c:out value="${secuUserGroupBean.usrGrpId}"/>
      <input type="hidden" name="usrGrpId" value="<c:out value='${secuUserGroupBean.usrGrpId}'/>"></td></tr>
</c:otherwise>
</c:choose>
    <tr><td>Description</td><td><input type="text" name="txt_usrGrpDs" value="<c:out value='${secuUserGroupBean.usrGrpDs}'/>"></td></tr>
  </table>
  <table id="functions" border="1">
    <tr><th>Function</th><th>Read (whole function)</th><th>Screens (screenId:create,update,delete,read;...)</th></tr>
<%
  SecuFunctionBean functions = (SecuFunctionBean) request.getAttribute("secuFunctionBean");
  while (functions != null && functions.next()) {
    String f = functions.getFunctionId().trim();
    StringBuilder s = screens.get(f);
    pageContext.setAttribute("fid", f);
    pageContext.setAttribute("screensOfFunction", s == null ? "" : s.toString());
    pageContext.setAttribute("readChecked", readAll.contains(f) ? "checked" : "");
%>    <tr><td><c:out value="${fid} - ${secuFunctionBean.functionDs}"/></td>
      <td><input type="checkbox" name="read_${fid}" value="Y" ${readChecked}></td>
      <td><input type="text" size="60" name="hid_access_${fid}" value="<c:out value='${screensOfFunction}'/>"></td></tr>
<% } %>  </table>
  <c:if test="${isNew ? UserAccess.allowCreate : UserAccess.allowUpdate}"><input type="submit" value="Save"></c:if>
</form>
<p><a href="${ctx}/SecurityServlet?command=SecuUserGroupView&amp;lsb_usrGrpId=All">User groups</a> |
  <a href="${ctx}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
