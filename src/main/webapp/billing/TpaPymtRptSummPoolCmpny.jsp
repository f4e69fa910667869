<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<fmt:setLocale value="en_US"/>
<%-- TPA payment summary by pooling company selector (TPAIRReconRptServlet command=TPAPymtRptSumPollRpt):
     poolingCompNmList, valuationDateList, documentTypeList, sortedByIdBillingTpaIdList (TpaDetails),
     reportUrl. A TPA choice asks the servlet (isXmlRequest=true, tpaId, -1 for all) for its
     valuation dates; the report runs on the report server. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - TPA Payment Summary by Pooling Company</title>
<script src="${ctx}/billing/recon.js"></script></head>
<body>
<h1>TPA Payment Summary by Pooling Company</h1>
<form id="tpaPymtRptSumPoolRpt" method="get" action="<c:out value='${reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="TPAPymtRptSumPollRpt">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>Pooling company</td><td><select name="poolingCompany" id="poolingCompany">
      <c:forEach var="p" items="${poolingCompNmList}"><option class="poolingCompany"><c:out value="${p}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId" onchange="reconXml('${ctx}/TPAIRReconRptServlet?command=TPAPymtRptSumPollRpt&isXmlRequest=true&tpaId=' + this.value, function (x) { reconFill(x, 'valnDate', 'valuationDt'); })">
      <option value="-1">All TPAs</option>
      <c:forEach var="tpa" items="${sortedByIdBillingTpaIdList}"><option value="${tpa.tpaId}" class="tpa"><c:out value="${tpa.tpaId} ${tpa.tpaName}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>Valuation date</td><td><select name="valuationDt" id="valuationDt">
      <c:forEach var="d" items="${valuationDateList}"><option class="valDate"><fmt:formatDate value="${d}" pattern="MM/dd/yyyy"/></option>
      </c:forEach></select></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
