<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pre-processing statistics (PreProcessingServlet command SvtPreProcStat, PPRRPT01):
     selectorDetails (TPA, dates, claim/draft inputs), claimStatUiBean, draftStatUiBean (figures
     already formatted), reportUrl. Each row lists "label,count,amount properties..." of the bean. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Pre-Processing Statistics</title></head>
<body>
<h1>Pre-Processing Statistics</h1>
<p>TPA: <span id="tpaName"><c:out value="${selectorDetails.tpaId} ${selectorDetails.tpaName}"/></span> |
  Valuation: <span id="valuationDate"><c:out value="${selectorDetails.displayValuationDate}"/></span> |
  Processed: <c:out value="${selectorDetails.processingDate}"/> | Run: <c:out value="${selectorDetails.currentDate}"/> |
  Claim input: <span id="inputSqnClaim"><c:out value="${selectorDetails.inputSqnClaim}"/></span> |
  Draft input: <span id="inputSqnDraft"><c:out value="${selectorDetails.inputSqnDraft}"/></span></p>

<h2>Claims</h2>
<p>Header count: <span id="headerClaimCnt"><c:out value="${claimStatUiBean.headerClaimCnt}"/></span> ${claimStatUiBean.headerImbalanceMsg}</p>
<table id="claimStats" border="1">
  <tr><th></th><th>Claims</th><th>Indemnity/BI</th><th>Medical/PD</th><th>Expense</th></tr>
<c:forTokens var="row" delims=";" items="Submitted,claimsSub,grossInd,grossMed,grossExp;Fatal rejected,rejectedClaims,rejectedInd,rejectedMed,rejectedExp;Net,netClaims,netInd,netMed,netExp;Audit deleted,auditClaimDel;Added,transTypeAdd;Changed,transTypeChange;Deleted,transTypeDelete;Non-numeric financial,claimsNonNumFin;Non-numeric fields,claimsNonNumNum">
  <tr class="claimStat"><c:forTokens var="p" delims="," items="${row}" varStatus="s"><td><c:out value="${s.first ? p : claimStatUiBean[p]}"/></td></c:forTokens></tr>
</c:forTokens>
</table>
<p>Fatal claims: <span id="perFatalClaims"><c:out value="${claimStatUiBean.perFatalClaims}"/></span>
  Grade: <span id="claimGrade"><c:out value="${claimStatUiBean.grade}"/></span></p>

<h2>Drafts</h2>
<p>Header count: <span id="headerDraftCnt"><c:out value="${draftStatUiBean.headerDraftCnt}"/></span> ${draftStatUiBean.headerImbalanceMsg}
  Header amount: <c:out value="${draftStatUiBean.headerDraftAmt}"/> ${draftStatUiBean.amtHeaderImbalanceMsg}</p>
<table id="draftStats" border="1">
  <tr><th></th><th>Drafts</th><th>Indemnity</th><th>Medical</th><th>Expense</th><th>Recovery</th><th>Time expense</th><th>Total</th></tr>
<c:forTokens var="row" delims=";" items="Submitted,draftsSub,grossInd,grossMed,grossExp,grossRec,grossTimeExp,grossTotal;Fatal rejected,rejectedDrafts,rejectedInd,rejectedMed,rejectedExp,rejectedRec,rejectedTimeExp,rejectedTotal;Net,netDrafts,netInd,netMed,netExp,netRec,netTimeExp,netTotal;Audit deleted,auditDraftDel;Non-numeric financial,draftsNonNumFin;Non-numeric fields,draftsNonNumNum">
  <tr class="draftStat"><c:forTokens var="p" delims="," items="${row}" varStatus="s"><td><c:out value="${s.first ? p : draftStatUiBean[p]}"/></td></c:forTokens></tr>
</c:forTokens>
</table>
<p>Fatal drafts: <span id="perFatalDrafts"><c:out value="${draftStatUiBean.perFatalDrafts}"/></span>
  Grade: <span id="draftGrade"><c:out value="${draftStatUiBean.grade}"/></span></p>
<p><a href="${ctx}/SelectorServlet?option=P">Pre-processing selector</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
