<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.PreUpdFatalClmDetUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pre-update fatal claim detail (PreProcessingServlet command PreUpdFatalClmDet, PPRRPT15):
     tpaName, valuationDate, currentDate, processingDate, preUpdFatalClmDetUiBean (one row per
     claim and fatal error, read with next()), inputSqnClaim, inputType, pageNo, maxRows, maxPages,
     pageAction, maxReportLines, selectorDetails (first page only). --%>
<html>
<head><title>TPAIR - Pre-Update Fatal Claim Detail</title></head>
<body>
<h1>Pre-Update Fatal Claim Detail</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Processed: <c:out value="${processingDate}"/> | Run: <c:out value="${currentDate}"/> |
  Claim input: <span id="inputSqnClaim"><c:out value="${inputSqnClaim}"/></span></p>
<table id="fatalClaims" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>TPA claim</th><th>Claimant</th><th>Accident</th><th>Account</th>
    <th>Policy</th><th>Contract</th><th>MJC</th><th>Payroll st</th><th>Accident st</th><th>Status</th><th>Trans</th>
    <th>Ind/BI paid</th><th>Med/PD paid</th><th>Expense paid</th><th>Recovery</th><th>Total paid</th>
    <th>Calc ind/BI</th><th>Calc med/PD</th><th>Calc expense</th><th>Calc recovery</th><th>Calc total</th><th>Error</th></tr>
<%
  PreUpdFatalClmDetUiBean det = (PreUpdFatalClmDetUiBean) request.getAttribute("preUpdFatalClmDetUiBean");
  while (det.next()) {
%>  <tr class="fatalClaim"><c:forTokens var="p" delims="," items="clientCd,branchNo,caseNo,caseSymbolNo,tpaClaimNo,claimantLastNm,accidentDt,accountDt,policyNo,contractNo,majorClassCd,payrollStateCd,accidentStateCd,clmSymbolStatCd,trnsctnTypeCd,inBiPtdAm,mdPdPtdAm,xpnsPtdAm,rcvryToDtAm,totalPtdAm,calcInBiPtdAm,calcMdPdPtdAm,calcXpnsPtdAm,calcRcvyToDtAm,calcTotPtdAm,errorMsg"><td><c:out value="${preUpdFatalClmDetUiBean[p]}"/></td></c:forTokens></tr>
<% } %></table>
<c:set var="pagingCommand" value="PreUpdFatalClmDet"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
