<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.PreUpdFatalClmDetUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Negative paid amount claims (PreProcessingServlet command NegativePaidAmtRpt, PPRRPT15): the
     claims of the claim input with fatal error 999 not yet overridden, in preUpdFatalClmDetUiBean
     (read with next(); primaryKey = "inputSqn:fatalClaimSqn"), currentStatus (the input's active
     status), tpaName, valuationDate, currentDate, processingDate, inputSqnClaim, inputType and the
     paging state. The checked claims ("myCheck") go to NegativePaidAmtServlet, which overrides them. --%>
<html>
<head><title>TPAIR - Negative Paid Amount Claims</title></head>
<body>
<h1>Negative Paid Amount Claims</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Processed: <c:out value="${processingDate}"/> | Run: <c:out value="${currentDate}"/> |
  Claim input: <span id="inputSqnClaim"><c:out value="${inputSqnClaim}"/></span> |
  Status: <span id="currentStatus"><c:out value="${currentStatus}"/></span></p>
<form id="override" method="post" action="${pageContext.request.contextPath}/NegativePaidAmtServlet">
<table id="negativeClaims" border="1">
  <tr><th>Override</th><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>TPA claim</th><th>Claimant</th><th>Accident</th>
    <th>Ind/BI paid</th><th>Med/PD paid</th><th>Expense paid</th><th>Recovery</th><th>Total paid</th><th>Error</th></tr>
<%
  PreUpdFatalClmDetUiBean det = (PreUpdFatalClmDetUiBean) request.getAttribute("preUpdFatalClmDetUiBean");
  while (det.next()) {
    pageContext.setAttribute("pKey", det.getPrimaryKey());
%>  <tr class="negativeClaim"><td><input type="checkbox" name="myCheck" value="${pKey}"></td><c:forTokens var="p" delims="," items="clientCd,branchNo,caseNo,caseSymbolNo,tpaClaimNo,claimantLastNm,accidentDt,inBiPtdAm,mdPdPtdAm,xpnsPtdAm,rcvryToDtAm,totalPtdAm,errorMsg"><td><c:out value="${preUpdFatalClmDetUiBean[p]}"/></td></c:forTokens></tr>
<% } %></table>
<input type="submit" id="overrideBtn" value="Override">
</form>
<c:set var="pagingCommand" value="NegativePaidAmtRpt"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
