<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.SubpolicyUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Sub-policies of a master policy (command=SubPolicy): subPolicyUIBean (hasMoreElements/next),
     modeValue, saveStatus. Delete posts NavButton=Delete, whatToDo=Save, subPolicyNoDel and
     subPolicyEffDtDel (YYYY-MM-DD); Add and DMS wrap-up go back with NavButton Add / dmsButton. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  SubpolicyUIBean b = (SubpolicyUIBean) request.getAttribute("subPolicyUIBean");
  String master = "policyNo=" + b.getMasterPolicyNo() + "&amp;policyEfctvDt=" + b.getDispMasterPolicyEfctvDate().trim()
      + "&amp;policyExprnDt=" + b.getDispMasterPolicyExpDate().trim();
%>
<html>
<head><title>TPAIR - Sub-Policies</title></head>
<body>
<h1>Sub-policies of master policy <span id="masterPolicyNo"><%= b.getMasterPolicyNo() %></span> <%= b.getDispMasterPolicyEfctvDate() %> - <%= b.getDispMasterPolicyExpDate() %></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Sub-policy deleted.</p></c:if>
<table id="subPolicies" border="1"><tr><th>Policy No</th><th>Effective</th><th>Expiration</th><th>Issuing Co</th><th>Insured</th><th></th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr class="subPolicy"><td><%= b.getSubPolicyNo() %></td><td><%= b.getDispSubPolicyEffDate() %></td><td><%= b.getDispSubPolicyExpDate() %></td>
<td><c:out value="<%= b.getSubPolicyIssuingCo() %>"/></td><td><c:out value="<%= b.getSubPolicyInsuredName() %>"/></td>
<td><form class="deleteSub" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="SubPolicy"><input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="NavButton" value="Delete"><input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="<%= b.getMasterPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= b.getDispMasterPolicyEfctvDate().trim() %>">
  <input type="hidden" name="policyExprnDt" value="<%= b.getDispMasterPolicyExpDate().trim() %>">
  <input type="hidden" name="subPolicyNoDel" value="<%= b.getSubPolicyNo() %>"><input type="hidden" name="subPolicyEffDtDel" value="<%= b.getSubPolicyEffDate() %>">
  <input type="submit" value="Delete"></form></td></tr>
<% } %>
</table>
<p><a id="addSubPolicies" href="${ctx}/PolicyDetailServlet?command=SubPolicy&amp;Mode=Edit&amp;NavButton=Add&amp;<%= master %>">Add sub-policies</a> |
<a id="dmsWrapUp" href="${ctx}/PolicyDetailServlet?command=SubPolicy&amp;Mode=Edit&amp;NavButton=dmsButton&amp;<%= master %>">DMS wrap-up</a> |
<a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;policyNo=<%= b.getMasterPolicyNo() %>&amp;policyEfctvDt=<%= b.getDispMasterPolicyEfctvDate().trim() %>">Back to the policy</a></p>
</body>
</html>
