<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.cache.TpaCache2,tpair1.common.cache.DmsDeleteStatusCache" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Unified table reports (UnifiedTableRptServlet, screen UNITBL07). Request: tpaCache,
     dmsDeleteStatusCache, reportUrl, appUrl. Each report runs on the report server
     (reportUrl?op=Replet&name=<report>) with the selection; "Error codes" opens the error-code
     choice of the policy error report (command=ErrorCodes, errorTypeCd, repName). --%>
<%
  TpaCache2 cache = (TpaCache2) request.getAttribute("tpaCache");
  List<String[]> tpas = new ArrayList<String[]>();
  for (Iterator ids = cache.getSortedTpaIdList(), nms = cache.getSortedTpaNmList(); ids.hasNext() && nms.hasNext(); )
    tpas.add(new String[] {(String) ids.next(), (String) nms.next()});
  pageContext.setAttribute("tpas", tpas);
  DmsDeleteStatusCache dms = (DmsDeleteStatusCache) request.getAttribute("dmsDeleteStatusCache");
  List<String[]> statuses = new ArrayList<String[]>();
  for (Iterator cds = dms.getDmsDeleteStatusCdList(), ds = dms.getDmsDeleteStatusDescList(); cds.hasNext() && ds.hasNext(); )
    statuses.add(new String[] {String.valueOf(cds.next()), String.valueOf(ds.next())});
  pageContext.setAttribute("statuses", statuses);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Unified Table Reports</title></head>
<body>
<h1>Unified Table Reports</h1>
<form id="report" method="get" action="${reportUrl}">
  <input type="hidden" name="op" value="Replet"><input type="hidden" name="appUrl" value="${appUrl}">
  <table>
    <tr><td>Report</td><td><select name="name" id="name">
      <option value="PolicyDetailReport">Policy detail</option>
      <option value="PolicyErrorReport">Policies in error</option>
      <option value="PolWithNoClientRpt">DMS policies without client</option>
      <option value="OnlineDmsCorrRpt">DMS policies corrected online</option>
      <option value="PolicyFieldCorrectionReport">Policy field corrections</option>
      <option value="TPAPolicyDetRpt">TPA policy detail</option>
    </select></td></tr>
    <tr><td>TPA</td><td><select name="tpaId"><option value=""></option>
      <c:forEach var="t" items="${tpas}"><option value="${t[0]}">${t[0]} <c:out value="${t[1]}"/></option></c:forEach></select></td></tr>
    <tr><td>Account / contract / policy no</td><td><input type="text" name="accountNo"> <input type="text" name="contractNo"> <input type="text" name="policyNo"></td></tr>
    <tr><td>Division / coverage type</td><td><input type="text" name="divisionNo"> <input type="text" name="coverageType"></td></tr>
    <tr><td>From / to date (MM/DD/YYYY)</td><td><input type="text" name="fromDate"> <input type="text" name="toDate"></td></tr>
    <tr><td>DMS delete status</td><td><select name="dmsDeleteStatus"><option value=""></option>
      <c:forEach var="s" items="${statuses}"><option value="${s[0]}"><c:out value="${s[1]}"/></option></c:forEach></select></td></tr>
    <tr><td>Format</td><td><select name="outtype"><option>PDF</option><option>EXCEL</option></select></td></tr>
  </table>
  <input type="submit" id="btnRun" value="Run report">
</form>
<form id="errorCodes" method="post" action="${ctx}/UnifiedTableRptServlet">
  <input type="hidden" name="command" value="ErrorCodes"><input type="hidden" name="repName" value="PolicyErrorReport">
  Error codes of type <select name="errorTypeCd"><option>F</option><option>B</option><option>P</option></select>
  <input type="submit" id="btnErrorCodes" value="Error codes">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
