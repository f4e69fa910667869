<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ExcessLayerRetentionUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Excess layer retention aggregates of a contract (ExcessLayerRetentionListCommand):
     excessLayerRetentionUIBean (hasMoreElements/next per policy layer in an aggregate), saveStatus.
     Each row can be changed (ChangeExcessLayerRetentionAggr), extended (AddExcessLayerRetentionAggr,
     NavButton=AddExcess) or deleted (whatToDo=save NavButton=Delete with the row's hid_ keys). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ExcessLayerRetentionUIBean r = (ExcessLayerRetentionUIBean) request.getAttribute("excessLayerRetentionUIBean"); %>
<html>
<head><title>TPAIR - Excess Layer Retention Aggregates</title></head>
<body>
<h1>Excess Layer Retention Aggregates, contract <c:out value="${param.contractNo}"/> <c:out value="${param.contractEfctvDt}"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<table id="aggregates" border="1">
<tr><th>Aggregate</th><th>Policy</th><th>Effective</th><th>LOB</th><th>Rule</th><th>Layer</th><th>Floor</th><th>Ceiling</th><th>Aggregate limit</th><th></th></tr>
<% while (r.hasMoreElements()) { r.next(); %>
<tr class="aggregate"><td><%= r.getAggregateGrpSqn() %></td><td><%= r.getPolicyNo() %></td><td><%= tpair1.common.DateRoutine.getDisplayDate(r.getPolicyEfctvDt()) %></td><td><c:out value="<%= r.getLobCd() %>"/></td><td><c:out value="<%= r.getPolRuleTypeCd() %>"/> <c:out value="<%= r.getPolRuleSubTpyeCd() %>"/></td><td><%= r.getLayerSqn() %></td><td><%= r.getLayerFloorAm() %></td><td><%= r.getLayerCeilingAm() %></td><td class="aggLimit"><%= r.getAggLimitAm() %></td>
  <td><form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"><input type="hidden" name="hid_PolicyNo" value="<%= r.getPolicyNo() %>"><input type="hidden" name="hid_PolicyEfctvDt" value="<%= tpair1.common.DateRoutine.getDisplayDate(r.getPolicyEfctvDt()) %>"><input type="hidden" name="hid_LayerRuleType" value="<c:out value='<%= r.getPolRuleTypeCd() %>'/>"><input type="hidden" name="hid_LayerRuleSubType" value="<c:out value='<%= r.getPolRuleSubTpyeCd() %>'/>"><input type="hidden" name="hid_LayerNo" value="<%= r.getLayerSqn() %>"><input type="hidden" name="hid_AggrGrpSqn" value="<%= r.getAggregateGrpSqn() %>">
    <input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="">
    <button type="submit" name="command" value="ChangeExcessLayerRetentionAggr">Change</button>
    <button type="submit" name="command" value="AddExcessLayerRetentionAggr" onclick="this.form.NavButton.value='AddExcess'">Add policies</button>
    <button type="submit" name="command" value="ExcessLayerRetentionList" onclick="this.form.NavButton.value='Delete';this.form.whatToDo.value='save'">Delete</button>
    <input type="hidden" name="NavButton" value=""></form></td></tr>
<% } %>
</table>
<form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="AddExcessLayerRetentionAggr"><input type="hidden" name="Mode" value="Edit"><input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
  <input type="submit" name="NavButton" value="AddAggr"></form>
<p><a href="${ctx}/ContractDetailServlet?command=HistoryExcessLayerAggr&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">History</a> |
<a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a></p>
</body>
</html>
