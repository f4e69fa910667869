<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,java.util.List,tpair2.unifiedtable.uibeans.PolicyLayerRuleUpdateUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add/change a policy layer rule (PolLayerRuleUpdateCommand): policyLayerRuleUpdateUIBean,
     policyNo, policyEfctvDt, contractNo, contractEfctvDt, NavButton, saveStatus ("T" saved),
     treatyStatus ("F" = treaty not valid: resubmit with ignoreTreaty=Y to save anyway), the error
     messages of the prerequisite check. A Change screen reads the rule the command looked up (next())
     unless it comes back from a refused save. The form posts whatToDo=save with the same NavButton. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%!
  static String opts(String[][] a, String sel) {
    StringBuilder b = new StringBuilder("<option value=\"\"></option>");
    for (int i = 0; a != null && i < a.length; i++) {
      if (a[i] == null || a[i][0] == null) continue;
      String v = a[i][0].trim();
      b.append("<option value=\"").append(v).append(v.equals(sel == null ? "" : sel.trim()) ? "\" selected>" : "\">")
       .append(v).append(" - ").append(a[i][1]).append("</option>");
    }
    return b.toString();
  }
  static String val(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); }
  static String yn(String s) { return "Yes".equalsIgnoreCase(s) ? "Y" : "No".equalsIgnoreCase(s) ? "N" : val(s); }
%>
<%
  PolicyLayerRuleUpdateUIBean b = (PolicyLayerRuleUpdateUIBean) request.getAttribute("policyLayerRuleUpdateUIBean");
  String nav = String.valueOf(request.getAttribute("NavButton"));
  boolean saved = "T".equals(request.getAttribute("saveStatus"));
  if ("change".equalsIgnoreCase(nav) && (!"save".equalsIgnoreCase(request.getParameter("whatToDo")) || saved)) b.next();
  String postNav = "change".equalsIgnoreCase(nav) ? "Change" : nav;
  Object contractNo = request.getAttribute("contractNo");
  Object contractDt = request.getAttribute("contractEfctvDt");
  boolean hasContract = contractNo != null && !"0".equals(String.valueOf(contractNo)) && contractDt != null;
  // A state special deductible carried over from its screen names its state by id (42); a state
  // rule's subtype is the state's abbreviation (TX of TX/42 in the state list).
  String subType = b.getLayerRuleSubType();
  if ("STATE".equals(b.getLayerRuleType()) && b.getStateIdDetails() != null)
    for (Object st : b.getStateIdDetails()) if (String.valueOf(st).endsWith("/" + subType)) subType = String.valueOf(st).split("/")[0];
  String ceiling = b.getLayerCeilingAmount() == 0 ? "" : new java.math.BigDecimal(b.getLayerCeilingAmount()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
%>
<html>
<head><title>TPAIR - Policy Layer Rule Update</title></head>
<body>
<h1>Policy Layer Rule (<c:out value="<%= postNav %>"/>)</h1>
<p>Policy <span id="policyNo">${policyNo}</span> effective <span id="policyEfctvDt">${policyEfctvDt}</span></p>
<% if (saved) { %><p id="saveStatus">Policy layer rule saved.</p><% } %>
<% if ("F".equals(request.getAttribute("treatyStatus"))) { %><p id="treatyStatus">The treaty is not valid for this policy. Save again with "Ignore treaty" to keep it.</p><% } %>
<% List errs = b.getErrorMessages(); if (errs != null && !errs.isEmpty()) { %><ul id="errors"><% for (Iterator i = errs.iterator(); i.hasNext();) { %><li><c:out value="<%= i.next() %>"/></li><% } %></ul><% } %>
<form id="layerRuleForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="PolLayerRuleUpdate">
<input type="hidden" name="whatToDo" value="save">
<input type="hidden" name="NavButton" value="<%= val(postNav) %>">
<input type="hidden" name="policyNo" value="${policyNo}">
<input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}">
<input type="hidden" name="contractNo" value="<%= hasContract ? val(contractNo) : "" %>">
<input type="hidden" name="contractEfctvDt" value="<%= hasContract ? tpair1.common.DateRoutine.getDisplayDate((java.sql.Date) contractDt) : "" %>">
<table>
<tr><td>Rule type</td><td><input type="text" name="LayerRuleType" id="LayerRuleType" value="<%= val(b.getLayerRuleType()) %>"></td></tr>
<tr><td>Rule subtype</td><td><input type="text" name="LayerRuleSubType" id="LayerRuleSubType" value="<%= val(subType) %>">
  (states: <%= val(b.getStateIdDetails()) %>; major class subtypes: <%= val(b.getMJCRuleSubTypeDetails()) %>)</td></tr>
<tr><td>Layer</td><td><input type="text" name="LayerNo" id="LayerNo" value="<%= b.getLayerNo() %>"></td></tr>
<tr><td>Assigned to</td><td><select name="AssignedTo" id="AssignedTo"><%= opts(b.getAssignedToTypeDetails(), b.getAssignedTo()) %></select></td></tr>
<tr><td>Floor / ceiling</td><td><input type="text" name="LayerFloorAmt" id="LayerFloorAmt" value="<%= new java.math.BigDecimal(b.getLayerFloorAmount()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() %>">
  <input type="text" name="LayerCeilingAmt" id="LayerCeilingAmt" value="<%= ceiling %>"></td></tr>
