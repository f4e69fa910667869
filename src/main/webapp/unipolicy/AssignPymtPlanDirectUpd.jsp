<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Result of a direct delete (AssignPymntSelectorServlet, command=AddPaymentPlanDirect, whatToDo=Save,
     mode=Delete): policyCount, the number of policies whose payment plan was removed. --%>
<html>
<head><title>TPAIR - Delete Payment Plan Directly</title></head>
<body>
<h1>Delete Payment Plan Directly</h1>
<p id="policyCount">Payment plans removed from <%= request.getAttribute("policyCount") %> policies.</p>
<p><a href="<%= request.getContextPath() %>/AssignPymntSelectorServlet?command=AssignPymntSelector">New search</a> |
 <a href="<%= request.getContextPath() %>/Home/confirmation.jsp">Home</a></p>
</body>
</html>
