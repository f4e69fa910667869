<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<fmt:setLocale value="en_US"/>
<%-- TPAIR receivable reconciliation report selector (TPAIRReconRptServlet command=ReceivableReconRpt):
     poolingCompNmList, crsAccountingDateList, documentTypeList with documentPrefixList (same
     positions), sortedByIdBillingTpaIdList (TpaDetails), reportUrl; the report runs on the report
     server. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Receivable Reconciliation Report</title></head>
<body>
<h1>TPAIR Receivable Reconciliation Report</h1>
<form id="receivableReconRpt" method="get" action="<c:out value='${reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="ReceivableReconRpt">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>Pooling company</td><td><select name="poolingCompany" id="poolingCompany">
      <c:forEach var="p" items="${poolingCompNmList}"><option class="poolingCompany"><c:out value="${p}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>CRS accounting date</td><td><select name="crsAccountingDate" id="crsAccountingDate">
      <c:forEach var="d" items="${crsAccountingDateList}"><option class="crsDate"><fmt:formatDate value="${d}" pattern="MM/dd/yyyy"/></option>
      </c:forEach></select></td></tr>
    <tr><td>Document type / prefix</td><td><select name="documentType" id="documentType">
      <c:forEach var="t" items="${documentTypeList}" varStatus="s"><option class="documentType"><c:out value="${t}/${documentPrefixList[s.index]}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId">
      <option value="-1">All TPAs</option>
      <c:forEach var="tpa" items="${sortedByIdBillingTpaIdList}"><option value="${tpa.tpaId}" class="tpa"><c:out value="${tpa.tpaId} ${tpa.tpaName}"/></option>
      </c:forEach></select></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
