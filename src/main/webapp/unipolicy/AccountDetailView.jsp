<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair2.unifiedtable.uibeans.AccountDetailUIBean,tpair2.unifiedtable.uibeans.AccountAddressListUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Account detail (AccountDetailCommand): accountDetailUIBean, accountAddressListUIBean (parallel
     lists of address type, sequence and contract range), statusMsg. Buttons post command=AccountDetail
     with an action and the account (hid_AccountNo/hid_QuadNo/hid_AccountName). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% AccountDetailUIBean d = (AccountDetailUIBean) request.getAttribute("accountDetailUIBean");
   AccountAddressListUIBean a = (AccountAddressListUIBean) request.getAttribute("accountAddressListUIBean");
   boolean edit = "unipolicy/AccountDetailEdit.jsp".equals(request.getAttribute("JspName")); %>
<html>
<head><title>TPAIR - Account Detail</title></head>
<body>
<h1>Account Detail</h1>
<c:if test="${not empty statusMsg}"><p id="statusMsg"><c:out value="${statusMsg}"/></p></c:if>
<form id="account" method="post" action="${ctx}/AccountListServlet">
<input type="hidden" name="command" value="AccountDetail">
<input type="hidden" name="hid_AccountNo" value="<%= d.getAccountNo() %>">
<input type="hidden" name="hid_QuadNo" value="<%= d.getQuadNo() %>">
<input type="hidden" name="hid_AccountName" value="<c:out value='<%= d.getAccountNm() %>'/>">
<table id="accountDetail" border="1">
<tr><th>Account No</th><td id="accountNo"><c:out value="<%= d.getDispAccountNo() %>"/></td></tr>
<tr><th>Quad</th><td><%= d.getQuadNo() %></td></tr>
<tr><th>Account Name</th><td id="accountNm"><c:out value="<%= d.getAccountNm() %>"/></td></tr>
<% if (edit) { %>
<tr><th>Region</th><td><select name="lsb_RegionCd">
  <% for (Iterator c = d.getRegionCdList(), n = d.getRegionDsList(); c.hasNext();) { Object cd = c.next(); %>
  <option value="<%= cd %>" <%= String.valueOf(d.getRegionCd()).equals(String.valueOf(cd)) ? "selected" : "" %>><c:out value="<%= n.hasNext() ? n.next() : cd %>"/></option><% } %></select></td></tr>
<tr><th>Invoice Contact</th><td><select name="lsb_InvcCntctCd">
  <% for (Iterator c = d.getInvcCntctCdList(), n = d.getInvcCntctDsList(); c.hasNext();) { Object cd = c.next(); %>
  <option value="<%= cd %>" <%= String.valueOf(d.getContactCd()).equals(String.valueOf(cd)) ? "selected" : "" %>><c:out value="<%= n.hasNext() ? n.next() : cd %>"/></option><% } %></select></td></tr>
<tr><th>Invoice Format</th><td><select name="lsb_InvcFrmt">
  <% for (Iterator c = d.getInvoiceFormatCdList(); c.hasNext();) { Object cd = c.next(); %>
  <option <%= String.valueOf(cd).equals(d.getInvoiceFormatCd()) ? "selected" : "" %>><c:out value="<%= cd %>"/></option><% } %></select></td></tr>
<% } else { %>
<tr><th>Region</th><td id="region"><%= d.getRegionCd() %> <c:out value="<%= d.getRegionName() %>"/></td></tr>
<tr><th>Invoice Contact</th><td><c:out value="<%= d.getContactName() %>"/> <c:out value="<%= d.getPhoneNo() %>"/></td></tr>
<tr><th>Invoice Format</th><td id="invoiceFormat"><c:out value="<%= d.getInvoiceFormatCd() %>"/> <c:out value="<%= d.getInvoiceFormatDesc() %>"/></td></tr>
<% } %>
</table>
<h2>Addresses</h2>
<table id="addresses" border="1">
<tr><th>Type</th><th>Sqn</th><th>From contract</th><th>To contract</th></tr>
<% if (a != null) for (Iterator t = a.getAddrTypeList(), s = a.getAddrSqnList(), f = a.getFromContractNoList(), o = a.getToContractNoList(); t.hasNext();) { %>
<tr class="address"><td><%= t.next() %></td><td><%= s.hasNext() ? s.next() : "" %></td><td><%= f.hasNext() ? f.next() : "" %></td><td><%= o.hasNext() ? o.next() : "" %></td></tr>
<% } %>
</table>
<% if (edit) { %>
<input type="submit" name="action" value="Save Account Detail">
<% } else { %>
<input type="submit" name="action" value="Change Account Details">
<% } %>
<input type="submit" name="action" value="New Insured Address">
<input type="submit" name="action" value="New Broker Address">
<input type="submit" name="action" value="New Captive Address">
</form>
<p><a href="${ctx}/AccountListServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
