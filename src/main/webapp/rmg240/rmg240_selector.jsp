<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- RMG240 selector (SelectorServlet option=R): tpaCache (TPAs by name), reportUrl. No
     servlet of the code reads this form, so it runs the report on the report server (reportUrl,
     op=Replet) with tpa and valuation (yyyy-mm-dd); the report name is this page's. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - RMG240 Reconciliation Report</title></head>
<body>
<h1>RMG240 Reconciliation Report</h1>
<form id="rmg240Selector" method="get" action="<c:out value='${reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="Rmg240ReconReport">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>TPA</td><td><select name="tpa" id="tpa">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Valuation date (yyyy-mm-dd)</td><td><input type="text" name="valuation" id="valuation"></td></tr>
  </table>
  <input type="submit" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
