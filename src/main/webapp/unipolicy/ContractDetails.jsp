<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractDetailUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract detail (ContractDetailCommand): contractDetailUiBean, modeValue (View/New/Edit/Delete),
     saveStatus (T/F), preReqErrMsg, contractAggrMax, accountAggrPresent. New and Edit post
     whatToDo=Save with the txt_ fields; Change posts Mode=Edit whatToDo=Change; Delete posts
     Mode=Delete whatToDo=Save with the key. The contract's other screens are linked below. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractDetailUiBean b = (ContractDetailUiBean) request.getAttribute("contractDetailUiBean");
   String mode = (String) request.getAttribute("modeValue");
   boolean entry = "New".equalsIgnoreCase(mode) || ("Edit".equalsIgnoreCase(mode) && "Change".equalsIgnoreCase(request.getParameter("whatToDo")));
   String key = "contractNo=" + b.getContractNo() + "&amp;contractEfctvDt=" + (b.getContractEfctvDt() == null ? "" : b.getContractEfctvDt());
   request.setAttribute("key", key); %>
<html>
<head><title>TPAIR - Contract Detail</title></head>
<body>
<h1>Contract Detail (<span id="mode"><c:out value="${modeValue}"/></span>)</h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<c:if test="${saveStatus == 'F'}"><p id="preReqErrMsg">Not saved: <c:out value="${preReqErrMsg}"/></p></c:if>
<p>Contract aggregate: <span id="contractAggrMax"><c:out value="${contractAggrMax}"/></span>, account aggregate present: <span id="accountAggrPresent"><c:out value="${accountAggrPresent}"/></span></p>
<form id="contract" method="post" action="${ctx}/ContractDetailServlet">
<input type="hidden" name="command" value="ContractDetail">
<input type="hidden" name="Mode" value="<%= "New".equalsIgnoreCase(mode) ? "New" : "Edit" %>">
<input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="contractNo" value="<%= b.getContractNo() %>"><input type="hidden" name="contractEfctvDt" value="<c:out value='<%= b.getContractEfctvDt() %>'/>">
<input type="hidden" name="txt_SystemSrcCd" value="<c:out value='<%= b.getContSystemSrcCd() %>'/>">
<table id="contractDetail" border="1">
<tr><th>Contract No</th><td><input type="text" name="txt_ContractNo" id="txt_ContractNo" value="<%= b.getContractNo() == 0 ? "" : String.valueOf(b.getContractNo()) %>"></td></tr>
<tr><th>Effective</th><td><input type="text" name="txt_ContractEfctvDt" id="txt_ContractEfctvDt" value="<c:out value='<%= b.getContractEfctvDt() %>'/>"></td></tr>
<tr><th>Expiration</th><td><input type="text" name="txt_ExpirationDate" value="<c:out value='<%= b.getCntrctXpirtnDt() %>'/>"></td></tr>
<tr><th>Account Name</th><td><input type="text" name="txt_AccountName" id="txt_AccountName" value="<c:out value='<%= b.getAccountNm() %>'/>"></td></tr>
<tr><th>Division / Branch / Region</th><td><input type="text" name="txt_DivisionNo" value="<%= b.getDivisionNo() %>"> <input type="text" name="txt_BranchCode" value="<%= b.getBranchCd() %>"> <input type="text" name="txt_RegionCode" value="<%= b.getRegionCd() %>"></td></tr>
<tr><th>Producer No</th><td><input type="text" name="txt_ProducerNo" id="txt_ProducerNo" value="<%= b.getProducerNo() %>"></td></tr>
<tr><th>Captive / Treaty</th><td><input type="text" name="txt_CaptiveId" value="<%= b.getCaptiveId() %>"> <span id="treaty"><c:out value="<%= b.getTreatyNm() %>"/> <c:out value="<%= b.getDispTreatyEfctvDt() %>"/> <c:out value="<%= b.getDispTreatyXpirtnDt() %>"/></span></td></tr>
<tr><th>Initial review complete</th><td><input type="checkbox" name="txt_InitlRvwCmpltI" value="Y" <%= "Y".equals(b.getInitlRvwCmpltIn()) ? "checked" : "" %>></td></tr>
<tr><th>Status / Booking</th><td><c:out value="<%= b.getContractStatusDesc() %>"/> / <c:out value="<%= b.getBookingStatusDesc() %>"/> <c:out value="<%= b.getContractBookedDt() %>"/></td></tr>
<tr><th>Contract type</th><td><c:out value="<%= b.getContractType() %>"/></td></tr>
</table>
<% if (entry) { %><input type="submit" id="save" value="Save"><% } %>
</form>
<% if (!entry && b.getContractNo() != 0) { %>
<form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractDetail">
  <input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="Change">
  <input type="hidden" name="contractNo" value="<%= b.getContractNo() %>"><input type="hidden" name="contractEfctvDt" value="<c:out value='<%= b.getContractEfctvDt() %>'/>">
  <input type="submit" value="Change"></form>
<form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractDetail">
  <input type="hidden" name="Mode" value="Delete"><input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="contractNo" value="<%= b.getContractNo() %>"><input type="hidden" name="contractEfctvDt" value="<c:out value='<%= b.getContractEfctvDt() %>'/>">
  <input type="hidden" name="txt_ContractNo" value="<%= b.getContractNo() %>"><input type="hidden" name="txt_ContractEfctvDt" value="<c:out value='<%= b.getContractEfctvDt() %>'/>">
  <input type="hidden" name="txt_SystemSrcCd" value="<c:out value='<%= b.getContSystemSrcCd() %>'/>">
  <input type="submit" value="Delete"></form>
<p id="links">
  <a href="${ctx}/ContractDetailServlet?command=ContractDetailHistory&amp;Mode=View&amp;${key}">History</a> |
  <a href="${ctx}/ContractDetailServlet?command=ContractAggr&amp;Mode=View&amp;screenName=A&amp;${key}">Aggregates</a> |
  <a href="${ctx}/ContractDetailServlet?command=ContractLcf&amp;Mode=View&amp;${key}">Loss conversion factors</a> |
  <a href="${ctx}/ContractDetailServlet?command=ContractClose&amp;Mode=View&amp;${key}">Close-out / bankruptcy</a> |
  <a href="${ctx}/ContractDetailServlet?command=CntrctBuyoutFincl&amp;Mode=View&amp;${key}">Buyout financials</a> |
  <a href="${ctx}/ContractDetailServlet?command=ExcessLayerRetentionList&amp;Mode=View&amp;${key}">Excess layer aggregates</a> |
  <a href="${ctx}/AssignTpaClientServlet?Mode=Select&amp;${key}">Assign TPA / client</a>
</p>
<% } %>
<p><a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=New">New contract</a> | <a href="${ctx}/AccountListServlet">Account search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
