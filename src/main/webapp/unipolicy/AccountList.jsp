<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.AccountListUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Accounts found (AccountListServlet): accountListUiBean (hasMoreElements/next per row), tpaId,
     accountAggrMax and contractAggrPresent of the first account. The chosen row (rad_accountsel =
     account:quad:name) goes with a command: ContractList or AccountAggr (screenName A/L); the account
     number opens AccountDetail. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% AccountListUiBean list = (AccountListUiBean) request.getAttribute("accountListUiBean"); boolean first = true; %>
<html>
<head><title>TPAIR - Account List</title></head>
<body>
<h1>Account List</h1>
<p>Account aggregate: <span id="accountAggrMax">${accountAggrMax}</span>, contract aggregate present: <span id="contractAggrPresent">${contractAggrPresent}</span></p>
<c:if test="${not empty statusMsg}"><p id="statusMsg"><c:out value="${statusMsg}"/></p></c:if>
<form id="accounts" method="post" action="${ctx}/AccountListServlet">
<input type="hidden" name="hid_tpaId" value="${tpaId}">
<table id="accountTable" border="1">
<tr><th></th><th>Account No</th><th>Quad</th><th>Account Name</th></tr>
<% while (list != null && list.hasMoreElements()) { list.next(); %>
<tr class="account">
  <td><input type="radio" name="rad_accountsel" value="<%= list.getAccountNo() %>:<%= list.getQuadNo() %>:<c:out value='<%= list.getAccountName() %>'/>" <%= first ? "checked" : "" %>></td>
  <td><a class="accountLink" href="${ctx}/AccountListServlet?command=AccountDetail&amp;action=View+Account+Details&amp;hid_AccountNo=<%= list.getAccountNo() %>&amp;hid_QuadNo=<%= list.getQuadNo() %>"><%= list.getAccountNo() %></a></td><td><%= list.getQuadNo() %></td><td><c:out value="<%= list.getAccountName() %>"/></td>
</tr>
<% first = false; } %>
</table>
<button type="submit" name="command" value="ContractList">Contract List</button>
<button type="submit" name="command" value="AccountAggr">Account Aggregates</button> of type <select name="screenName"><option>A</option><option>L</option></select>
</form>
<p><a href="${ctx}/AccountListServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
