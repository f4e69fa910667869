<%@ page contentType="text/html; charset=UTF-8" import="tpair1.internalreview.uibeans.DelClaimDiscrRptUiBean,tpair1.common.structures.DeletedClaimDetail" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Deleted claims discrepancy report (DelClaimDiscrRptServlet): delClaimDiscrRptUiBean (the page's
     deleted claims, read with hasMoreElements()/next()), vendorName, tpa, valuationDate
     (yyyy-mm-dd), currentDate, pageNo, maxRows, maxPages, pageAction, maxReportLines. Posts back
     NavButton, valuation, tpa, vendorName, maxRows, maxPages, pageNo, goToPage. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Deleted Claims Discrepancy Report</title></head>
<body>
<h1>Deleted Claims Discrepancy Report</h1>
<p>TPA: <span id="tpa"><c:out value="${tpa}"/></span> <span id="vendorName"><c:out value="${vendorName}"/></span> |
  Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Date: <c:out value="${currentDate}"/></p>
<p>Deleted claims: <span id="maxRows"><c:out value="${maxRows}"/></span> |
  Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span></p>
<table id="deletedClaims" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th>
    <th>Int. Ind</th><th>Int. Med</th><th>Int. Exp</th><th>Int. Tex</th><th>Int. Rec</th><th>Int. Total</th>
    <th>Ext. Ind</th><th>Ext. Med</th><th>Ext. Exp</th><th>Ext. Tex</th><th>Ext. Rec</th><th>Ext. Total</th>
    <th>Paid on TPAIR</th></tr>
<%
  DelClaimDiscrRptUiBean report = (DelClaimDiscrRptUiBean) request.getAttribute("delClaimDiscrRptUiBean");
  try {
    while (report.hasMoreElements()) {
      pageContext.setAttribute("d", report.next());
%>
  <tr class="deletedClaim"><td><c:out value="${d.claimKey.clientCd}"/></td><td><c:out value="${d.claimKey.branchNo}"/></td>
    <td class="caseNo"><c:out value="${d.claimKey.caseNo}"/></td><td><c:out value="${d.claimKey.caseSymbolNo}"/></td>
    <td><c:out value="${d.intDeletedTotalIndAmt}"/></td><td><c:out value="${d.intDeletedTotalMedAmt}"/></td>
    <td><c:out value="${d.intDeletedTotalExpAmt}"/></td><td><c:out value="${d.intDeletedTotalTexAmt}"/></td>
    <td><c:out value="${d.intDeletedTotalRecAmt}"/></td><td class="intTotal"><c:out value="${d.totalIntDeletedLoss}"/></td>
    <td><c:out value="${d.extDeletedTotalIndAmt}"/></td><td><c:out value="${d.extDeletedTotalMedAmt}"/></td>
    <td><c:out value="${d.extDeletedTotalExpAmt}"/></td><td><c:out value="${d.extDeletedTotalTexAmt}"/></td>
    <td><c:out value="${d.extDeletedTotalRecAmt}"/></td><td class="extTotal"><c:out value="${d.totalExtDeletedLoss}"/></td>
    <td class="paidOnTpair"><c:out value="${d.paidOnTpair}"/></td></tr>
<%
    }
  } catch (Exception e) {
    throw new ServletException(e);
  }
%>
</table>
<form id="paging" method="post" action="${ctx}/DelClaimDiscrRptServlet">
  <input type="hidden" name="valuation" value="<c:out value='${valuationDate}'/>">
  <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
  <input type="hidden" name="vendorName" value="<c:out value='${vendorName}'/>">
  <input type="hidden" name="maxRows" value="<c:out value='${maxRows}'/>">
  <input type="hidden" name="maxPages" value="<c:out value='${maxPages}'/>">
  <input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
  <input type="submit" name="NavButton" value="First Page">
  <input type="submit" name="NavButton" value="Previous Page">
  <input type="submit" name="NavButton" value="Next Page">
  <input type="submit" name="NavButton" value="Last Page">
  <input type="submit" name="NavButton" value="View All Pages">
  <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/SelectorServlet?option=I">Internal review selector</a></p>
</body>
</html>
