<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.DedRetAboveSIRHistoryDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- History of a policy's ded/ret above SIR/prim (DedRetAboveSIRCommand, NavButton=history):
     dedRetAboveSIRHistoryDetailUIBean (hasMoreElements/next per row). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% DedRetAboveSIRHistoryDetailUIBean h = (DedRetAboveSIRHistoryDetailUIBean) request.getAttribute("dedRetAboveSIRHistoryDetailUIBean"); %>
<html>
<head><title>TPAIR - Ded/Ret Above SIR/Prim History</title></head>
<body>
<h1>Ded/Ret Above SIR/Prim History</h1>
<p>Policy <%= h.getPolicyNo() %> effective <%= h.getPolicyEfctvDt() %></p>
<table id="history" border="1">
<tr><th>Entered</th><th>Expired</th><th>User</th><th>Coverage</th><th>Amount</th><th>Payment plan</th><th>Captive</th>
<th>Expense type</th><th>Excess %</th><th>Prepaid/installment</th><th>Change reason</th><th>Expiration reason</th></tr>
<% while (h.hasMoreElements()) { h.next(); %>
<tr class="hist"><td><%= h.getTxnEntryDt() %></td><td><%= h.getTxnXpiryDt() %></td><td><c:out value="<%= h.getUsrId() %>"/></td>
<td><c:out value="<%= h.getCoverageType() %>"/></td><td><%= h.getLayerAmt() %></td><td><c:out value="<%= h.getPaymentPlan() %>"/></td>
<td><%= h.getCaptiveInd() %></td><td><c:out value="<%= h.getExpenseType() %>"/></td><td><%= h.getExcessExpensePC() %></td>
<td><c:out value="<%= h.getPrepaidInstallPlan() %>"/></td><td><c:out value="<%= h.getChangeRsnCd() %>"/></td><td><c:out value="<%= h.getExpirationRsnCd() %>"/></td></tr>
<% } %>
</table>
<p><a href="${ctx}/PolicyDetailServlet?command=DedRetAboveSIR&amp;Mode=View&amp;policyNo=<%= h.getPolicyNo() %>&amp;policyEfctvDt=<%= tpair1.common.DateRoutine.getDisplayDate(h.getPolicyEfctvDt()) %>">Ded/Ret above SIR/Prim</a></p>
</body>
</html>
