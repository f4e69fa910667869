<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.billing.uibeans.TPAFundingInfoUIBean,tpair1.common.cache.FundingTypeCache" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- TPA funding information list (TPAPymtRptSplitLossServlet command=FundingDetail, view and after a
     delete): tPAFundingInfoUIBean (tpaId, valDt, tpaNm; its rows through hasMoreElements/next),
     fundingTypeCache, saveStatus ("T" after a delete), mode, reportUrl. Add and Change open the edit
     page (NavButton), Delete saves at once (whatToDo=Save, NavButton=Delete); counter is the number
     of rows listed. --%>
<%
  TPAFundingInfoUIBean bean = (TPAFundingInfoUIBean) request.getAttribute("tPAFundingInfoUIBean");
  String[][] types = ((FundingTypeCache) request.getAttribute("fundingTypeCache")).getFundingTypeArray();
  List rows = new ArrayList();
  while (bean.hasMoreElements()) {
    bean.next();
    String code = bean.getFundingType();
    for (int t = 0; t < types.length; t++) {
      if (types[t][0] != null && types[t][1] != null && types[t][1].equals(code)) code = types[t][0].trim();
    }
    Map row = new HashMap();
    row.put("fundingTypeDs", bean.getFundingType());
    row.put("fundingType", code);
    row.put("periodStartDt", bean.getDisplayPeriodStartDt());
    row.put("periodEndDt", bean.getDisplayPeriodEndDt());
    row.put("workDays", String.valueOf(bean.getWorkDays()));
    row.put("voucherNo", bean.getVoucherNo());
    row.put("budgetedAmt", String.valueOf(bean.getBudgetedAmt()));
    row.put("fundedAmt", String.valueOf(bean.getFundedAmt()));
    row.put("budgetedFmt", bean.getFormatedBudgetedAmt());
    row.put("fundedFmt", bean.getFormatedFundedAmt());
    rows.add(row);
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="b" value="${tPAFundingInfoUIBean}"/>
<html>
<head><title>TPAIR - TPA Funding Information</title></head>
<body>
<h1>TPA Funding Information</h1>
<p>TPA <span id="tpaId"><c:out value="${b.paddedTpaId}"/></span> <span id="tpaNm"><c:out value="${b.tpaNm}"/></span>,
  payment valuation date <span id="valDt"><c:out value="${b.displayValDt}"/></span></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Funding information deleted.</p></c:if>
<table id="fundingList" border="1">
  <tr><th>Funding type</th><th>Period start</th><th>Period end</th><th>Working days</th><th>Voucher</th><th>Budgeted</th><th>Funded</th><th></th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="funding"><td><c:out value="${r.fundingTypeDs}"/></td><td class="periodStartDt"><c:out value="${r.periodStartDt}"/></td><td><c:out value="${r.periodEndDt}"/></td>
    <td><c:out value="${r.workDays}"/></td><td><c:out value="${r.voucherNo}"/></td><td><c:out value="${r.budgetedFmt}"/></td><td><c:out value="${r.fundedFmt}"/></td>
    <td><form method="post" action="${ctx}/TPAPymtRptSplitLossServlet" style="display:inline">
        <input type="hidden" name="command" value="FundingDetail"><input type="hidden" name="mode" value="<c:out value='${mode}'/>">
        <input type="hidden" name="tpaId" value="${b.tpaId}"><input type="hidden" name="valDt" value="${b.displayValDt}">
        <input type="hidden" name="tpaNm" value="<c:out value='${b.tpaNm}'/>"><input type="hidden" name="counter" value="${fn:length(rows)}">
        <input type="hidden" name="fundingType" value="<c:out value='${r.fundingType}'/>"><input type="hidden" name="periodStartDt" value="${r.periodStartDt}">
        <input type="hidden" name="periodEndDt" value="${r.periodEndDt}"><input type="hidden" name="budgetedAmt" value="${r.budgetedAmt}">
        <input type="hidden" name="fundedAmt" value="${r.fundedAmt}"><input type="hidden" name="voucherNo" value="<c:out value='${r.voucherNo}'/>">
        <input type="hidden" name="workDays" value="${r.workDays}">
        <input type="submit" name="NavButton" value="Change">
      </form>
      <form method="post" action="${ctx}/TPAPymtRptSplitLossServlet" style="display:inline">
        <input type="hidden" name="command" value="FundingDetail"><input type="hidden" name="mode" value="<c:out value='${mode}'/>">
        <input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="flag" value="">
        <input type="hidden" name="tpaId" value="${b.tpaId}"><input type="hidden" name="valDt" value="${b.displayValDt}">
        <input type="hidden" name="tpaNm" value="<c:out value='${b.tpaNm}'/>"><input type="hidden" name="counter" value="${fn:length(rows)}">
        <input type="hidden" name="periodStartDt" value="${r.periodStartDt}">
        <input type="submit" name="NavButton" value="Delete">
      </form></td></tr>
  </c:forEach>
</table>
<form id="addFunding" method="post" action="${ctx}/TPAPymtRptSplitLossServlet">
  <input type="hidden" name="command" value="FundingDetail"><input type="hidden" name="mode" value="<c:out value='${mode}'/>">
  <input type="hidden" name="tpaId" value="${b.tpaId}"><input type="hidden" name="valDt" value="${b.displayValDt}">
  <input type="hidden" name="tpaNm" value="<c:out value='${b.tpaNm}'/>"><input type="hidden" name="counter" value="${fn:length(rows)}">
  <input type="submit" name="NavButton" value="Add">
</form>
<p><a href="${ctx}/TPAPymtRptSplitLossServlet?command=Select">Back to the selection</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
