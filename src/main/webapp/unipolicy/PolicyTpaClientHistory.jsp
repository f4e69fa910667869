<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolicyTpaClientHistUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA/client history of a policy (command=PolicyHist, historyType=TpaClientHistory):
     policyTpaClientHistUiBean, one row per TPA/client row with its valuation and entry dates. --%>
<% PolicyTpaClientHistUiBean b = (PolicyTpaClientHistUiBean) request.getAttribute("policyTpaClientHistUiBean"); %>
<html>
<head><title>TPAIR - Policy TPA/Client History</title></head>
<body>
<h1>Policy TPA/Client History</h1>
<table id="tpaClientHist" border="1">
<tr><th>TPA</th><th>Client</th><th>Valuation</th><th>Entered</th><th>Expired</th><th>Expiration reason</th><th>User</th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr class="hist"><td><%= b.getTpaId() %> <c:out value="<%= b.getTpaName() %>"/></td><td><c:out value="<%= b.getClientCd() %>"/> <c:out value="<%= b.getClientName() %>"/></td>
<td><c:out value="<%= b.getValuationEfctvDt() %>"/></td><td><c:out value="<%= b.getTxnEntryDt() %>"/></td><td><c:out value="<%= b.getTxnXpiryDt() %>"/></td>
<td><c:out value="<%= b.getExpirationRsnDes() %>"/></td><td><c:out value="<%= b.getUsrId() %>"/></td></tr>
<% } %>
</table>
<p><a href="javascript:history.back()">Back</a> | <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
