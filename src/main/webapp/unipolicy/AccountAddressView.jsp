<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.AccountAddressDetailUIBean,tpair2.entityvo.grp21.AcctAddrVO" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Account addresses after a save or view (AccountDetailCommand): accountAddressDetailUIBean with the
     insured, broker and captive address of the range, statusMsg, acctSelected (account:quad:name). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% AccountAddressDetailUIBean b = (AccountAddressDetailUIBean) request.getAttribute("accountAddressDetailUIBean");
   AcctAddrVO[] vos = {b.getInsuredAcctAddrVO(), b.getBrokerAcctAddrVO(), b.getCaptiveAcctAddrVO()};
   String[] names = {"Insured", "Broker", "Captive"}; %>
<html>
<head><title>TPAIR - Account Address</title></head>
<body>
<h1>Account Address</h1>
<p id="statusMsg"><c:out value="${statusMsg}"/></p>
<p>Contracts <c:out value="<%= b.getDispFromContractNo() %>"/> to <c:out value="<%= b.getDispToContractNo() %>"/></p>
<table id="addresses" border="1">
<tr><th>Type</th><th>Name</th><th>Company</th><th>Address</th><th>City</th><th>State</th><th>Zip</th><th>Phone</th></tr>
<% for (int i = 0; i < vos.length; i++) { AcctAddrVO v = vos[i]; if (v == null) continue; %>
<tr class="address"><td><%= names[i] %></td><td><c:out value="<%= v.getContactNm() %>"/></td><td><c:out value="<%= v.getAddrLn1Txt() %>"/></td>
  <td><c:out value="<%= v.getAddrLn2Txt() %>"/> <c:out value="<%= v.getAddrLn3Txt() %>"/></td><td><c:out value="<%= v.getAddrCtyNm() %>"/></td>
  <td><c:out value="<%= v.getAddrStCd() %>"/></td><td><c:out value="<%= v.getAddrZpCd() %>"/></td><td><c:out value="<%= v.getCntctPhoneNo() %>"/></td></tr>
<% } %>
</table>
<form method="post" action="${ctx}/AccountListServlet">
<input type="hidden" name="command" value="AccountDetail"><input type="hidden" name="rad_accountsel" value="<c:out value='${acctSelected}'/>">
<input type="submit" name="action" value="View Account Details">
</form>
<p><a href="${ctx}/AccountListServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
