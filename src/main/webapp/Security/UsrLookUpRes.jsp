<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.UserLookUpBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- User look-up (UserLookUpServlet command=UserLookUp): usrLookUpBean (cursor at the page's first
     row, one page of rows), the search values firstName, lastName, tpairUserID, status (TBAPV
     pending, REJC rejected, EXIST existing users), the paging values pageNo, maxRows, maxPages,
     recordCount. The selected requests (UsrChk = request numbers) are approved or rejected, the
     selected users (UsrChk = user ids) expired through UserCreationServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - User Look-up</title></head>
<body>
<h1>User Look-up</h1>
<form id="searchForm" method="post" action="${ctx}/UserLookUpServlet">
  <input type="hidden" name="command" value="UserLookUp">
  First name <input type="text" name="firstName" value="<c:out value='${firstName}'/>">
  Last name <input type="text" name="lastName" value="<c:out value='${lastName}'/>">
  User id <input type="text" name="tpairUserID" value="<c:out value='${tpairUserID}'/>">
  <select name="status">
    <option value="TBAPV" ${status == 'TBAPV' ? 'selected' : ''}>Requests pending approval</option>
    <option value="REJC" ${status == 'REJC' ? 'selected' : ''}>Rejected requests</option>
    <option value="EXIST" ${status == 'EXIST' ? 'selected' : ''}>Existing users</option>
  </select>
  <input type="submit" value="Search">
</form>

<p><span id="recordCount"><c:out value="${recordCount}"/></span> found, page
  <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span></p>

<form id="listForm" method="post" action="${ctx}/UserCreationServlet">
<table id="users" border="1">
  <tr><th></th><th>User id</th><th>First name</th><th>Last name</th><th>Date</th><th>Status</th><th>Manager</th>
    <th>BSA</th><th>Role</th><th>Extra access</th><th>Request</th><th>Type</th></tr>
<%
  UserLookUpBean rows = (UserLookUpBean) request.getAttribute("usrLookUpBean");
  boolean users = "EXIST".equals(request.getAttribute("status"));
  while (rows != null && rows.next()) {
    pageContext.setAttribute("key", users ? rows.getTpairId().trim() : rows.getRqstNo());
%>  <tr class="row">
    <td><input type="checkbox" name="UsrChk" value="${key}"></td>
    <td><c:choose><c:when test="${status == 'EXIST'}"><a href="${ctx}/SecurityTestServlet?userID=${key}"><c:out value="${usrLookUpBean.tpairId}"/></a></c:when>
      <c:otherwise><c:out value="${usrLookUpBean.tpairId}"/></c:otherwise></c:choose></td>
    <td><c:out value="${usrLookUpBean.usrFName}"/></td>
    <td><c:out value="${usrLookUpBean.usrLName}"/></td>
    <td><c:out value="${usrLookUpBean.usrReqDT}"/></td>
    <td><c:out value="${usrLookUpBean.usrRqstStatusDs}"/></td>
    <td><c:out value="${usrLookUpBean.usrMgrNm}"/></td>
    <td><c:out value="${usrLookUpBean.usrBSANm}"/></td>
    <td><c:out value="${usrLookUpBean.usrRqstRole}"/></td>
    <td><c:out value="${usrLookUpBean.addlAccessCount}"/></td>
    <td><c:if test="${status != 'EXIST'}"><a href="${ctx}/SecurityTestServlet?requestNo=${key}"><c:out value="${key}"/></a></c:if></td>
    <td><c:out value="${usrLookUpBean.usrRqstType}"/></td>
  </tr>
<%  } %>
</table>
<c:choose>
  <c:when test="${status == 'EXIST'}">
    <input type="submit" name="whatToDo" value="BulkExpire">
  </c:when>
  <c:otherwise>
    BSA id (for approvals by the manager) <input type="text" name="hid_bsaid">
    <input type="submit" name="whatToDo" value="BulkApprove">
    <input type="submit" name="whatToDo" value="BulkReject">
  </c:otherwise>
</c:choose>
</form>

<form id="navForm" method="post" action="${ctx}/UserLookUpServlet">
  <input type="hidden" name="command" value="UserLookUp">
  <input type="hidden" name="firstName" value="<c:out value='${firstName}'/>">
  <input type="hidden" name="lastName" value="<c:out value='${lastName}'/>">
  <input type="hidden" name="tpairUserID" value="<c:out value='${tpairUserID}'/>">
  <input type="hidden" name="status" value="<c:out value='${status}'/>">
  <input type="hidden" name="maxRows" value="<c:out value='${maxRows}'/>">
  <input type="hidden" name="maxPages" value="<c:out value='${maxPages}'/>">
  <input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
  <input type="submit" name="NavButton" value="First Page">
  <input type="submit" name="NavButton" value="Previous Page">
  <input type="submit" name="NavButton" value="Next Page">
  <input type="submit" name="NavButton" value="Last Page">
  <input type="submit" name="NavButton" value="View All Pages">
  Page <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/SecurityTestServlet?requestType=NEW">New access request</a> |
  <a href="${ctx}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
