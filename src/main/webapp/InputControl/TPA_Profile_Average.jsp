<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA profile 12-month averages (ProfileServlet command TPAProfileAverage / TPAProfileAvgUpd,
     INPTC003): tpaProfileAverageUIBean (also in the session: the save compares the boxes with it)
     holds the twelve months before the valuation (index 0 the latest, valuation MM/DD/YYYY);
     allowUpdate "T"/"F"; saveStatus "N", "T" or "F"; status (TPAProfileAverage only). Posts
     command=TPAProfileAvgUpd with includeClm<i>, excludeClm<i>, includeDft<i>, excludeDft<i>
     (a checked box sends "on"): include the month in the average, exclude it for good. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="b" value="${tpaProfileAverageUIBean}"/>
<html>
<head><title>TPAIR - TPA Profile Averages</title></head>
<body>
<h1>TPA Profile 12-Month Averages</h1>
<p>TPA <span id="tpa"><c:out value="${b.tpaId}"/></span> <c:out value="${b.tpaName}"/>, valuation <span id="valuation"><c:out value="${b.valuation}"/></span>
  <c:if test="${not empty status}">, monthly status <span id="status"><c:out value="${status}"/></span></c:if></p>
<c:choose>
  <c:when test="${saveStatus == 'T'}"><p id="saveStatus">The months of the average were saved and the average recalculated.</p></c:when>
  <c:when test="${saveStatus == 'F'}"><p id="saveStatus">The months could not be saved (changed by someone else, or no statistics for a month); nothing was changed.</p></c:when>
</c:choose>
<form id="averageForm" method="post" action="${ctx}/ProfileServlet">
  <input type="hidden" name="command" value="TPAProfileAvgUpd">
  <input type="hidden" name="tpa" value="<c:out value='${b.tpaId}'/>">
  <input type="hidden" name="tpanm" value="<c:out value='${b.tpaName}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${b.valuation}'/>">
  <table id="months" border="1">
    <tr><th>Month</th><th>Claims submitted</th><th>Claims rejected</th><th>% rejected</th><th>Adds</th><th>Changes</th><th>Deletes</th>
      <th>Include claims</th><th>Exclude claims for good</th>
      <th>Drafts submitted</th><th>Drafts rejected</th><th>% rejected</th><th>Amount submitted</th><th>Amount rejected</th><th>% dollars rejected</th>
      <th>Include drafts</th><th>Exclude drafts for good</th></tr>
    <c:forEach var="i" begin="0" end="11">
    <tr class="month">
      <td>${b.getValuationEfctvDt(i)}</td>
      <td>${b.getSubmittedClaimCt(i)}</td><td>${b.getRejectedClaimCt(i)}</td><td>${b.getClaimRejectedPc(i)}</td>
      <td>${b.getAddClaimCt(i)}</td><td>${b.getChangeClaimCt(i)}</td><td>${b.getDeleteClaimCt(i)}</td>
      <td><input type="checkbox" name="includeClm${i}" <c:if test="${b.getInclClmInAvgCd(i) == 'I'}">checked</c:if>></td>
      <td><input type="checkbox" name="excludeClm${i}" <c:if test="${b.getClmXcldPrmntIn(i) == 'Y'}">checked</c:if>></td>
      <td>${b.getSubmittedDraftCt(i)}</td><td>${b.getRejectedDraftCt(i)}</td><td>${b.getDraftRejectedPc(i)}</td>
      <td>${b.getSubmittedDraftAm(i)}</td><td>${b.getRejectedDraftAm(i)}</td><td>${b.getRejectedDollarPc(i)}</td>
      <td><input type="checkbox" name="includeDft${i}" <c:if test="${b.getInclDftInAvgCd(i) == 'I'}">checked</c:if>></td>
      <td><input type="checkbox" name="excludeDft${i}" <c:if test="${b.getDrftXcldPrmntIn(i) == 'Y'}">checked</c:if>></td>
    </tr>
    </c:forEach>
  </table>
  <c:if test="${allowUpdate == 'T'}"><input type="submit" value="Save"></c:if>
</form>
<c:url var="profileUrl" value="/ProfileServlet"><c:param name="command" value="TPAProfile"/><c:param name="tpa" value="${b.tpaId}"/>
  <c:param name="tpanm" value="${b.tpaName}"/><c:param name="valuation" value="${b.valuation}"/></c:url>
<p><a href="<c:out value='${profileUrl}'/>">TPA profile</a> | <a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
