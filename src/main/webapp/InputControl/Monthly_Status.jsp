<%@ page contentType="text/html; charset=UTF-8" import="tpair1.inputcontrol.uibeans.MonthlyStatusUIBean,java.util.HashMap,java.util.Map" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Monthly status (MonthlyStatusServlet, TPAMonthlyActivityServlet; INPTC005): reportBean holds one
     row per TPA (indexed getters, getRecordCount()); allowUpdate "T"/"F"; saveStatus "N", "T", "F"
     (rolled back), "PTN"/"PTA" (a transfer is pending); session tprButtonAcsUIBean: the buttons the
     user may see. Each row links to its valuation history and file headers (valuation MM/DD/YYYY)
     and posts its activity (ProcessName) to TPAMonthlyActivityServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Monthly Status</title></head>
<body>
<h1>Monthly Status</h1>
<c:choose>
  <c:when test="${saveStatus == 'T'}"><p id="saveStatus">The activity was saved.</p></c:when>
  <c:when test="${saveStatus == 'F'}"><p id="saveStatus">The activity could not be saved; nothing was changed.</p></c:when>
  <c:when test="${saveStatus == 'PTN'}"><p id="saveStatus">A transfer is pending for this TPA: no null activity was saved.</p></c:when>
  <c:when test="${saveStatus == 'PTA'}"><p id="saveStatus">A transfer is pending for this TPA: nothing was accepted.</p></c:when>
</c:choose>
<table id="monthlyStatus" border="1">
  <tr><th>TPA</th><th>Valuation</th><th>Status</th><th>Received</th><th>Processed</th>
    <th>Claims sent</th><th>Claims accepted</th><th>%</th><th>Drafts sent</th><th>Drafts accepted</th><th>%</th>
    <th>Dollars sent</th><th>Dollars accepted</th><th>%</th><th></th><th>Activity</th></tr>
