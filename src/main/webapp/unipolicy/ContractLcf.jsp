<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractLcfUiBean,tpair1.common.structures.ContractLcfDetails" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract loss conversion factors (ContractLcfCommand): contractLcfUiBean (hasMoreElements/next per
     LCF group), saveStatus, preReqErrMsg. Add/Change open UpdContractLcf (NavButton, Mode=Edit); Delete
     posts whatToDo=Save NavButton=Delete hid_grpSqnNo and the group's LOBs (chk_In). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractLcfUiBean list = (ContractLcfUiBean) request.getAttribute("contractLcfUiBean"); %>
<html>
<head><title>TPAIR - Contract LCF</title></head>
<body>
<h1>Loss Conversion Factors, contract <c:out value="${param.contractNo}"/> <c:out value="${param.contractEfctvDt}"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<c:if test="${not empty preReqErrMsg}"><p id="preReqErrMsg"><c:out value="${preReqErrMsg}"/></p></c:if>
<table id="lcfs" border="1">
<tr><th>Group</th><th>LCF</th><th>Tax factor</th><th>LOBs</th><th></th></tr>
<% String[] lobs = {"AL", "WC", "GL", "IM", "ML", "PL", "PR"};
   while (list.hasMoreElements()) { list.next(); ContractLcfDetails d = list.getContractLcfDetails();
     boolean[] in = {d.isAlIns(), d.isWcIns(), d.isGlIns(), d.isImIns(), d.isMlIns(), d.isPlIns(), d.isPrIns()};
     java.util.List own = new java.util.ArrayList(); for (int i = 0; i < lobs.length; i++) if (in[i]) own.add(lobs[i]); %>
<tr class="lcf"><td><%= list.getLcfGrpSeqNo() %></td><td><%= list.getDispLcfAmt() %></td><td><%= list.getDispTaxFactorRt() %></td><td class="lobs"><%= own %></td>
  <td><form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractLcf"><input type="hidden" name="Mode" value="Edit">
    <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
    <input type="hidden" name="hid_grpSqnNo" value="<%= list.getLcfGrpSeqNo() %>"><input type="hidden" name="whatToDo" value="">
    <% for (Object l : own) { %><input type="hidden" name="chk_In" value="<%= l %>"><% } %>
    <input type="submit" name="NavButton" value="Change"> <input type="submit" name="NavButton" value="Delete" onclick="this.form.whatToDo.value='Save'"></form></td></tr>
<% } %>
</table>
<form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractLcf"><input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
  <input type="submit" name="NavButton" value="Add"></form>
<p><a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a></p>
</body>
</html>
