<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- TPA profile report (ProfileServlet command TPAProfileReport, INPTC002): tPACurrentStatsBean and
     tPAAverageStatsBean (this valuation's statistics and their 12-month averages), tPACurrentVarncBean
     (the variances of this valuation), tPAProfileVarncBean (the variances the profile allows),
     tpaname. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="cur" value="${tPACurrentStatsBean}"/>
<c:set var="avg" value="${tPAAverageStatsBean}"/>
<c:set var="cvar" value="${tPACurrentVarncBean}"/>
<c:set var="prof" value="${tPAProfileVarncBean}"/>
<html>
<head><title>TPAIR - TPA Profile Report</title></head>
<body>
<h1>TPA Profile Report</h1>
<p>TPA <span id="tpa">${cur.tpaId}</span> <c:out value="${tpaname}"/>, valuation <span id="valuation">${cur.valuationEfctvDt}</span></p>
<table id="statistics" border="1">
  <tr><th></th><th>Current</th><th>12-month average</th><th>Current variance %</th><th>Allowed variance %</th></tr>
  <c:forTokens var="f" delims=";" items="Claims submitted,submittedClaimCt,clmSubVarPc;Claims rejected,rejectedClaimCt,clmRejVarPc;Percent of claims rejected,claimRejectedPc,clmRejPctVarPc;Add transactions,addClaimCt,addClmVarPc;Change transactions,changeClaimCt,chgClmVarPc;Delete transactions,deleteClaimCt,dltClmVarPc;Drafts submitted,submittedDraftCt,drftSubVarPc;Drafts rejected,rejectedDraftCt,drftRejVarPc;Percent of drafts rejected,draftRejectedPc,dftRejPctVarPc;Draft amount submitted,submittedDraftAm,subAmtVarPc;Draft amount rejected,rejectedDraftAm,rejAmtVarPc;Percent of draft dollars rejected,rejectedDollarPc,rejDlrVarPc">
    <c:set var="p" value="${fn:split(f, ',')}"/>
    <tr id="${p[1]}"><td>${p[0]}</td><td>${cur[p[1]]}</td><td>${avg[p[1]]}</td><td>${cvar[p[2]]}</td><td>${prof[p[2]]}</td></tr>
  </c:forTokens>
</table>
<h2>Other variances</h2>
<table id="otherVariances" border="1">
  <tr><th></th><th>Current</th><th>Allowed</th></tr>
  <c:forTokens var="f" delims=";" items="Claims paid this month without a draft (count),claimNoDraftCt,claimNoDraftCt;Claims paid this month without a draft (amount),claimNoDraftAm,claimNoDraftAm;Claim and draft amounts unequal (count),clmDrftUneqlCt,clmDrftUneqlCt;Claim and draft amounts unequal (amount),clmDrftUneqlAm,clmDrftUneqlAm;Accident date %,accDtVarPc,accDtVarPc;Reported to employer date %,rptEmpVarPc,rptEmpVarPc;Reported to TPA date %,rptTpaVarPc,rptTpaVarPc;Payroll state %,pyrlStVarPc,pyrlStVarPc;Accident state %,accStVarPc,accStVarPc;State of jurisdiction %,jrsdctnVarPc,jrsdctnVarPc;Major class %,mjrClsVarPc,mjrClsVarPc;SSN %,ssnVarPc,ssnVarPc;Client id %,clntIdVarPc,clntIdVarPc;Location code %,locCdVarPc,locCdVarPc;NCCI class code %,ncciVarPc,ncciVarPc;Contract number %,contractNoVarPc,contractVarPc;Policy number %,policyNoVarPc,policyVarPc;Drafts not from the current valuation (count),issueDateErrCt,issueDateErrCt;Drafts not from the current valuation %,issuDtPc,issuDtPc;Drafts not from the current valuation (amount),issueDateErrAm,issueDateErrAm;Drafts not from the current valuation (amount %),issuAmPc,issuAmPc;Claims reported outside the current valuation (count),reportDateErrCt,reportDateErrCt;Claims reported outside the current valuation %,rptDtPc,rptDtPc;Changes to claims not reported (count),changeToAddCt,changeToAddCt;Changes to claims not reported %,chgAddPc,chgAddPc;New claims on existing accounts (count),acctNewClmCt,acctNewClmCt">
    <c:set var="p" value="${fn:split(f, ',')}"/>
    <tr><td>${p[0]}</td><td>${cvar[p[1]]}</td><td>${prof[p[2]]}</td></tr>
  </c:forTokens>
</table>
<c:url var="profileUrl" value="/ProfileServlet"><c:param name="command" value="TPAProfile"/><c:param name="tpa" value="${cur.tpaId}"/>
  <c:param name="tpanm" value="${tpaname}"/><c:param name="valuation" value="${cur.valuationEfctvDt}"/></c:url>
<p><a href="<c:out value='${profileUrl}'/>">TPA profile</a> | <a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
