<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolPymtPlanUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add or change a policy payment plan (PolPymtPlanCommand, NavButton=Add/Change): polPymtPlanUiBean
     (addModeFlag; hasMoreElements/next per valuation date), saveStatus, preReqErrMsg (the reasons a
     plan was refused, each after a "/"). Posts whatToDo=Save, flag=Add or Change, polValtnEffDt,
     lsb_PaymentPlanCd and lsb_PaymentPlanCd1 (prepaid/installment program). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%!
  static String opts(String[][] a, String sel) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; a != null && i < a.length; i++) {
      if (a[i] == null || a[i][0] == null) continue;
      String v = a[i][0].trim();
      b.append("<option value=\"").append(v).append(v.equals(sel) ? "\" selected>" : "\">").append(v).append(" - ").append(a[i][1]).append("</option>");
    }
    return b.toString();
  }
%>
<%
  PolPymtPlanUiBean p = (PolPymtPlanUiBean) request.getAttribute("polPymtPlanUiBean");
  String polDt = p.getDispPolicyEfctvDt();
  boolean add = p.isAddModeFlag() || "Add".equals(request.getAttribute("flag"));
  Object err = request.getAttribute("preReqErrMsg");
%>
<html>
<head><title>TPAIR - Policy Payment Plan</title></head>
<body>
<h1><%= add ? "Add" : "Change" %> Policy Payment Plan</h1>
<p>Policy <span id="policyNo"><%= p.getPolicyNo() %></span> effective <%= polDt %>; inception to date: <c:out value="<%= p.getInceptionToDatePymtPlan() %>"/></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Payment plan saved.</p></c:if>
<% if (err != null && err.toString().length() > 0) { %><p id="errors"><c:out value="<%= err.toString() %>"/></p><% } %>
<table id="plans" border="1">
<tr><th>Valuation from</th><th>to</th><th>Payment plan</th><th>Prepaid/installment</th></tr>
<% String last = ""; String lastPlan = ""; String lastPrepaid = "";
   while (p.hasMoreElements()) { p.next(); last = p.getDispValuationEfctvDt(); lastPlan = String.valueOf(p.getLossPymtPlanCd()); lastPrepaid = p.getCurrPrepaidInstallProg(); %>
<tr class="plan"><td class="valuation"><%= p.getDispValuationEfctvDt() %></td><td><%= p.getDispValuationXpiryDt() %></td>
<td class="planCd"><%= p.getLossPymtPlanCd() %> - <c:out value="<%= p.getDispLossPymtPlanCd() %>"/></td><td><c:out value="<%= p.getCurrDispPrepaidInstallProg() %>"/></td></tr>
<% } %>
</table>
<form id="pymtPlanForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="PolPymtPlan"><input type="hidden" name="Mode" value="Edit">
<input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="flag" value="<%= add ? "Add" : "Change" %>">
<input type="hidden" name="policyNo" value="<%= p.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= polDt %>">
<table>
<tr><td>Valuation effective date (MM/DD/YYYY)</td><td><input type="text" name="polValtnEffDt" id="polValtnEffDt" value="<%= add ? "" : last %>"></td></tr>
<tr><td>Payment plan</td><td><select name="lsb_PaymentPlanCd" id="lsb_PaymentPlanCd"><%= opts(p.getPaymentPlanDetails(), add ? "" : lastPlan) %></select></td></tr>
<tr><td>Prepaid/installment program</td><td><select name="lsb_PaymentPlanCd1" id="lsb_PaymentPlanCd1"><option value=""></option><%= opts(p.getPrepaidInstallProgDetails(), add || lastPrepaid == null ? "" : lastPrepaid.trim()) %></select></td></tr>
</table>
<input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolPymtPlan&amp;Mode=View&amp;policyNo=<%= p.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">Payment plans</a></p>
</body>
</html>
