<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolicyDetermnListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA/client pairs of the policy determination, one page (PolicyDetermnListViewServlet or
     CoverageValidationServlet command=PolicyDetermnListView): policyDetermnListViewUIBean, cmbTpaId,
     pageNo, maxRows, maxPages, isCreate, isDelete. Delete posts counter (number of pairs) and message
     ("tpaId:clientCd|..."); paging posts NavButton Top/Next/Back/Bottom/View All/Go To Page. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolicyDetermnListViewUIBean u = (PolicyDetermnListViewUIBean) request.getAttribute("policyDetermnListViewUIBean");
%>
<html>
<head><title>TPAIR - Policy Determination of TPA and Client</title></head>
<body>
<h1>Policy Determination of TPA and Client</h1>
<p>Page <span id="pageNo">${pageNo}</span> of <span id="maxPages">${maxPages}</span>, <span id="maxRows">${maxRows}</span> TPA/clients</p>
<table id="clients" border="1">
<tr><th>TPA</th><th>Client</th><th>Insured</th><th>Added</th><th></th></tr>
<% while (u.hasMoreElements()) { u.next(); String key = u.getTpaId() + ":" + u.getClientCd(); %>
<tr class="client"><td class="tpa"><%= u.getTpaId() %></td><td class="clientCd"><%= u.getClientCd() %></td>
  <td><%= u.getInsuredNm() %></td><td><%= u.getTxnEntryDisplayDt() %></td>
  <td><c:if test="${isDelete == 'Y'}"><form method="post" action="${ctx}/PolicyDetermnListViewServlet">
    <input type="hidden" name="NavButton" value="Delete"><input type="hidden" name="cmbTpaId" value="${cmbTpaId}">
    <input type="hidden" name="counter" value="1"><input type="hidden" name="message" value="<%= key %>">
    <input type="submit" class="delete" value="Delete"></form></c:if></td></tr>
<% } %>
</table>
<form id="paging" method="post" action="${ctx}/PolicyDetermnListViewServlet">
<input type="hidden" name="cmbTpaId" value="${cmbTpaId}">
<input type="hidden" name="maxRows" value="${maxRows}"><input type="hidden" name="maxPages" value="${maxPages}">
<input type="hidden" name="pageNo" value="${pageNo}">
<input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
<input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
<input type="submit" name="NavButton" value="View All">
Page <input type="text" name="goToPage" size="3" value="${pageNo}"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><c:if test="${isCreate != 'N'}"><a href="${ctx}/PolicyDetermnAddTpaServlet?command=PolicyDetermn&amp;NavButton=Add&amp;cmbTpaId=${cmbTpaId}">Add TPA/client</a> | </c:if>
<a href="${ctx}/PolicyDetermnSelectorServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