<%
  MonthlyStatusUIBean report = (MonthlyStatusUIBean) request.getAttribute("reportBean");
  for (int i = 0; report != null && i < report.getRecordCount(); i++) {
    Map<String, String> row = new HashMap<String, String>();
    row.put("tpaId", report.getTpaId(i));
    row.put("tpaName", report.getTpaName(i));
    row.put("valuation", report.getValuationEffDt(i));
    row.put("status", report.getInputStatusDesc(i));
    row.put("statusCd", report.getStatusCd(i));
    row.put("prev", report.getPrevStatusIndicator(i));
    row.put("received", report.getDateReceived(i));
    row.put("processed", report.getDateProcessed(i));
    row.put("claimSent", report.getNumberOfClaimSent(i));
    row.put("claimAccepted", report.getNumberOfClaimAccepted(i));
    row.put("pctClaim", report.getPctClaimAccepted(i));
    row.put("draftSent", report.getNumberOfDraftSent(i));
    row.put("draftAccepted", report.getNumberOfDraftAccepted(i));
    row.put("pctDraft", report.getPctDraftAccepted(i));
    row.put("dollarSent", report.getDollarValSent(i));
    row.put("dollarAccepted", report.getDollarValAccepted(i));
    row.put("pctDollar", report.getPctDollarValAccepted(i));
    row.put("claimSqn", report.getClaimInputSqn(i));
    row.put("draftSqn", report.getDraftInputSqn(i));
    row.put("mcvLossValDate", report.getMcvEnabledLossValdate(i));
    pageContext.setAttribute("row", row);
%>  <tr class="tpaStatus" id="tpa<c:out value='${row.tpaId}'/>">
    <td><c:out value="${row.tpaId} ${row.tpaName}"/></td>
    <td><c:out value="${row.valuation}"/></td>
    <td class="status"><c:out value="${row.prev}"/><c:out value="${row.status}"/> (<span class="statusCd"><c:out value="${row.statusCd}"/></span>)</td>
    <td><c:out value="${row.received}"/></td>
    <td><c:out value="${row.processed}"/></td>
    <td class="claimSent"><c:out value="${row.claimSent}"/></td>
    <td class="claimAccepted"><c:out value="${row.claimAccepted}"/></td>
    <td><c:out value="${row.pctClaim}"/></td>
    <td class="draftSent"><c:out value="${row.draftSent}"/></td>
    <td class="draftAccepted"><c:out value="${row.draftAccepted}"/></td>
    <td><c:out value="${row.pctDraft}"/></td>
    <td><c:out value="${row.dollarSent}"/></td>
    <td><c:out value="${row.dollarAccepted}"/></td>
    <td><c:out value="${row.pctDollar}"/></td>
    <td><c:url var="historyUrl" value="/ValuationHistoryServlet">
          <c:param name="tpa" value="${row.tpaId}"/>
          <c:param name="valuation" value="${row.valuation}"/>
          <c:param name="tpanm" value="${row.tpaName}"/>
        </c:url><a class="history" href="<c:out value='${historyUrl}'/>">History</a>
      <c:url var="headerUrl" value="/MonthlyHeaderServlet">
          <c:param name="tpa" value="${row.tpaId}"/>
          <c:param name="valuation" value="${row.valuation}"/>
          <c:param name="tpanm" value="${row.tpaName}"/>
          <c:param name="Status" value="${row.status}"/>
          <c:param name="ClaimSqn" value="${row.claimSqn}"/>
          <c:param name="DraftSqn" value="${row.draftSqn}"/>
          <c:param name="StatusCd" value="${row.statusCd}"/>
        </c:url><a class="headers" href="<c:out value='${headerUrl}'/>">Headers</a></td>
    <td><c:if test="${allowUpdate == 'T'}"><form class="activity" method="post" action="${ctx}/TPAMonthlyActivityServlet">
      <input type="hidden" name="tpa" value="<c:out value='${row.tpaId}'/>">
      <input type="hidden" name="ClaimSqn" value="<c:out value='${row.claimSqn}'/>">
      <input type="hidden" name="DraftSqn" value="<c:out value='${row.draftSqn}'/>">
      <input type="hidden" name="valuation" value="<c:out value='${row.valuation}'/>">
      <input type="hidden" name="McvEnableLossValDate" value="<c:out value='${row.mcvLossValDate}'/>">
      <c:choose><c:when test="${row.claimSqn == '0'}">
        <c:if test="${tprButtonAcsUIBean.allowNullActButtonIn == 'Y'}"><button name="ProcessName" value="NULLACTIVITY">Null activity</button></c:if>
      </c:when><c:when test="${row.draftSqn != '0'}">
        <c:if test="${tprButtonAcsUIBean.allowAcptPrepButtonIn == 'Y'}"><button name="ProcessName" value="ACCEPTPREP">Accept</button></c:if>
        <c:if test="${tprButtonAcsUIBean.allowRjctPrepButtonIn == 'Y'}"><button name="ProcessName" value="REJECT">Reject</button>
          <button name="ProcessName" value="REPROCESS">Reprocess</button></c:if>
        <c:if test="${tprButtonAcsUIBean.allowUnMUButtonIn == 'Y'}"><button name="ProcessName" value="UNDO">Undo</button></c:if>
        <c:if test="${tprButtonAcsUIBean.allowAcptMCVButtonIn == 'Y'}"><button name="ProcessName" value="ACCEPTCV">Accept CV</button></c:if>
        <c:if test="${tprButtonAcsUIBean.allowRqstCVRNButtonIn == 'Y'}"><button name="ProcessName" value="CVRERUN">CV rerun</button></c:if>
      </c:when></c:choose>
    </form></c:if></td>
  </tr>
<% } %></table>
<p>* no files were received for the previous valuation.</p>
<form id="monthlyStatusForm" method="post" action="${ctx}/MonthlyStatusServlet">
  TPA (id or All) <input type="text" name="tpa" size="4" value="All">
  Valuation (yyyy-mm-dd) <input type="text" name="valuation" size="10">
  <input type="submit" value="Show">
</form>
<p><a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
