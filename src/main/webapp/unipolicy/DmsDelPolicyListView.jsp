<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.DmsDelPolicyUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- DMS deleted policies, one page (DmsDelPolicyListViewServlet): dmsDelPolicyUIBean (rows),
     cmb_dmsDeleteStatus, cmb_dmsDeleteMonth, cmb_DiscrepencyType, saveStatus ("U" after a delete),
     isDelete, pageNo, maxRows, maxPages. Delete posts the checked dmsDel_Chk "policyNo,yyyy-mm-dd";
     paging posts NavButton Top/Next/Back/Bottom/View All/Go To Page with the counts. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  DmsDelPolicyUIBean u = (DmsDelPolicyUIBean) request.getAttribute("dmsDelPolicyUIBean");
%>
<html>
<head><title>TPAIR - DMS Deleted Policies</title></head>
<body>
<h1>DMS Deleted Policies</h1>
<c:if test="${saveStatus == 'U'}"><p id="saved">The selected policies have been deleted.</p></c:if>
<p>Page <span id="pageNo">${pageNo}</span> of <span id="maxPages">${maxPages}</span>, <span id="maxRows">${maxRows}</span> policies</p>
<form id="listForm" method="post" action="${ctx}/DmsDelPolicyListViewServlet">
<input type="hidden" name="cmb_dmsDeleteStatus" value="<c:out value='${cmb_dmsDeleteStatus}'/>">
<input type="hidden" name="cmb_dmsDeleteMonth" value="<c:out value='${cmb_dmsDeleteMonth}'/>">
<input type="hidden" name="cmb_DiscrepencyType" value="<c:out value='${cmb_DiscrepencyType == "null" ? "" : cmb_DiscrepencyType}'/>">
<input type="hidden" name="maxRows" value="${maxRows}"><input type="hidden" name="maxPages" value="${maxPages}">
<input type="hidden" name="pageNo" value="${pageNo}">
<table id="policies" border="1">
<tr><th></th><th>Contract</th><th>Policy</th><th>Eff. date</th><th>Exp. date</th><th>LOB</th><th>Division</th><th>Retention</th>
  <th>TPA</th><th>Client</th><th>Status</th><th>DMS month</th><th>AIWCS month</th><th>User month</th><th>Note</th></tr>
<% while (u.hasMoreElements()) { u.next(); %>
<tr class="policy">
  <td><input type="checkbox" name="dmsDel_Chk" value="<%= u.getPolicyNo() %>,<%= u.getPolicyEfctvDt() %>"<%= u.isDisableCheckbox() ? " disabled" : "" %>></td>
  <td><%= u.getDispContractNo() %></td><td class="policyNo"><%= u.getPolicyNo() %></td><td><%= u.getDispPolicyEfctvDt() %></td>
  <td><%= u.getDispPolicyExpirationDt() %></td><td><%= u.getLobCd() %></td><td><%= u.getDispDivisonNo() %></td><td><%= u.getDispRetentionAmt() %></td>
  <td><%= u.getDispTpaId() %> <%= u.getTpaName() %></td><td><%= u.getDispClientCd() %> <%= u.getClientName() %></td>
  <td class="status"><%= u.getDeleteStatus() %></td><td><%= u.getDmsDeleteMonth() %></td><td><%= u.getAiwcsDeleteMonth() %></td>
  <td><%= u.getUserDeleteMonth() %></td><td><%= u.getAlertMsg() %></td>
</tr>
<% } %>
</table>
<input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
<input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
<input type="submit" name="NavButton" value="View All">
Page <input type="text" name="goToPage" size="3" value="${pageNo}"> <input type="submit" name="NavButton" value="Go To Page">
<c:if test="${isDelete == 'Y'}"><input type="submit" name="NavButton" id="btnDelete" value="Delete"></c:if>
</form>
<p><a href="${ctx}/DmsDelPolicySearchServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
