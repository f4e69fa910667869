<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.CovgTypeMatrixMntUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Coverage type matrix, read only (CovgTypeMatrixMntServlet). Request: covgTypeMatrixMntUiBean
     (hasMoreElements/next, positioned at the page's first row), PAGE_SIZE, maxReportLines, pageNo,
     maxRows, maxPages; paging buttons post NavButton with hid_maxRows/hid_maxPages/hid_pageNo/goToPage. --%>
<%
  CovgTypeMatrixMntUiBean bean = (CovgTypeMatrixMntUiBean) request.getAttribute("covgTypeMatrixMntUiBean");
  int lines = ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  int maxReportLines = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  if (maxReportLines > 0) lines = maxReportLines;
  if ("View All".equals(request.getParameter("NavButton"))) lines = Integer.MAX_VALUE;
  List rows = new ArrayList();
  while (rows.size() < lines && bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {bean.getCalcTypeCd(), bean.getCoverageTypeDesc(), bean.getLossPymtPlanDesc(), bean.getCaptiveIn(),
        bean.getPrimaryInvoiceIn(), String.valueOf(bean.getMsarGlCd())});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Coverage Type Matrix</title></head>
<body>
<h1>Coverage Type Matrix</h1>
<p>Page <span id="pageNo">${pageNo}</span> of <span id="maxPages">${maxPages}</span> (<span id="maxRows">${maxRows}</span> rows)</p>
<table id="matrix" border="1">
  <tr><th>Calculation type</th><th>Coverage type</th><th>Loss payment plan</th><th>Captive</th><th>Primary invoice</th><th>MSAR GL code</th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="matrix"><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr>
  </c:forEach>
</table>
<form id="paging" method="post" action="${ctx}/CovgTypeMatrixMntServlet">
  <input type="hidden" name="hid_maxRows" value="${maxRows}">
  <input type="hidden" name="hid_maxPages" value="${maxPages}">
  <input type="hidden" name="hid_pageNo" value="${pageNo}">
  <input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
  <input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
  <input type="submit" name="NavButton" value="View All">
  Page <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
