<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pre-processing selector (SelectorServlet option=P): tpaCache (TPAs by name), reportUrl. Posts
     command (the report's command class), tpa, valuation (yyyy-mm-dd), type, inputSqnNo (0 = the
     latest claim input), hid_fatalErrorReport ("FatalError": CV-enabled TPAs also find inputs in
     monthly CV), selectedRpt (PaymentRpt) and dummyValue (PreUpdateStaticChSum) to
     PreProcessingServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Pre-Processing Selector</title></head>
<body>
<h1>Pre-Processing Reports</h1>
<form id="preProcSelector" method="post" action="${ctx}/PreProcessingServlet">
  <table>
    <tr><td>Report</td><td><select name="command" id="command">
      <option value="SvtPreProcStat">Pre-processing statistics</option>
      <option value="PreUpdStatClaim">Pre-update statistics - claims</option>
      <option value="PreUpdStatDraft">Pre-update statistics - drafts</option>
      <option value="FatalSumClm">Fatal error summary - claims</option>
      <option value="FatalSumDft">Fatal error summary - drafts</option>
      <option value="PreFatalClmDet">Fatal error detail - claims</option>
      <option value="PreFatalDftDet">Fatal error detail - drafts</option>
      <option value="ClmToDftDiffSummary">Claim to draft comparison - summary</option>
      <option value="ClmToDftDiffDetail">Claim to draft comparison - detail</option>
      <option value="SoftFatalClaimErr">Soft/fatal claim errors</option>
      <option value="PreUpdateStaticChSum">Pre-update static field changes</option>
      <option value="Acct100MoreClaims">Accounts with 100 or more claims added</option>
      <option value="PreUpdFatalClmDet">Pre-update fatal claim detail</option>
      <option value="ClmNonNumErrSum">Claim non-numeric errors</option>
      <option value="PaymentRpt">Payment report</option>
      <option value="NegativePaidAmtRpt">Negative paid amount claims</option>
    </select></td></tr>
    <tr><td>TPA</td><td><select name="tpa" id="tpa">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Valuation date (yyyy-mm-dd)</td><td><input type="text" name="valuation" id="valuation"></td></tr>
    <tr><td>Input type</td><td><select name="type" id="type">
      <option value="M">M - Monthly</option><option value="A">A - Audit</option>
      <option value="U">U - UCF load</option><option value="C">C - Correction</option></select></td></tr>
    <tr><td>Claim input sequence (0 = latest)</td><td><input type="text" name="inputSqnNo" id="inputSqnNo" value="0"></td></tr>
    <tr><td>Fatal error report (CV inputs)</td><td><input type="checkbox" name="hid_fatalErrorReport" value="FatalError"></td></tr>
    <tr><td>Payment report</td><td><select name="selectedRpt">
      <option value="Prep">Prep</option><option value="ClientFin">ClientFin</option></select></td></tr>
  </table>
  <input type="hidden" name="dummyValue" value="">
  <input type="submit" value="Run report">
</form>
<p><a href="${ctx}/ReportsSelServlet">Reports on the report server</a> |
  <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
