<%@ page contentType="text/html; charset=UTF-8" import="java.util.ListIterator,tpair2.unifiedtable.uibeans.CntrctBuyoutFinclUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract buyout financial add/change form (CntrctBuyoutFinclCommand): cntrctBuyoutFinclUiBean (add mode
     offers the LOBs not yet entered, change mode reads the chosen LOB's row), saveStatus. Posts whatToDo=Save
     with NavButton Add or Change, txt_LobCd, txt_ItdGrossAm, txt_ItdCappedAm. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% CntrctBuyoutFinclUiBean b = (CntrctBuyoutFinclUiBean) request.getAttribute("cntrctBuyoutFinclUiBean"); boolean add = b.isAddModeFlag();
   if (!add && b.hasMoreElements()) b.next(); %>
<html>
<head><title>TPAIR - Contract Buyout Financials</title></head>
<body>
<h1><%= add ? "Add" : "Change" %> Buyout Financials, contract <c:out value="${param.contractNo}"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<c:if test="${saveStatus == 'F'}"><p id="saveStatus">Not saved.</p></c:if>
<form id="buyout" method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="CntrctBuyoutFincl">
<input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
<% if (add) { %>LOB <select name="txt_LobCd"><% for (ListIterator i = b.getToBeDispLobList(); i != null && i.hasNext();) { Object l = i.next(); %><option><c:out value="<%= l %>"/></option><% } %></select>
<% } else { %>LOB <c:out value="<%= b.getLobCd() %>"/><input type="hidden" name="txt_LobCd" value="<c:out value='<%= b.getLobCd() %>'/>"><% } %>
ITD gross <input type="text" name="txt_ItdGrossAm" value="<%= b.getLongItdGrossAmt() %>">
ITD capped <input type="text" name="txt_ItdCappedAm" value="<%= b.getLongItdCappedAmt() %>">
<input type="submit" name="NavButton" value="<%= add ? "Add" : "Change" %>">
</form>
<p><a href="${ctx}/ContractDetailServlet?command=CntrctBuyoutFincl&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Back to list</a></p>
</body>
</html>
