<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolicyCovStatesUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Covered states of a policy with their coverage periods (command=CoverageStates):
     policyCovStatesUIBean (hasMoreElements/next), StatesCoveredIn (the policy's all-states flag),
     isDeleted, policyNo, policyEfctvDt. Change and delete go back with button and stateId. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% Object eff = request.getAttribute("policyEfctvDt");
   pageContext.setAttribute("effDt", eff instanceof java.util.Date ? new java.text.SimpleDateFormat("MM/dd/yyyy").format(eff) : eff); %>
<c:set var="key" value="policyNo=${policyNo}&amp;policyEfctvDt=${effDt}"/>
<% PolicyCovStatesUIBean b = (PolicyCovStatesUIBean) request.getAttribute("policyCovStatesUIBean"); %>
<html>
<head><title>TPAIR - Covered States</title></head>
<body>
<h1>Covered states of policy <span id="policyNo">${policyNo}</span> ${effDt}</h1>
<p id="allStates">All states covered: <c:out value="${StatesCoveredIn}"/></p>
<c:if test="${isDeleted == 'Y'}"><p id="saveStatus">State deleted.</p></c:if>
<table id="states" border="1"><tr><th>State</th><th>Effective</th><th>Expiration</th><th></th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr class="state"><td><%= b.getStateCdIdPair() %></td><td><%= b.getDispStateEfctvDt() %></td><td><%= b.getDispStateXpiryDt() %></td>
<td><a class="changeState" href="${ctx}/PolicyDetailServlet?command=CoverageStates&amp;button=ChangeCoverageStates&amp;Mode=View&amp;stateId=<%= b.getStateId() %>&amp;${key}">Change</a>
    <a class="deleteState" href="${ctx}/PolicyDetailServlet?command=CoverageStates&amp;button=DeleteCoverageStates&amp;Mode=Edit&amp;whatToDo=Save&amp;stateId=<%= b.getStateId() %>&amp;${key}">Delete</a></td></tr>
<% } %>
</table>
<p><a id="addStates" href="${ctx}/PolicyDetailServlet?command=CoverageStates&amp;button=AddCoverageStates&amp;Mode=View&amp;stateIn=COVERED_IN&amp;allStatesCoveredIn=<c:out value='${StatesCoveredIn}'/>&amp;${key}">Add states</a> |
<a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;${key}">Back to the policy</a></p>
</body>
</html>
