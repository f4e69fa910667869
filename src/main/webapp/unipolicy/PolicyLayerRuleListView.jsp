<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.structures.PolLayerRulePtrInfo,tpair2.unifiedtable.uibeans.PolLayerListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Layer rules of a policy (PolLayerRuleCommand list, PolLayerRuleUpdateCommand after a delete):
     polLayerListViewUIBean (hasMoreElements/next per rule) with its TPA reimbursement rows. Each rule
     links to its view, comments, change, add layer 1 and add-layer screens (the top layer's ceiling
     goes along, so the new layer becomes the top one) and posts delete rule / delete layer; the page
     opens add new rule. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolLayerListViewUIBean list = (PolLayerListViewUIBean) request.getAttribute("polLayerListViewUIBean");
  String key = "policyNo=" + list.getPolicyNo() + "&amp;policyEfctvDt=" + list.getPolicyEffDate()
      + (list.getContractNo() != 0 ? "&amp;contractNo=" + list.getContractNo() + "&amp;contractEfctvDt=" + list.getContractEffDate() : "");
  String upd = request.getContextPath() + "/PolicyDetailServlet?command=PolLayerRuleUpdate&amp;" + key;
%>
<html>
<head><title>TPAIR - Policy Layer Rules</title></head>
<body>
<h1>Policy Layer Rules</h1>
<p>Policy <span id="policyNo"><%= list.getPolicyNo() %></span> effective <span id="policyEfctvDt"><%= list.getPolicyEffDate() %></span>
<% if (list.getContractNo() != 0) { %> contract <%= list.getContractNo() %> <%= list.getContractEffDate() %><% } %></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Deleted.</p></c:if>
<table id="rules" border="1">
<tr><th>Rule type</th><th>Subtype</th><th>Layer</th><th>Assigned to</th><th>Coverage</th><th>Floor</th><th>Ceiling</th>
<th>Captive</th><th>Treaty</th><th>TPA / client / plan</th><th>Actions</th></tr>
<% while (list.hasMoreElements()) { list.next();
   String rule = "&amp;LayerRuleType=" + list.getLayerRuleType() + "&amp;LayerRuleSubType=" + list.getLayerRuleSubType() + "&amp;LayerNo=" + list.getLayerNo();
   String view = request.getContextPath() + "/PolicyDetailServlet?command=PolLayerRule&amp;" + key + "&amp;layerRuleType=" + list.getLayerRuleType()
       + "&amp;layerRuleSubType=" + list.getLayerRuleSubType() + "&amp;layerNo=" + list.getLayerNo(); %>
<tr class="rule">
  <td><c:out value="<%= list.getLayerRuleType() %>"/></td><td><c:out value="<%= list.getLayerRuleSubType() %>"/></td>
  <td class="layerNo"><%= list.getLayerNo() %></td><td><c:out value="<%= list.getAssignedTo() %>"/></td>
  <td><c:out value="<%= list.getCoverageType() + \" \" + list.getCoverageTypeDs() %>"/></td>
  <td class="floor"><%= new java.math.BigDecimal(list.getLayerFloorAmount()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() %></td><td class="ceiling"><%= new java.math.BigDecimal(list.getLayerCeilingAmount()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() %></td>
  <td><%= list.getCaptiveInd() %></td><td><c:out value="<%= list.getReinsurerId() %>"/></td>
  <td><% for (Iterator i = list.getPrtInfoList().iterator(); i.hasNext();) { PolLayerRulePtrInfo p = (PolLayerRulePtrInfo) i.next(); %>
    <c:out value="<%= p.getTpaId() + \" \" + p.getTpaName() + \" / \" + p.getClientCd() + \" / \" + p.getPaymentPlanDs() + \" \" + p.getReimbursementTypeDs() %>"/><br>
  <% } %></td>
  <td><a class="viewLink" href="<%= view %>&amp;NavButton=view">View</a>
    <a class="commentsLink" href="<%= view %>&amp;NavButton=viewComments">Comments</a>
    <a class="changeLink" href="<%= upd + rule %>&amp;NavButton=Change">Change</a>
    <a class="addLayer1Link" href="<%= upd + rule %>&amp;NavButton=addLayer1">Add layer 1</a>
    <a class="addLayerLink" href="<%= upd + rule %>&amp;NavButton=addNewLayer&amp;LayerFloorAmt=<%= list.getLayerCeilingAmount() %><%= list.getLayerCeilingAmount() >= 999999999999d ? "&amp;LayerCeilingAmt=" + list.getLayerCeilingAmount() : "" %>">Add layer</a>
    <form class="deleteForm" method="post" action="${ctx}/PolicyDetailServlet" style="display:inline">
      <input type="hidden" name="command" value="PolLayerRuleUpdate"><input type="hidden" name="whatToDo" value="save">
      <input type="hidden" name="policyNo" value="<%= list.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= list.getPolicyEffDate() %>">
      <input type="hidden" name="contractNo" value="<%= list.getContractNo() == 0 ? "" : String.valueOf(list.getContractNo()) %>">
      <input type="hidden" name="contractEfctvDt" value="<%= list.getContractEffDate() %>">
      <input type="hidden" name="LayerRuleType" value="<c:out value='<%= list.getLayerRuleType() %>'/>">
      <input type="hidden" name="LayerRuleSubType" value="<c:out value='<%= list.getLayerRuleSubType() %>'/>">
      <input type="hidden" name="LayerNo" value="<%= list.getLayerNo() %>">
      <input type="submit" name="NavButton" value="deleteLayer"> <input type="submit" name="NavButton" value="deleteRule">
    </form></td>
</tr>
<% } %>
</table>
<p><a id="addNewRuleLink" href="<%= upd %>&amp;NavButton=addNewRule">Add new rule</a>
 | <a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;<%= key %>">Policy detail</a>
 | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
