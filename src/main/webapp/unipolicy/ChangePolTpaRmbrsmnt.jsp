<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ChangePolTpaRmbrsmntUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change one TPA reimbursement rule (command=ChangePolTpaRmbrsmnt): changePolTpaRmbrsmntUIBean
     (the layer, the TPA/client, the rule's codes and the code lists, errorMessages after a refused
     save), reinsuranceTypeCache, policyNo, policyEfctvDt, saveStatus. Posts the rule's key
     (hid_LayerRuleType, hid_LayerRuleSubType, hid_LayerNo, hid_tpaId, hid_ClientId, hid_ValEffDt)
     with paymentPlan, prepaidinstall, lsb_ReimType and whatToDo=Save. --%>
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
  ChangePolTpaRmbrsmntUIBean b = (ChangePolTpaRmbrsmntUIBean) request.getAttribute("changePolTpaRmbrsmntUIBean");
  String effDt = (String) request.getAttribute("policyEfctvDt");
  String policyNo = (String) request.getAttribute("policyNo");
  java.sql.Date val = b.getValuationEfctvDt();
  String valDt = val == null ? h(request.getParameter("hid_ValEffDt")) : new java.text.SimpleDateFormat("MM/dd/yyyy").format(val);
%>
<html>
<head><title>TPAIR - Change TPA Reimbursement Rule</title></head>
<body>
<h1>Change TPA reimbursement rule of policy <span id="policyNo"><%= policyNo %></span> <%= effDt %></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<ul id="errors"><% if (b.getErrorMessages() != null) for (Object m : b.getErrorMessages()) { %><li><%= h(m) %></li><% } %></ul>
<table id="layer" border="1">
<tr><th>Layer</th><td><%= h(b.getLayerRuleType()) %> <%= h(b.getLayerRuleSubType()) %> <%= b.getLayerNo() %></td><th>Assigned to</th><td><%= h(b.getAssignedTo()) %></td></tr>
<tr><th>Floor / Ceiling</th><td><%= b.getLayerFloorAmount() %> / <%= b.getLayerCeilingAmount() %></td><th>Coverage</th><td><%= h(b.getCoverageTypeDs()) %></td></tr>
<tr><th>TPA</th><td><%= b.getTpaId() %> <%= h(b.getTpaName()) %></td><th>Client</th><td><%= h(b.getClientCd()) %> <%= h(b.getInsuredName()) %></td></tr>
<tr><th>Valuation</th><td><%= valDt %></td><th>Reinsurance</th><td><%= h(b.getReinsuranceTypeDs()) %></td></tr>
</table>
<form id="changePtrForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="ChangePolTpaRmbrsmnt"><input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="<%= policyNo %>"><input type="hidden" name="policyEfctvDt" value="<%= effDt %>">
  <input type="hidden" name="hid_LayerRuleType" value="<%= h(b.getLayerRuleType()) %>"><input type="hidden" name="hid_LayerRuleSubType" value="<%= h(b.getLayerRuleSubType()) %>">
  <input type="hidden" name="hid_LayerNo" value="<%= b.getLayerNo() %>"><input type="hidden" name="hid_tpaId" value="<%= b.getTpaId() %>">
  <input type="hidden" name="hid_ClientId" value="<%= h(b.getClientCd()) %>"><input type="hidden" name="hid_ValEffDt" value="<%= valDt %>">
  Payment plan <select name="paymentPlan" id="paymentPlan"><%= opts(b.getPaymentPlanDetails(), b.getPaymentPlanCd() == 0 ? "" : String.valueOf(b.getPaymentPlanCd())) %></select>
  Prepaid/Installment <select name="prepaidinstall"><%= opts(b.getPrepaidInstallProgDetails(), b.getPrepaidInstallProgramCd()) %></select>
  Reimbursement type <select name="lsb_ReimType" id="lsb_ReimType"><%= opts(b.getReimbursementTypeDetails(), b.getReimbursementTypeCd()) %></select><br>
  <input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolTpaRmbrsmnt&amp;Mode=View&amp;policyNo=<%= policyNo %>&amp;policyEfctvDt=<%= effDt %>">TPA reimbursement rules</a></p>
</body>
</html>
