<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.WireAndCheckUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One wire/check payment address (WireAndCheckDetailServlet): wireAndCheckUIBean (mode View, Add or
     Change; the detail row is read with hasMoreElements()/next() after populateForDetail), errMsg, saveStatus,
     isUpdate/isDelete. Add and Change post whatToDo=Save with NavButton=Add/Change and the fields of the
     payment type (C and O: address, W: bank); Delete posts whatToDo=Save with NavButton=Delete. --%>
<% WireAndCheckUIBean b = (WireAndCheckUIBean) request.getAttribute("wireAndCheckUIBean");
   String ctx = request.getContextPath();
   String mode = b.getMode();
   // Add (before its save) keeps what was posted in the bean; the other modes read the active row.
   boolean added = "Add".equals(mode) && "T".equals(request.getAttribute("saveStatus"));
   if ((!"Add".equals(mode) || added) && b.hasMoreElements()) { b.next(); }
   String prefix = b.getInvoicePrefixCode() != null ? b.getInvoicePrefixCode() : request.getParameter("invoicePrefix");
   String type = b.getPaymentTypeCode() != null ? b.getPaymentTypeCode() : request.getParameter("paymentType");
   boolean edit = ("Add".equals(mode) && !added) || "Change".equals(mode);
   boolean wire = "W".equals(type);
   String ro = edit ? "" : " readonly"; %>
<html>
<head><title>TPAIR - Wire and Check Address</title></head>
<body>
<h1>Wire and Check Payment Address - <span id="mode"><%= mode %></span></h1>
<c:if test="${not empty errMsg}"><p id="errMsg">${errMsg}</p></c:if>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<form id="detail" method="post" action="<%= ctx %>/WireAndCheckDetailServlet">
<input type="hidden" name="invoicePrefix" value="<%= prefix %>">
<input type="hidden" name="paymentType" value="<%= type %>">
<input type="hidden" name="whatToDo" id="whatToDo" value="<%= edit ? "Save" : "" %>">
<table>
<tr><td>Invoice prefix</td><td id="invoicePrefixTx"><%= prefix %> - <%= b.getInvoicePrefixDesc() %></td></tr>
<tr><td>Payment type</td><td id="paymentTypeTx"><%= type %> - <%= b.getPaymentTypeDesc() %></td></tr>
<% if (wire) { %>
<tr><td>Bank name</td><td><input name="txt_bankName" id="txt_bankName" value="<%= b.getBankName() %>"<%= ro %>></td></tr>
<tr><td>Bank location</td><td><input name="txt_bankLocation" id="txt_bankLocation" value="<%= b.getBankLocation() %>"<%= ro %>></td></tr>
<tr><td>ABA no</td><td><input name="txt_abaNo" id="txt_abaNo" value="<%= b.getAbaNo() %>"<%= ro %>></td></tr>
<tr><td>Account text</td><td><input name="txt_bankAccountTx" id="txt_bankAccountTx" value="<%= b.getBankAcctTx() %>"<%= ro %>></td></tr>
<tr><td>Account name</td><td><input name="txt_bankAccountName" id="txt_bankAccountName" value="<%= b.getBankAcctName() %>"<%= ro %>></td></tr>
<tr><td>Account number</td><td><input name="txt_bankAccountNumber" id="txt_bankAccountNumber" value="<%= b.getBankAcctNo() %>"<%= ro %>></td></tr>
<% } else { %>
<tr><td>Address line 1</td><td><input name="txt_addrLn1" id="txt_addrLn1" value="<%= b.getAddrLine1() %>"<%= ro %>></td></tr>
<tr><td>Address line 2</td><td><input name="txt_addrLn2" id="txt_addrLn2" value="<%= b.getAddrLine2() %>"<%= ro %>></td></tr>
<tr><td>Address line 3</td><td><input name="txt_addrLn3" id="txt_addrLn3" value="<%= b.getAddrLine3() %>"<%= ro %>></td></tr>
<tr><td>City</td><td><input name="txt_addrCity" id="txt_addrCity" value="<%= b.getAddrCity() %>"<%= ro %>></td></tr>
<tr><td>State</td><td><input name="txt_addrState" id="txt_addrState" size="2" value="<%= b.getAddrState() %>"<%= ro %>></td></tr>
<tr><td>Zip</td><td><input name="txt_addrZip" id="txt_addrZip" size="5" value="<%= b.getAddrZip() %>"<%= ro %>>
  - <input name="txt_addrZipSfx" id="txt_addrZipSfx" size="4" value="<%= b.getAddrZipSfx() %>"<%= ro %>></td></tr>
<% } %>
</table>
<% if (edit) { %>
<input type="submit" name="NavButton" id="btnSave" value="<%= mode %>">
<% } else { %>
<c:if test="${isUpdate == 'Y'}"><input type="submit" name="NavButton" id="btnChange" value="Change"></c:if>
<% } %>
</form>
<% if (!edit) { %>
<c:if test="${isDelete == 'Y'}"><form id="delete" method="post" action="<%= ctx %>/WireAndCheckDetailServlet">
<input type="hidden" name="invoicePrefix" value="<%= prefix %>"><input type="hidden" name="paymentType" value="<%= type %>">
<input type="hidden" name="whatToDo" value="Save"><input type="submit" name="NavButton" id="btnDelete" value="Delete"></form></c:if>
<% } %>
<p><a href="<%= ctx %>/WireAndCheckListViewServlet">Back to list</a> | <a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
