<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MSSearchCritServlet: TPAIdList, TPANameList (GET_TTPA), GroupingCritList, firstValuationDate,
     lastValuationDate, ReportsURL, AppURL. The criteria go to MSNavServlet, which sends them on to
     the report server (Report names the report; FirstPage=Y starts over, IsBack=Y repeats the
     criteria saved for that report). --%>
<html>
<head><title>TPAIR - Main Search</title></head>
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
  </table>
  <input type="submit" id="runReport" value="Search"/>
</form>
<p id="pickers">Pick: <a href="${pageContext.request.contextPath}/MSAddContractServlet">contract</a> | <a href="${pageContext.request.contextPath}/MSAddMultContractsServlet">contracts</a>
 | <a href="${pageContext.request.contextPath}/MSAddPolicyServlet">policy</a> | <a href="${pageContext.request.contextPath}/MSAddMultPoliciesServlet">policies</a>
 | <a href="${pageContext.request.contextPath}/MSSelectClientsServlet">clients of a TPA</a> | <a href="${pageContext.request.contextPath}/MSAddMultClientsServlet">clients</a>
 | <a href="${pageContext.request.contextPath}/sbb/jsp/ms_add_single_client.jsp">client</a> | <a href="${pageContext.request.contextPath}/MSGetBillingEntityNameServlet">billing entity name</a></p>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
