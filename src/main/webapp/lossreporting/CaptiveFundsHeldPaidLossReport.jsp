<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Captive funds held paid loss report selector: from CaptiveFundsHeldServlet (reportUrl) and
     LossRptCvEnabledServlet reportType=CaptiveFundsHeldPaidLossReport (also tpaCache, lobCache and the
     valuation dates); LossRptSelScreenServlet command=AddContractNos, NavButton=ValidateSingleContract
     gives InValidSingleContractNumber ("true"/"false"). Leaving the contract number field asks
     CaptiveFundsHeldServlet the same check (an XML <valid> reply holding InValidSingleContractNumber);
     an invalid number stops the run. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Captive Funds Held Paid Loss Report</title>
<script>
function checkContract(field) {
  var message = document.getElementById('contractMsg');
  var request = new XMLHttpRequest();
  request.open('POST', '${ctx}/CaptiveFundsHeldServlet', false);
  request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
  request.send('command=AddContractNos&NavButton=ValidateSingleContract&Contracts=' + encodeURIComponent(field.value));
  var invalid = request.responseText.indexOf('<valid>true</valid>') >= 0;
  message.innerHTML = invalid ? 'Invalid contract number' : '';
  return !invalid;
}
</script>
</head>
<body>
<h1>Captive Funds Held Paid Loss Report</h1>
<form id="lossReport" method="get" action="<c:out value='${reportUrl}'/>" onsubmit="return checkContract(document.getElementById('contractNo'))">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="CaptiveFundsHeldPaidLoss">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
<%@ include file="criteria.jspf" %>
    <tr><td>Contract number</td><td><input type="text" name="contractNo" id="contractNo" onchange="checkContract(this)">
      <span id="contractMsg"><c:if test="${InValidSingleContractNumber == 'true'}">Invalid contract number</c:if><c:if test="${InValidSingleContractNumber == 'false'}">Valid contract number</c:if></span></td></tr>
    <tr><td>Paid from (MM/DD/YYYY)</td><td><input type="text" name="paidFromDt" id="paidFromDt"></td></tr>
    <tr><td>Paid to (MM/DD/YYYY)</td><td><input type="text" name="paidToDt" id="paidToDt"></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
