<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.PolMjcSplDedUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Special deductibles by major class of a policy (PolMjcSplDedCommand): polMjcSplDedUiBean
     (hasMoreElements/next per deductible type), lobCd, saveStatus. Change/Add open the update
     screen, Delete posts whatToDo=Save. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolMjcSplDedUiBean m = (PolMjcSplDedUiBean) request.getAttribute("polMjcSplDedUiBean");
  String polDt = m.getDispPolicyEfctvDate();
  String base = request.getContextPath() + "/PolicyDetailServlet?command=PolMjcSplDed&amp;Mode=Edit&amp;policyNo=" + m.getPolicyNo()
      + "&amp;policyEfctvDt=" + polDt + "&amp;txt_LobCd=" + request.getAttribute("lobCd") + "&amp;isMasterPolicy=" + request.getAttribute("isMasterPolicy");
%>
<html>
<head><title>TPAIR - Major Class Special Deductibles</title></head>
<body>
<h1>Major Class Special Deductibles</h1>
<p>Policy <span id="policyNo"><%= m.getPolicyNo() %></span> effective <span id="policyEfctvDt"><%= polDt %></span>, line of business <c:out value="${lobCd}"/></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Special deductible deleted.</p></c:if>
<table id="deductibles" border="1">
<tr><th>Special deductible</th><th>Major classes</th><th>Coverage</th><th>Deductible</th><th></th></tr>
<% while (m.hasMoreElements()) { m.next(); %>
<tr class="deductible"><td class="type"><c:out value="<%= m.getSpeclDedctblTypeCd() + \" - \" + m.getSpecialDedTypeDesc() %>"/></td>
<td><c:out value="<%= m.getMajorClassCd() %>"/></td><td><c:out value="<%= m.getCoverageTypeCd() + \" - \" + m.getCoverageTypeDesc() %>"/></td>
<td class="amount"><%= m.getDispDeductibleAmt() %></td>
<td><a class="changeLink" href="<%= base %>&amp;NavButton=Change&amp;splDedTypCd=<%= m.getSpeclDedctblTypeCd() %>">Change</a>
  <a class="deleteLink" href="<%= base %>&amp;NavButton=Delete&amp;whatToDo=Save&amp;splDedTypCd=<%= m.getSpeclDedctblTypeCd() %>">Delete</a></td></tr>
<% } %>
</table>
<p><a id="addLink" href="<%= base %>&amp;NavButton=Add">Add</a>
 | <a href="${ctx}/PolicyDetailServlet?command=PolStateSplDed&amp;Mode=View&amp;policyNo=<%= m.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">State special deductibles</a>
 | <a href="${ctx}/PolicyDetailServlet?command=PolMjcRetention&amp;Mode=View&amp;policyNo=<%= m.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>&amp;txt_LobCd=<c:out value='${lobCd}'/>">Major class retentions</a></p>
</body>
</html>
