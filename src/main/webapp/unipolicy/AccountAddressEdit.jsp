<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.AccountAddressDetailUIBean,tpair2.entityvo.grp21.AcctAddrVO" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Account address entry (AccountDetailCommand, New/Change address views): accountAddressDetailUIBean,
     addrTypeCd (Default = all three types, else BRO/CAP/INS), mode. Posts command=AccountDetail with
     action=New Address or Change Address, the contract range (hid_fromContract/hid_toContract and
     dates) and the txt_<type>… fields of each type shown. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% AccountAddressDetailUIBean b = (AccountAddressDetailUIBean) request.getAttribute("accountAddressDetailUIBean");
   String type = (String) request.getAttribute("addrTypeCd");
   String[][] types = {{"INS", "insured", "Ins"}, {"BRO", "broker", "Bro"}, {"CAP", "captive", "Cap"}}; %>
<html>
<head><title>TPAIR - Account Address</title></head>
<body>
<h1>Account Address (<span id="addrTypeCd"><c:out value="${addrTypeCd}"/></span>)</h1>
<form id="address" method="post" action="${ctx}/AccountListServlet">
<input type="hidden" name="command" value="AccountDetail">
<input type="hidden" name="hid_AccountNo" value="<c:out value='${param.hid_AccountNo}'/>">
<input type="hidden" name="hid_QuadNo" value="<c:out value='${param.hid_QuadNo}'/>">
<input type="hidden" name="hid_AccountName" value="<c:out value='${param.hid_AccountName}'/>">
<input type="hidden" name="hid_addrTypeCd" value="<c:out value='${addrTypeCd}'/>">
Contracts from <input type="text" name="hid_fromContract" value="<%= b.getMinContractNo() %>"> <input type="text" name="hid_fromContractDt" value="">
to <input type="text" name="hid_toContract" value="<%= b.getMaxContractNo() %>"> <input type="text" name="hid_toContractDt" value="">
<% for (String[] t : types) { if (!"Default".equals(type) && !t[0].equals(type)) continue;
     AcctAddrVO v = "INS".equals(t[0]) ? b.getInsuredAcctAddrVO() : "BRO".equals(t[0]) ? b.getBrokerAcctAddrVO() : b.getCaptiveAcctAddrVO();
     String p = "txt_" + t[1]; %>
<h2><%= t[0] %></h2>
<input type="hidden" name="hid_<%= t[1] %>AddrSqn" value="<%= v == null ? 0 : v.getAcctAddrPK().getAddrSqn() %>">
<input type="hidden" name="hid_<%= t[1] %>ContSystemSrcCd" value="<c:out value='<%= v == null ? "" : v.getAcctAddrPK().getContSystemSrcCd() %>'/>">
<input type="hidden" name="hid_chk_SendIn_<%= t[2] %>" value="Y">
<table border="1">
<tr><th>Name</th><td><input type="text" name="<%= p %>Name" value="<c:out value='<%= v == null ? "" : v.getContactNm() %>'/>"></td></tr>
<tr><th>Company</th><td><input type="text" name="<%= p %>CompName" value="<c:out value='<%= v == null ? "" : v.getAddrLn1Txt() %>'/>"></td></tr>
<tr><th>Address</th><td><input type="text" name="<%= p %>AddrLn1" value="<c:out value='<%= v == null ? "" : v.getAddrLn2Txt() %>'/>"> <input type="text" name="<%= p %>AddrLn2" value="<c:out value='<%= v == null ? "" : v.getAddrLn3Txt() %>'/>"></td></tr>
<tr><th>City / State / Zip</th><td><input type="text" name="<%= p %>City" value="<c:out value='<%= v == null ? "" : v.getAddrCtyNm() %>'/>">
  <input type="text" name="lsb_<%= t[1] %>StateCd" size="2" value="<c:out value='<%= v == null ? "" : v.getAddrStCd() %>'/>">
  <input type="text" name="<%= p %>Zip" size="5" value="<c:out value='<%= v == null ? "" : v.getAddrZpCd() %>'/>"> <input type="text" name="<%= p %>ZipSfxCd" size="4" value="<c:out value='<%= v == null ? "" : v.getAddrZpSfxCd() %>'/>"></td></tr>
<tr><th>Phone / Fax / E-mail</th><td><input type="text" name="<%= p %>PhoneNo" value="<c:out value='<%= v == null ? "" : v.getCntctPhoneNo() %>'/>">
  <input type="text" name="<%= p %>Fax" value="<c:out value='<%= v == null ? "" : v.getCntctFaxNo() %>'/>"> <input type="text" name="<%= p %>Email" value="<c:out value='<%= v == null ? "" : v.getCntctEmailId() %>'/>"></td></tr>
</table>
<% } %>
<input type="submit" name="action" value="New Address"> <input type="submit" name="action" value="Change Address">
</form>
<p><a href="${ctx}/AccountListServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
