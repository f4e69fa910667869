<%@ page contentType="text/html; charset=UTF-8" import="tpair2.escrow.uibeans.InsuredEscrowTrackingUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured escrow tracking list (InsuredEscrowTrackingServlet, command InsuredEscrowTracking):
     insuredEscrowTrackingUIBean walks the rows of the page (PAGE_SIZE from startRow, all of them
     when pageAction is V); recalFalg is T after a recalculation; the paging values (maxRows,
     maxPages, pageNo, pageAction) and the search values (billingEntityNo, billingEntityNm,
     runMonth, runStatusCd, ePeriodEndDt) come back with every post. A completed run can be
     recalculated (whatToDo=Recalc, billingEntityNo_recl, escrowPeriodDt_recl as YYYY-MM-DD)
     by a user who may update. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="search">
<input type="hidden" name="command" value="InsuredEscrowTracking"/>
<input type="hidden" name="billingEntNo" value="<c:out value="${billingEntityNo}"/>"/>
<input type="hidden" name="billingEntName" value="<c:out value="${billingEntityNm}"/>"/>
<input type="hidden" name="cmbEntryMth" value="<c:out value="${runMonth}"/>"/>
<input type="hidden" name="cmbStatus" value="<c:out value="${runStatusCd}"/>"/>
<input type="hidden" name="cmbPeriodEndDt" value="<c:out value="${ePeriodEndDt}"/>"/>
</c:set>
<html>
<head><title>TPAIR - Insured Escrow Tracking List</title></head>
<body>
<h1>Insured Escrow Tracking List</h1>
<c:if test="${recalFalg == 'T'}"><p id="recalcDone">The escrow was recalculated.</p></c:if>
<p>Rows: <span id="maxRows">${maxRows}</span>, page <span id="pageNo">${pageNo}</span> of ${maxPages}</p>
<table id="runs" border="1">
<tr><th>Billing entity</th><th>Name</th><th>Prefix</th><th>Period end</th><th>Run</th><th>Run date</th><th>Status</th>
  <th>Escrow balance</th><th>Additional escrow</th><th>Invoice</th><th></th></tr>
<%
  InsuredEscrowTrackingUIBean ui = (InsuredEscrowTrackingUIBean) request.getAttribute("insuredEscrowTrackingUIBean");
  int pageSize = ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  boolean all = "V".equals(request.getAttribute("pageAction"));
  for (int n = 0; (all || n < pageSize) && ui.hasMoreElements(); n++) {
    ui.next();
    pageContext.setAttribute("row", ui);
%>
<tr class="run"><td>${row.billEntNo}</td><td><c:out value="${row.billEntNm}"/></td><td><c:out value="${row.escrowPrefix}"/></td>
  <td>${row.escrowPeriodEndDate}</td><td>${row.runSqn}</td><td>${row.runDate}</td><td><c:out value="${row.status}"/></td>
  <td>${row.currentEscrowBalance}</td><td>${row.additionalEscrowAmtReq}</td><td>${row.invoice}</td>
  <td><c:if test="${row.buttonEnable && isUpdate == 'Y'}">
    <form method="post" action="${ctx}/InsuredEscrowTrackingServlet">${search}
    <input type="hidden" name="whatToDo" value="Recalc"/>
    <input type="hidden" name="billingEntityNo_recl" value="${row.billEntNo}"/>
    <input type="hidden" name="escrowPeriodDt_recl" value="${row.escrowPeriodEndDate}"/>
    <input type="submit" class="recalc" value="Recalculate"/></form></c:if></td></tr>
<% } %>
</table>
<form id="pagingForm" method="post" action="${ctx}/InsuredEscrowTrackingServlet">${search}
<input type="hidden" name="hid_maxRows" value="${maxRows}"/>
<input type="hidden" name="hid_maxPages" value="${maxPages}"/>
<input type="hidden" name="hid_pageNo" value="${pageNo}"/>
<input type="hidden" name="hid_pageAction" value="${pageAction}"/>
<input type="hidden" name="maxPages" value="${maxPages}"/>
<input type="submit" name="NavButton" value="Top"/> <input type="submit" name="NavButton" value="Back"/>
<input type="submit" name="NavButton" value="Next"/> <input type="submit" name="NavButton" value="Bottom"/>
<input type="submit" name="NavButton" value="View All"/>
<input type="text" name="goToPage" size="3"/> <input type="submit" name="NavButton" value="Go To Page"/>
</form>
<p><a id="newSearch" href="${ctx}/InsuredEscrowTrackingSelServlet">New search</a> | <a href="${ctx}/LogInServlet">Home</a></p>
</body>
</html>
