<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pre-update claim statistics (PreProcessingServlet command PreUpdStatClaim, PPRRPT02):
     selectorDetails, claimStatUiBean (formatted figures; with mcv_Indicator the net rows are its
     ...Mcv figures and the MCV suspended/rejected rows show), reportUrl. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="m" value="${claimStatUiBean.mcv_Indicator ? 'Mcv' : ''}"/>
<html>
<head><title>TPAIR - Pre-Update Statistics - Claims</title></head>
<body>
<h1>Pre-Update Statistics - Claims</h1>
<p>TPA: <span id="tpaName"><c:out value="${selectorDetails.tpaId} ${selectorDetails.tpaName}"/></span> |
  Valuation: <span id="valuationDate"><c:out value="${selectorDetails.displayValuationDate}"/></span> |
  Processed: <c:out value="${selectorDetails.processingDate}"/> | Run: <c:out value="${selectorDetails.currentDate}"/> |
  Claim input: <span id="inputSqnClaim"><c:out value="${selectorDetails.inputSqnClaim}"/></span>
  <c:if test="${claimStatUiBean.mcv_Indicator}"> | <span id="mcv">Monthly CV</span></c:if></p>
<p>Pre-update header count: <span id="ppHeaderClaimCnt"><c:out value="${claimStatUiBean['ppHeaderClaimCnt'.concat(m)]}"/></span></p>
<table id="claimStats" border="1">
  <tr><th></th><th>Claims</th><th>Indemnity/BI</th><th>Medical/PD</th><th>Expense</th></tr>
<c:set var="mcvRows" value="${empty m ? '' : ';Suspended in MCV,suspendedInMClaims,suspendedInMInd,suspendedInMMed,suspendedInMExp;Rejected in MCV,rejectedInMClaims,rejectedInMInd,rejectedInMMed,rejectedInMExp'}"/>
<c:forTokens var="row" delims=";" items="Net after pre-processing,netClaims${m},netInd${m},netMed${m},netExp${m};Pre-update rejected,rejectedPreUpdateClaims,rejectedPreUpdateInd,rejectedPreUpdateMed,rejectedPreUpdateExp;Bypassed,bypassedClaims,bypassedPreUpdateInd,bypassedPreUpdateMed,bypassedPreUpdateExp${mcvRows};Net pre-update,netClaimsPreUpdate${m},netClaimsPreUpdateInd${m},netClaimsPreUpdateMed${m},netClaimsPreUpdateExp${m}">
  <tr class="claimStat"><c:forTokens var="p" delims="," items="${row}" varStatus="s"><td><c:out value="${s.first ? p : claimStatUiBean[p]}"/></td></c:forTokens></tr>
</c:forTokens>
</table>
<p>Fatal claims incl. pre-update: <span id="perFatalClaimsPreUpdate"><c:out value="${claimStatUiBean['perFatalClaimsPreUpdate'.concat(m)]}"/></span></p>
<p><a href="${ctx}/SelectorServlet?option=P">Pre-processing selector</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
