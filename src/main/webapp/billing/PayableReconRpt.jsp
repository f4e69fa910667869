<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Payable reconciliation report selector (TPAIRReconRptServlet command=PayableReconRpt):
     crsAccountingDateList (display dates), sortedByIdBillingTpaIdList (TpaDetails), ascoList with
     ascoNmList (same positions), tpaCache, reportUrl. A TPA choice asks the servlet
     (isXmlRequest=true, tpaId, -1 for all) for its CRS dates; the report runs on the report server. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Payable Reconciliation Report</title>
<script src="${ctx}/billing/recon.js"></script></head>
<body>
<h1>Payable Reconciliation Report</h1>
<form id="payableReconRpt" method="get" action="<c:out value='${reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="PayableReconRpt">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId" onchange="reconXml('${ctx}/TPAIRReconRptServlet?command=PayableReconRpt&isXmlRequest=true&tpaId=' + this.value, function (x) { reconFill(x, 'valnDate', 'crsAccountingDate'); })">
      <option value="-1">All TPAs</option>
      <c:forEach var="tpa" items="${sortedByIdBillingTpaIdList}"><option value="${tpa.tpaId}" class="tpa"><c:out value="${tpa.tpaId} ${tpa.tpaName}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>CRS accounting date</td><td><select name="crsAccountingDate" id="crsAccountingDate">
      <c:forEach var="d" items="${crsAccountingDateList}"><option class="crsDate"><c:out value="${d}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>ASCO</td><td><select name="asco" id="asco">
      <c:forEach var="a" items="${ascoList}" varStatus="s"><option value="${a}" class="asco"><c:out value="${a} ${ascoNmList[s.index]}"/></option>
      </c:forEach></select></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
