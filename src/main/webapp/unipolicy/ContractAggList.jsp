<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractAggrUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract aggregates of one type (ContractAggrCommand, Mode View): contractAggrUiBean (hasMoreElements/next
     per aggregate group), typeCode (screenName), saveStatus. Add/Change open the form (action); Delete
     posts Mode=Update action=Delete sqnNo. The contract goes along as contractNo/contractEfctvDt. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractAggrUiBean list = (ContractAggrUiBean) request.getAttribute("contractAggrUiBean");
   %>
<html>
<head><title>TPAIR - Contract Aggregates</title></head>
<body>
<h1>Contract Aggregates, type <span id="typeCode"><c:out value="${typeCode}"/></span></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<table id="aggregates" border="1">
<tr><th>Group</th><th>Attachment</th><th>Stop limit</th><th>LOBs</th><th>Reinsurance</th><th></th></tr>
<% String[] lobs = {"AL", "WC", "GL", "IM", "ML", "PL", "PR"};
   while (list.hasMoreElements()) { list.next(); tpair1.common.structures.AggregateDetails d = list.getAggregateDetails();
     boolean[] in = {d.isAlIns() || d.isAlSelfIns(), d.isWcIns() || d.isWcSelfIns(), d.isGlIns() || d.isGlSelfIns(), d.isImIns() || d.isImSelfIns(),
       d.isMlIns() || d.isMlSelfIns(), d.isPlIns() || d.isPlSelfIns(), d.isPrIns() || d.isPrSelfIns()};
     java.util.List own = new java.util.ArrayList(); for (int i = 0; i < lobs.length; i++) if (in[i]) own.add(lobs[i]); %>
<tr class="aggregate"><td><%= list.getAggregateGrpSqn() %></td><td><%= list.getDispAttachPtAm() %></td><td><%= list.getDispStopLimitAm() %></td>
  <td class="lobs"><%= own %></td><td><c:out value="<%= list.getDispReinTypeCode() %>"/> <c:out value="<%= list.getReinID() %>"/> <%= list.getDispReinAttachPtAm() %> <%= list.getDispReinStopLimitAm() %></td>
  <td><form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractAggr">
    <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"><input type="hidden" name="screenName" value="<c:out value='${typeCode}'/>">
    <input type="hidden" name="sqnNo" value="<%= list.getAggregateGrpSqn() %>"><input type="hidden" name="Mode" value="View">
    <input type="submit" name="action" value="Change"> <input type="submit" name="action" value="Delete" onclick="this.form.Mode.value='Update'"></form></td></tr>
<% } %>
</table>
<form id="add" method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractAggr">
  <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
  Type <select name="screenName"><option <c:if test="${typeCode == 'A'}">selected</c:if>>A</option><option <c:if test="${typeCode == 'L'}">selected</c:if>>L</option></select>
  <input type="submit" name="action" value="Add"> <input type="submit" name="NavButton" value="List">
</form>
<p><a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
