<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PymntPlanReimTypeUIBean" %>
<%-- Valid payment plan / prepaid installment / reimbursement type combinations (PymntPlanReimTypeServlet):
     pymntPlanReimTypeUIBean, stepped with hasMoreElements()/next(). --%>
<% PymntPlanReimTypeUIBean b = (PymntPlanReimTypeUIBean) request.getAttribute("pymntPlanReimTypeUIBean"); %>
<html>
<head><title>TPAIR - Payment Plan Reimbursement Types</title></head>
<body>
<h1>Payment Plan Reimbursement Types</h1>
<table id="reimTypes" border="1">
<tr><th>Payment plan</th><th>Prepaid / installment</th><th>Reimbursement type</th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr><td><%= b.getPaymentTypeCd() %> - <%= b.getPaymentTypeDesc() %></td>
<td><%= b.getPrepaidInstallCd() %> - <%= b.getPrepaidInstallDesc() %></td>
<td><%= b.getReimbrsementTypeCd() %> - <%= b.getReimbrsementTypeDesc() %></td></tr>
<% } %>
</table>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
