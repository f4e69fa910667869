<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolPymtPlanUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss payment plans of a policy by valuation date (PolPymtPlanCommand): polPymtPlanUiBean (the
     program's inception-to-date plan, then hasMoreElements/next per valuation date), saveStatus.
     Add/Change open the update screen; Delete posts whatToDo=Save for one valuation date. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolPymtPlanUiBean p = (PolPymtPlanUiBean) request.getAttribute("polPymtPlanUiBean");
  String polDt = p.getDispPolicyEfctvDt();
  String base = request.getContextPath() + "/PolicyDetailServlet?command=PolPymtPlan&amp;Mode=Edit&amp;policyNo=" + p.getPolicyNo() + "&amp;policyEfctvDt=" + polDt;
%>
<html>
<head><title>TPAIR - Policy Payment Plans</title></head>
<body>
<h1>Policy Payment Plans</h1>
<p>Policy <span id="policyNo"><%= p.getPolicyNo() %></span> effective <span id="policyEfctvDt"><%= polDt %></span>;
inception to date: <span id="itdPlan"><c:out value="<%= p.getInceptionToDatePymtPlan() %>"/></span>, <c:out value="<%= p.getItdDispPrepaidInstallProg() %>"/></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Payment plan deleted.</p></c:if>
<table id="plans" border="1">
<tr><th>Valuation from</th><th>to</th><th>Payment plan</th><th>Prepaid/installment</th><th></th></tr>
<% while (p.hasMoreElements()) { p.next(); %>
<tr class="plan"><td class="valuation"><%= p.getDispValuationEfctvDt() %></td><td><%= p.getDispValuationXpiryDt() %></td>
<td class="planCd"><%= p.getLossPymtPlanCd() %> - <c:out value="<%= p.getDispLossPymtPlanCd() %>"/></td><td><c:out value="<%= p.getCurrDispPrepaidInstallProg() %>"/></td>
<td><a class="deleteLink" href="<%= base %>&amp;whatToDo=Save&amp;NavButton=Delete&amp;polValtnEffDt=<%= p.getDispValuationEfctvDt() %>&amp;lsb_PaymentPlanCd=<%= p.getLossPymtPlanCd() %>&amp;lsb_PaymentPlanCd1=<c:out value='<%= p.getCurrPrepaidInstallProg() %>'/>">Delete</a></td></tr>
<% } %>
</table>
<p><a id="addLink" href="<%= base %>&amp;NavButton=Add">Add</a> | <a id="changeLink" href="<%= base %>&amp;NavButton=Change">Change</a></p>
</body>
</html>
