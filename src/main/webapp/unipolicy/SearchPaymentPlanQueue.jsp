<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,java.util.ArrayList,tpair1.common.cache.TpaCache2" %>
<%-- Search of the DMS Payment Plan Change Queue (DMSPaymentPlanQueueSelectorServlet, command=DMSPaymentPlanQueueSelector): tpaCache2, dmsChangeYearsArray
     (years of TPOLICY_HIST changes). Posts command=DMSPaymentPlanQueueList with policyNo, contractNo, accountNo, quadNo, tpaId,
     clientId (blank: any), status (0: events 7, 35, 36, 37), month and year (0: any). --%>
<% String ctx = request.getContextPath();
   TpaCache2 tpas = (TpaCache2) request.getAttribute("tpaCache2");
   ArrayList years = (ArrayList) request.getAttribute("dmsChangeYearsArray"); %>
<html>
<head><title>TPAIR - DMS Payment Plan Change Queue</title></head>
<body>
<h1>DMS Payment Plan Change Queue - Search</h1>
<form id="search" method="post" action="<%= ctx %>/DMSPaymentPlanQueueSelectorServlet">
<input type="hidden" name="command" value="DMSPaymentPlanQueueList">
<table>
<tr><td>Policy no</td><td><input name="policyNo" id="policyNo"></td></tr>
<tr><td>Contract no</td><td><input name="contractNo" id="contractNo"></td></tr>
<tr><td>Account no / quad</td><td><input name="accountNo" id="accountNo"> <input name="quadNo" id="quadNo" size="3"></td></tr>
<tr><td>TPA</td><td><select name="tpaId" id="tpaId"><option value=""></option>
<% for (Iterator it = tpas.getTpaIdList(); it.hasNext(); ) { Object id = it.next(); %><option value="<%= id %>"><%= id %> - <%= tpas.getTpaName(Short.parseShort(String.valueOf(id).trim())) %></option><% } %></select></td></tr>
<tr><td>Client</td><td><input name="clientId" id="clientId"></td></tr>
<tr><td>Status</td><td><select name="status" id="status"><option value="0">All</option><option value="7">7</option>
  <option value="35">35</option><option value="36">36</option><option value="37">37</option></select></td></tr>
<tr><td>Month / year</td><td><select name="month" id="month"><option value="0">Any</option>
<% for (int m = 1; m <= 12; m++) { %><option value="<%= m %>"><%= m %></option><% } %></select>
<select name="year" id="year"><option value="0">Any</option>
<% for (Object y : years) { %><option value="<%= y %>"><%= y %></option><% } %></select></td></tr>
</table>
<input type="submit" id="btnSearch" value="Search">
</form>
<p><a href="<%= ctx %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
