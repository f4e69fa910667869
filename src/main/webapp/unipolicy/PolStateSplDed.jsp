<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolStateSplDedUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Special deductibles by state of a policy (PolStateSplDedCommand): polStateSplDedUiBean
     (hasMoreElements/next per state, with the state's ded/ret above SIR/prim), saveStatus. Add/Change
     open their screens, Delete posts whatToDo=Save. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolStateSplDedUiBean s = (PolStateSplDedUiBean) request.getAttribute("polStateSplDedUiBean");
  String polDt = tpair1.common.DateRoutine.getDisplayDate(s.getPolicyEfctvDate());
  String base = request.getContextPath() + "/PolicyDetailServlet?command=PolStateSplDed&amp;Mode=Edit&amp;policyNo=" + s.getPolicyNo()
      + "&amp;policyEfctvDt=" + polDt + "&amp;isMasterPolicy=" + request.getAttribute("isMasterPolicy");
%>
<html>
<head><title>TPAIR - State Special Deductibles</title></head>
<body>
<h1>State Special Deductibles</h1>
<p>Policy <span id="policyNo"><%= s.getPolicyNo() %></span> effective <span id="policyEfctvDt"><%= polDt %></span></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">State special deductible deleted.</p></c:if>
<table id="deductibles" border="1">
<tr><th>State</th><th>Coverage</th><th>Captive</th><th>Deductible</th><th>Ded/Ret above SIR/Prim</th><th></th></tr>
<% while (s.hasMoreElements()) { s.next(); %>
<tr class="deductible"><td class="state"><%= s.getStateCdIdPair() %></td>
<td><c:out value="<%= s.getCoverageTypeCd() + \" - \" + s.getCoverageTypeDesc() %>"/></td><td><c:out value="<%= s.getCaptiveIn() %>"/></td>
<td class="amount"><%= s.getDispDeductibleAmt() %></td><td><c:out value="<%= s.getDispDedRetAboveSIRAmount() %>"/></td>
<td><a class="changeLink" href="<%= base %>&amp;NavButton=Change&amp;stateSplDedTypCd=<%= s.getStateCd() %>">Change</a>
  <a class="deleteLink" href="<%= base %>&amp;NavButton=Delete&amp;whatToDo=Save&amp;stateSplDedTypCd=<%= s.getStateCd() %>">Delete</a>
  <a class="dedRetLink" href="${ctx}/PolicyDetailServlet?command=DedRetAboveSIRState&amp;Mode=Edit&amp;policyNo=<%= s.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>&amp;stateSplDedTypCd=<%= s.getStateCd() %>">Ded/Ret above SIR</a></td></tr>
<% } %>
</table>
<p><a id="addLink" href="<%= base %>&amp;NavButton=Add">Add</a>
 | <a href="${ctx}/PolicyDetailServlet?command=DedRetAboveSIR&amp;Mode=View&amp;policyNo=<%= s.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">Ded/Ret above SIR/Prim of the policy</a></p>
</body>
</html>
