<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- TPA profile (ProfileServlet command TPAProfile / TPAProfileUpd, INPTC001): tPAAverageStatsBean (the
     12-month averages of the valuation), tPAProfileVarncBean (the profile's allowed variances in
     force), tpaname, allowUpdate "T"/"F", saveStatus "N", "T" or "F" (changed by someone else),
     status (TPAProfile only), updateMonthlyStatus "ACPT"/"HOLD" (when the save changed it). Posts
     command=TPAProfileUpd with the profile's key (profileValuation, auditTrailId, expiryDt) and one
     field per variance. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="avg" value="${tPAAverageStatsBean}"/>
<c:set var="prof" value="${tPAProfileVarncBean}"/>
<c:set var="val" value="${avg.valuationEfctvDt}"/>
<html>
<head><title>TPAIR - TPA Profile</title></head>
<body>
<h1>TPA Profile</h1>
<p>TPA <span id="tpa">${prof.tpaId}</span> <c:out value="${tpaname}"/>, valuation <span id="valuation">${val}</span>
  <c:if test="${not empty status}">, monthly status <span id="status"><c:out value="${status}"/></span></c:if></p>
<c:choose>
  <c:when test="${saveStatus == 'T'}"><p id="saveStatus">The profile was saved.</p></c:when>
  <c:when test="${saveStatus == 'F'}"><p id="saveStatus">The profile was changed by someone else since it was shown; it was not saved.</p></c:when>
</c:choose>
<c:if test="${not empty updateMonthlyStatus}"><p id="updateMonthlyStatus">The monthly status is now <c:out value="${updateMonthlyStatus}"/>.</p></c:if>
<h2>12-month averages</h2>
<table id="averages" border="1">
  <tr><th>Claims submitted</th><th>Claims rejected</th><th>% claims rejected</th><th>Adds</th><th>Changes</th><th>Deletes</th>
    <th>Drafts submitted</th><th>Drafts rejected</th><th>% drafts rejected</th><th>Draft amount submitted</th><th>Draft amount rejected</th><th>% dollars rejected</th></tr>
  <tr><td>${avg.submittedClaimCt}</td><td>${avg.rejectedClaimCt}</td><td>${avg.claimRejectedPc}</td><td>${avg.addClaimCt}</td><td>${avg.changeClaimCt}</td><td>${avg.deleteClaimCt}</td>
    <td>${avg.submittedDraftCt}</td><td>${avg.rejectedDraftCt}</td><td>${avg.draftRejectedPc}</td><td>${avg.submittedDraftAm}</td><td>${avg.rejectedDraftAm}</td><td>${avg.rejectedDollarPc}</td></tr>
</table>
<h2>Allowed variances (from <span id="profileValuation">${prof.proflVarncEffDt}</span> to ${prof.proflVarncExpDt})</h2>
<form id="profileForm" method="post" action="${ctx}/ProfileServlet">
  <input type="hidden" name="command" value="TPAProfileUpd">
  <input type="hidden" name="tpa" value="${prof.tpaId}">
  <input type="hidden" name="tpanm" value="<c:out value='${tpaname}'/>">
  <input type="hidden" name="valuation" value="${val}">
  <input type="hidden" name="profileValuation" value="${prof.proflVarncEffDt}">
  <input type="hidden" name="auditTrailId" value="${prof.auditTrailId}">
  <input type="hidden" name="expiryDt" value="${prof.proflVarncExpDt}">
  <table id="variances" border="1">
  <c:forTokens var="f" delims=";" items="Claims submitted %,clmSubmitted,clmSubVarPc;Claims rejected %,clmrRejected,clmRejVarPc;Percent of claims rejected %,clmPtgRejected,clmRejPctVarPc;Add transactions %,addTrans,addClmVarPc;Change transactions %,chgTrans,chgClmVarPc;Delete transactions %,delTrans,dltClmVarPc;Drafts submitted %,dftSubmitted,drftSubVarPc;Drafts rejected %,dftRejected,drftRejVarPc;Percent of drafts rejected %,dftRejectedPct,dftRejPctVarPc;Draft amount submitted %,dftSubmittedAmnt,subAmtVarPc;Draft amount rejected %,dftRejectedAmnt,rejAmtVarPc;Percent of draft dollars rejected %,dftRejectedAmntPct,rejDlrVarPc;Claims paid this month without a draft (count),clmNonZeroPdCurrMonthCt,claimNoDraftCt;Claims paid this month without a draft (amount),clmNonZeroPdCurrMonthAm,claimNoDraftAm;Claim and draft amounts unequal (count),clmDftMismatchCt,clmDrftUneqlCt;Claim and draft amounts unequal (amount),clmDftMismatchAm,clmDrftUneqlAm;Accident date %,accdntDate,accDtVarPc;Reported to employer date %,rptToEmplrDate,rptEmpVarPc;Reported to TPA date %,rptToTpaDate,rptTpaVarPc;Payroll state %,payrollState,pyrlStVarPc;Accident state %,accidentState,accStVarPc;State of jurisdiction %,stateOfJuirsdctn,jrsdctnVarPc;Major class %,majorClass,mjrClsVarPc;SSN %,ssn,ssnVarPc;Location code %,locationCode,locCdVarPc;NCCI class code %,ncciClassCode,ncciVarPc;Contract number %,conVarPc,contractVarPc;Policy number %,polVarPc,policyVarPc;Drafts not from the current valuation (count),dftsNotFromCrntVltn,issueDateErrCt;Drafts not from the current valuation %,dftsNotFromCrntVltnPct,issuDtPc;Drafts not from the current valuation (amount),dftsNotFromCrntVltnAmnt,issueDateErrAm;Drafts not from the current valuation (amount %),dftsNotFromCrntVltnAmntPct,issuAmPc;Claims reported outside the current valuation (count),clmsRptDateNotCrntVltn,reportDateErrCt;Claims reported outside the current valuation %,clmsRptDateNotCrntVltnPct,rptDtPc;Changes to claims not reported (count),clmsNotReported,changeToAddCt;Changes to claims not reported %,clmsNotReportedPct,chgAddPc;New claims on existing accounts (count),newAcctClm,acctNewClmCt;New accounts with claims (count),newClmAcct,newClmAcctCt">
    <c:set var="p" value="${fn:split(f, ',')}"/>
    <tr><td>${p[0]}</td><td><input type="text" name="${p[1]}" value="${prof[p[2]]}"></td></tr>
  </c:forTokens>
  </table>
  <c:if test="${allowUpdate == 'T'}"><input type="submit" value="Save"></c:if>
</form>
<c:url var="reportUrl" value="/ProfileServlet"><c:param name="command" value="TPAProfileReport"/><c:param name="tpa" value="${prof.tpaId}"/>
  <c:param name="tpanm" value="${tpaname}"/><c:param name="valuation" value="${val}"/></c:url>
<c:url var="averageUrl" value="/ProfileServlet"><c:param name="command" value="TPAProfileAverage"/><c:param name="tpa" value="${prof.tpaId}"/>
  <c:param name="tpanm" value="${tpaname}"/><c:param name="valuation" value="${val}"/></c:url>
<p><a href="<c:out value='${reportUrl}'/>">Profile report</a> | <a href="<c:out value='${averageUrl}'/>">12-month averages</a> |
  <a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
