<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.*" %>
<%-- Search of the assign payment plan screen (AssignPymntSelectorServlet, command=AssignPymntSelector):
     lobCache, cvgCache, tpaCache2, paymentCache, prepaidCache, reimbursementCache. Posts command=AssignPaymtPlanList
     with the filters (blank: any; numbers 0 = any). --%>
<% String ctx = request.getContextPath();
   LobCache lobs = (LobCache) request.getAttribute("lobCache");
   CoverageTypeCache cvg = (CoverageTypeCache) request.getAttribute("cvgCache");
   TpaCache2 tpas = (TpaCache2) request.getAttribute("tpaCache2");
   PaymentPlanCache plans = (PaymentPlanCache) request.getAttribute("paymentCache");
   PrepaidInstallProgCache prepaid = (PrepaidInstallProgCache) request.getAttribute("prepaidCache");
   ReimbursementCodeCache reim = (ReimbursementCodeCache) request.getAttribute("reimbursementCache"); %>
<html>
<head><title>TPAIR - Assign Payment Plan</title></head>
<body>
<h1>Assign Payment Plan - Search</h1>
<form id="search" method="post" action="<%= ctx %>/AssignPymntSelectorServlet">
<input type="hidden" name="command" value="AssignPaymtPlanList">
<table>
<tr><td>Contract no</td><td><input name="contractNo" id="contractNo"></td></tr>
<tr><td>Account no / quad</td><td><input name="accountNo" id="accountNo"> <input name="quadNo" id="quadNo" size="3"></td></tr>
<tr><td>TPA</td><td><select name="tpaId" id="tpaId"><option value=""></option>
<% for (Iterator it = tpas.getTpaIdList(); it.hasNext(); ) { Object id = it.next(); %><option value="<%= id %>"><%= id %> - <%= tpas.getTpaName(Short.parseShort(String.valueOf(id).trim())) %></option><% } %></select></td></tr>
<tr><td>Client</td><td><input name="clientId" id="clientId"></td></tr>
<tr><td>Assigned to</td><td><select name="assigned" id="assigned"><option value=""></option><option>INSURED</option><option>AIG</option><option>REINSURER</option></select></td></tr>
<tr><td>PTR</td><td><select name="ptr" id="ptr"><option value=""></option><option value="CURRENT">Current</option><option value="ALL">All</option></select></td></tr>
<tr><td>LOB</td><td><select name="lob" id="lob"><option value=""></option>
<% for (Iterator it = lobs.getLobCdList(); it.hasNext(); ) { String cd = String.valueOf(it.next()).trim(); %><option value="<%= cd %>"><%= cd %> - <%= lobs.getLobDesc(cd) %></option><% } %></select></td></tr>
<tr><td>Coverage type</td><td><select name="coverageList" id="coverageList"><option value=""></option>
<% for (String[] c : cvg.getCoverageTypeArray()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
<tr><td>Payment plan</td><td><select name="paymentPlanList" id="paymentPlanList"><option value=""></option>
<% for (String[] c : plans.getPaymentPlanArray()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
<tr><td>Prepaid / installment</td><td><select name="prepaidInstallmentCDList" id="prepaidInstallmentCDList"><option value=""></option>
<% for (String[] c : prepaid.getPrepaidInstPrgCdArray()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
<tr><td>Captive</td><td><select name="captive" id="captive"><option value=""></option><option>Y</option><option>N</option></select></td></tr>
<tr><td>Reimbursement type</td><td><select name="reimbursement" id="reimbursement"><option value=""></option>
<% for (String[] c : reim.getRreimbursementCdArray()) { %><option value="<%= c[0].trim() %>"><%= c[0].trim() %> - <%= c[1] %></option><% } %></select></td></tr>
</table>
<input type="submit" id="btnSearch" value="Search">
</form>
<p><a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
