<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.cache.CoverageTypeCache,tpair2.unifiedtable.uibeans.PolStateSplDedUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change one state special deductible (PolStateSplDedCommand, NavButton=Change): polStateSplDedUiBean
     (the state's row), coverageTypeCache, saveStatus. A saved deductible is kept in the session for
     the layer rule screen it leads to (PolLayerRuleUpdateCommand reads it there). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolStateSplDedUiBean s = (PolStateSplDedUiBean) request.getAttribute("polStateSplDedUiBean");
  CoverageTypeCache covg = (CoverageTypeCache) request.getAttribute("coverageTypeCache");
  String polDt = tpair1.common.DateRoutine.getDisplayDate(s.getPolicyEfctvDate());
  boolean saved = "T".equals(request.getAttribute("saveStatus"));
  if (saved) session.setAttribute("polStateSplDedUiBean", s);
  String[][] ca = covg.getCoverageTypeArray();
%>
<html>
<head><title>TPAIR - Change State Special Deductible</title></head>
<body>
<h1>Change State Special Deductible</h1>
<p>Policy <span id="policyNo"><%= s.getPolicyNo() %></span> effective <%= polDt %>, state <span id="state"><%= s.getStateCdIdPair() %></span></p>
<% if (saved) { %><p id="saveStatus">State special deductible saved. <a id="layerRuleLink" href="${ctx}/PolicyDetailServlet?command=PolLayerRuleUpdate&amp;NavButton=addNewRule&amp;policyNo=<%= s.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">Add its layer rule</a></p><% } %>
<form id="stateSplDedForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="PolStateSplDed"><input type="hidden" name="Mode" value="Edit">
<input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="NavButton" value="Change">
<input type="hidden" name="policyNo" value="<%= s.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= polDt %>">
<input type="hidden" name="stateSplDedTypCd" value="<%= s.getStateCd() %>">
<input type="hidden" name="isSubPolicy" value="<c:out value='${isSubPolicy}'/>"><input type="hidden" name="isMasterPolicy" value="<c:out value='${isMasterPolicy}'/>">
<table>
<tr><td>Coverage type</td><td><select name="lsb_CoverageType" id="lsb_CoverageType">
<% for (int i = 0; ca != null && i < ca.length; i++) { if (ca[i] == null || ca[i][0] == null) continue; String v = ca[i][0].trim(); %>
  <option value="<%= v %>"<%= s.getCoverageSelectStatus(v) ? " selected" : "" %>><%= v %> - <%= ca[i][1] %></option><% } %></select></td></tr>
<tr><td>Captive (Y/N)</td><td><input type="text" name="chk_CaptiveIndState" size="1" value="<c:out value='<%= s.getCaptiveIn() %>'/>"></td></tr>
<tr><td>Deductible amount</td><td><input type="text" name="deductibleAmt" id="deductibleAmt" value="<%= s.getLongDeductibleAmt() %>"></td></tr>
</table>
<input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolStateSplDed&amp;Mode=View&amp;policyNo=<%= s.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">State special deductibles</a></p>
</body>
</html>
