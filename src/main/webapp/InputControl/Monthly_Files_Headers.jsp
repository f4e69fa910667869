<%@ page contentType="text/html; charset=UTF-8" import="tpair1.inputcontrol.uibeans.MonthlyHeaderUIBean,java.util.ArrayList,java.util.List" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Monthly file headers (MonthlyHeaderServlet, MonthlyHeaderUpdServlet; INPTC004): headerBean holds
     the current claim and draft header of one TPA and valuation (a refused header shows as ORIG from
     its raw text, with its errors), originalHeaderBean the original where a header was corrected;
     allowUpdate "T"/"F"; saveStatus "N", "T" (saved, UName = user) or "F" (changed meanwhile).
     The correction form posts the clm*/dft* fields and, for the redisplay, tpa, valtn, tpanm, Status. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  MonthlyHeaderUIBean hb = (MonthlyHeaderUIBean) request.getAttribute("headerBean");
  List<String> claimErrors = new ArrayList<String>();
  List<String> draftErrors = new ArrayList<String>();
  for (int i = 0; hb != null && i < hb.getClaimErrorCount(); i++)
    claimErrors.add(hb.getClaimFieldName(i) + ": " + hb.getClaimErrorMsgTx(i));
  for (int i = 0; hb != null && i < hb.getDraftErrorCount(); i++)
    draftErrors.add(hb.getDraftFieldName(i) + ": " + hb.getDraftErrorMsgTx(i));
  pageContext.setAttribute("claimErrors", claimErrors);
  pageContext.setAttribute("draftErrors", draftErrors);
%>
<html>
<head><title>TPAIR - Monthly File Headers</title></head>
<body>
<h1>Monthly File Headers</h1>
<p>TPA <span id="tpa"><c:out value="${headerBean.tpaId} ${headerBean.tpaName}"/></span>,
  valuation <span id="valuation"><c:out value="${headerBean.valuation}"/></span>:
  <span id="status"><c:out value="${headerBean.status}"/></span></p>
<c:choose>
  <c:when test="${saveStatus == 'T'}"><p id="saveStatus">The header was corrected by <c:out value="${UName}"/>.</p></c:when>
  <c:when test="${saveStatus == 'F'}"><p id="saveStatus">The header was changed by someone else since it was shown; nothing was saved.</p></c:when>
