<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Location code search (LocationCodeSelectorServlet): tpaCache gives the TPAs sorted by name.
     Posts command=LocationCodeSearch to LocationCodeServlet; Mode=New opens the add form. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Location Codes</title></head>
<body>
<h1>Location Code Search</h1>
<form id="locationSearch" method="post" action="${ctx}/LocationCodeServlet">
  <input type="hidden" name="command" value="LocationCodeSearch">
  <input type="hidden" name="NavButton" value="First Page">
  <table>
    <tr><td>TPA</td><td><select name="tpa" id="tpa"><option value="All">All</option>
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Client Id</td><td><input type="text" name="clientId"></td></tr>
    <tr><td>Group Code</td><td><input type="text" name="groupCd"></td></tr>
    <tr><td>Location Code</td><td><input type="text" name="locationNo"></td></tr>
    <tr><td>Policy No</td><td><input type="text" name="policyNo"></td></tr>
  </table>
  <input type="submit" value="Search">
</form>
<form id="locationNew" method="post" action="${ctx}/LocationCodeServlet">
  <input type="hidden" name="Mode" value="New">
  <input type="submit" value="Add a location code">
</form>
<p><a href="${ctx}/LocationCodeSelectorServlet">New search</a></p>
</body>
</html>
