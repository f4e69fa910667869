<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractListUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contracts of the chosen account (ContractListServlet / ContractListCommand): contractListUiBean
     (hasMoreElements/next per row) and accountNo. Each row opens the contract detail. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractListUiBean list = (ContractListUiBean) request.getAttribute("contractListUiBean"); %>
<html>
<head><title>TPAIR - Contract List</title></head>
<body>
<h1>Contracts of account <span id="accountNo">${accountNo}</span></h1>
<table id="contractTable" border="1">
<tr><th>Contract No</th><th>Effective</th><th>Expiration</th><th>Account Name</th><th>Division</th><th>TPA</th><th>Client</th><th>Insured</th></tr>
<% while (list.hasMoreElements()) { list.next(); %>
<tr class="contract">
  <td><a class="contractLink" href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;NavButton=ListView&amp;contractNo=<%= list.getContractNo() %>&amp;contractEfctvDt=<%= list.getContractEfctvDt() %>"><c:out value="<%= list.getDispContractNo() %>"/></a></td>
  <td><%= list.getContractEfctvDt() %></td><td><%= list.getCntrctXpirtnDt() %></td>
  <td><c:out value="<%= list.getAccountName() %>"/></td><td><%= list.getDivNo() %></td>
  <td><%= list.isTpaInfoPresent() ? list.getTpaId() + " " + list.getTpaName() + (list.isMultipleTpaInfo() ? " (more)" : "") : "" %></td>
  <td><c:out value="<%= list.getClientCd() %>"/></td><td><c:out value="<%= list.getInsuredName() %>"/></td>
</tr>
<% } %>
</table>
<p><a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=New">New contract</a> | <a href="${ctx}/AccountListServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
