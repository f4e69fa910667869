<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Pre-update static field change summary (PreProcessingServlet command=PreUpdateStaticChSum,
     PPRRPT11): staticDataSummUIBean (per field: changes (NumDiff), records (RecIn), percent,
     suppress flag (Sup); the four major class change counts), inputSqnClaim, valuation
     (yyyy-mm-dd), displayDate, tpaName, tpaId, type, dummyValue, currentDate. Its form posts the
     checked fields (value CHECKED) back with NavButton=Suppress (sets their suppress flag) or to the
     detail report (command=StaticChangeDetRpt, NavButton=View Details: the checked fields only). --%>
<%
  pageContext.setAttribute("rows", new String[] {
    "accidentDt:ACCIDENT_DT_CHK:Accident date", "dtRptEmpl:DT_RPT_EMPL_CHK:Date reported to employer",
    "lossRptDt:LOSS_RPT_DT_CHK:Loss reported date", "payrollSt:PAYROLL_ST_CHK:Payroll state",
    "accidentSt:ACCIDENT_ST_CHK:Accident state", "jrsdctnSt:JRSDCTN_ST_CHK:Jurisdiction state",
    "mjrCls:MJR_CLS_CHK:Major class", "clmntSs:CLMNT_SS_CHK:Claimant SSN",
    "clientLoc:CLIENT_LOC_CHK:Client location", "ncci:NCCI_CHK:NCCI class",
    "contract:CONTRACT_NUM_CHK:Contract number", "policy:POLICY_NUM_CHK:Policy number",
    "isoCat:ISOCAT_NUM_CHK:ISO catastrophe code"});
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="s" value="${staticDataSummUIBean}"/>
<html>
<head><title>TPAIR - Pre-Update Static Field Changes</title></head>
<body>
<h1>Pre-Update Static Field Changes - Summary</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="displayDate"><c:out value="${displayDate}"/></span> |
  Date: <c:out value="${currentDate}"/> | Claims: <span id="claimCount"><c:out value="${s.claimCount}"/></span> |
  Monthly processing done: <c:out value="${s.monthlyProcessDone}"/></p>
<form id="staticForm" method="post" action="${ctx}/PreProcessingServlet">
  <input type="hidden" name="tpa" value="<c:out value='${tpaId}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  <input type="hidden" name="type" value="<c:out value='${type}'/>">
  <input type="hidden" name="dummyValue" value="<c:out value='${dummyValue}'/>">
  <input type="hidden" name="inputSqnNo" value="<c:out value='${inputSqnClaim}'/>">
  <input type="hidden" name="inputSqnClaim" value="<c:out value='${inputSqnClaim}'/>">
  <input type="hidden" name="tpaName" value="<c:out value='${tpaName}'/>">
<table id="staticChanges" border="1">
  <tr><th></th><th>Field</th><th>Changes</th><th>Records</th><th>Percent</th><th>Suppressed</th></tr>
<c:forEach var="row" items="${rows}">
  <c:set var="p" value="${fn:split(row, ':')}"/>
  <c:set var="diff" value="${p[0]}NumDiff"/><c:set var="rec" value="${p[0]}RecIn"/>
  <c:set var="pct" value="${p[0]}Percent"/><c:set var="sup" value="${p[0]}Sup"/>
  <tr><td><input type="checkbox" name="${p[1]}" value="CHECKED"></td><td><c:out value="${p[2]}"/></td>
    <td id="${diff}"><c:out value="${s[diff]}"/></td><td><c:out value="${s[rec]}"/></td>
    <td id="${pct}"><c:out value="${s[pct]}"/></td><td id="${sup}"><c:out value="${s[sup]}"/></td></tr>
</c:forEach>
</table>
<p>Major class changes: liability to WC <c:out value="${s.mjcChgLiabWcNumDiff}"/>, WC to liability <c:out value="${s.mjcChgWcLiabNumDiff}"/>,
  WC to WC <c:out value="${s.mjcChgWcWcCtNumDiff}"/>, liability to liability <c:out value="${s.mjcChgLiabLiabCtNumDiff}"/></p>
  <button type="submit" name="NavButton" value="Suppress" formaction="${ctx}/PreProcessingServlet?command=PreUpdateStaticChSum">Suppress</button>
  <button type="submit" name="NavButton" value="View Details" formaction="${ctx}/PreProcessingServlet?command=StaticChangeDetRpt">View Details</button>
</form>
<p><a href="${ctx}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
