<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.HistoryExcessLayerRetentionAggrUIBean,tpair2.unifiedtable.uibeans.HistoryExcessLayerRetentionUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Excess layer retention aggregate history (HistoryExcessLayerAggrCommand): historyExcessLayerRetentionAggrUIBean
     (aggregate versions) and historyExcessLayerRetentionUIBean (policy layer versions). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% HistoryExcessLayerRetentionAggrUIBean a = (HistoryExcessLayerRetentionAggrUIBean) request.getAttribute("historyExcessLayerRetentionAggrUIBean");
   HistoryExcessLayerRetentionUIBean d = (HistoryExcessLayerRetentionUIBean) request.getAttribute("historyExcessLayerRetentionUIBean"); %>
<html>
<head><title>TPAIR - Excess Layer Aggregate History</title></head>
<body>
<h1>Excess Layer Aggregate History, contract <c:out value="${param.contractNo}"/></h1>
<table id="aggrHistory" border="1"><tr><th>Aggregate</th><th>Limit</th><th>Expiry</th><th>Reason</th><th>Captured</th><th>User</th></tr>
<% while (a.hasMoreElements()) { a.next(); %><tr class="version"><td><%= a.getAggregateGrpSqn() %></td><td><%= a.getAggLimitAm() %></td><td><c:out value="<%= a.getTxnXpiryDt() %>"/></td>
  <td><c:out value="<%= a.getExpirationRsnCd() %>"/></td><td><c:out value="<%= a.getCaptureDate() %>"/></td><td><c:out value="<%= a.getUserId() %>"/></td></tr><% } %>
</table>
<table id="layerHistory" border="1"><tr><th>Aggregate</th><th>Policy</th><th>Effective</th><th>LOB</th><th>Rule</th><th>Layer</th><th>Expiry</th><th>Reason</th><th>Captured</th><th>User</th></tr>
<% while (d.hasMoreElements()) { d.next(); %><tr class="version"><td><%= d.getAggregateGrpSqn() %></td><td><%= d.getPolicyNo() %></td><td><%= d.getPolicyEfctvDt() %></td><td><c:out value="<%= d.getLobCd() %>"/></td>
  <td><c:out value="<%= d.getPolRuleTypeCd() %>"/> <c:out value="<%= d.getPolRuleSubTpyeCd() %>"/></td><td><%= d.getLayerSqn() %></td><td><c:out value="<%= d.getTxnXpiryDt() %>"/></td>
  <td><c:out value="<%= d.getExpirationRsnCd() %>"/></td><td><c:out value="<%= d.getCaptureDate() %>"/></td><td><c:out value="<%= d.getUserId() %>"/></td></tr><% } %>
</table>
<p><a href="${ctx}/ContractDetailServlet?command=ExcessLayerRetentionList&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Excess layer aggregates</a> | <a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a></p>
</body>
</html>
