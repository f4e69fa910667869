<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Screen access detail (SecurityServlet command=SecuUserAccessDetail): securityUIBean
     (userAccessType Add/Change/Delete to show, Save after a save; recordExist Y when an added row
     already exists), secuUserAccessBean (the row), secuUserGroupBean, secuFunctionBean, and for
     Add the cursors secuUserBean (users of the group) and secuScrnBean (screens of the function);
     otherwise those two hold the row's user and screen. SavedStatus C/U/D. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="type" value="${securityUIBean.userAccessType}"/>
<c:set var="a" value="${secuUserAccessBean}"/>
<html>
<head><title>TPAIR - Screen Access Detail</title></head>
<body>
<h1>Screen Access Detail</h1>
<c:if test="${SavedStatus == 'C'}"><p id="savedStatus">Screen access added.</p></c:if>
<c:if test="${SavedStatus == 'U'}"><p id="savedStatus">Screen access changed.</p></c:if>
<c:if test="${SavedStatus == 'D'}"><p id="savedStatus">Screen access deleted (expired today).</p></c:if>
<c:if test="${type == 'Save' and securityUIBean.recordExist == 'Y'}"><p id="errMsg">This screen access already exists.</p></c:if>
<form id="accessDetail" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserAccessDetail">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="NavButton" value="<c:out value='${type}'/>">
  <input type="hidden" name="lsb_usrGrpId" value="<c:out value='${securityUIBean.usrGrpId}'/>">
  <input type="hidden" name="lsb_functionId" value="<c:out value='${securityUIBean.functionId}'/>">
  <input type="hidden" name="acsTpaId" value="<c:out value='${empty a.acsTpaId ? "0" : a.acsTpaId}'/>">
  <input type="hidden" name="hid_usrAcsEfctvDt" value="${a.usrAcsEfctvDt}">
  <table>
    <tr><td>Group</td><td><c:out value="${a.usrGrpId} - ${secuUserGroupBean.usrGrpDs}"/>
      <input type="hidden" name="hid_usrGrpId" value="<c:out value='${a.usrGrpId}'/>"></td></tr>
    <tr><td>Function</td><td><c:out value="${a.functionId} - ${secuFunctionBean.functionDs}"/>
      <input type="hidden" name="hid_functionId" value="<c:out value='${a.functionId}'/>"></td></tr>
<c:choose>
<c:when test="${type == 'Add'}">
    <tr><td>User</td><td><select name="tpairUsrId"><option value="ALL">ALL (whole group)</option>
<%
  SecuUserBean users = (SecuUserBean) request.getAttribute("secuUserBean");
  while (users != null && users.next()) {
%>      <option value="${secuUserBean.tpairUsrId}"><c:out value="${secuUserBean.tpairUsrId} - ${secuUserBean.usrFirstNm} ${secuUserBean.usrLastNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Screen</td><td><select name="scrnId">
<%
  SecuScreenBean screens = (SecuScreenBean) request.getAttribute("secuScrnBean");
  while (screens != null && screens.next()) {
%>      <option value="${secuScrnBean.scrnId}"><c:out value="${secuScrnBean.scrnId} - ${secuScrnBean.scrnNm}"/></option>
<% } %>    </select></td></tr>
</c:when>
<c:otherwise>
    <tr><td>User</td><td id="accessUser"><c:out value="${a.tpairUsrId}"/>
      <input type="hidden" name="tpairUsrId" value="<c:out value='${a.tpairUsrId}'/>"></td></tr>
    <tr><td>Screen</td><td id="accessScreen"><c:out value="${a.scrnId} - ${secuScrnBean.scrnNm}"/>
      <input type="hidden" name="scrnId" value="<c:out value='${a.scrnId}'/>"></td></tr>
</c:otherwise>
</c:choose>
    <tr><td>Effective</td><td><c:out value="${a.usrAcsEfctvDt}"/></td></tr>
<c:choose>
<c:when test="${type == 'Add' or type == 'Change'}">
    <tr><td>Expiry (YYYY-MM-DD)</td><td><input type="text" name="hid_usrAcsXpiryDt" value="${a.usrAcsXpiryDt}"></td></tr>
    <tr><td>Rights</td><td>
      <label><input type="checkbox" name="chk_allowCreatIn" value="Y" ${a.allowCreatIn == 'Y' ? 'checked' : ''}> create</label>
      <label><input type="checkbox" name="chk_allowReadIn" value="Y" ${a.allowReadIn == 'Y' ? 'checked' : ''}> read</label>
      <label><input type="checkbox" name="chk_allowUpdtIn" value="Y" ${a.allowUpdtIn == 'Y' ? 'checked' : ''}> update</label>
      <label><input type="checkbox" name="chk_allowDltIn" value="Y" ${a.allowDltIn == 'Y' ? 'checked' : ''}> delete</label></td></tr>
</c:when>
<c:otherwise>
    <tr><td>Expiry</td><td id="accessExpiry"><c:out value="${a.usrAcsXpiryDt}"/></td></tr>
    <tr><td>Rights (C/R/U/D)</td><td id="accessRights"><c:out value="${a.allowCreatIn}/${a.allowReadIn}/${a.allowUpdtIn}/${a.allowDltIn}"/></td></tr>
</c:otherwise>
</c:choose>
  </table>
  <c:if test="${type == 'Add' and UserAccess.allowCreate or type == 'Change' and UserAccess.allowUpdate}"><input type="submit" value="Save"></c:if>
  <c:if test="${type == 'Delete' and UserAccess.allowDelete}"><input type="submit" value="Delete"></c:if>
</form>
<c:url var="list" value="/SecurityServlet"><c:param name="command" value="SecuUserAccess"/>
  <c:param name="lsb_usrGrpId" value="${securityUIBean.usrGrpId}"/><c:param name="lsb_functionId" value="${securityUIBean.functionId}"/></c:url>
<p><a href="${list}">Screen access list</a> | <a href="${ctx}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
