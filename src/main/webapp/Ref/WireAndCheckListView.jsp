<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.WireAndCheckUIBean" %>
<%-- Wire and check payment addresses (WireAndCheckListViewServlet, and WireAndCheckDetailServlet after a
     delete): wireAndCheckUIBean stepped with hasMoreElements()/next(), isCreate. Each row links to the
     detail (NavButton=View); Add posts the chosen invoice prefix and payment type with NavButton=Add. --%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% WireAndCheckUIBean b = (WireAndCheckUIBean) request.getAttribute("wireAndCheckUIBean");
   String ctx = request.getContextPath(); %>
<html>
<head><title>TPAIR - Wire and Check Addresses</title></head>
<body>
<h1>Wire and Check Payment Addresses</h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">The address was deleted.</p></c:if>
<table id="addresses" border="1">
<tr><th>Invoice prefix</th><th>Payment type</th><th>Address / bank</th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr><td><a href="<%= ctx %>/WireAndCheckDetailServlet?NavButton=View&invoicePrefix=<%= b.getInvoicePrefixCode() %>&paymentType=<%= b.getPaymentTypeCode() %>"><%= b.getInvoicePrefixCode() %> - <%= b.getInvoicePrefixDesc() %></a></td>
<td><%= b.getPaymentTypeCode() %> - <%= b.getPaymentTypeDesc() %></td>
<td><%= "W".equals(b.getPaymentTypeCode()) ? b.getBankName() + " " + b.getBankAcctNo() : b.getAddrLine1() + ", " + b.getAddrCity() + " " + b.getAddrState() %></td></tr>
<% } %>
</table>
<c:if test="${isCreate == 'Y'}">
<form id="add" method="post" action="<%= ctx %>/WireAndCheckDetailServlet">
Invoice prefix <select name="invoicePrefix" id="invoicePrefix">
<% for (String[] p : b.getInvoicePrefixArray()) { %><option value="<%= p[0].trim() %>"><%= p[0].trim() %> - <%= p[1] %></option><% } %></select>
Payment type <select name="paymentType" id="paymentType">
<% for (String[] p : b.getPaymentTypeCdArray()) { %><option value="<%= p[0].trim() %>"><%= p[0].trim() %> - <%= p[1] %></option><% } %></select>
<input type="submit" name="NavButton" id="btnAdd" value="Add">
</form>
</c:if>
<p><a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
