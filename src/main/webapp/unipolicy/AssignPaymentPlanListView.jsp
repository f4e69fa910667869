<%@ page contentType="text/html; charset=UTF-8" import="java.text.SimpleDateFormat,tpair2.unifiedtable.uibeans.AssignPaymentPlanListUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Assign payment plan list (AssignPymntSelectorServlet, command=AssignPaymtPlanList):
     assignPaymentPlanListUIBean stepped with hasMoreElements()/next(), deleteStatus, the filters (contractNo,
     accountNo, quadNo, tpaId, clientId, assigned, ptr, lob, coverage, paymentPlan, prepaidInstallmentCD,
     reimbursement, captive). Delete posts whatToDo=Save with one row in the comma lists and the filters
     again (dates YYYY-MM-DD, as the commands read them); Add / Change open AddPaymentPlan / ChangePaymentPlan for the row. --%>
<% AssignPaymentPlanListUIBean b = (AssignPaymentPlanListUIBean) request.getAttribute("assignPaymentPlanListUIBean");
   String ctx = request.getContextPath();
   SimpleDateFormat mdy = new SimpleDateFormat("MM/dd/yyyy");
   String[] f = {"contractNo", "accountNo", "quadNo", "tpaId", "clientId", "assigned", "ptr", "lob", "coverage",
                 "paymentPlan", "prepaidInstallmentCD", "reimbursement", "captive"};
   String[] p = {"contractNo", "accountNo", "quadNo", "tpaId", "clientId", "assigned", "ptr", "lob", "coverageList",
                 "paymentPlanList", "prepaidInstallmentCDList", "reimbursement", "captive"};
   StringBuilder filters = new StringBuilder();
   for (int i = 0; i < f.length; i++) {
     Object v = request.getAttribute(f[i]);
     String s = v == null || "0".equals(String.valueOf(v)) ? "" : String.valueOf(v);
     filters.append("<input type=\"hidden\" name=\"").append(p[i]).append("\" value=\"").append(s).append("\">");
   } %>
