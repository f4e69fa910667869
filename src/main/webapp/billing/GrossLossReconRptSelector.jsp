<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<fmt:setLocale value="en_US"/>
<%-- Gross-loss booking reconciliation selector (TPAIRReconRptServlet command=GrossLossReconRpt,
     hid_tableIndex 0-2 paid tables, 3-5 outstanding): list (CRS dates), distValArray (valuation
     dates), osCrsDateArray, distOsValArray, tableIndex, sortedByNmBillingTpaIdList with
     sortedByNmBillingTpaNmList, sortedByIdBillingTpaIdList, reportUrl. Changing the table asks the
     servlet for all drop-downs (isXmlRequest=true, paidOsFlag=true), changing the TPA for its dates
     (paidOsFlag=false, tpaId); the report runs on the report server. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Gross Loss Booking Reconciliation Report</title>
<script src="${ctx}/billing/recon.js"></script>
<script>
function glXml(paidOsFlag) {
  var url = '${ctx}/TPAIRReconRptServlet?command=GrossLossReconRpt&isXmlRequest=true&paidOsFlag=' + paidOsFlag
      + '&hid_tableIndex=' + document.getElementById('hid_tableIndex').value
      + '&tpaId=' + document.getElementById('tpaId').value;
  reconXml(url, function (x) {
    if (paidOsFlag) { reconFill(x, 'tpaId', 'tpaId', true); reconFill(x, 'tpaId1', 'tpaByName', true, 'tpaNm'); }
    reconFill(x, 'valnDate', 'valuationDt'); reconFill(x, 'crsDate', 'crsDate');
  });
}
</script></head>
<body>
<h1>Gross Loss Booking Reconciliation Report</h1>
<form id="grossLossReconRpt" method="get" action="<c:out value='${reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="GrossLoosReconRpt">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>Table</td><td><select name="hid_tableIndex" id="hid_tableIndex" onchange="glXml(true)">
      <c:forEach var="i" begin="0" end="5"><option value="${i}" ${tableIndex == i ? 'selected' : ''}>${i} - ${i < 3 ? 'paid' : 'outstanding'}</option>
      </c:forEach></select></td></tr>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId" onchange="glXml(false)">
      <option value="-1">All TPAs</option>
      <c:forEach var="id" items="${sortedByIdBillingTpaIdList}"><option class="tpa"><c:out value="${id}"/></option>
      </c:forEach></select>
      by name <select id="tpaByName" onchange="document.getElementById('tpaId').value = this.value; glXml(false)">
      <option value="-1">All TPAs</option>
      <c:forEach var="id" items="${sortedByNmBillingTpaIdList}" varStatus="s"><option value="${id}" class="tpaByName"><c:out value="${sortedByNmBillingTpaNmList[s.index]}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>Valuation date</td><td><select name="valuationDt" id="valuationDt">
      <c:forEach var="d" items="${distValArray}"><option class="valDate"><fmt:formatDate value="${d}" pattern="MM/dd/yyyy"/></option>
      </c:forEach></select></td></tr>
    <tr><td>CRS accounting date</td><td><select name="crsDate" id="crsDate">
      <c:forEach var="d" items="${list}"><option class="crsDate"><fmt:formatDate value="${d}" pattern="MM/dd/yyyy"/></option>
      </c:forEach></select></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
