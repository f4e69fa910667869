<%@ page contentType="text/html; charset=UTF-8" %>
<%-- First step of Change payment plan (AssignPymntSelectorServlet, command=ChangePaymentPlan without whatToDo): hands
     the selected rows (the comma lists policyNoString ... coverageTypeString) on with whatToDo=View. --%>
<% String[] names = {"policyNoString", "policyEffDtString", "layerRuleTypeString", "layerRuleSubTypeString", "layerSqnString",
     "assignedToString", "tpaIdString", "clientIdString", "valuationEfctvDtString", "reimbrsmntTypeCdString",
     "paymentPlanCdString", "prepaidInstallCdString", "coverageTypeString", "ptrCdString"}; %>
<html>
<head><title>TPAIR - Change Payment Plan</title></head>
<body onload="document.getElementById('view').submit()">
<form id="view" method="post" action="<%= request.getContextPath() %>/AssignPymntSelectorServlet">
<input type="hidden" name="command" value="ChangePaymentPlan"><input type="hidden" name="whatToDo" value="View">
<% for (String n : names) { Object v = request.getParameter(n); %><input type="hidden" name="<%= n %>" value="<%= v == null ? "" : v %>">
<% } %>
<input type="submit" id="btnContinue" value="Continue">
</form>
</body>
</html>
