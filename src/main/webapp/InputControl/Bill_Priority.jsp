<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Billing priority (BillingPriorityServlet, or ProfileServlet command=BillingPriority; INPTC014):
     BPSLStatusVOList (TpaBillPrioritySLStatusVO[]) one row per TPA of the valuation, sort (1 priority,
     2 TPA id, 3 name), hid_Valuation, readOnly "Y"/"N"; after a refused priority ErrorMsg "IPE" (not a
     number) or "ZPE" (zero), ErrorTpa, ErrorPriority. Posts whatToDo (Change, Refresh, Reset, Save),
     sort, hid_Valuation and tdtext_<tpa id> = the priority typed for each TPA. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Billing Priority</title></head>
<body>
<h1>Billing Priority</h1>
<p>Valuation <span id="valuation"><c:out value="${hid_Valuation}"/></span></p>
<c:choose>
  <c:when test="${ErrorMsg == 'IPE'}"><p id="errorMsg">The priority "<c:out value="${ErrorPriority}"/>" of TPA <c:out value="${ErrorTpa}"/> is not a number.</p></c:when>
  <c:when test="${ErrorMsg == 'ZPE'}"><p id="errorMsg">The priority of TPA <c:out value="${ErrorTpa}"/> cannot be 0.</p></c:when>
</c:choose>
<c:url var="sortUrl" value="/BillingPriorityServlet"><c:param name="hid_Valuation" value="${hid_Valuation}"/></c:url>
<p>Sort by <a href="<c:out value='${sortUrl}'/>&amp;sort=1">priority</a> | <a href="<c:out value='${sortUrl}'/>&amp;sort=2">TPA id</a> |
  <a href="<c:out value='${sortUrl}'/>&amp;sort=3">TPA name</a></p>
<form id="priorityForm" method="post" action="${ctx}/BillingPriorityServlet">
  <input type="hidden" name="sort" value="<c:out value='${sort}'/>">
  <input type="hidden" name="hid_Valuation" value="<c:out value='${hid_Valuation}'/>">
  <input type="hidden" name="disabledPriorities" value="">
  <table id="priorities" border="1">
    <tr><th>Priority</th><th>TPA</th><th>Name</th><th>CV accepted</th><th>Split loss</th><th>Billing</th><th>Booking</th>
      <th>TPC split loss</th><th>TPC billing</th><th>TPC booking</th><th>Split loss in progress</th><th>Default priority</th></tr>
    <c:forEach var="r" items="${BPSLStatusVOList}">
    <tr class="tpa" id="tpa${r.tpaId}">
      <td><c:choose><c:when test="${readOnly == 'N'}"><input type="text" size="3" name="tdtext_${r.tpaId}" value="${r.currentPriority}"></c:when>
        <c:otherwise><span class="priority">${r.currentPriority}</span></c:otherwise></c:choose></td>
      <td>${r.tpaId}</td><td><c:out value="${r.tpaName}"/></td><td>${r.cvAcceptedDt}</td><td>${r.splitLossDt}</td>
      <td>${r.billingDt}</td><td>${r.bookingDt}</td><td>${r.tpcSplitLossDt}</td><td>${r.tpcBillingDt}</td><td>${r.tpcBookingDt}</td>
      <td>${r.splsInProgress}</td><td>${r.defaultPriority}</td>
    </tr>
    </c:forEach>
  </table>
  <c:choose>
    <c:when test="${readOnly == 'N'}"><input type="submit" name="whatToDo" value="Refresh"> <input type="submit" name="whatToDo" value="Reset">
      <input type="submit" name="whatToDo" value="Save"> <a href="<c:out value='${sortUrl}'/>&amp;sort=<c:out value='${sort}'/>">Cancel</a></c:when>
    <c:otherwise><input type="submit" name="whatToDo" value="Change"></c:otherwise>
  </c:choose>
</form>
<p><a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
