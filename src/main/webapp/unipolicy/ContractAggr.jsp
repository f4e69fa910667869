<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractAggrUiBean,tpair1.common.structures.AggregateDetails" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Account aggregate add/change form (ContractAggrCommand): contractAggrUiBean (the group being changed is
     grpSqnNo), typeCode, saveStatus; after a refused save preReqErrMsg and the posted values
     (attachPtAm, stopLimitAmount, rein…, aggregateDetails). Posts Mode=Update with action Add or Change. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractAggrUiBean list = (ContractAggrUiBean) request.getAttribute("contractAggrUiBean");
   String sqn = (String) request.getAttribute("grpSqnNo");
   String action = request.getParameter("action");
   AggregateDetails d = (AggregateDetails) request.getAttribute("aggregateDetails");
   String attach = (String) request.getAttribute("attachPtAm"), stop = (String) request.getAttribute("stopLimitAmount");
   String reinType = (String) request.getAttribute("reinTypeCode"), reinId = (String) request.getAttribute("reinID");
   String reinAttach = (String) request.getAttribute("reinAttachPtAm"), reinStop = (String) request.getAttribute("reinStopLimitAm");
   if (d == null) while (list.hasMoreElements()) { list.next(); if (String.valueOf(list.getAggregateGrpSqn()).equals(sqn)) {
     d = list.getAggregateDetails(); attach = String.valueOf(list.getLongAttachPtAm()); stop = list.getStopLimitAm() == null ? "" : String.valueOf(list.getLongStopLimitAm());
     reinType = list.getReinTypeCode(); reinId = list.getReinID(); reinAttach = String.valueOf((long) list.getReinAttachPtAm()); reinStop = String.valueOf((long) list.getReinStopLimitAm()); } }
   String[] lobs = {"AL", "WC", "GL", "IM", "ML", "PL", "PR"};
   boolean[] ins = d == null ? new boolean[7] : new boolean[] {d.isAlIns(), d.isWcIns(), d.isGlIns(), d.isImIns(), d.isMlIns(), d.isPlIns(), d.isPrIns()};
   boolean[] self = d == null ? new boolean[7] : new boolean[] {d.isAlSelfIns(), d.isWcSelfIns(), d.isGlSelfIns(), d.isImSelfIns(), d.isMlSelfIns(), d.isPlSelfIns(), d.isPrSelfIns()}; %>
<html>
<head><title>TPAIR - Contract Aggregate</title></head>
<body>
<h1>Contract Aggregate, type <c:out value="${typeCode}"/>, group <span id="grpSqnNo"><c:out value="${grpSqnNo}"/></span></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<c:if test="${not empty preReqErrMsg}"><p id="preReqErrMsg"><c:out value="${preReqErrMsg}"/></p></c:if>
<form id="aggr" method="post" action="${ctx}/ContractDetailServlet">
<input type="hidden" name="command" value="ContractAggr"><input type="hidden" name="Mode" value="Update">
<input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
<input type="hidden" name="screenName" value="<c:out value='${typeCode}'/>"><input type="hidden" name="sqnNo" value="<c:out value='${grpSqnNo}'/>">
<table border="1">
<tr><th>LOB</th><th>Insured</th><th>Self insured</th></tr>
<% for (int i = 0; i < lobs.length; i++) { %>
<tr><td><%= lobs[i] %></td><td><input type="checkbox" name="chk_In" value="<%= lobs[i] %>" <%= ins[i] ? "checked" : "" %>></td>
  <td><input type="checkbox" name="chk_SelfIn" value="<%= lobs[i] %>" <%= self[i] ? "checked" : "" %>></td></tr>
<% } %>
</table>
Attachment <input type="text" name="txt_attachPtAm" value="<c:out value='<%= attach == null ? "" : attach %>'/>">
Stop limit <input type="text" name="txt_stopLimAm" value="<c:out value='<%= stop == null ? "" : stop %>'/>"><br>
Reinsurance type <input type="text" name="ReinType" value="<c:out value='<%= reinType == null ? "" : reinType %>'/>">
attachment <input type="text" name="txt_ReinAttachAmt" value="<c:out value='<%= reinAttach == null ? "0" : reinAttach %>'/>">
stop limit <input type="text" name="txt_ReinStopLimitAmt" value="<c:out value='<%= reinStop == null ? "0" : reinStop %>'/>">
reinsurer <input type="text" name="txt_ReinId" value="<c:out value='<%= reinId == null ? "" : reinId %>'/>"><br>
<input type="submit" name="action" value="<%= "Change".equals(action) ? "Change" : "Add" %>">
</form>
<form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractAggr">
  <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"><input type="hidden" name="screenName" value="<c:out value='${typeCode}'/>">
  <input type="submit" value="Back to list"></form>
</body>
</html>
