<%@ page contentType="text/html; charset=UTF-8" import="tpair1.preprocessing.uibeans.ClmNonNumErrDetUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Claim non-numeric errors, detail (PreProcessingServlet command ClmNonNumErrDet, PPRRPT15):
     clmNonNumErrDetUiBean (the claims' non-numeric field values, read with next()), tpaName,
     valuationDate, currentDate, inputSqnNo, type, pageNo, pageAction, maxRows, maxPages,
     maxReportLines, PAGE_SIZE. Paging buttons: Top, Back, Next, Bottom, View All, Go To Page. --%>
<html>
<head><title>TPAIR - Claim Non-Numeric Errors Detail</title></head>
<body>
<h1>Claim Non-Numeric Errors - Detail</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Run: <c:out value="${currentDate}"/> | Claim input: <span id="inputSqnNo"><c:out value="${inputSqnNo}"/></span></p>
<table id="nonNumErrors" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Field</th><th>Value</th></tr>
<%
  ClmNonNumErrDetUiBean det = (ClmNonNumErrDetUiBean) request.getAttribute("clmNonNumErrDetUiBean");
  while (det.next()) {
%>  <tr class="nonNumError"><c:forTokens var="p" delims="," items="clientCd,branchNo,caseNo,caseSymbolNo,fieldName,fieldValue"><td><c:out value="${clmNonNumErrDetUiBean[p]}"/></td></c:forTokens></tr>
<% } %></table>
<form id="paging" method="post" action="${pageContext.request.contextPath}/PreProcessingServlet">
  <input type="hidden" name="command" value="ClmNonNumErrDet">
  <c:forTokens var="h" delims="," items="tpaName,valuationDate,currentDate,inputSqnNo,type,maxRows,maxPages,pageNo"><input type="hidden" name="${h}" value="<c:out value='${requestScope[h]}'/>">
  </c:forTokens>Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> rows)
  <c:forTokens var="b" delims="," items="Top,Back,Next,Bottom,View All"><input type="submit" name="NavButton" value="${b}"></c:forTokens>
  <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
