<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.SecuUserGroupBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- User detail (SecurityServlet command=SecuUserDetail): securityUIBean (mode New/Edit, usrGrpId
     "All" when secuUserGroupBean is a cursor of all groups, else it holds the user's group),
     secuUserBean, errMsg, SavedStatus C (created) / U (updated). A new user is entered in full;
     an existing one changes e-mail, phone and expiry (expiry today expires the user). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="edit" value="${securityUIBean.mode == 'Edit' or SavedStatus == 'C'}"/>
<html>
<head><title>TPAIR - User Detail</title></head>
<body>
<h1>User Detail</h1>
<c:if test="${not empty errMsg}"><p id="errMsg"><c:out value="${errMsg}"/></p></c:if>
<c:if test="${SavedStatus == 'C'}"><p id="savedStatus">User created.</p></c:if>
<c:if test="${SavedStatus == 'U'}"><p id="savedStatus">User updated.</p></c:if>
<form id="userDetail" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserDetail">
  <input type="hidden" name="hid_Mode" value="${edit ? 'Edit' : 'New'}">
  <input type="hidden" name="hid_NavButton" value="Save">
  <input type="hidden" name="lsb_usrGrpId" value="All">
  <input type="hidden" name="hid_UsrAcsEfctvDt" value="${secuUserBean.usrIdEfctvDt}">
  <table>
<c:choose>
<c:when test="${edit}">
    <tr><td>User Id</td><td id="userId"><c:out value="${secuUserBean.tpairUsrId}"/>
      <input type="hidden" name="txt_TpairUsrId" value="<c:out value='${secuUserBean.tpairUsrId}'/>"></td></tr>
    <tr><td>Name</td><td><c:out value="${secuUserBean.usrFirstNm} ${secuUserBean.usrMddlIntilNm} ${secuUserBean.usrLastNm}"/></td></tr>
    <tr><td>Group</td><td><c:out value="${secuUserGroupBean.usrGrpId} - ${secuUserGroupBean.usrGrpDs}"/></td></tr>
</c:when>
<c:otherwise>
    <tr><td>User Id</td><td><input type="text" name="txt_TpairUsrId" maxlength="8" value="<c:out value='${secuUserBean.tpairUsrId}'/>"></td></tr>
    <tr><td>Password</td><td><input type="password" name="txt_Password"></td></tr>
    <tr><td>Last name</td><td><input type="text" name="txt_UsrLastNm" value="<c:out value='${secuUserBean.usrLastNm}'/>"></td></tr>
    <tr><td>First name</td><td><input type="text" name="txt_UsrFirstNm" value="<c:out value='${secuUserBean.usrFirstNm}'/>"></td></tr>
    <tr><td>Middle initial</td><td><input type="text" name="txt_UsrMddlIntilNm" value="<c:out value='${secuUserBean.usrMddlIntilNm}'/>"></td></tr>
    <tr><td>Group</td><td><select name="lsb_UsrGrpId">
<%
  SecuUserGroupBean groups = (SecuUserGroupBean) request.getAttribute("secuUserGroupBean");
  tpair1.security.uibeans.SecurityUIBean ui = (tpair1.security.uibeans.SecurityUIBean) request.getAttribute("securityUIBean");
  while (groups != null && ui != null && "All".equals(ui.getUsrGrpId()) && groups.next()) {
%>      <option value="${secuUserGroupBean.usrGrpId}"><c:out value="${secuUserGroupBean.usrGrpId} - ${secuUserGroupBean.usrGrpDs}"/></option>
<% } %>    </select></td></tr>
</c:otherwise>
</c:choose>
    <tr><td>E-mail</td><td><input type="text" name="txt_EmailId" value="<c:out value='${secuUserBean.emailId}'/>"></td></tr>
    <tr><td>Business phone</td><td><input type="text" name="hid_BusinessPhoneNo" value="<c:out value='${secuUserBean.businessPhoneNo}'/>"></td></tr>
    <tr><td>Effective (YYYY-MM-DD)</td><td><c:out value="${secuUserBean.usrIdEfctvDt}"/></td></tr>
    <tr><td>Expiry (YYYY-MM-DD)</td><td><input type="text" name="hid_UsrAcsXpiryDt" value="${secuUserBean.usrIdXpirDt}"></td></tr>
  </table>
  <c:if test="${UserAccess.allowCreate or UserAccess.allowUpdate}"><input type="submit" value="Save"></c:if>
</form>
<p><a href="${ctx}/SecurityServlet?command=SecuUserView&amp;lsb_usrGrpId=All">User list</a> |
  <a href="${ctx}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
