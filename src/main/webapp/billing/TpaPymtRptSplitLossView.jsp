<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA list of the TPA payment report (split loss) (TPAPymtRptSplitLossServlet
     command=TPAPymtRptSplitLoss): tpaPymtRptUIBean (tpaList: TpaDetails; valList: the valuation date
     of each row when one TPA was chosen), valDate ("ALL" for a valuation and later), mode,
     reportUrl. Each TPA leads to its funding information (command=FundingDetail) and runs the
     report on the report server. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - TPA Payment Report (Split Loss) - TPAs</title></head>
<body>
<h1>TPA Payment Report (Split Loss)</h1>
<p>Valuation date: <span id="valDate"><c:out value="${valDate}"/></span> | Source: <span id="mode"><c:out value="${mode}"/></span></p>
<table id="tpaList" border="1">
  <tr><th>TPA</th><th>Name</th><th>Valuation date</th><th>Funding information</th><th>Report</th></tr>
  <c:forEach var="tpa" items="${tpaPymtRptUIBean.tpaList}" varStatus="s">
  <c:set var="rowValDt" value="${empty tpaPymtRptUIBean.valList ? param.valDate : tpaPymtRptUIBean.valList[s.index]}"/>
  <tr class="tpa"><td><c:out value="${tpa.tpaId}"/></td><td><c:out value="${tpa.tpaName}"/></td><td class="valDt"><c:out value="${rowValDt}"/></td>
    <td><c:url var="funding" value="/TPAPymtRptSplitLossServlet"><c:param name="command" value="FundingDetail"/><c:param name="mode" value="${mode}"/>
      <c:param name="tpaId" value="${tpa.tpaId}"/><c:param name="valDt" value="${rowValDt}"/><c:param name="tpaNm" value="${tpa.tpaName}"/></c:url>
      <a href="${funding}" class="funding">Funding information</a></td>
    <td><c:url var="report" value="${reportUrl}"><c:param name="op" value="Replet"/><c:param name="name" value="TpaPaymentReportSplitLoss"/>
      <c:param name="outtype" value="REPORT"/><c:param name="tpaId" value="${tpa.tpaId}"/><c:param name="valuationDt" value="${rowValDt}"/></c:url>
      <a href="${report}" class="report">Run report</a></td></tr>
  </c:forEach>
</table>
<p><a href="${ctx}/TPAPymtRptSplitLossServlet?command=Select">Back to the selection</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
