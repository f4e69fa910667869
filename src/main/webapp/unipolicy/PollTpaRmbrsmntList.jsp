<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolTpaRmbrsmntUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA reimbursement rules of a policy's layers (command=PolTpaRmbrsmnt): polTpaRmbrsmntUIBean
     (hasMoreElements/next, one row per layer and TPA/client), Mode, saveStatus. Delete posts the
     row's key with whatToDo=save; history with whatToDo=history. --%>
<%!
  static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
  static String d(java.sql.Date dt) { return dt == null ? "" : new java.text.SimpleDateFormat("MM/dd/yyyy").format(dt); }
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolTpaRmbrsmntUIBean b = (PolTpaRmbrsmntUIBean) request.getAttribute("polTpaRmbrsmntUIBean");
  String effDt = d(b.getPolicyEffDate());
  String key = "policyNo=" + b.getPolicyNo() + "&amp;policyEfctvDt=" + effDt;
%>
<html>
<head><title>TPAIR - TPA Reimbursement Rules</title></head>
<body>
<h1>TPA reimbursement rules of policy <span id="policyNo"><%= b.getPolicyNo() %></span> <%= effDt %></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Deleted.</p></c:if>
<table id="ptrs" border="1"><tr><th>Layer</th><th>Assigned to</th><th>Floor</th><th>Ceiling</th><th>Coverage</th><th>TPA</th><th>Client</th>
<th>Payment plan</th><th>Prepaid/Inst.</th><th>Reimbursement</th><th>Valuation</th><th>User</th><th></th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr class="ptr"><td><%= h(b.getLayerRuleType()) %> <%= h(b.getLayerRuleSubType()) %> <%= b.getLayerNo() %></td><td><%= h(b.getAssignedTo()) %></td>
<td><%= b.getLayerFloorAmount() %></td><td><%= b.getLayerCeilingAmount() %></td><td><%= h(b.getCoverageTypeDs()) %></td>
<td><%= b.getTpaId() %> <%= h(b.getTpaName()) %></td><td><%= h(b.getClientCd()) %> <%= h(b.getInsuredName()) %></td>
<td><%= h(b.getPaymentPlanDs()) %></td><td><%= h(b.getPrepaidInstallProgramDS()) %></td><td><%= h(b.getReimbursementTypeDs()) %></td>
<td><%= d(b.getValuationEfctvDt()) %> - <%= d(b.getValuationXpiryDt()) %></td><td><%= h(b.getUserId()) %></td>
<td><a class="changePtr" href="${ctx}/PolicyDetailServlet?command=ChangePolTpaRmbrsmnt&amp;Mode=View&amp;whatToDo=view&amp;<%= key %>&amp;hid_LayerRuleType=<%= h(b.getLayerRuleType()) %>&amp;hid_LayerRuleSubType=<%= h(b.getLayerRuleSubType()) %>&amp;hid_LayerNo=<%= b.getLayerNo() %>&amp;hid_tpaId=<%= b.getTpaId() %>&amp;hid_ClientId=<%= h(b.getClientCd()) %>&amp;hid_ValEffDt=<%= d(b.getValuationEfctvDt()) %>">Change</a>
<form class="deletePtr" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="PolTpaRmbrsmnt"><input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="save">
  <input type="hidden" name="policyNo" value="<%= b.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= effDt %>">
  <input type="hidden" name="contractNo" value="<%= b.getContractNo() %>"><input type="hidden" name="contractEfctvDt" value="<%= d(b.getContractEfctvDt()) %>">
  <input type="hidden" name="layerRuleType" value="<%= h(b.getLayerRuleType()) %>"><input type="hidden" name="layerRuleSubType" value="<%= h(b.getLayerRuleSubType()) %>">
  <input type="hidden" name="layerNo" value="<%= b.getLayerNo() %>"><input type="hidden" name="tpaId" value="<%= b.getTpaId() %>">
  <input type="hidden" name="clientId" value="<%= h(b.getClientCd()) %>">
  <input type="hidden" name="valuationEffDt" value="<%= d(b.getValuationEfctvDt()) %>"><input type="hidden" name="valuationXpiryDt" value="<%= d(b.getValuationXpiryDt()) %>">
  <input type="submit" value="Delete"></form></td></tr>
<% } %>
</table>
<p><a id="addPtr" href="${ctx}/PolicyDetailServlet?command=AddPolTpaRmbrsmnt&amp;Mode=View&amp;whatToDo=view&amp;<%= key %>">Add</a> |
<a id="ptrHistory" href="${ctx}/PolicyDetailServlet?command=PolTpaRmbrsmnt&amp;Mode=View&amp;whatToDo=history&amp;<%= key %>">History</a> |
<a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;<%= key %>">Back to the policy</a></p>
</body>
</html>
