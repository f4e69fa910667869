<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA Payment Report (Split Loss) selector (TpaPaymentReportSplitLossServlet): hid_reportUrl (the report server), tpaCache (TPAs by
     name). The servlet reads no form field: the report runs on the report server with the TPA and
     the valuation date (MM/DD/YYYY). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - TPA Payment Report (Split Loss)</title></head>
<body>
<h1>TPA Payment Report (Split Loss)</h1>
<form id="tpaPaymentReportSplitLoss" method="get" action="<c:out value='${hid_reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="TpaPaymentReportSplitLoss">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}" class="tpa"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Valuation date (MM/DD/YYYY)</td><td><input type="text" name="valuationDt" id="valuationDt"></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
