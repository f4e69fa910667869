<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractDetailHistoryUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract detail history (ContractDetailHistoryCommand): contractDetailHistUIBean, one row per
     stored version of the contract (hasMoreElements/next). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractDetailHistoryUIBean h = (ContractDetailHistoryUIBean) request.getAttribute("contractDetailHistUIBean"); %>
<html>
<head><title>TPAIR - Contract History</title></head>
<body>
<h1>Contract History <c:out value="${param.contractNo}"/> <c:out value="${param.contractEfctvDt}"/></h1>
<table id="history" border="1">
<tr><th>Contract</th><th>Effective</th><th>Expiration</th><th>Account Name</th><th>Division</th><th>Branch</th><th>Region</th><th>Producer</th>
<th>Status</th><th>Booking</th><th>Initial review</th><th>Captive</th><th>Source</th><th>User</th><th>Active</th></tr>
<% while (h.hasMoreElements()) { h.next(); %>
<tr class="version"><td><%= h.getContractNo() %></td><td><c:out value="<%= h.getDispContractEfctDt() %>"/></td><td><c:out value="<%= h.getDispContXpiryDt() %>"/></td>
  <td><c:out value="<%= h.getAccountNm() %>"/></td><td><%= h.getDivisionNo() %></td><td><%= h.getBranchCd() %></td><td><%= h.getRegionCd() %></td>
  <td><%= h.getProducerNo() %></td><td><c:out value="<%= h.getContractStatusDesc() %>"/></td><td><c:out value="<%= h.getBookingStatusDesc() %>"/></td>
  <td><c:out value="<%= h.getInitReviewCompl() %>"/></td><td><%= h.getCaptiveId() %></td><td><c:out value="<%= h.getSource() %>"/></td>
  <td><c:out value="<%= h.getUsrId() %>"/></td><td><%= h.isActive() ? "Y" : "N" %></td></tr>
<% } %>
</table>
<p><a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
