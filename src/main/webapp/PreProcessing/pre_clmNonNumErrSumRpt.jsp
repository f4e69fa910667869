<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp8.NonNumErrSumryTpairFldJoinBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Claim non-numeric errors, summary (PreProcessingServlet command ClmNonNumErrSum, PPRRPT15):
     selectorDetails (the command's own: TPA, dates, claim input), inputClmStatBean (the input's
     submitted-claims statistics row "S"), nonNumSumFin and nonNumSumNonFin (open cursors of the
     financial and other fields with their error counts, read with next(); getTotalFinErr /
     getTotalNonFinErr fill the totals). "View Details" opens ClmNonNumErrDet. --%>
<html>
<head><title>TPAIR - Claim Non-Numeric Errors Summary</title></head>
<body>
<h1>Claim Non-Numeric Errors - Summary</h1>
<p>TPA: <span id="tpaName"><c:out value="${selectorDetails.tpaId} ${selectorDetails.tpaName}"/></span> |
  Valuation: <span id="valuationDate"><c:out value="${selectorDetails.displayValuationDate}"/></span> |
  Run: <c:out value="${selectorDetails.currentDate}"/> | Claim input: <span id="inputSqnClaim"><c:out value="${selectorDetails.inputSqnClaim}"/></span></p>
<p>Claims submitted: <span id="recordCt"><c:out value="${inputClmStatBean.recordCt}"/></span> |
  Claims with non-numeric financial fields: <span id="invldFinclFldCt"><c:out value="${inputClmStatBean.invldFinclFldCt}"/></span> |
  with other non-numeric fields: <span id="invldNmrcFldCt"><c:out value="${inputClmStatBean.invldNmrcFldCt}"/></span></p>
<%
  String[] kinds = {"nonNumSumFin", "nonNumSumNonFin"};
  for (String kind : kinds) {
    NonNumErrSumryTpairFldJoinBean sum = (NonNumErrSumryTpairFldJoinBean) request.getAttribute(kind);
    boolean fin = kind.equals("nonNumSumFin");
    if (fin) sum.getTotalFinErr(); else sum.getTotalNonFinErr();
    pageContext.setAttribute("kind", kind);
    pageContext.setAttribute("total", fin ? sum.getTotFinErrCount() : sum.getTotNonFinErrCount());
%><h2><%= fin ? "Financial fields" : "Other fields" %></h2>
<table id="${kind}" border="1">
  <tr><th>Field</th><th>Errors</th></tr>
<%  while (sum.next()) {
      pageContext.setAttribute("field", sum.getFieldNm());
      pageContext.setAttribute("errors", sum.getErrCount()); %>
  <tr class="field"><td><c:out value="${field}"/></td><td><c:out value="${errors}"/></td></tr>
<%  } %>  <tr><td>Total</td><td class="total"><c:out value="${total}"/></td></tr>
</table>
<% } %>
<form id="viewDetails" method="post" action="${pageContext.request.contextPath}/PreProcessingServlet">
  <input type="hidden" name="command" value="ClmNonNumErrDet">
  <input type="hidden" name="tpaName" value="<c:out value='${selectorDetails.tpaName}'/>">
  <input type="hidden" name="valuationDate" value="<c:out value='${selectorDetails.displayValuationDate}'/>">
  <input type="hidden" name="currentDate" value="<c:out value='${selectorDetails.currentDate}'/>">
  <input type="hidden" name="inputSqnNo" value="<c:out value='${selectorDetails.inputSqnClaim}'/>">
  <input type="hidden" name="type" value="<c:out value='${selectorDetails.inputTypeCode}'/>">
  <input type="submit" name="NavButton" value="View Details">
</form>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
