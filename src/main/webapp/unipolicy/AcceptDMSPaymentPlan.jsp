<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.cache.*,tpair2.unifiedtable.uibeans.AcceptPaymentPlanUIBean" %>
<%-- Accept or reject DMS Payment Plan Changes (DMSPymntSelectorServlet, command=AcceptDMSPaymntPlan): acceptPaymentPlanUIBean (the chosen policies with their DMS
     plan, prepaid and reimbursement values), the caches, saveStatus, navigate and the comma lists policyNoString,
     policyEffDtString, dmsPymntPlanString, prepaidInstallString, reimbursementTypeString. Save posts whatToDo=Save,
     Navigate=ITD / PIT / REJECT, per row hid_PolicyNo, hid_PolicyEfctvDt, hid_DMSPaymentPlan, hid_PrepaidInstallCd,
     reimbursementCode and one lossValuEffDt (PIT, MM/DD/YYYY). --%>
<% AcceptPaymentPlanUIBean b = (AcceptPaymentPlanUIBean) request.getAttribute("acceptPaymentPlanUIBean");
   PaymentPlanCache plans = (PaymentPlanCache) request.getAttribute("paymentPlanCache");
   ReimbursementCodeCache reim = (ReimbursementCodeCache) request.getAttribute("reimbursementCodeCache");
   String ctx = request.getContextPath();
   String[] names = {"policyNoString", "policyEffDtString", "dmsPymntPlanString", "prepaidInstallString", "reimbursementTypeString"}; %>
<html>
<head><title>TPAIR - DMS Payment Plan Changes</title></head>
<body>
<h1>DMS Payment Plan Changes - Accept</h1>
<% if ("T".equals(request.getAttribute("saveStatus"))) { %><p id="saveStatus">Saved (<%= request.getAttribute("navigate") %>).</p><% } %>
<% if (b.getErrorMessages() != null) for (Object m : b.getErrorMessages()) { %><p class="errMsg"><%= m %></p><% } %>
<form id="accept" method="post" action="<%= ctx %>/DMSPymntSelectorServlet">
<input type="hidden" name="command" value="AcceptDMSPaymntPlan"><input type="hidden" name="whatToDo" value="Save">
<% for (String n : names) { Object v = request.getAttribute(n); %><input type="hidden" name="<%= n %>" value="<%= v == null ? "" : v %>">
<% } %>
<table id="policies" border="1">
<tr><th>Policy</th><th>Eff date</th><th>DMS plan</th><th>Prepaid</th><th>Reimbursement</th></tr>
<% String[] pols = b.getPolicyNoArray(), effs = b.getPolicyEffDtArray(), dms = b.getDmsPymntPlanArray(),
     pre = b.getPrepaidInstallArray(), rt = b.getReimbursementTypeArray();
   for (int i = 0; pols != null && i < pols.length; i++) { %>
<tr><td><%= pols[i] %><input type="hidden" name="hid_PolicyNo" value="<%= pols[i] %>"></td>
<td><%= effs[i] %><input type="hidden" name="hid_PolicyEfctvDt" value="<%= effs[i] %>"></td>
<td><%= dms[i] %> - <%= plans.getPaymentPlanDesc(dms[i].trim()) %><input type="hidden" name="hid_DMSPaymentPlan" value="<%= dms[i] %>"></td>
<td><%= i < pre.length ? pre[i] : "" %><input type="hidden" name="hid_PrepaidInstallCd" value="<%= i < pre.length ? pre[i] : " " %>"></td>
<td><select name="reimbursementCode">
<% for (String[] c : reim.getRreimbursementCdArray()) { %><option value="<%= c[0].trim() %>"<%= i < rt.length && c[0].trim().equals(rt[i].trim()) ? " selected" : "" %>><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
<% } %>
</table>
<p>PIT valuation eff date (MM/DD/YYYY) <input name="lossValuEffDt" id="lossValuEffDt"></p>
<button type="submit" name="Navigate" value="ITD" id="btnITD">Accept as ITD</button>
<button type="submit" name="Navigate" value="PIT" id="btnPIT">Accept as PIT</button>
<button type="submit" name="Navigate" value="REJECT" id="btnReject">Reject</button>
</form>
<p><a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
