<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- CARS invoice comparison selector (InvoiceComparisionSelectorServlet): tpaCache (the TPAs with a
     CARS comparison status, by id), valuationDateCache (their valuation dates, MM/DD/YYYY),
     reportUrl. The servlet reads no field: the form opens the comparison details (faces page
     billing/InvoiceCompDetail.faces) with tpaId, valDt and status. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - CARS Invoice Comparison</title></head>
<body>
<h1>CARS Invoice Comparison</h1>
<form id="invoiceComparison" method="get" action="${ctx}/billing/InvoiceCompDetail.faces">
  <table>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedByIdCarsTpaIdList();
  Iterator names = tpaCache.getSortedByIdCarsTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}" class="tpa"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Valuation date</td><td><select name="valDt" id="valDt">
      <c:forEach var="d" items="${valuationDateCache.sortedCarsTpaValList}"><option class="valDt"><c:out value="${d}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>Status</td><td><select name="status" id="status">
      <option value="ALL">All</option><option value="MISM">Mismatched</option><option value="RECN">Reconciled</option>
    </select></td></tr>
  </table>
  <input type="submit" id="compare" value="Show comparison">
</form>
<p><a id="report" href="<c:out value='${reportUrl}'/>?op=Replet&amp;name=CarsInvoiceComparison&amp;outtype=REPORT">CARS invoice comparison report</a></p>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
