<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.cache.*" %>
<%-- Assign Payment Plan Directly (AssignPymntSelectorServlet, command=AddPaymentPlanDirect): paymentPlanCache,
     prepaidInstallProgCache, reimbursementCodeCache, whatToDo (Add, ChangeITD or ChangeCurrent; Success or Error after a save),
     mode, paymentPlan/prepaidInstallmentCD/reimbursement/lossValnEffDt after a save, errorMsgsMap. Posts whatToDo=Save
     with mode, the list filters (contractNo ... reimbursement, as the list page handed them on) and paymentPlanCd,
     prepaidInstallCd, reimbursementCode and lossValnEffDt (MM/DD/YYYY) for every policy the filters find. --%>
<% PaymentPlanCache plans = (PaymentPlanCache) request.getAttribute("paymentPlanCache");
   PrepaidInstallProgCache prepaid = (PrepaidInstallProgCache) request.getAttribute("prepaidInstallProgCache");
   ReimbursementCodeCache reim = (ReimbursementCodeCache) request.getAttribute("reimbursementCodeCache");
   String ctx = request.getContextPath();
   String w = String.valueOf(request.getAttribute("whatToDo"));
   String mode = request.getParameter("mode") != null ? request.getParameter("mode") : w;
   String[] f = {"contractNo", "accountNo", "quadNo", "tpaId", "clientId", "assigned", "ptr", "lob", "coverage",
                 "paymentPlan", "prepaidInstallmentCD", "captive", "reimbursement"}; %>
<html>
<head><title>TPAIR - Assign Payment Plan Directly</title></head>
<body>
<h1>Assign Payment Plan Directly - <span id="mode"><%= mode %></span></h1>
<% if ("Success".equals(w)) { %><p id="saveStatus">Applied to the policies found: plan <%= request.getAttribute("paymentPlan") %>,
 prepaid <%= request.getAttribute("prepaidInstallmentCD") %>, reimbursement <%= request.getAttribute("reimbursement") %>,
 from <%= request.getAttribute("lossValnEffDt") %>.</p><% } %>
<% java.util.Map errs = (java.util.Map) request.getAttribute("errorMsgsMap");
   if (errs != null) for (Object k : errs.keySet()) { %><p class="errMsg"><%= k %>: <%= errs.get(k) %></p><% } %>
<form id="direct" method="post" action="<%= ctx %>/AssignPymntSelectorServlet">
<input type="hidden" name="command" value="AddPaymentPlanDirect"><input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="mode" value="<%= mode %>">
<% for (String n : f) { String v = request.getParameter(n); %><input type="hidden" name="<%= n %>" value="<%= v == null ? "" : v %>">
<% } %>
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
