<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.AddExcessLayerRetentionUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add an excess layer retention aggregate or add policy layers to one (AddExcessLayerRetentionAggrCommand):
     addExcessLayerRetentionUIBean (the contract's excess policy layers, hasMoreElements/next, with the
     aggregate sequence and limit), addExcess (set when adding to an existing aggregate), saveStatus.
     Posts whatToDo=save with one hid_checked_policy (Y/N) per row beside the row's hid_ keys,
     hid_AggrGrpSqn, txt_AggrAmount and Navigation=addAggr for a new aggregate. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% AddExcessLayerRetentionUIBean r = (AddExcessLayerRetentionUIBean) request.getAttribute("addExcessLayerRetentionUIBean"); int sqn = r.getAggregateGrpSqn(); double limit = r.getAggLimitAm(); %>
<html>
<head><title>TPAIR - Add Excess Layer Retention Aggregate</title></head>
<body>
<h1>Add Excess Layer Retention Aggregate <span id="aggrSqn"><%= sqn %></span></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<form id="addAggr" method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="AddExcessLayerRetentionAggr">
<input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="save"><input type="hidden" name="NavButton" value="saveAddAggr"><input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
<input type="hidden" name="hid_AggrGrpSqn" value="<%= sqn %>"><input type="hidden" name="Navigation" value="<c:out value='${empty addExcess ? "addAggr" : ""}'/>">
Aggregate limit <input type="text" name="txt_AggrAmount" value="<%= limit == 0 ? "" : String.valueOf(limit) %>">
<table id="layers" border="1">
<tr><th>Aggregate</th><th>Policy</th><th>Effective</th><th>LOB</th><th>Rule</th><th>Layer</th><th>Floor</th><th>Ceiling</th><th>Aggregate limit</th><th></th></tr>
<% while (r.hasMoreElements()) { r.next(); if (r.isPolicyAlreadyAddedForAggregate()) continue; %>
<tr class="layer"><td><%= r.getAggregateGrpSqn() %></td><td><%= r.getPolicyNo() %></td><td><%= tpair1.common.DateRoutine.getDisplayDate(r.getPolicyEfctvDt()) %></td><td><c:out value="<%= r.getLobCd() %>"/></td><td><c:out value="<%= r.getPolRuleTypeCd() %>"/> <c:out value="<%= r.getPolRuleSubTpyeCd() %>"/></td><td><%= r.getLayerSqn() %></td><td><%= r.getLayerFloorAm() %></td><td><%= r.getLayerCeilingAm() %></td><td class="aggLimit"><%= r.getAggLimitAm() %></td><td><input type="hidden" name="hid_PolicyNo" value="<%= r.getPolicyNo() %>"><input type="hidden" name="hid_PolicyEfctvDt" value="<%= tpair1.common.DateRoutine.getDisplayDate(r.getPolicyEfctvDt()) %>"><input type="hidden" name="hid_LayerRuleType" value="<c:out value='<%= r.getPolRuleTypeCd() %>'/>"><input type="hidden" name="hid_LayerRuleSubType" value="<c:out value='<%= r.getPolRuleSubTpyeCd() %>'/>"><input type="hidden" name="hid_LayerNo" value="<%= r.getLayerSqn() %>"><select name="hid_checked_policy"><option>N</option><option>Y</option></select></td></tr>
<% } %>
</table>
<input type="submit" value="Save">
</form>
<p><a href="${ctx}/ContractDetailServlet?command=ExcessLayerRetentionList&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Excess layer aggregates</a> | <a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a></p>
</body>
</html>
