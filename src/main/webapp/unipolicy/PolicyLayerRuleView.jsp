<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.structures.PolLayerRulePtrInfo,tpair2.unifiedtable.uibeans.PolLayerRuleViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One policy layer rule (PolLayerRuleCommand, NavButton=view): polLayerRuleViewUIBean, whose
     next() reads the rule the command looked up, with its TPA reimbursement rows. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% PolLayerRuleViewUIBean r = (PolLayerRuleViewUIBean) request.getAttribute("polLayerRuleViewUIBean"); %>
<html>
<head><title>TPAIR - Policy Layer Rule</title></head>
<body>
<h1>Policy Layer Rule</h1>
<% r.next(); if (r.getLayerRuleType() != null) { %>
<table id="rule" border="1">
<tr><th>Policy</th><td id="policyNo"><%= r.getPolicyNo() %> <%= r.getPolicyEfctvDt() %></td></tr>
<tr><th>Rule type / subtype / layer</th><td id="ruleKey"><c:out value="<%= r.getLayerRuleType() + \" / \" + r.getLayerRuleSubType() + \" / \" + r.getLayerNo() %>"/></td></tr>
<tr><th>Assigned to</th><td id="assignedTo"><c:out value="<%= r.getAssignedTo() %>"/></td></tr>
<tr><th>Coverage</th><td id="coverage"><c:out value="<%= r.getCoverageType() + \" \" + r.getCoverageTypeDs() %>"/></td></tr>
<tr><th>Expense type</th><td><c:out value="<%= r.getExpenseTypeCode() + \" \" + r.getExpenseTypeCodeDs() %>"/></td></tr>
<tr><th>Floor / ceiling</th><td id="amounts"><%= r.getLayerFloorAmount() %> / <%= r.getLayerCeilingAmount() %></td></tr>
<tr><th>Captive / treaty</th><td id="treaty"><%= r.getCaptiveInd() %> <c:out value="<%= r.getReinsurerId() %>"/></td></tr>
<tr><th>Ground-up loss</th><td><%= r.getGroundupLossInd() %></td></tr>
<tr><th>Comments</th><td id="comments"><c:out value="<%= r.getComments() %>"/></td></tr>
</table>
<h2>TPA reimbursement</h2>
<table id="ptr" border="1">
<tr><th>TPA</th><th>Client</th><th>Insured</th><th>Payment plan</th><th>Reimbursement</th><th>Valuation</th></tr>
<% for (Iterator i = r.getPtrInfoList().iterator(); i.hasNext();) { PolLayerRulePtrInfo p = (PolLayerRulePtrInfo) i.next(); %>
<tr class="ptr"><td><c:out value="<%= p.getTpaId() + \" \" + p.getTpaName() %>"/></td><td><c:out value="<%= p.getClientCd() %>"/></td>
<td><c:out value="<%= p.getInsuredName() %>"/></td><td><c:out value="<%= p.getPaymentPlanDs() %>"/></td>
<td><c:out value="<%= p.getReimbursementTypeDs() %>"/></td><td><%= p.getValuationEfctvDt() %> - <%= p.getValuationXpiryDt() %></td></tr>
<% } %>
</table>
<p><a href="${ctx}/PolicyDetailServlet?command=PolLayerRule&amp;policyNo=<%= r.getPolicyNo() %>&amp;policyEfctvDt=<%= r.getPolicyEfctvDt() %>">Layer rules</a></p>
<% } else { %><p id="notFound">No such layer rule.</p><% } %>
</body>
</html>
