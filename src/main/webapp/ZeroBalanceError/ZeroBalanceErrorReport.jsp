<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Zero balance error reports menu (ZeroBalanceErrorReportServlet). Request: tpaCache2, reportUrl,
     appUrl, ZeroBalanceErrList / ZeroBalanceErrCommandsList (Iterators of the reports the user may
     read: label, report name). Each report runs on the report server (op=Replet) with the chosen
     TPA and valuation date and the application URL. --%>
<%
  TpaCache2 cache = (TpaCache2) request.getAttribute("tpaCache2");
  List<String[]> tpas = new ArrayList<String[]>();
  for (Iterator ids = cache.getSortedTpaIdList(), nms = cache.getSortedTpaNmList(); ids.hasNext() && nms.hasNext(); )
    tpas.add(new String[] {(String) ids.next(), (String) nms.next()});
  List<String[]> reports = new ArrayList<String[]>();
  for (Iterator l = (Iterator) request.getAttribute("ZeroBalanceErrList"), m = (Iterator) request.getAttribute("ZeroBalanceErrCommandsList"); l.hasNext() && m.hasNext(); )
    reports.add(new String[] {(String) l.next(), (String) m.next()});
  pageContext.setAttribute("tpas", tpas);
  pageContext.setAttribute("reports", reports);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Zero Balance Error Reports</title></head>
<body>
<h1>Zero Balance Error Reports</h1>
<form id="zeroBalance" method="get" action="<c:out value='${reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="outtype" value="REPORT">
  <input type="hidden" name="appUrl" value="<c:out value='${appUrl}'/>">
  TPA <select name="tpa" id="tpa">
    <c:forEach var="t" items="${tpas}"><option value="${t[0]}">${t[0]} <c:out value="${t[1]}"/></option></c:forEach>
  </select>
  Valuation date (yyyy-mm-dd) <input type="text" name="valuation" id="valuation">
  <ul id="reports">
    <c:forEach var="r" items="${reports}">
      <li class="report"><button type="submit" name="name" value="<c:out value='${r[1]}'/>"><c:out value="${r[0]}"/></button></li>
    </c:forEach>
  </ul>
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
