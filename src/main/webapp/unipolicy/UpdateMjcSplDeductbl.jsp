<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.CoverageTypeCache,tpair1.common.cache.SpecialDedTypeCache,tpair2.unifiedtable.uibeans.PolMjcSplDedUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add or change one major class special deductible (PolMjcSplDedCommand, NavButton=Add/Change):
     polMjcSplDedUiBean (addModeFlag; the deductible types still free for Add or the one changed),
     coverageTypeCache, specialDedTypeCache, lobCd, saveStatus. A saved deductible is kept in the
     session for the layer rule screen it leads to (PolLayerRuleUpdateCommand reads it there). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolMjcSplDedUiBean m = (PolMjcSplDedUiBean) request.getAttribute("polMjcSplDedUiBean");
  CoverageTypeCache covg = (CoverageTypeCache) request.getAttribute("coverageTypeCache");
  SpecialDedTypeCache types = (SpecialDedTypeCache) request.getAttribute("specialDedTypeCache");
  String polDt = m.getDispPolicyEfctvDate();
  boolean add = m.isAddModeFlag();
  boolean saved = "T".equals(request.getAttribute("saveStatus"));
  if (saved) session.setAttribute("polMjcSplDedUiBean", m);
  String[][] ca = covg.getCoverageTypeArray();
%>
<html>
<head><title>TPAIR - Major Class Special Deductible</title></head>
<body>
<h1><%= add ? "Add" : "Change" %> Major Class Special Deductible</h1>
<p>Policy <span id="policyNo"><%= m.getPolicyNo() %></span> effective <%= polDt %></p>
<% if (saved) { %><p id="saveStatus">Special deductible saved. <a id="layerRuleLink" href="${ctx}/PolicyDetailServlet?command=PolLayerRuleUpdate&amp;NavButton=addNewRule&amp;policyNo=<%= m.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>">Add its layer rule</a></p><% } %>
<form id="mjcSplDedForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="PolMjcSplDed"><input type="hidden" name="Mode" value="Edit">
<input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="NavButton" value="<%= add ? "Add" : "Change" %>">
<input type="hidden" name="policyNo" value="<%= m.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= polDt %>">
<input type="hidden" name="txt_LobCd" value="<c:out value='${lobCd}'/>">
<input type="hidden" name="isSubPolicy" value="<c:out value='${isSubPolicy}'/>"><input type="hidden" name="isMasterPolicy" value="<c:out value='${isMasterPolicy}'/>">
<table>
<tr><td>Special deductible</td><td><select name="splDedTypCd" id="splDedTypCd">
<% for (Iterator i = m.getSplDedCdList().iterator(); i.hasNext();) { String t = String.valueOf(i.next()).trim(); %>
  <option value="<%= t %>"<%= !add && t.equals(m.getSpeclDedctblTypeCd()) ? " selected" : "" %>><%= t %> - <c:out value="<%= types.getSpecialDedTypeDesc(t) %>"/></option>
<% } %></select></td></tr>
<% if (!add) { %><tr><td>Major classes</td><td id="majorClasses"><c:out value="<%= m.getMajorClassCd() %>"/></td></tr><% } %>
<tr><td>Coverage type</td><td><select name="lsb_CoverageType" id="lsb_CoverageType">
<% for (int i = 0; ca != null && i < ca.length; i++) { if (ca[i] == null || ca[i][0] == null) continue; String v = ca[i][0].trim(); %>
  <option value="<%= v %>"<%= !add && v.equals(m.getCoverageTypeCd()) ? " selected" : "" %>><%= v %> - <%= ca[i][1] %></option>
<% } %></select></td></tr>
<tr><td>Deductible amount</td><td><input type="text" name="deductibleAmt" id="deductibleAmt" value="<%= add ? "" : String.valueOf(m.getLongDeductibleAmt()) %>"></td></tr>
</table>
<input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolMjcSplDed&amp;Mode=View&amp;policyNo=<%= m.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>&amp;txt_LobCd=<c:out value='${lobCd}'/>">Special deductibles</a></p>
</body>
</html>
