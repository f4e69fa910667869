<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pre-processing report menu (ReportsSelServlet; PreProcRptFTPSelector.jsp includes it):
     tpaCache2 (TPAs by name), reportUrl, preProReportsList / preProCommandsList (Iterators of the
     reports the user may read: label, command). A report PreProcessSelectServlet picks the template
     of (PreProUpdateStatClaims, PreProUpdateStatsDrafts, PreProFatalClmDetSummary,
     PreProFatalDraftSummary) posts command, tpa, valuation (yyyy-mm-dd), type, inputSqnNo there;
     every other report runs on the report server under its command name (op=Replet). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Pre-Processing Reports</title></head>
<body>
<h1><c:out value="${empty menuTitle ? 'Pre-Processing Reports' : menuTitle}"/></h1>
<form id="reportsSelector" method="post" action="${ctx}/PreProcessSelectServlet">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>TPA</td><td><select name="tpa" id="tpa">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache2");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Valuation date (yyyy-mm-dd)</td><td><input type="text" name="valuation" id="valuation"></td></tr>
    <tr><td>Input type</td><td><select name="type" id="type">
      <option value="M">M - Monthly</option><option value="A">A - Audit</option></select></td></tr>
    <tr><td>Claim input sequence</td><td><input type="text" name="inputSqnNo" id="inputSqnNo" value="0"></td></tr>
  </table>
  <ul id="reports">
<%
  String viaServlet = ",PreProUpdateStatClaims,PreProUpdateStatsDrafts,PreProFatalClmDetSummary,PreProFatalDraftSummary,";
  Iterator labels = (Iterator) request.getAttribute("preProReportsList");
  Iterator commands = (Iterator) request.getAttribute("preProCommandsList");
  while (labels.hasNext()) {
    String command = (String) commands.next();
    pageContext.setAttribute("reportLabel", labels.next());
    pageContext.setAttribute("reportCommand", command);
    if (viaServlet.indexOf("," + command + ",") >= 0) {
%>    <li class="report"><button type="submit" name="command" value="${reportCommand}"><c:out value="${reportLabel}"/></button></li>
<%  } else { %>    <li class="report"><button type="submit" name="name" value="${reportCommand}" formmethod="get"
        formaction="<c:out value='${reportUrl}'/>"><c:out value="${reportLabel}"/></button></li>
<%  }
  } %>  </ul>
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
