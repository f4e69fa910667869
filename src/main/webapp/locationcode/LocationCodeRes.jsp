<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.LocationCodeBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Location code list (LocationCodeServlet command=LocationCodeSearch): locationCdBean (cursor at
     the page's first row), the search values tpaId, clientId, groupCd, locationNo, policyNo and the
     paging values pageNo, maxRows, maxPages, recordCount; isDelete allows the bulk expire. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Location Codes</title></head>
<body>
<h1>Location Codes</h1>
<form id="bulkExpire" method="post" action="${ctx}/LocationCodeServlet">
  <input type="hidden" name="command" value="LocationCodeDetail">
  <input type="hidden" name="whattodo" value="BulkExpire">
<table id="locations" border="1">
  <tr><th></th><th>TPA</th><th>Client</th><th>Policy</th><th>Effective</th><th>Expiration</th><th>Group</th><th>Location</th></tr>
<%
  LocationCodeBean rows = (LocationCodeBean) request.getAttribute("locationCdBean");
  while (rows != null && rows.next()) {
%>  <tr class="location">
    <td><input type="checkbox" name="UsrChk" value="<c:out value='${locationCdBean.locationNo},${locationCdBean.policyNo},${locationCdBean.policyEfctvDate},${locationCdBean.clientId},${locationCdBean.tpaId}'/>"></td>
    <td><c:out value="${locationCdBean.tpaId} ${locationCdBean.tpaName}"/></td>
    <td><c:out value="${locationCdBean.clientId}"/></td>
    <td><c:out value="${locationCdBean.policyNo}"/></td>
    <td><c:out value="${locationCdBean.policyEfctvDate}"/></td>
    <td><c:out value="${locationCdBean.policyXpirtnDate}"/></td>
    <td><c:out value="${locationCdBean.groupCd}"/></td>
    <td><c:url var="detailUrl" value="/LocationCodeServlet">
          <c:param name="command" value="LocationCodeDetail"/>
          <c:param name="tpa" value="${locationCdBean.tpaId}"/>
          <c:param name="tpaid" value="${locationCdBean.tpaId}"/>
          <c:param name="clientId" value="${locationCdBean.clientId}"/>
          <c:param name="policyNo" value="${locationCdBean.policyNo}"/>
          <c:param name="policyEffDate_View" value="${locationCdBean.policyEfctvDate}"/>
          <c:param name="policyExpDate_View" value="${locationCdBean.policyXpirtnDate}"/>
          <c:param name="groupCd" value="${locationCdBean.groupCd}"/>
          <c:param name="locationNo" value="${locationCdBean.locationNo}"/>
        </c:url><a class="detail" href="<c:out value='${detailUrl}'/>"><c:out value="${locationCdBean.locationNo}"/></a></td>
  </tr>
<% } %></table>
<c:if test="${isDelete == 'Y'}"><input type="submit" value="Expire selected"></c:if>
</form>
<p>Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <c:out value="${maxPages}"/>
  (<span id="recordCount"><c:out value="${recordCount}"/></span> location codes)</p>
<form id="locationPaging" method="post" action="${ctx}/LocationCodeServlet">
  <input type="hidden" name="command" value="LocationCodeSearch">
  <input type="hidden" name="tpa" value="<c:out value='${tpaId}'/>">
  <input type="hidden" name="clientId" value="<c:out value='${clientId}'/>">
  <input type="hidden" name="groupCd" value="<c:out value='${groupCd}'/>">
  <input type="hidden" name="locationNo" value="<c:out value='${locationNo}'/>">
  <input type="hidden" name="policyNo" value="<c:out value='${policyNo}'/>">
  <input type="hidden" name="maxRows" value="${maxRows}">
  <input type="hidden" name="maxPages" value="${maxPages}">
  <input type="hidden" name="pageNo" value="${pageNo}">
  <input type="submit" name="NavButton" value="Top Page">
  <input type="submit" name="NavButton" value="Previous Page">
  <input type="submit" name="NavButton" value="Next Page">
  <input type="submit" name="NavButton" value="Last Page">
  <input type="submit" name="NavButton" value="View All Pages">
  Page <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/LocationCodeSelectorServlet">New search</a></p>
</body>
</html>
