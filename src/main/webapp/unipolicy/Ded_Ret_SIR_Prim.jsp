<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.DedRetAboveSIRDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Deductible/retention above SIR/primary of a policy (DedRetAboveSIRCommand) or of some of its
     states (DedRetAboveSIRStateCommand, stateSplDedTypCd = one state id, or stateList = ids for Add):
     dedRetAboveSIRDetailUIBean, isRecordFound, MESSAGE, saveStatus, Mode. The form posts back to the
     command that showed the page with whatToDo=Save (with NavButton=Delete to delete, or NavButton=Add and stateList to save it for several
     states); the history
     link sends NavButton=history. A policy's saved ded/ret is kept in the session for the layer rule
     screen it leads to (PolLayerRuleUpdateCommand reads it there). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%!
  static String opts(String[][] a, String sel) {
    StringBuilder b = new StringBuilder("<option value=\"\"></option>");
    for (int i = 0; a != null && i < a.length; i++) {
      if (a[i] == null || a[i][0] == null) continue;
      String v = a[i][0].trim();
      b.append("<option value=\"").append(v).append(v.equals(sel == null ? "" : sel.trim()) ? "\" selected>" : "\">").append(v).append(" - ").append(a[i][1]).append("</option>");
    }
    return b.toString();
  }
  static String val(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); }
%>
<%
  DedRetAboveSIRDetailUIBean d = (DedRetAboveSIRDetailUIBean) request.getAttribute("dedRetAboveSIRDetailUIBean");
  String command = "DedRetAboveSIRState".equals(request.getParameter("command")) ? "DedRetAboveSIRState" : "DedRetAboveSIR";
  String state = request.getParameter("stateSplDedTypCd");
  String polDt = tpair1.common.DateRoutine.getDisplayDate(d.getPolicyEfctvDt());
  tpair1.common.cache.CoverageTypeCache covg = tpair1.common.cache.CoverageTypeCache.getInstance(null);
%>
<html>
<head><title>TPAIR - Ded/Ret Above SIR/Prim</title></head>
<body>
<h1>Ded/Ret Above SIR/Prim<%= "DedRetAboveSIRState".equals(command) ? " by State" : "" %></h1>
<p>Policy <span id="policyNo"><%= d.getPolicyNo() %></span> effective <span id="policyEfctvDt"><%= polDt %></span>
<% if (state != null && !"".equals(state)) { %> state <span id="state"><%= val(state) %></span><% } %>
 - record <span id="isRecordFound">${isRecordFound}</span></p>
<c:if test="${not empty MESSAGE}"><p id="message" class="saveStatus${saveStatus}"><c:out value="${MESSAGE}"/></p></c:if>
<% if ("DedRetAboveSIR".equals(command) && "T".equals(request.getAttribute("saveStatus")) && !"Delete".equals(request.getParameter("NavButton"))) {
     session.setAttribute("dedRetAboveSIRDetailUIBean", d); %>
<p><a id="layerRuleLink" href="${ctx}/PolicyDetailServlet?command=PolLayerRuleUpdate&amp;NavButton=Change&amp;LayerRuleType=STD&amp;LayerRuleSubType=STD&amp;LayerNo=2&amp;policyNo=<%= d.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">Change the layer rule above SIR/Prim</a></p><% } %>
<form id="dedRetForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="<%= command %>">
<input type="hidden" name="Mode" value="Edit">
<input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="policyNo" value="<%= d.getPolicyNo() %>">
<input type="hidden" name="policyEfctvDt" value="<%= polDt %>">
<input type="hidden" name="txt_SystemSrcCd" value="<%= val(request.getAttribute("pol_system_src_cd") == null ? "FUSION" : request.getAttribute("pol_system_src_cd")) %>">
<input type="hidden" name="isRecordFound" value="${isRecordFound}">
<input type="hidden" name="isSubPolicy" value="<c:out value='${isSubPolicy}'/>">
<input type="hidden" name="isMasterPolicy" value="<c:out value='${isMasterPolicy}'/>">
<% if (state != null) { %><input type="hidden" name="stateSplDedTypCd" value="<%= val(state) %>"><% } %>
<table>
<tr><td>Coverage type</td><td><select name="rad_covg" id="rad_covg"><%= opts(covg.getCoverageTypeArray(), d.getCoverageType()) %></select></td></tr>
<tr><td>Ded/Ret above SIR/Prim amount</td><td><input type="text" name="txt_SirLimit" id="txt_SirLimit" value="<%= d.getLayerAmt() == 0 ? "" : new java.math.BigDecimal(d.getLayerAmt()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() %>"></td></tr>
<tr><td>Loss payment plan</td><td><select name="lsb_LossPayment" id="lsb_LossPayment"><%= opts(d.getPaymentPlanDetails(), d.getPaymentPlan()) %></select></td></tr>
<tr><td>Prepaid/installment program</td><td><select name="lsb_PrepaidInstallProg"><%= opts(d.getPrepaidInstallProgDetails(), d.getPrepaidInstallPlan()) %></select></td></tr>
<tr><td>Captive (Y/N)</td><td><input type="text" name="chk_CaptiveInd" id="chk_CaptiveInd" size="1" value="<%= val(d.getCaptiveInd() == null ? "N" : d.getCaptiveInd()) %>"></td></tr>
<tr><td>Expense type / excess expense %</td><td><select name="lsb_ExpenseTypeCd" id="lsb_ExpenseTypeCd"><%= opts(d.getExpenseTypeDetails(), d.getExpenseType()) %></select>
  <input type="text" name="txt_ExcessExpense" value="<%= d.getExcessExpensePC() %>"></td></tr>
<tr><td>Change reason</td><td><select name="lsb_PrgChangeRsnCd"><%= opts(d.getChangeReasonCdDetails(), d.getChangeRsnCd()) %></select></td></tr>
</table>
<input type="submit" id="save" value="Save"> <input type="submit" id="delete" name="NavButton" value="Delete">
<% if ("DedRetAboveSIRState".equals(command)) { %><p>Save the same for the states (ids, comma-separated) <input type="text" name="stateList" id="stateList">
<input type="submit" id="add" name="NavButton" value="Add"></p><% } %>
</form>
<p><% if ("DedRetAboveSIR".equals(command)) { %><a id="historyLink" href="${ctx}/PolicyDetailServlet?command=DedRetAboveSIR&amp;NavButton=history&amp;policyNo=<%= d.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">History</a> | <% } %>
<a href="${ctx}/PolicyDetailServlet?command=PolStateSplDed&amp;Mode=View&amp;policyNo=<%= d.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">State special deductibles</a></p>
</body>
</html>
