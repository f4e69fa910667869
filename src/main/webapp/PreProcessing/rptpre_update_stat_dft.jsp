<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pre-update draft statistics (PreProcessingServlet command PreUpdStatDraft, PPRRPT03):
     selectorDetails, draftStatUiBean (formatted figures; with isMcvIndEnabled the net rows are its
     ...Mcv figures and the coverage suspended/rejected rows show), reportUrl. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="m" value="${draftStatUiBean.isMcvIndEnabled ? 'Mcv' : ''}"/>
<html>
<head><title>TPAIR - Pre-Update Statistics - Drafts</title></head>
<body>
<h1>Pre-Update Statistics - Drafts</h1>
<p>TPA: <span id="tpaName"><c:out value="${selectorDetails.tpaId} ${selectorDetails.tpaName}"/></span> |
  Valuation: <span id="valuationDate"><c:out value="${selectorDetails.displayValuationDate}"/></span> |
  Processed: <c:out value="${selectorDetails.processingDate}"/> | Run: <c:out value="${selectorDetails.currentDate}"/> |
  Draft input: <span id="inputSqnDraft"><c:out value="${selectorDetails.inputSqnDraft}"/></span>
  <c:if test="${draftStatUiBean.isMcvIndEnabled}"> | <span id="mcv">Monthly CV</span></c:if></p>
<p>Pre-update header count: <span id="ppHeaderDraftCnt"><c:out value="${draftStatUiBean['ppHeaderDraftCnt'.concat(m)]}"/></span>
  amount: <c:out value="${draftStatUiBean['ppHeaderDraftAmt'.concat(m)]}"/></p>
<table id="draftStats" border="1">
  <tr><th></th><th>Drafts</th><th>Indemnity</th><th>Medical</th><th>Expense</th><th>Recovery</th><th>Time expense</th><th>Total</th></tr>
<c:set var="mcvRows" value="${empty m ? '' : ';Coverage suspended,coverageSuspendedDrafts,coverageSuspendedInd,coverageSuspendedMed,coverageSuspendedExp,coverageSuspendedRec,coverageSuspendedTimeExp,coverageSuspendedTotal;Coverage rejected,coverageRejectedDrafts,coverageRejectedInd,coverageRejectedMed,coverageRejectedExp,coverageRejectedRec,coverageRejectedTimeExp,coverageRejectedTotal'}"/>
<c:forTokens var="row" delims=";" items="Net after pre-processing,netDrafts${m},netInd${m},netMed${m},netExp${m},netRec${m},netTimeExp${m},netTotal${m};Pre-update rejected,rejectedPreUpdateDrafts,rejectedPreUpdateInd,rejectedPreUpdateMed,rejectedPreUpdateExp,rejectedPreUpdateRec,rejectedPreUpdateTimeExp,rejectedPreUpdateTotal;Bypassed,bypassedDrafts,bypassedPreUpdateInd,bypassedPreUpdateMed,bypassedPreUpdateExp,bypassedPreUpdateRec,bypassedPreUpdateTimeExp,bypassedPreUpdateTotal${mcvRows};Net pre-update,netDraftsPreUpdate${m},netDraftsPreUpdateInd${m},netDraftsPreUpdateMed${m},netDraftsPreUpdateExp${m},netDraftsPreUpdateRec${m},netDraftsPreUpdateTimeExp${m},netDraftsPreUpdateTotal${m};Net 240-byte,-,net240ByteInd${m},net240ByteMed${m},net240ByteExp${m},net240ByteRec${m},net240ByteTimeExp${m},net240ByteTotal${m}">
  <tr class="draftStat"><c:forTokens var="p" delims="," items="${row}" varStatus="s"><td><c:out value="${s.first or p == '-' ? p : draftStatUiBean[p]}"/></td></c:forTokens></tr>
</c:forTokens>
</table>
<p>Fatal drafts incl. pre-update: <span id="perFatalDraftsPreUpdate"><c:out value="${draftStatUiBean['perFatalDraftsPreUpdate'.concat(m)]}"/></span></p>
<p><a href="${ctx}/SelectorServlet?option=P">Pre-processing selector</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
