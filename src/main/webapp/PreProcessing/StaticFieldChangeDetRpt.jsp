<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.StaticChangeDetRptUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Static field change detail (PreProcessingServlet command=StaticChangeDetRpt):
     staticChangeDetRptUiBean (the page's changes, read with next(); only the fields chosen on the
     summary when any was), tpa, tpaName, valuation, displayDate, inputSqnClaim, type, pageNo,
     maxRows, maxPages, pageAction, maxReportLines, pageSize; session suppressFields keeps the
     chosen fields while paging. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Static Field Change Detail</title></head>
<body>
<h1>Static Field Change Detail</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="displayDate"><c:out value="${displayDate}"/></span></p>
<table id="staticChanges" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Field</th><th>From</th><th>To</th></tr>
<%
  StaticChangeDetRptUiBean d = (StaticChangeDetRptUiBean) request.getAttribute("staticChangeDetRptUiBean");
  try {
    while (d.next()) {
%>  <tr class="staticChange"><td><%= d.getClientCd() %></td><td><%= d.getBranchNo() %></td><td class="caseNo"><%= d.getCaseNo() %></td>
    <td><%= d.getSymbolNo() %></td><td class="fieldNm"><%= d.getFieldNm() %></td><td><%= d.getFromValue() %></td><td><%= d.getToValue() %></td></tr>
<%
    }
  } catch (Exception e) {
    throw new ServletException(e);
  }
%></table>
<form id="paging" method="post" action="${ctx}/PreProcessingServlet">
  <input type="hidden" name="command" value="StaticChangeDetRpt">
  <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
  <input type="hidden" name="tpaName" value="<c:out value='${tpaName}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  <input type="hidden" name="type" value="<c:out value='${type}'/>">
  <input type="hidden" name="inputSqnClaim" value="<c:out value='${inputSqnClaim}'/>">
  <input type="hidden" name="maxRows" value="<c:out value='${maxRows}'/>">
  <input type="hidden" name="maxPages" value="<c:out value='${maxPages}'/>">
  <input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
  Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> rows)
  <input type="submit" name="NavButton" value="Top Page">
  <input type="submit" name="NavButton" value="Previous Page">
  <input type="submit" name="NavButton" value="Next Page">
  <input type="submit" name="NavButton" value="Last Page">
  <input type="submit" name="NavButton" value="View All Pages">
  <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/PreProcessingServlet?command=PreUpdateStaticChSum&amp;tpa=${tpa}&amp;valuation=${valuation}&amp;type=${type}">Static field change summary</a></p>
</body>
</html>
