<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.CntrctBuyoutFinclUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract buyout financials (CntrctBuyoutFinclCommand): cntrctBuyoutFinclUiBean (hasMoreElements/next per
     LOB, with totals), saveStatus. Add/Change open the update form (NavButton, Mode=Edit); Delete posts
     whatToDo=Save NavButton=Delete txt_LobCd; Comments opens the contract user comments. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% CntrctBuyoutFinclUiBean list = (CntrctBuyoutFinclUiBean) request.getAttribute("cntrctBuyoutFinclUiBean"); %>
<html>
<head><title>TPAIR - Contract Buyout Financials</title></head>
<body>
<h1>Buyout Financials, contract <c:out value="${param.contractNo}"/> <c:out value="${param.contractEfctvDt}"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<table id="buyouts" border="1">
<tr><th>LOB</th><th>ITD gross</th><th>ITD capped</th><th></th></tr>
<% while (list.hasMoreElements()) { list.next(); %>
<tr class="buyout"><td><c:out value="<%= list.getLobCd() %>"/></td><td><%= list.getDispItdGrossAmt() %></td><td><%= list.getDispItdCappedAmt() %></td>
  <td><form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="CntrctBuyoutFincl"><input type="hidden" name="Mode" value="Edit">
    <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"><input type="hidden" name="txt_LobCd" value="<c:out value='<%= list.getLobCd() %>'/>"><input type="hidden" name="whatToDo" value="">
    <input type="submit" name="NavButton" value="Change"> <input type="submit" name="NavButton" value="Delete" onclick="this.form.whatToDo.value='Save'"></form></td></tr>
<% } %>
<tr><th>Total</th><td id="totalGross"><%= list.getDispTotalItdGrossAmt() %></td><td id="totalCapped"><%= list.getDispTotalItdCappedAmt() %></td><td></td></tr>
</table>
<form method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="CntrctBuyoutFincl"><input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"><input type="submit" name="NavButton" value="Add"> <input type="submit" name="NavButton" value="Comments"></form>
<p><a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a></p>
</body>
</html>