</c:choose>
<p>Dataset folder: <span id="datasetDir"><c:out value="${headerBean.datasetDirPath}"/></span></p>
<form id="headerForm" method="post" action="${ctx}/MonthlyHeaderUpdServlet">
<input type="hidden" name="tpa" value="<c:out value='${headerBean.tpaId}'/>">
<input type="hidden" name="valtn" value="<c:out value='${headerBean.valuation}'/>">
<input type="hidden" name="tpanm" value="<c:out value='${headerBean.tpaName}'/>">
<input type="hidden" name="Status" value="<c:out value='${headerBean.status}'/>">
<table id="headers" border="1">
  <tr><th></th><th>Claim header</th><th>Draft header</th></tr>
  <tr><td>Input</td>
    <td><c:out value="${headerBean.claimInputSqn}"/> <c:out value="${headerBean.claimDatasetName}"/>
      <input type="hidden" name="clmInputSqn" value="<c:out value='${headerBean.claimInputSqn}'/>">
      <input type="hidden" name="clmAuditTrailId" value="<c:out value='${headerBean.claimAuditTrailId}'/>"></td>
    <td><c:out value="${headerBean.draftInputSqn}"/> <c:out value="${headerBean.draftDatasetName}"/>
      <input type="hidden" name="dftInputSqn" value="<c:out value='${headerBean.draftInputSqn}'/>">
      <input type="hidden" name="dftAuditTrailId" value="<c:out value='${headerBean.draftAuditTrailId}'/>"></td></tr>
  <tr><td>Header status</td><td id="claimHeaderStatus"><c:out value="${headerBean.claimHeaderStatusCd}"/></td>
    <td id="draftHeaderStatus"><c:out value="${headerBean.draftHeaderStatusCd}"/></td></tr>
  <tr><td>TPA</td><td><input type="text" name="clmTpaId" value="<c:out value='${headerBean.claimTpaId}'/>"></td>
    <td><input type="text" name="dftTpaId" value="<c:out value='${headerBean.draftTpaId}'/>"></td></tr>
  <tr><td>Header code</td><td><input type="text" name="clmHeaderCode" value="<c:out value='${headerBean.claimHeaderCdDs}'/>"></td>
    <td><input type="text" name="dftHeaderCode" value="<c:out value='${headerBean.draftHeaderCdDs}'/>"></td></tr>
  <tr><td>File created (MM/DD/YYYY)</td><td><input type="text" name="clmFileCreationDt" value="<c:out value='${headerBean.claimFileCreationDate}'/>"></td>
    <td><input type="text" name="dftFileCreationDt" value="<c:out value='${headerBean.draftFileCreationDate}'/>"></td></tr>
  <tr><td>Report start</td><td><input type="text" name="clmReportStartDt" value="<c:out value='${headerBean.claimReportStartDate}'/>"></td>
    <td><input type="text" name="dftReportStartDt" value="<c:out value='${headerBean.draftReportStartDate}'/>"></td></tr>
  <tr><td>Report end</td><td><input type="text" id="clmReportEndDt" name="clmReportEndDt" value="<c:out value='${headerBean.claimReportEndDate}'/>"></td>
    <td><input type="text" name="dftReportEndDt" value="<c:out value='${headerBean.draftReportEndDate}'/>"></td></tr>
  <tr><td>Records</td><td id="claimCount"><c:out value="${headerBean.claimCount}"/></td>
    <td id="draftCount"><c:out value="${headerBean.draftCount}"/></td></tr>
  <tr><td>Total draft amount</td><td></td><td id="totalDraftAmount"><c:out value="${headerBean.totalDraftAmount}"/></td></tr>
  <tr><td>Reel</td><td><c:out value="${headerBean.claimReelNo} of ${headerBean.claimReelCt}"/></td>
    <td><c:out value="${headerBean.draftReelNo} of ${headerBean.draftReelCt}"/></td></tr>
  <tr><td>Errors</td>
    <td><ul id="claimErrors"><c:forEach var="e" items="${claimErrors}"><li class="headerError"><c:out value="${e}"/></li></c:forEach></ul></td>
    <td><ul id="draftErrors"><c:forEach var="e" items="${draftErrors}"><li class="headerError"><c:out value="${e}"/></li></c:forEach></ul></td></tr>
  <c:if test="${allowUpdate == 'T'}">
  <tr><td>Correct</td>
    <td><select name="clmChanged"><option value="false">no</option><option value="true">yes</option></select></td>
    <td><select name="dftChanged"><option value="false">no</option><option value="true">yes</option></select></td></tr>
  </c:if>
</table>
<c:if test="${allowUpdate == 'T'}"><input type="submit" id="saveHeaders" value="Save corrections"></c:if>
</form>
<c:if test="${headerBean.claimHeaderStatusCd != 'ORIG' || headerBean.draftHeaderStatusCd != 'ORIG'}">
<h2>Original headers</h2>
<table id="originalHeaders" border="1">
  <tr><th></th><th>Claim header</th><th>Draft header</th></tr>
  <tr><td>Header status</td><td><c:out value="${originalHeaderBean.claimHeaderStatusCd}"/></td>
    <td><c:out value="${originalHeaderBean.draftHeaderStatusCd}"/></td></tr>
  <tr><td>TPA</td><td><c:out value="${originalHeaderBean.claimTpaId}"/></td><td><c:out value="${originalHeaderBean.draftTpaId}"/></td></tr>
  <tr><td>Header code</td><td><c:out value="${originalHeaderBean.claimHeaderCdDs}"/></td><td><c:out value="${originalHeaderBean.draftHeaderCdDs}"/></td></tr>
  <tr><td>File created</td><td><c:out value="${originalHeaderBean.claimFileCreationDate}"/></td><td><c:out value="${originalHeaderBean.draftFileCreationDate}"/></td></tr>
  <tr><td>Report start</td><td><c:out value="${originalHeaderBean.claimReportStartDate}"/></td><td><c:out value="${originalHeaderBean.draftReportStartDate}"/></td></tr>
  <tr><td>Report end</td><td id="originalClaimReportEnd"><c:out value="${originalHeaderBean.claimReportEndDate}"/></td><td><c:out value="${originalHeaderBean.draftReportEndDate}"/></td></tr>
  <tr><td>Records</td><td><c:out value="${originalHeaderBean.claimCount}"/></td><td><c:out value="${originalHeaderBean.draftCount}"/></td></tr>
  <tr><td>Total draft amount</td><td></td><td><c:out value="${originalHeaderBean.totalDraftAmount}"/></td></tr>
</table>
</c:if>
<p><a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
