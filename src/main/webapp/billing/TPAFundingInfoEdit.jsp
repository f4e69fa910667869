<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA funding information add/change (TPAPymtRptSplitLossServlet command=FundingDetail,
     NavButton=Add or Change, and after a save): tPAFundingInfoUIBean (tpaId, valDt, tpaNm,
     addModeFlag), fundingType, periodStartDt, periodEndDt, budgetedAmt, fundedAmt, voucherNo,
     workDays, counter, saveStatus ("T" after a save), fundingTypeCache, mode. Save posts
     whatToDo=Save with flag Add or Change; the working days go as noOfDays (workDays 0). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="b" value="${tPAFundingInfoUIBean}"/>
<html>
<head><title>TPAIR - TPA Funding Information</title></head>
<body>
<h1>TPA Funding Information - <span id="flag">${b.addModeFlag ? 'Add' : 'Change'}</span></h1>
<p>TPA <span id="tpaId"><c:out value="${b.paddedTpaId}"/></span> <span id="tpaNm"><c:out value="${b.tpaNm}"/></span>,
  payment valuation date <span id="valDt"><c:out value="${b.displayValDt}"/></span></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Funding information saved.</p></c:if>
<form id="fundingEdit" method="post" action="${ctx}/TPAPymtRptSplitLossServlet">
  <input type="hidden" name="command" value="FundingDetail">
  <input type="hidden" name="mode" value="<c:out value='${mode}'/>">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="flag" value="${b.addModeFlag ? 'Add' : 'Change'}">
  <input type="hidden" name="tpaId" value="${b.tpaId}">
  <input type="hidden" name="valDt" value="${b.displayValDt}">
  <input type="hidden" name="tpaNm" value="<c:out value='${b.tpaNm}'/>">
  <input type="hidden" name="counter" value="<c:out value='${counter}'/>">
  <input type="hidden" name="workDays" value="0">
  <table>
    <tr><td>Funding type</td><td><select name="fundingType" id="fundingType">
      <c:forEach var="t" items="${fundingTypeCache.fundingTypeArray}"><c:if test="${t[0] != null}">
      <option value="${t[0]}" ${t[0] == fundingType ? 'selected' : ''}><c:out value="${t[1]}"/></option></c:if>
      </c:forEach></select></td></tr>
    <tr><td>Period start (MM/DD/YYYY)</td><td><input type="text" name="periodStartDt" id="periodStartDt" value="<c:out value='${periodStartDt}'/>"></td></tr>
    <tr><td>Period end (MM/DD/YYYY)</td><td><input type="text" name="periodEndDt" id="periodEndDt" value="<c:out value='${periodEndDt}'/>"></td></tr>
    <tr><td>Working days</td><td><input type="text" name="noOfDays" id="noOfDays" value="<c:out value='${workDays != "0" ? workDays : param.noOfDays}'/>"></td></tr>
    <tr><td>Voucher number</td><td><input type="text" name="voucherNo" id="voucherNo" value="<c:out value='${voucherNo}'/>"></td></tr>
    <tr><td>Budgeted amount</td><td><input type="text" name="budgetedAmt" id="budgetedAmt" value="<c:out value='${budgetedAmt}'/>"></td></tr>
    <tr><td>Funded amount</td><td><input type="text" name="fundedAmt" id="fundedAmt" value="<c:out value='${fundedAmt}'/>"></td></tr>
  </table>
  <input type="submit" id="save" value="Save">
</form>
<c:url var="list" value="/TPAPymtRptSplitLossServlet"><c:param name="command" value="FundingDetail"/><c:param name="mode" value="${mode}"/>
  <c:param name="tpaId" value="${b.tpaId}"/><c:param name="valDt" value="${b.displayValDt}"/><c:param name="tpaNm" value="${b.tpaNm}"/></c:url>
<p><a href="${list}" id="fundingList">Funding information list</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
