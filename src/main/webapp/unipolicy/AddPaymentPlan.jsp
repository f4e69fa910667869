<%@ page contentType="text/html; charset=UTF-8" import="java.text.SimpleDateFormat,java.util.Map,tpair1.common.cache.*,tpair2.unifiedtable.uibeans.AddPaymentPlanUIBean" %>
<%-- Add payment plan (AssignPymntSelectorServlet, command=AddPaymentPlan, whatToDo=View or Save):
     addPaymentPlanUIBean (the selected rows, stepped with hasMoreElements()/next(); errorMsgMap keyed by policy no,
     eff date, layer, rule type, subtype, TPA and client), the caches, saveStatus and the comma lists. Save posts one
     policyNo/policyEfctvDt (YYYY-MM-DD)/coverageType/layerRuleType/layerRuleSubType/layerSqn/assignedTo/tpaId/clientId per row
     and one paymentPlanCd, prepaidInstallCd, reimbursementCode and lossValnEffDt (MM/DD/YYYY) for all. --%>
<% AddPaymentPlanUIBean b = (AddPaymentPlanUIBean) request.getAttribute("addPaymentPlanUIBean");
   PaymentPlanCache plans = (PaymentPlanCache) request.getAttribute("paymentPlanCache");
   PrepaidInstallProgCache prepaid = (PrepaidInstallProgCache) request.getAttribute("prepaidInstallProgCache");
   ReimbursementCodeCache reim = (ReimbursementCodeCache) request.getAttribute("reimbursementCodeCache");
   Map errors = b.getErrorMsgMap();
   String ctx = request.getContextPath();
   SimpleDateFormat mdy = new SimpleDateFormat("MM/dd/yyyy");
   String[] names = {"policyNoString", "policyEffDtString", "layerRuleTypeString", "layerRuleSubTypeString", "layerSqnString",
     "assignedToString", "tpaIdString", "clientIdString", "valuationEfctvDtString", "reimbrsmntTypeCdString",
     "paymentPlanCdString", "prepaidInstallCdString", "coverageTypeString"}; %>
<html>
<head><title>TPAIR - Add Payment Plan</title></head>
<body>
<h1>Add Payment Plan</h1>
<% if ("T".equals(request.getAttribute("saveStatus"))) { %><p id="saveStatus">The payment plan was added.</p><% } %>
<form id="add" method="post" action="<%= ctx %>/AssignPymntSelectorServlet">
<input type="hidden" name="command" value="AddPaymentPlan"><input type="hidden" name="whatToDo" value="Save">
<% for (String n : names) { Object v = request.getAttribute(n); %><input type="hidden" name="<%= n %>" value="<%= v == null ? "" : v %>">
<% } %>
<table id="rows" border="1">
<tr><th>Policy</th><th>Eff date</th><th>Rule</th><th>Layer</th><th>Assigned</th><th>Coverage</th><th>TPA</th><th>Client</th>
<th>Current plan</th><th>Prepaid</th><th>Reimbursement</th><th>Message</th></tr>
<% while (b.hasMoreElements()) { b.next(); String eff = String.valueOf(b.getPolicyEfctvDt());
     Object msg = errors == null ? null : errors.get(b.getPolicyNo() + eff + b.getLayerSqn() + b.getLayerRuleType()
         + b.getLayerRuleSubType() + b.getTpaId() + b.getClientId()); %>
<tr><td><%= b.getPolicyNo() %><input type="hidden" name="policyNo" value="<%= b.getPolicyNo() %>"></td>
<td><%= mdy.format(b.getPolicyEfctvDt()) %><input type="hidden" name="policyEfctvDt" value="<%= eff %>"></td>
<td><%= b.getLayerRuleType() %>/<%= b.getLayerRuleSubType() %><input type="hidden" name="layerRuleType" value="<%= b.getLayerRuleType() %>">
  <input type="hidden" name="layerRuleSubType" value="<%= b.getLayerRuleSubType() %>"></td>
<td><%= b.getLayerSqn() %><input type="hidden" name="layerSqn" value="<%= b.getLayerSqn() %>"></td>
<td><%= b.getAssignedTo() %><input type="hidden" name="assignedTo" value="<%= b.getAssignedTo() %>"></td>
<td><%= b.getCoverageTypeCd() %> - <%= b.getCoverageTypeDesc() %><input type="hidden" name="coverageType" value="<%= b.getCoverageTypeCd() %>"></td>
<td><%= b.getTpaId() %><input type="hidden" name="tpaId" value="<%= b.getTpaId() %>"></td>
<td><%= b.getClientId() %><input type="hidden" name="clientId" value="<%= b.getClientId() %>"></td>
<td><%= b.getPaymentPlanCd() %> - <%= b.getPaymentPlanDesc() %></td><td><%= b.getPrePaidInstallProgDesc() %></td>
<td><%= b.getReimType() %> - <%= b.getReimTypeDesc() %></td><td class="errMsg"><%= msg == null ? "" : msg %></td></tr>
<% } %>
</table>
<table>
<tr><td>Valuation eff date (MM/DD/YYYY)</td><td><input name="lossValnEffDt" id="lossValnEffDt"></td></tr>
<tr><td>Payment plan</td><td><select name="paymentPlanCd" id="paymentPlanCd">
<% for (String[] c : plans.getPaymentPlanArray()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
<tr><td>Prepaid / installment</td><td><select name="prepaidInstallCd" id="prepaidInstallCd"><option value=" "></option>
<% for (String[] c : prepaid.getPrepaidInstPrgCdArray()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
<tr><td>Reimbursement type</td><td><select name="reimbursementCode" id="reimbursementCode">
<% for (String[] c : reim.getRreimbursementCdArray()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
</table>
<input type="submit" id="btnSave" value="Save">
</form>
<p><a href="<%= ctx %>/AssignPymntSelectorServlet?command=AssignPymntSelector">New search</a> | <a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
