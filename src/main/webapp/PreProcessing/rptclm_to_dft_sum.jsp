<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Claim-to-draft difference summary (PreProcessingServlet command=ClmToDftDiffSummary, PPRRPT08):
     clmToDftDiffSummaryUIBean (counts and amounts per kind: matched, not equal, swapped, isolated,
     non-financial, with totals), tpaName, valuationFromDate, valuationToDate, processingDate,
     selectorDetails. Links to the detail report. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="s" value="${clmToDftDiffSummaryUIBean}"/>
<html>
<head><title>TPAIR - Claim To Draft Difference Summary</title></head>
<body>
<h1>Claim To Draft Difference Summary</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> |
  Valuation: <span id="valuationFromDate"><c:out value="${valuationFromDate}"/></span> - <span id="valuationToDate"><c:out value="${valuationToDate}"/></span> |
  Processed: <c:out value="${processingDate}"/></p>
<table id="diffSummary" border="1">
  <tr><th></th><th>Claims</th><th>Claim PCM amount</th><th>Drafts</th><th>Draft amount</th></tr>
  <tr><th>Matched</th><td id="claimMatchedCount"><c:out value="${s.claimMatchedCount}"/></td><td><c:out value="${s.claimMatchedAmount}"/></td>
    <td id="draftMatchedCount"><c:out value="${s.draftMatchedCount}"/></td><td><c:out value="${s.draftMatchedAmount}"/></td></tr>
  <tr><th>Not equal</th><td id="claimNotEqualCount"><c:out value="${s.claimNotEqualCount}"/></td><td id="claimNotEqualAmount"><c:out value="${s.claimNotEqualAmount}"/></td>
    <td id="draftNotEqualCount"><c:out value="${s.draftNotEqualCount}"/></td><td id="draftNotEqualAmount"><c:out value="${s.draftNotEqualAmount}"/></td></tr>
  <tr><th>Swapped</th><td><c:out value="${s.claimSwappedCount}"/></td><td><c:out value="${s.claimSwappedAmount}"/></td>
    <td><c:out value="${s.draftSwappedCount}"/></td><td><c:out value="${s.draftSwappedAmount}"/></td></tr>
  <tr><th>Isolated</th><td><c:out value="${s.claimIsolatedCount}"/></td><td><c:out value="${s.claimIsolatedAmount}"/></td>
    <td><c:out value="${s.draftIsolatedCount}"/></td><td><c:out value="${s.draftIsolatedAmount}"/></td></tr>
  <tr><th>Non-financial</th><td><c:out value="${s.claimNonFinancialCount}"/></td><td></td><td></td><td></td></tr>
  <tr><th>Total</th><td id="claimCountTotal"><c:out value="${s.claimCountTotal}"/></td><td id="claimAmountTotal"><c:out value="${s.claimAmountTotal}"/></td>
    <td id="draftCountTotal"><c:out value="${s.draftCountTotal}"/></td><td id="draftAmountTotal"><c:out value="${s.draftAmountTotal}"/></td></tr>
</table>
<p>Not equal, claims less drafts: <span id="differenceNotEqualAmount"><c:out value="${s.differenceNotEqualAmount}"/></span></p>
<c:set var="sd" value="${selectorDetails}"/>
<p><a id="detailLink" href="${ctx}/PreProcessingServlet?command=ClmToDftDiffDetail&amp;tpa=${sd.tpaId}&amp;valuation=${sd.valuationDate}&amp;type=${sd.inputTypeCode}&amp;inputSqnNo=${sd.inputSqnClaim}">Difference detail</a> |
  <a href="${ctx}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