<html>
<head><title>TPAIR - Assign Payment Plan List</title></head>
<body>
<h1>Assign Payment Plan - List</h1>
<c:if test="${deleteStatus == 'T'}"><p id="deleteStatus">The payment plan was deleted.</p></c:if>
<table id="plans" border="1">
<tr><th>Contract</th><th>Policy</th><th>Eff date</th><th>LOB</th><th>Rule</th><th>Layer</th><th>Assigned</th><th>Coverage</th>
<th>Captive</th><th>PTR</th><th>Valuation eff</th><th>TPA</th><th>Client</th><th>Payment plan</th><th>Prepaid</th><th>Reimbursement</th><th>Status</th><th></th></tr>
<% while (b.hasMoreElements()) { b.next();
     String pol = String.valueOf(b.getPolicyNo()), eff = String.valueOf(b.getPolicyEfctvDt());
     String val = b.getPaymentPlanEfctvDt() == null ? "" : String.valueOf(b.getPaymentPlanEfctvDt());
     String pre = b.getPrePaidInstallProg() == null || b.getPrePaidInstallProg().trim().equals("") ? "null" : b.getPrePaidInstallProg().trim(); %>
<tr><td><%= b.getContractNo() %></td><td class="policyNo"><%= pol %></td><td><%= mdy.format(b.getPolicyEfctvDt()) %></td><td><%= b.getLob() %></td>
<td><%= b.getLayerRuleType() %>/<%= b.getLayerRuleSubType() %></td><td><%= b.getLayerNo() %></td><td><%= b.getAssignedTo() %></td>
<td><%= b.getCoverageTypeCd() %> - <%= b.getCoverageTypeDesc() %></td><td><%= b.getCaptiveIn() %></td><td><%= b.getPtrType() %></td>
<td><%= b.getPaymentPlanEfctvDt() == null ? "" : mdy.format(b.getPaymentPlanEfctvDt()) %></td><td><%= b.getTpaId() %> - <%= b.getTpaName() %></td><td><%= b.getClientId() %></td>
<td><%= b.getPaymentPlan() %> - <%= b.getPaymentPlanDecs() %></td><td><%= b.getPrePaidInstallProgDesc() %></td>
<td><%= b.getReimTypeCd() %> - <%= b.getReimTypeDesc() %></td><td><%= b.getStatus() %></td>
<td><form method="post" action="<%= ctx %>/AssignPymntSelectorServlet"><input type="hidden" name="command" value="AssignPaymtPlanList">
<input type="hidden" name="whatToDo" value="Save"><%= filters %>
<input type="hidden" name="policyNoString" value="<%= pol %>"><input type="hidden" name="policyEfctvDtString" value="<%= eff %>">
<input type="hidden" name="coverageTypeString" value="<%= b.getCoverageTypeCd() %>"><input type="hidden" name="lossValnEffDtString" value="<%= val %>">
<input type="hidden" name="paymentPlanCdString" value="<%= b.getPaymentPlan() %>"><input type="hidden" name="prepaidInstallCdString" value="<%= pre %>">
<input type="hidden" name="reimbursementCodeString" value="<%= b.getReimTypeCd() %>"><input type="hidden" name="layerRuleTypeString" value="<%= b.getLayerRuleType().trim() %>">
<input type="hidden" name="layerRuleSubTypeString" value="<%= b.getLayerRuleSubType().trim() %>"><input type="hidden" name="layerSqnString" value="<%= b.getLayerNo() %>">
<input type="hidden" name="assignedToString" value="<%= b.getAssignedTo() %>"><input type="hidden" name="tpaIdString" value="<%= b.getTpaId() %>">
<input type="hidden" name="clientIdString" value="<%= b.getClientId() %>">
<c:if test="${isDelete == 'Y'}"><input type="submit" class="btnDelete" value="Delete"></c:if></form>
<form method="post" action="<%= ctx %>/AssignPymntSelectorServlet">
<input type="hidden" name="policyNoString" value="<%= pol %>"><input type="hidden" name="policyEffDtString" value="<%= eff %>">
<input type="hidden" name="layerRuleTypeString" value="<%= b.getLayerRuleType().trim() %>"><input type="hidden" name="layerRuleSubTypeString" value="<%= b.getLayerRuleSubType().trim() %>">
<input type="hidden" name="layerSqnString" value="<%= b.getLayerNo() %>"><input type="hidden" name="assignedToString" value="<%= b.getAssignedTo() %>">
<input type="hidden" name="tpaIdString" value="<%= b.getTpaId() %>"><input type="hidden" name="clientIdString" value="<%= b.getClientId() %>">
<input type="hidden" name="valuationEfctvDtString" value="<%= val %>"><input type="hidden" name="reimbrsmntTypeCdString" value="<%= b.getReimTypeCd() %>">
<input type="hidden" name="paymentPlanCdString" value="<%= b.getPaymentPlan() %>"><input type="hidden" name="prepaidInstallCdString" value="<%= pre %>">
<input type="hidden" name="coverageTypeString" value="<%= b.getCoverageTypeCd() %>"><input type="hidden" name="ptrCdString" value="<%= b.getPtrType() %>">
<c:if test="${isCreate == 'Y'}"><button type="submit" name="command" value="AddPaymentPlan" class="btnAdd">Add</button></c:if>
<c:if test="${isUpdate == 'Y'}"><button type="submit" name="command" value="ChangePaymentPlan" class="btnChange">Change</button></c:if></form></td></tr>
<% } %>
</table>
<%-- Direct assignment to every policy the filters find (command=AddPaymentPlanDirect, its own filter names). --%>
<form id="direct" method="post" action="<%= ctx %>/AssignPymntSelectorServlet"><input type="hidden" name="command" value="AddPaymentPlanDirect">
<% for (int i = 0; i < f.length; i++) { Object v = request.getAttribute(f[i]); %><input type="hidden" name="<%= f[i] %>" value="<%= v == null || "0".equals(String.valueOf(v)) ? "" : v %>"><% } %>
<c:if test="${isCreate == 'Y'}"><button type="submit" name="whatToDo" value="Add" id="btnDirectAdd">Add to all</button></c:if>
<c:if test="${isUpdate == 'Y'}"><button type="submit" name="whatToDo" value="ChangeITD" id="btnDirectITD">Change ITD for all</button>
<button type="submit" name="whatToDo" value="ChangeCurrent" id="btnDirectCurrent">Change current for all</button></c:if>
</form>
<p><a href="<%= ctx %>/AssignPymntSelectorServlet?command=AssignPymntSelector">New search</a> | <a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
