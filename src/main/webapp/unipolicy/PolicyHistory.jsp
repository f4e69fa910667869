<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.*" %>
<%-- Policy history (command=PolicyHist, historyType=PolicyHistory): one table per history bean
     (policyHistUiBean, policyProgramHistUiBean, policyAddlDataHistUiBean, polPymtPlanHistUiBean,
     buyBackHistUiBean, buyoutHistUiBean, buyoutDetailHistUiBean), each row with its entry and expiry
     dates and the user of its audit trail id. --%>
<%!
  static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;"); }
  static String common(UniTblHistUiBean b) throws Exception {
    return "<td>" + h(b.getTxnEntryDt()) + "</td><td>" + h(b.getTxnXpiryDt()) + "</td><td>" + h(b.getUsrId()) + "</td><td>" + h(b.getSystemSrcCd()) + "</td>";
  }
%>
<%
  PolicyHistUiBean pol = (PolicyHistUiBean) request.getAttribute("policyHistUiBean");
  PolicyProgramHistUiBean pgm = (PolicyProgramHistUiBean) request.getAttribute("policyProgramHistUiBean");
  PolicyAddlDataHistUiBean addl = (PolicyAddlDataHistUiBean) request.getAttribute("policyAddlDataHistUiBean");
  PolPymtPlanHistUiBean plan = (PolPymtPlanHistUiBean) request.getAttribute("polPymtPlanHistUiBean");
  BuyBackHistUiBean bb = (BuyBackHistUiBean) request.getAttribute("buyBackHistUiBean");
  BuyoutHistUiBean bo = (BuyoutHistUiBean) request.getAttribute("buyoutHistUiBean");
  BuyoutDetailHistUiBean bod = (BuyoutDetailHistUiBean) request.getAttribute("buyoutDetailHistUiBean");
  String head = "<th>Entered</th><th>Expired</th><th>User</th><th>Source</th>";
%>
<html>
<head><title>TPAIR - Policy History</title></head>
<body>
<h1>Policy History</h1>
<h2>Policy</h2>
<table id="policyHist" border="1"><tr><%= head %><th>Type</th><th>Contract</th><th>Division</th><th>Retention</th><th>Limit</th><th>Trigger</th><th>Insured</th><th>Change reason</th></tr>
<% while (pol.hasMoreElements()) { pol.next(); %>
<tr class="hist"><%= common(pol) %><td><%= h(pol.getPolicyTypeCd()) %></td><td><%= pol.getContractNo() %></td><td><%= pol.getDivisionNo() %></td><td><%= pol.getInsuredRetntnAm() %></td>
<td><%= pol.getPolicyLimitAm() %></td><td><%= h(pol.getCovgTriggerCd()) %></td><td><%= h(pol.getInsuredName()) %></td><td><%= h(pol.getChangeRsnCd()) %></td></tr>
<% } %></table>
<h2>Program</h2>
<table id="programHist" border="1"><tr><%= head %><th>Coverage</th><th>Payment plan</th><th>Expense</th><th>Excess %</th><th>Captive</th><th>Change reason</th></tr>
<% while (pgm.hasMoreElements()) { pgm.next(); %>
<tr class="hist"><%= common(pgm) %><td><%= h(pgm.getCoverageTypeDesc()) %></td><td><%= h(pgm.getLossPymtPlanDesc()) %></td><td><%= h(pgm.getExpenseTypeDesc()) %></td>
<td><%= h(pgm.getExcessExpensePc()) %></td><td><%= h(pgm.getCaptiveIn()) %></td><td><%= h(pgm.getChangeRsnCd()) %></td></tr>
<% } %></table>
<h2>Additional data</h2>
<table id="addlHist" border="1"><tr><%= head %><th>Producer</th><th>Ground-up</th><th>Ext. bought out</th><th>Reins. att. pt</th><th>Prepaid/Inst.</th><th>Change reason</th></tr>
<% while (addl.hasMoreElements()) { addl.next(); %>
<tr class="hist"><%= common(addl) %><td><%= h(addl.getDispProducerNo()) %></td><td><%= h(addl.getGroundUpLoss()) %></td><td><%= h(addl.getExtBoughtOut()) %></td>
<td><%= h(addl.getDispReinsuranceAttPt()) %></td><td><%= h(addl.getDispPrepaidInstallProg()) %></td><td><%= h(addl.getChangeRsnCd()) %></td></tr>
<% } %></table>
<h2>Payment plans</h2>
<table id="planHist" border="1"><tr><%= head %><th>Valuation</th><th>Valuation expiry</th><th>Plan</th><th>Prepaid/Inst.</th></tr>
<% while (plan.hasMoreElements()) { plan.next(); %>
<tr class="hist"><%= common(plan) %><td><%= h(plan.getValuationEfctvDt()) %></td><td><%= h(plan.getValnXpiryDt()) %></td><td><%= h(plan.getLossPymtPlanDesc()) %></td><td><%= h(plan.getCurrDispPrepaidInstallProg()) %></td></tr>
<% } %></table>
<h2>Buy-back</h2>
<table id="buyBackHist" border="1"><tr><%= head %><th>Buy-back policy</th><th>Date</th></tr>
<% while (bb.hasMoreElements()) { bb.next(); %>
<tr class="hist"><%= common(bb) %><td><%= bb.getBuyBackPolicyId() %></td><td><%= h(bb.getDispBuyBackPolicyDt()) %></td></tr>
<% } %></table>
<h2>Buy-out</h2>
<table id="buyoutHist" border="1"><tr><%= head %><th>Buy-out policy</th><th>Date</th><th>Open</th><th>IBNR</th><th>Reopen</th><th>Specific</th></tr>
<% while (bo.hasMoreElements()) { bo.next(); %>
<tr class="hist"><%= common(bo) %><td><%= bo.getBuyoutPolicyNo() %></td><td><%= h(bo.getDispBuyoutPolicyDt()) %></td><td><%= h(bo.getOpenClaimsIn()) %></td>
<td><%= h(bo.getIbnrClaimsIn()) %></td><td><%= h(bo.getReopenClaimIn()) %></td><td><%= h(bo.getSpecificClaimIn()) %></td></tr>
<% } %></table>
<h2>Buy-out details</h2>
<table id="buyoutDetailHist" border="1"><tr><%= head %><th>Internal</th><th>External</th><th>Premium</th><th>Program</th></tr>
<% while (bod.hasMoreElements()) { bod.next(); %>
<tr class="hist"><%= common(bod) %><td><%= h(bod.getInternalBuyoutIn()) %></td><td><%= h(bod.getExternalBuyoutIn()) %></td><td><%= bod.getPremiumAm() %></td><td><%= h(bod.getBuyoutProgramDesc()) %></td></tr>
<% } %></table>
<p><a href="javascript:history.back()">Back</a> | <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