<tr><td>Coverage</td><td><select name="coverage" id="coverage"><%= opts(b.getCoverageTypeDetails(), b.getCoverageType()) %></select></td></tr>
<tr><td>Expense type / excess % for pro rata</td><td><select name="expenseTypeCd"><%= opts(b.getExpenseTypeDetails(), b.getExpenseTypeCode()) %></select>
  <input type="text" name="excessForProRata" value="<%= b.getExcessExpForProRata() == 0 ? "" : String.valueOf(b.getExcessExpForProRata()) %>"></td></tr>
<tr><td>Captive (Y/N) / treaty no</td><td><input type="text" name="hid_captive" id="hid_captive" size="1" value="<%= yn(b.getCaptiveInd()) %>">
  <input type="text" name="treatyNo" id="treatyNo" value="<%= val(b.getReinsurerId()) %>">
  UW year <input type="text" name="treatyuwYr" size="4" value="<%= val(b.getTreatyUwYr()) %>"> layer <input type="text" name="treatylayerNo" size="4" value="<%= val(b.getTreatyLayerNo()) %>">
  domestic/foreign <input type="text" name="treatyfrgnCd" size="2" value="<%= val(b.getTreatyFrgnCd()) %>"> section <input type="text" name="treatysectionNo" size="4" value="<%= val(b.getTreatySectionNo()) %>"></td></tr>
<tr><td>Reinsurance type</td><td><select name="reinsuranceType"><%= opts(b.getReinsuranceTypeDetails(), b.getReinsuranceType()) %></select></td></tr>
<tr><td>Ground-up loss / assumed / assumed ASCO</td><td><input type="text" name="hid_GroundUp" size="1" value="<%= yn(b.getGroundupLossInd()) %>">
  <input type="text" name="hid_AssumedInd" size="1" value="<%= yn(b.getAssumedInd()) %>"> <input type="text" name="assumedASCO" size="4" value="<%= b.getAssumedCompNo() == 0 ? "" : String.valueOf(b.getAssumedCompNo()) %>"></td></tr>
<tr><td>Buy-back policy / date</td><td><input type="text" name="buyBackPolNo" value="<%= b.getBuyBackPolicyNo() == 0 ? "" : String.valueOf(b.getBuyBackPolicyNo()) %>">
  <input type="text" name="buyBackPolDt" value="<%= b.getBuyBackPolicyEfctvDt() == null ? "" : tpair1.common.DateRoutine.getDisplayDate(b.getBuyBackPolicyEfctvDt()) %>"></td></tr>
<tr><td>Buy-out policy / date</td><td><input type="text" name="buyoutPolNo" value="<%= b.getBuyOutPolicyNo() == 0 ? "" : String.valueOf(b.getBuyOutPolicyNo()) %>">
  <input type="text" name="buyoutPolDt" value="<%= b.getBuyOutPolicyEfctvDt() == null ? "" : tpair1.common.DateRoutine.getDisplayDate(b.getBuyOutPolicyEfctvDt()) %>"></td></tr>
<tr><td>Buy-out claims: open / closed / IBNR / specific</td><td><input type="text" name="hid_chk_OpenClms" size="1" value="<%= yn(b.getOpenClaims()) %>">
  <input type="text" name="hid_chk_CloseClms" size="1" value="<%= yn(b.getCloseReopenClaims()) %>"> <input type="text" name="hid_chk_IBNRClms" size="1" value="<%= yn(b.getIbnrClaims()) %>">
  <input type="text" name="hid_chk_SpcClaims" size="1" value="<%= yn(b.getSpecificClaims()) %>"></td></tr>
<tr><td>Close-out / bankruptcy / excess retention in aggregate</td><td><input type="text" name="hid_chk_ClsOutInd" size="1" value="<%= yn(b.getCloseOutInd()) %>">
  <input type="text" name="hid_chk_bankruptcyIn" size="1" value="<%= yn(b.getBankruptcyInd()) %>"> <input type="text" name="hid_chk_exsRtnAggInd" size="1" value="<%= yn(b.getExLayerRetnAgg()) %>"></td></tr>
<% if (!"change".equalsIgnoreCase(nav)) { %>
<tr><td>TPA-client</td><td><select name="tpaClientId" id="tpaClientId"><option value=""></option>
  <% for (Iterator i = b.getTpaClientDetails().iterator(); i.hasNext();) { String t = (String) i.next(); %>
  <option value="<%= val(t) %>"<%= t.equals(b.getTpaClientId()) ? " selected" : "" %>><%= val(t) %> <%= val(b.getTpaNameDetails().get(t)) %></option><% } %></select></td></tr>
<tr><td>Payment plan / prepaid-installment / reimbursement type</td><td><select name="paymentPlan" id="paymentPlan"><%= opts(b.getPaymentPlanDetails(), b.getLossPymtPlanCd()) %></select>
  <select name="prepaidinstall"><%= opts(b.getPrepaidInstallProgDetails(), b.getPrepaidInstallPgmCd()) %></select>
  <select name="reimType" id="reimType"><%= opts(b.getReimbursementTypeDetails(), b.getReimbursementTypeCd()) %></select></td></tr>
<% } %>
<tr><td>Comment</td><td><textarea name="comment" id="comment"><%= val(b.getComments()) %></textarea></td></tr>
<tr><td>Ignore treaty</td><td><input type="checkbox" name="ignoreTreaty" id="ignoreTreaty" value="Y"></td></tr>
</table>
<input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolLayerRule&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Layer rules</a></p>
</body>
</html>
