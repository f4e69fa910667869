<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSSearchCritServlet: TPAIdList, TPANameList (GET_TTPA), GroupingCritList, firstValuationDate,
     lastValuationDate, ReportsURL, AppURL. The criteria go to MSNavServlet, which sends them on to
     the report server (Report names the report; FirstPage=Y starts over, IsBack=Y repeats the
     criteria saved for that report). The multiple values lists ContractNo, PolicyNo and ClientCd
     (TPA::client) are filled by the picker windows (ms_pick.jspf), comma-separated, as MSNavServlet
     sends one value per field; BillingEntityNo shows its name from MSGetBillingEntityNameServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Main Search</title>
<script>
function withTpa(link) {
  var tpa = document.getElementById('TPAId').value;
  link.href = link.href.split('?')[0] + (tpa ? '?TPAID=' + tpa : '');
  return true;
}
function billingEntityName() {
  var x = new XMLHttpRequest();
  x.open('GET', '${ctx}/MSGetBillingEntityNameServlet?BillingEntityNo=' + encodeURIComponent(document.getElementById('BillingEntityNo').value), false);
  x.send();
  document.getElementById('BillingEntityName').textContent = (x.status == 200 && x.responseText.trim()) || 'not found';
}
</script></head>
<body>
<h1>Main Search</h1>
<form id="msForm" method="post" action="${pageContext.request.contextPath}/MSNavServlet">
  <input type="hidden" name="op" value="Replet"/>
  <input type="hidden" name="outtype" value="REPORT"/>
  <input type="hidden" name="FirstPage" value="Y"/>
  <table>
  <tr><td>Report</td><td><select name="Report" id="Report"><option value="FinancialSummary">Financial summary</option></select>
    <input type="hidden" name="name" value="FinancialSummary"/></td></tr>
  <tr><td>TPA</td><td><select name="TPAId" id="TPAId"><option value="">All</option>
    <c:forEach var="i" items="${TPANameList}"><option value="${i.code}"><c:out value="${i.code} - ${i.desc}"/></option></c:forEach>
  </select></td></tr>
  <tr><td>Grouping</td><td><select name="GroupingCrit" id="GroupingCrit">
    <c:forEach var="i" items="${GroupingCritList}"><option value="${i.code}"><c:out value="${i.desc}"/></option></c:forEach>
  </select></td></tr>
  <tr><td>Valuation date (${firstValuationDate} - ${lastValuationDate})</td><td><input type="text" name="ValuationDt" id="ValuationDt" value="${lastValuationDate}"/></td></tr>
  <tr><td>Contracts</td><td><input type="text" name="ContractNo" id="ContractNo"/>
    <a target="msPick" href="${ctx}/MSAddContractServlet">add contract</a> | <a target="msPick" href="${ctx}/MSAddMultContractsServlet">add contracts</a></td></tr>
  <tr><td>Policies</td><td><input type="text" name="PolicyNo" id="PolicyNo"/>
    <a target="msPick" href="${ctx}/MSAddPolicyServlet">add policy</a> | <a target="msPick" href="${ctx}/MSAddMultPoliciesServlet">add policies</a></td></tr>
  <tr><td>Clients (TPA::client)</td><td><input type="text" name="ClientCd" id="ClientCd"/>
    <a target="msPick" onclick="return withTpa(this)" href="${ctx}/MSSelectClientsServlet">clients of the TPA</a> | <a target="msPick" onclick="return withTpa(this)" href="${ctx}/MSAddMultClientsServlet">add clients</a>
    | <a target="msPick" onclick="return withTpa(this)" href="${ctx}/sbb/jsp/ms_add_single_client.jsp">add client</a></td></tr>
  <tr><td>Billing entity</td><td><input type="text" name="BillingEntityNo" id="BillingEntityNo" onchange="billingEntityName()"/> <span id="BillingEntityName"></span></td></tr>
  </table>
  <input type="submit" id="runReport" value="Search"/>
</form>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
