<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolTpaRmbrsmntHistoryUIBean" %>
<%-- History of a policy's TPA reimbursement rules (command=PolTpaRmbrsmnt, whatToDo=history):
     polTpaRmbrsmntHistoryUIBean (hasMoreElements/next). --%>
<%!
  static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;"); }
%>
<% PolTpaRmbrsmntHistoryUIBean b = (PolTpaRmbrsmntHistoryUIBean) request.getAttribute("polTpaRmbrsmntHistoryUIBean"); %>
<html>
<head><title>TPAIR - TPA Reimbursement Rule History</title></head>
<body>
<h1>TPA reimbursement rule history of policy <span id="policyNo"><%= b.getPolicyNo() %></span> <%= h(b.getPolicyEffDate()) %></h1>
<table id="ptrHist" border="1"><tr><th>Layer</th><th>Version</th><th>TPA</th><th>Client</th><th>Payment plan</th><th>Prepaid/Inst.</th><th>Reimbursement</th>
<th>Valuation</th><th>Captured</th><th>Expired</th><th>Reason</th><th>User</th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr class="hist"><td><%= h(b.getLayerRuleType()) %> <%= h(b.getLayerRuleSubType()) %> <%= b.getLayerNo() %></td><td><%= b.getLayerVersionNo() %></td>
<td><%= b.getTpaId() %> <%= h(b.getTpaName()) %></td><td><%= h(b.getClientCd()) %> <%= h(b.getInsuredName()) %></td><td><%= h(b.getPaymentPlanDs()) %></td>
<td><%= h(b.getPrepaidInstallProgramDS()) %></td><td><%= h(b.getReimbursementTypeDs()) %></td><td><%= h(b.getValuationEffDt()) %> - <%= h(b.getValuationXpiryDt()) %></td>
<td><%= h(b.getCaptureDate()) %></td><td><%= h(b.getExpiryDate()) %></td><td><%= h(b.getExpiryReasonCd()) %></td><td><%= h(b.getUserId()) %></td></tr>
<% } %>
</table>
<p><a href="javascript:history.back()">Back</a></p>
</body>
</html>
