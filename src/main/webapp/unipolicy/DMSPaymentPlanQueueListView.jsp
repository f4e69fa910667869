<%@ page contentType="text/html; charset=UTF-8" import="java.text.SimpleDateFormat,tpair2.unifiedtable.uibeans.DMSPaymentPlanQueueListUIBean" %>
<%-- DMS Payment Plan Change Queue list (DMSPaymentPlanQueueSelectorServlet): dmsPaymentPlanListUIBean stepped with hasMoreElements()/next(), statusFlag and
     the search values. Each policy links to command=DMSPaymentPlanQueueDetail with policyNo and policyEffDt (MM/DD/YYYY);
     Accept opens command=AcceptDMSPaymntPlanQueue for the row. --%>
<% DMSPaymentPlanQueueListUIBean b = (DMSPaymentPlanQueueListUIBean) request.getAttribute("dmsPaymentPlanListUIBean");
   String ctx = request.getContextPath();
   SimpleDateFormat mdy = new SimpleDateFormat("MM/dd/yyyy"); %>
<html>
<head><title>TPAIR - DMS Payment Plan Change Queue</title></head>
<body>
<h1>DMS Payment Plan Change Queue - List</h1>
<table id="changes" border="1">
<tr><th>Policy</th><th>Eff date</th><th>Contract</th><th>Account</th><th>LOB</th><th>Coverage</th><th>TPA</th><th>Client</th>
<th>DMS plan</th><th>Current plan</th><th>Prepaid</th><th>Reimbursement</th><th>Changed</th><th>Status</th><th></th></tr>
<% while (b.hasMoreElements()) { b.next(); String eff = mdy.format(b.getPolicyEfctvDt()); %>
<tr><td><a class="policyNo" href="<%= ctx %>/DMSPaymentPlanQueueSelectorServlet?command=DMSPaymentPlanQueueDetail&policyNo=<%= b.getPolicyNo() %>&policyEffDt=<%= eff %>"><%= b.getPolicyNo() %></a></td>
<td><%= eff %></td><td><%= b.getContractNo() %></td><td><%= b.getAccountNo() %>/<%= b.getQuadNo() %> <%= b.getAccountName() %></td>
<td><%= b.getLob() %></td><td><%= b.getCoverageTypeCd() %> - <%= b.getCoverageTypeDesc() %></td><td><%= b.getTpaId() %> - <%= b.getTpaName() %></td>
<td><%= b.getClientId() %></td><td><%= b.getDmsPaymentPlan() %> - <%= b.getDmsPaymentPlanDesc() %></td>
<td><%= b.getCurrentPaymentPlan() %> - <%= b.getCurrentPaymentPlanDesc() %></td><td><%= b.getPrePaidInstallProgDesc() %></td>
<td><%= b.getReimType() %> - <%= b.getReimTypeDesc() %></td><td><%= b.getDmsChangeDate() == null ? "" : mdy.format(b.getDmsChangeDate()) %></td>
<td><%= b.getStatus() %></td>
<td><a class="accept" href="<%= ctx %>/DMSPaymentPlanQueueSelectorServlet?command=AcceptDMSPaymntPlanQueue&policyNoString=<%= b.getPolicyNo() %>&policyEffDtString=<%= eff %>&dmsPymntPlanString=<%= String.valueOf(b.getDmsPaymentPlan()).trim() %>&prepaidInstallString=<%= String.valueOf(b.getPrePaidInstallProg()).trim() %>&reimbursementTypeString=<%= String.valueOf(b.getReimType()).trim() %>">Accept</a></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
