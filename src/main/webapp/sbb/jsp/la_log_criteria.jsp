<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LALogCriteriaServlet: TPAIdList, TPANameList, LATypeList, AIGContactList, AIGVSContactList, LALogSearch,
     LADVO, Messages, ReportsURL, AppURL (no report of the log is named, so ReportsURL is not linked).
     The criteria go to LALogSearchServlet. --%>
<html>
<head><title>TPAIR - Loss Advance Log</title></head>
<body>
<h1>Loss Advance Log</h1>
<%@ include file="la_messages.jspf" %>
<c:set var="s" value="${LALogSearch}"/>
<form id="laLogForm" method="post" action="${pageContext.request.contextPath}/LALogSearchServlet">
  <table>
  <tr><td>Log</td><td><select name="LogType" id="LogType">
    <option value="1">Created</option><option value="2">Pending approval</option><option value="3">Approved</option>
    <option value="4">Paid</option><option value="5">Deleted (history)</option></select></td></tr>
  <tr><td>TPA</td><td><select name="TPAID" id="TPAID"><option value="">All</option>
    <c:forEach var="t" items="${TPANameList}"><option value="${t.code}" ${t.code == s.tpId ? 'selected' : ''}>${t.code} ${t.desc}</option></c:forEach></select></td></tr>
  <tr><td>Client</td><td><input type="text" name="ClientCd" id="ClientCd" value="${s.clientCd}"/></td></tr>
  <tr><td>TPA invoice no. / date</td><td><input type="text" name="TPAInvoiceNo" id="TPAInvoiceNo" value="${s.tpaInvoiceNo}"/>
    <input type="text" name="TPAInvoiceDt" id="TPAInvoiceDt" value="${s.tpaInvoiceDt}"/></td></tr>
  <tr><td>AIG invoice no.</td><td><input type="text" name="AIGInvoiceNo" id="AIGInvoiceNo" value="${s.aigInvoiceNo}"/></td></tr>
  <tr><td>Account / name</td><td><input type="text" name="Acct" id="Acct" value="${s.acct}"/>
    <input type="text" name="AcctName" id="AcctName" value="${s.acctName}"/></td></tr>
  <tr><td>Invoice dates from / to</td><td><input type="text" name="FromDt" id="FromDt" value="${s.fromDt}"/>
    <input type="text" name="ToDt" id="ToDt" value="${s.toDt}"/></td></tr>
  <tr><td>LA type</td><td><select name="LAType" id="LAType">
    <c:forEach var="t" items="${LATypeList}"><option value="${t.code}" ${t.code == s.laType ? 'selected' : ''}>${t.desc}</option></c:forEach></select></td></tr>
  <tr><td>AIG contact</td><td><select name="AIGContact" id="AIGContact"><option value="">All</option>
    <c:forEach var="t" items="${AIGContactList}"><option value="${t.code}">${t.desc}</option></c:forEach></select></td></tr>
  <tr><td>AIGVS contact</td><td><select name="AIGVSContact" id="AIGVSContact"><option value="">All</option>
    <c:forEach var="t" items="${AIGVSContactList}"><option value="${t.code}">${t.desc}</option></c:forEach></select></td></tr>
  </table>
  <input type="submit" id="search" value="Search"/>
</form>
<p><a href="${pageContext.request.contextPath}/LARequestCritServlet?ClearSession=Y">New loss advance request</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
