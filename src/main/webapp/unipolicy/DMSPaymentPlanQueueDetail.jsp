<%@ page contentType="text/html; charset=UTF-8" import="java.text.SimpleDateFormat,tpair2.unifiedtable.uibeans.DMSPaymentPlanQueueDetailUIBean" %>
<%-- DMS Payment Plan Change Queue detail (DMSPaymentPlanQueueSelectorServlet, command=DMSPaymentPlanQueueDetail): dmsPaymentPlanDetailUIBean (the STD layer 1 rule of the policy, its
     reimbursement rules stepped with hasMoreElements()/next(), the prepaid and reimbursement choices), saveStatus.
     Save posts hid_rowCount and per row hid_chk_DMSDetail (Y: apply), selectITD<i> (0 ITD, 1 PIT), the row keys (dates YYYY-MM-DD),
     prepaidinstall, reimbursementType, hid_lossvaluEffdt and lossValuEffDt (PIT date, MM/DD/YYYY). --%>
<% DMSPaymentPlanQueueDetailUIBean b = (DMSPaymentPlanQueueDetailUIBean) request.getAttribute("dmsPaymentPlanDetailUIBean");
   String ctx = request.getContextPath();
   SimpleDateFormat mdy = new SimpleDateFormat("MM/dd/yyyy");
   String eff = b.getPolicyEfctvDt() == null ? "" : mdy.format(b.getPolicyEfctvDt()); %>
<html>
<head><title>TPAIR - DMS Payment Plan Change Queue</title></head>
<body>
<h1>DMS Payment Plan Change Queue - Detail</h1>
<% if ("T".equals(request.getAttribute("saveStatus"))) { %><p id="saveStatus">Saved.</p><% } %>
<% if (b.getErrorMessages() != null) for (Object m : b.getErrorMessages()) { %><p class="errMsg"><%= m %></p><% } %>
<table id="layer">
<tr><td>Policy</td><td id="policyNo"><%= b.getPolicyNo() %></td><td>Eff date</td><td><%= eff %></td></tr>
<tr><td>Rule / layer</td><td><%= b.getPolRuleTypecd() %>/<%= b.getPolSubRuleTypeCd() %> <%= b.getLayerNo() %></td><td>Assigned to</td><td><%= b.getAssignedTo() %></td></tr>
<tr><td>Coverage</td><td><%= b.getCoverageTypeCd() %> - <%= b.getCoverageTypeDesc() %></td><td>Captive</td><td><%= b.getCaptiveInd() %></td></tr>
</table>
<form id="detail" method="post" action="<%= ctx %>/DMSPaymentPlanQueueSelectorServlet">
<input type="hidden" name="command" value="DMSPaymentPlanQueueDetail"><input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="policyNo" value="<%= b.getPolicyNo() %>"><input type="hidden" name="policyEffDt" value="<%= eff %>">
<table id="rules" border="1">
<tr><th>Apply</th><th>ITD / PIT</th><th>TPA</th><th>Client</th><th>Insured</th><th>Valuation eff</th><th>Current plan</th><th>DMS plan</th>
<th>Prepaid</th><th>Reimbursement</th><th>PIT date</th></tr>
<% int i = 0; while (b.hasMoreElements()) { b.next(); String val = b.getLossvaluationDt() == null ? "" : String.valueOf(b.getLossvaluationDt()); %>
<tr><td><select name="hid_chk_DMSDetail"><option>Y</option><option selected>N</option></select></td>
<td><input type="radio" name="selectITD<%= i %>" value="0" checked>ITD <input type="radio" name="selectITD<%= i %>" value="1">PIT</td>
<td><%= b.getTpaId() %> - <%= b.getTpaName() %><input type="hidden" name="hid_tpaId" value="<%= b.getTpaId() %>"></td>
<td><%= b.getClientId() %><input type="hidden" name="hid_clientCd" value="<%= b.getClientId() %>">
<input type="hidden" name="hid_PolicyNo" value="<%= b.getPolicyNo() %>"><input type="hidden" name="hid_PolicyEfctvDt" value="<%= b.getPolicyEfctvDt() %>">
<input type="hidden" name="hid_layerNo" value="<%= b.getLayerNo() %>"><input type="hidden" name="hid_layerRuelType" value="<%= b.getPolRuleTypecd() %>">
<input type="hidden" name="hid_layerRuelSubType" value="<%= b.getPolSubRuleTypeCd() %>"><input type="hidden" name="hid_lossvaluEffdt" value="<%= val %>"></td>
<td><%= b.getInsuredName() %></td><td><%= val %></td><td><%= b.getCurrentPaymentPlanDesc() %></td>
<td class="dmsPlan"><%= b.getDmsPaymentPlanDesc() %> - <%= b.getDmsPaymentPlan() %><input type="hidden" name="hid_DMSPaymentPlan" value="<%= b.getDmsPaymentPlanDesc() == null ? "" : b.getDmsPaymentPlanDesc().trim() %>"></td>
<td><select name="prepaidinstall"><option value=" "></option>
<% for (String[] c : b.getPrepaidInstallProgDetails()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td>
<td><select name="reimbursementType">
<% for (String[] c : b.getReimbursementTypeDetails()) { %><option value="<%= c[0].trim() %>"<%= c[0].trim().equals(String.valueOf(b.getReimType()).trim()) ? " selected" : "" %>><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td>
<td><input name="lossValuEffDt" size="10"></td></tr>
<% i++; } %>
</table>
<input type="hidden" name="hid_rowCount" value="<%= i %>">
<input type="submit" id="btnSave" value="Save">
</form>
<p><a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
