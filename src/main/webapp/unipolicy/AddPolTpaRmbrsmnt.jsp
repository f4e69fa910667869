<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.AddPolTpaRmbrsmntUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add TPA reimbursement rules to a policy's layers (command=AddPolTpaRmbrsmnt):
     addPolTpaRmbrsmntUIBean (the layers, hasMoreElements/next; the policy's TPA/clients and the
     code lists; errorMessages after a refused save), policyNo, policyEfctvDt, saveStatus. Posts one
     hid_chk_PTR (Y/N), hid_LayerRuleType, hid_LayerRuleSubType, hid_LayerNo per layer with
     tpaClientId, lossValuEffDt, paymentPlan, prepaidinstall, reimType, NavButton=addTpa and
     whatToDo=Save. --%>
<%!
  static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
  static String opts(String[][] a, String sel) {
    StringBuilder s = new StringBuilder("<option value=\"\"></option>");
    for (int i = 0; a != null && i < a.length; i++) {
      if (a[i] == null || a[i][0] == null) continue;
      String v = a[i][0].trim();
      s.append("<option value=\"").append(h(v)).append('"').append(v.equals(sel == null ? "" : sel.trim()) ? " selected" : "")
       .append('>').append(h(v)).append(' ').append(h(a[i].length > 1 ? a[i][1] : "")).append("</option>");
    }
    return s.toString();
  }
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  AddPolTpaRmbrsmntUIBean b = (AddPolTpaRmbrsmntUIBean) request.getAttribute("addPolTpaRmbrsmntUIBean");
  String effDt = (String) request.getAttribute("policyEfctvDt");
  String policyNo = (String) request.getAttribute("policyNo");
  java.sql.Date val = b.getValuationEfctvDt();
%>
<html>
<head><title>TPAIR - Add TPA Reimbursement Rule</title></head>
<body>
<h1>Add TPA reimbursement rules to policy <span id="policyNo"><%= policyNo %></span> <%= effDt %></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<ul id="errors"><% if (b.getErrorMessages() != null) for (Object m : b.getErrorMessages()) { %><li><%= h(m) %></li><% } %></ul>
<form id="addPtrForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="AddPolTpaRmbrsmnt"><input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="NavButton" value="addTpa"><input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="<%= policyNo %>"><input type="hidden" name="policyEfctvDt" value="<%= effDt %>">
  <table id="layers" border="1"><tr><th>Add</th><th>Layer</th><th>Assigned to</th><th>Floor</th><th>Ceiling</th><th>Coverage</th><th>Expense</th><th>Captive</th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
  <tr class="layer"><td><select name="hid_chk_PTR"><option>N</option><option>Y</option></select>
    <input type="hidden" name="hid_LayerRuleType" value="<%= h(b.getLayerRuleType()) %>"><input type="hidden" name="hid_LayerRuleSubType" value="<%= h(b.getLayerRuleSubType()) %>">
    <input type="hidden" name="hid_LayerNo" value="<%= b.getLayerNo() %>"></td>
    <td><%= h(b.getLayerRuleType()) %> <%= h(b.getLayerRuleSubType()) %> <%= b.getLayerNo() %></td><td><%= h(b.getAssignedTo()) %></td>
    <td><%= b.getLayerFloorAmount() %></td><td><%= b.getLayerCeilingAmount() %></td><td><%= h(b.getCoverageTypeDs()) %></td>
    <td><%= h(b.getExpenseTypeCodeDs()) %> <%= h(b.getExcessExpForProRata()) %></td><td><%= h(b.getCaptiveInd()) %></td></tr>
<% } %>
  </table>
  TPA/client <select name="tpaClientId" id="tpaClientId">
<% for (Object k : b.getTpaClientDetails()) { %><option value="<%= h(k) %>"<%= String.valueOf(k).equals(b.getTpaClientId()) ? " selected" : "" %>><%= h(k) %> <%= h(b.getTpaNameDetails().get(k)) %> <%= h(b.getInsuredNameDetails().get(k)) %></option><% } %>
  </select><br>
  Loss valuation effective (MM/DD/YYYY) <input type="text" name="lossValuEffDt" id="lossValuEffDt" value="<%= val == null ? "" : new java.text.SimpleDateFormat("MM/dd/yyyy").format(val) %>"><br>
  Payment plan <select name="paymentPlan"><%= opts(b.getPaymentPlanDetails(), b.getPaymentPlanCd() == 0 ? "" : String.valueOf(b.getPaymentPlanCd())) %></select>
  Prepaid/Installment <select name="prepaidinstall"><%= opts(b.getPrepaidInstallProgDetails(), b.getPrepaidInstallProgramCd()) %></select>
  Reimbursement type <select name="reimType"><%= opts(b.getReimbursementTypeDetails(), b.getReimbursementTypeCd()) %></select><br>
  <input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolTpaRmbrsmnt&amp;Mode=View&amp;policyNo=<%= policyNo %>&amp;policyEfctvDt=<%= effDt %>">TPA reimbursement rules</a></p>
</body>
</html>
