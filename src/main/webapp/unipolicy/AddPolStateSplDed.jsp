<%@ page contentType="text/html; charset=UTF-8" import="java.util.ListIterator,tpair1.common.cache.CoverageTypeCache,tpair1.common.cache.StateCache,tpair2.unifiedtable.uibeans.PolStateSplDedUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add state special deductibles (PolStateSplDedCommand, NavButton=Add): polStateSplDedUiBean with
     the policy's states that have none yet (stateSplDedCdList) and those just added (addedStateList),
     coverageTypeCache, stateCache, saveStatus. Posts the chosen states as selectedStateList. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolStateSplDedUiBean s = (PolStateSplDedUiBean) request.getAttribute("polStateSplDedUiBean");
  CoverageTypeCache covg = (CoverageTypeCache) request.getAttribute("coverageTypeCache");
  StateCache states = (StateCache) request.getAttribute("stateCache");
  String polDt = tpair1.common.DateRoutine.getDisplayDate(s.getPolicyEfctvDate());
  String[][] ca = covg.getCoverageTypeArray();
%>
<html>
<head><title>TPAIR - Add State Special Deductibles</title></head>
<body>
<h1>Add State Special Deductibles</h1>
<p>Policy <span id="policyNo"><%= s.getPolicyNo() %></span> effective <%= polDt %></p>
<% if ("T".equals(request.getAttribute("saveStatus"))) { %><p id="saveStatus">Saved for
<span id="addedStates"><% for (ListIterator i = s.getAddedStateList(); i.hasNext();) { String id = String.valueOf(i.next()).trim(); %><%= states.getStateAbrev(Integer.parseInt(id)) %>/<%= id %> <% } %></span></p><% } %>
<form id="addStateSplDedForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="PolStateSplDed"><input type="hidden" name="Mode" value="Edit">
<input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="NavButton" value="Add">
<input type="hidden" name="policyNo" value="<%= s.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= polDt %>">
<input type="hidden" name="isSubPolicy" value="<c:out value='${isSubPolicy}'/>"><input type="hidden" name="isMasterPolicy" value="<c:out value='${isMasterPolicy}'/>">
<table>
<tr><td>States</td><td><select name="selectedStateList" id="selectedStateList" multiple size="6">
<% for (ListIterator i = s.getStateSplDedCdList(); i.hasNext();) { String id = String.valueOf(i.next()).trim(); %>
  <option value="<%= id %>"><%= states.getStateAbrev(Integer.parseInt(id)) %>/<%= id %></option>
<% } %></select></td></tr>
<tr><td>Coverage type</td><td><select name="lsb_CoverageType" id="lsb_CoverageType">
<% for (int i = 0; ca != null && i < ca.length; i++) { if (ca[i] == null || ca[i][0] == null) continue; %>
  <option value="<%= ca[i][0].trim() %>"><%= ca[i][0].trim() %> - <%= ca[i][1] %></option><% } %></select></td></tr>
<tr><td>Captive (Y/N)</td><td><input type="text" name="chk_CaptiveIndState" size="1" value="N"></td></tr>
<tr><td>Deductible amount</td><td><input type="text" name="deductibleAmt" id="deductibleAmt"></td></tr>
</table>
<input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolStateSplDed&amp;Mode=View&amp;policyNo=<%= s.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">State special deductibles</a></p>
</body>
</html>
