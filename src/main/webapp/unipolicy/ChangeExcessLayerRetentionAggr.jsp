<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ChangeExcessLayerRetentionUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change the limit of an excess layer retention aggregate (ChangeExcessLayerRetentionAggrCommand):
     changeExcessLayerRetentionUIBean (the aggregate's policy layers), saveStatus. Posts whatToDo=save
     with the row keys, hid_AggrGrpSqn and txt_AggrAmount. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ChangeExcessLayerRetentionUIBean r = (ChangeExcessLayerRetentionUIBean) request.getAttribute("changeExcessLayerRetentionUIBean"); double limit = 0; %>
<html>
<head><title>TPAIR - Change Excess Layer Retention Aggregate</title></head>
<body>
<h1>Change Excess Layer Retention Aggregate <c:out value="${param.hid_AggrGrpSqn}"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<table id="layers" border="1">
<tr><th>Aggregate</th><th>Policy</th><th>Effective</th><th>LOB</th><th>Rule</th><th>Layer</th><th>Floor</th><th>Ceiling</th><th>Aggregate limit</th><th></th></tr>
<% while (r.hasMoreElements()) { r.next(); limit = r.getAggLimitAm(); %>
<tr class="layer"><td><%= r.getAggregateGrpSqn() %></td><td><%= r.getPolicyNo() %></td><td><%= tpair1.common.DateRoutine.getDisplayDate(r.getPolicyEfctvDt()) %></td><td><c:out value="<%= r.getLobCd() %>"/></td><td><c:out value="<%= r.getPolRuleTypeCd() %>"/> <c:out value="<%= r.getPolRuleSubTpyeCd() %>"/></td><td><%= r.getLayerSqn() %></td><td><%= r.getLayerFloorAm() %></td><td><%= r.getLayerCeilingAm() %></td><td class="aggLimit"><%= r.getAggLimitAm() %></td><td></td></tr>
<% } %>
</table>
<form id="changeAggr" method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ChangeExcessLayerRetentionAggr">
<input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="save"><input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
<% for (String p : new String[] {"hid_PolicyNo", "hid_PolicyEfctvDt", "hid_LayerRuleType", "hid_LayerRuleSubType", "hid_LayerNo", "hid_AggrGrpSqn"}) { %>
<input type="hidden" name="<%= p %>" value="<c:out value='<%= request.getParameter(p) == null ? "" : request.getParameter(p) %>'/>"><% } %>
Aggregate limit <input type="text" name="txt_AggrAmount" value="<%= limit %>"> <input type="submit" value="Save">
</form>
<p><a href="${ctx}/ContractDetailServlet?command=ExcessLayerRetentionList&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Excess layer aggregates</a> | <a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a></p>
</body>
</html>
