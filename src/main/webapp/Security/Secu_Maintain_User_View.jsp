<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.SecuUserBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- User list (SecurityServlet command=SecuUserView): securityUIBean (search values), secuUserBean
     (cursor at the page's first row), paging values pageNo, maxRows, maxPages. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Users</title></head>
<body>
<h1>Users</h1>
<form id="userSearch" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserView">
  <input type="hidden" name="lsb_functionId" value="<c:out value='${securityUIBean.functionId}'/>">
  Group <input type="text" name="lsb_usrGrpId" value="<c:out value='${empty securityUIBean.usrGrpId ? "All" : securityUIBean.usrGrpId}'/>">
  User Id <input type="text" name="txt_userId" value="<c:out value='${param.txt_userId}'/>">
  <input type="submit" value="Search">
</form>
<table id="users" border="1">
  <tr><th>User Id</th><th>Name</th><th>Group</th><th>E-mail</th><th>Phone</th><th>Effective</th><th>Expiry</th></tr>
<%
  SecuUserBean users = (SecuUserBean) request.getAttribute("secuUserBean");
  while (users != null && users.next()) {
%>  <tr class="user">
    <td><a href="${ctx}/SecurityServlet?command=SecuUserDetail&amp;hid_Mode=Edit&amp;hid_NavButton=Change&amp;txt_TpairUsrId=${secuUserBean.tpairUsrId}"><c:out value="${secuUserBean.tpairUsrId}"/></a></td>
    <td><c:out value="${secuUserBean.usrFirstNm} ${secuUserBean.usrMddlIntilNm} ${secuUserBean.usrLastNm}"/></td>
    <td><c:out value="${secuUserBean.usrGrpId}"/></td>
    <td><c:out value="${secuUserBean.emailId}"/></td>
    <td><c:out value="${secuUserBean.businessPhoneNo}"/></td>
    <td><c:out value="${secuUserBean.usrIdEfctvDt}"/></td>
    <td><c:out value="${secuUserBean.usrIdXpirDt}"/></td>
  </tr>
<% } %></table>
<p>Page <c:out value="${pageNo}"/> of <c:out value="${maxPages}"/> (<span id="maxRows"><c:out value="${maxRows}"/></span> users)</p>
<form id="userPaging" method="post" action="${ctx}/SecurityServlet">
  <input type="hidden" name="command" value="SecuUserView">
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
<p><a id="addUser" href="${ctx}/SecurityServlet?command=SecuUserDetail&amp;hid_Mode=New&amp;hid_NavButton=New&amp;lsb_usrGrpId=All">Add a user</a> |
  <a href="${ctx}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
