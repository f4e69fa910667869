<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractLcfUiBean,tpair1.common.structures.ContractLcfDetails" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract LCF add/change form (ContractLcfCommand): contractLcfUiBean (the group being changed is
     hid_grpSqnNo), after a refused save preReqErrMsg, lcfAmount, taxFactorRt, contractLcfDetails. Posts whatToDo=Save with
     NavButton Add or Change, chk_In (LOBs), txt_lcfAmount, txt_taxFactorRt. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractLcfUiBean list = (ContractLcfUiBean) request.getAttribute("contractLcfUiBean");
   String sqn = request.getParameter("hid_grpSqnNo"), nav = request.getParameter("NavButton");
   String lcf = (String) request.getAttribute("lcfAmount"), tax = (String) request.getAttribute("taxFactorRt");
   ContractLcfDetails d = (ContractLcfDetails) request.getAttribute("contractLcfDetails");
   while (list.hasMoreElements()) { list.next(); if (String.valueOf(list.getLcfGrpSeqNo()).equals(sqn)) {
     if (lcf == null) lcf = String.valueOf(list.getLcfAmt()); if (tax == null) tax = String.valueOf(list.getTaxFactorRt()); if (d == null) d = list.getContractLcfDetails(); } }
   String[] lobs = {"AL", "WC", "GL", "IM", "ML", "PL", "PR"};
   boolean[] in = d == null ? new boolean[7] : new boolean[] {d.isAlIns(), d.isWcIns(), d.isGlIns(), d.isImIns(), d.isMlIns(), d.isPlIns(), d.isPrIns()}; %>
<html>
<head><title>TPAIR - Contract LCF</title></head>
<body>
<h1><%= "Change".equals(nav) ? "Change" : "Add" %> Loss Conversion Factor, contract <c:out value="${param.contractNo}"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<c:if test="${not empty preReqErrMsg}"><p id="preReqErrMsg"><c:out value="${preReqErrMsg}"/></p></c:if>
<form id="lcf" method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractLcf">
<input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
<input type="hidden" name="hid_grpSqnNo" value="<c:out value='<%= sqn == null ? "0" : sqn %>'/>">
<% for (int i = 0; i < lobs.length; i++) { %><label><input type="checkbox" name="chk_In" value="<%= lobs[i] %>" <%= in[i] ? "checked" : "" %>> <%= lobs[i] %></label> <% } %><br>
LCF <input type="text" name="txt_lcfAmount" value="<c:out value='<%= lcf == null ? "" : lcf %>'/>">
Tax factor <input type="text" name="txt_taxFactorRt" value="<c:out value='<%= tax == null ? "" : tax %>'/>">
<input type="submit" name="NavButton" value="<%= "Change".equals(nav) ? "Change" : "Add" %>">
</form>
<p><a href="${ctx}/ContractDetailServlet?command=ContractLcf&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Back to list</a></p>
</body>
</html>
