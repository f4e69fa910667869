<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.SecuUserAccessBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Screen access list (SecurityServlet command=SecuUserAccess): securityUIBean (group, function,
     user searched), secuUserAccessBean (cursor at the page's first row), isUserIdEntered Y/N,
     paging values pageNo, maxRows, maxPages. Rows open in SecuUserAccessDetail. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Screen Access</title></head>
<body>
<h1>Screen Access</h1>
<form id="accessSearch" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserAccess">
  Group <input type="text" name="lsb_usrGrpId" value="<c:out value='${securityUIBean.usrGrpId}'/>">
  Function <input type="text" name="lsb_functionId" value="<c:out value='${securityUIBean.functionId}'/>">
  or User Id <input type="text" name="txt_userId" value="<c:out value='${param.txt_userId}'/>">
  <input type="submit" value="Search">
</form>
<c:if test="${isUserIdEntered == 'Y'}"><p id="userSearched">Access of user <c:out value="${param.txt_userId}"/> (group <c:out value="${securityUIBean.usrGrpId}"/>)</p></c:if>
<table id="access" border="1">
  <tr><th>Group</th><th>User</th><th>Function</th><th>Screen</th><th>TPA</th><th>Effective</th><th>Expiry</th><th>Create</th><th>Read</th><th>Update</th><th>Delete</th><th></th></tr>
<%
  SecuUserAccessBean rows = (SecuUserAccessBean) request.getAttribute("secuUserAccessBean");
  while (rows != null && rows.next()) {
%>  <tr class="access">
    <td><c:out value="${secuUserAccessBean.usrGrpId}"/></td>
    <td><c:out value="${secuUserAccessBean.tpairUsrId}"/></td>
    <td><c:out value="${secuUserAccessBean.functionId}"/></td>
    <td><c:out value="${secuUserAccessBean.scrnId}"/></td>
    <td><c:out value="${secuUserAccessBean.acsTpaId}"/></td>
    <td><c:out value="${secuUserAccessBean.usrAcsEfctvDt}"/></td>
    <td><c:out value="${secuUserAccessBean.usrAcsXpiryDt}"/></td>
    <td><c:out value="${secuUserAccessBean.allowCreatIn}"/></td>
    <td><c:out value="${secuUserAccessBean.allowReadIn}"/></td>
    <td><c:out value="${secuUserAccessBean.allowUpdtIn}"/></td>
    <td><c:out value="${secuUserAccessBean.allowDltIn}"/></td>
    <c:url var="detail" value="/SecurityServlet"><c:param name="command" value="SecuUserAccessDetail"/>
      <c:param name="tpairUsrId" value="${secuUserAccessBean.tpairUsrId}"/><c:param name="hid_usrGrpId" value="${secuUserAccessBean.usrGrpId}"/>
      <c:param name="hid_functionId" value="${secuUserAccessBean.functionId}"/><c:param name="scrnId" value="${secuUserAccessBean.scrnId}"/>
      <c:param name="acsTpaId" value="${secuUserAccessBean.acsTpaId}"/><c:param name="hid_usrAcsEfctvDt" value="${secuUserAccessBean.usrAcsEfctvDt}"/>
      <c:param name="lsb_usrGrpId" value="${securityUIBean.usrGrpId}"/><c:param name="lsb_functionId" value="${securityUIBean.functionId}"/></c:url>
    <td><a href="${detail}&amp;NavButton=Change">Change</a> <a href="${detail}&amp;NavButton=Delete">Delete</a></td>
  </tr>
<% } %></table>
<p>Page <c:out value="${pageNo}"/> of <c:out value="${maxPages}"/> (<span id="maxRows"><c:out value="${maxRows}"/></span> rows)</p>
<form id="accessPaging" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserAccess">
  <input type="hidden" name="lsb_usrGrpId" value="<c:out value='${securityUIBean.usrGrpId}'/>">
  <input type="hidden" name="lsb_functionId" value="<c:out value='${securityUIBean.functionId}'/>">
  <input type="hidden" name="txt_userId" value="<c:out value='${param.txt_userId}'/>">
  <input type="hidden" name="maxRows" value="${maxRows}">
  <input type="hidden" name="maxPages" value="${maxPages}">
  <input type="hidden" name="pageNo" value="${pageNo}">
  <input type="submit" name="NavButton" value="Top">
  <input type="submit" name="NavButton" value="Back">
  <input type="submit" name="NavButton" value="Next">
  <input type="submit" name="NavButton" value="Bottom">
  <input type="submit" name="NavButton" value="View All">
</form>
<c:if test="${not empty securityUIBean.usrGrpId and not empty securityUIBean.functionId and isUserIdEntered != 'Y'}">
<p><a id="addAccess" href="${ctx}/SecurityServlet?command=SecuUserAccessDetail&amp;NavButton=Add&amp;lsb_usrGrpId=<c:out value='${securityUIBean.usrGrpId}'/>&amp;lsb_functionId=<c:out value='${securityUIBean.functionId}'/>">Add screen access for this group and function</a></p>
</c:if>
<p><a href="${ctx}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
