<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.SubpolicyUIBean" %>
<%-- DMS wrap-up policy ranges of a master policy (command=SubPolicy, NavButton=dmsButton):
     subPolicyUIBean (hasMoreElementsDMS/nextDMS: start and end policy numbers). --%>
<% SubpolicyUIBean b = (SubpolicyUIBean) request.getAttribute("subPolicyUIBean"); %>
<html>
<head><title>TPAIR - DMS Wrap-Up</title></head>
<body>
<h1>DMS wrap-up of master policy <span id="masterPolicyNo"><%= b.getMasterPolicyNo() %></span> <%= b.getDispMasterPolicyEfctvDate() %></h1>
<table id="wrapUp" border="1"><tr><th>Start policy</th><th>End policy</th></tr>
<% while (b.hasMoreElementsDMS()) { b.nextDMS(); %>
<tr class="range"><td><%= b.getStartPolicyNo() %></td><td><%= b.getEndPolicyNo() %></td></tr>
<% } %>
</table>
<p><a href="${pageContext.request.contextPath}/PolicyDetailServlet?command=SubPolicy&amp;Mode=View&amp;policyNo=<%= b.getMasterPolicyNo() %>&amp;policyEfctvDt=<%= b.getDispMasterPolicyEfctvDate().trim() %>&amp;policyExprnDt=<%= b.getDispMasterPolicyExpDate().trim() %>">Sub-policies</a></p>
</body>
</html>
