<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp8.MjrClsBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- MajorClassInfoServlet: Lob, lineOfBusinessBean, lobCache, majorClassBean (open rows of the
     line of business, cursor at the page's first row, read with next()), maxRows, maxPages,
     pageNo, pageAction, currentDate. Posts lob, NavButton, maxRows, maxPages, pageNo, goToPage. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Major Class Codes</title></head>
<body>
<h1>Major Class Codes by Line of Business</h1>
<p>Date: <span id="currentDate"><c:out value="${currentDate}"/></span></p>

<form id="lobForm" method="post" action="${ctx}/MajorClassInfoServlet">
  Line of business:
  <select name="lob" id="lob">
    <c:forEach var="cd" items="${lobCache.lobCdList}">
      <option value="${cd}" ${cd == Lob ? 'selected' : ''}><c:out value="${cd} - ${lobCache.getLobDesc(cd)}"/></option>
    </c:forEach>
  </select>
  <input type="submit" name="NavButton" value="First Page"/>
</form>

<h2 id="lobDesc"><c:out value="${Lob}"/> - <c:out value="${lineOfBusinessBean.lobDs}"/></h2>
<table id="majorClasses" border="1">
  <tr><th>Major Class</th><th>Description</th><th>LOB</th><th>BI/PD</th><th>Roll-up</th></tr>
<%
  MjrClsBean mjc = (MjrClsBean) request.getAttribute("majorClassBean");
  try {
    while (mjc != null && mjc.next()) {
%>
  <tr class="mjc"><td><%= mjc.getMajorClassCd() %></td><td><c:out value="<%= mjc.getMajorClassDs() %>"/></td>
    <td><c:out value="<%= mjc.getLobCd() %>"/></td><td><c:out value="<%= mjc.getBiPdCd() %>"/></td><td><%= mjc.getMjrClsRollupCd() %></td></tr>
<%
    }
  } catch (java.sql.SQLException e) {
    throw new ServletException(e);
  }
%>
</table>

<p>Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> rows)</p>
<form id="pagingForm" method="post" action="${ctx}/MajorClassInfoServlet">
  <input type="hidden" name="lob" value="<c:out value='${Lob}'/>"/>
  <input type="hidden" name="maxRows" value="${maxRows}"/>
  <input type="hidden" name="maxPages" value="${maxPages}"/>
  <input type="hidden" name="pageNo" value="${pageNo}"/>
  <input type="submit" name="NavButton" value="First Page"/>
  <input type="submit" name="NavButton" value="Previous Page"/>
  <input type="submit" name="NavButton" value="Next Page"/>
  <input type="submit" name="NavButton" value="Last Page"/>
  <input type="submit" name="NavButton" value="View All Pages"/>
  <input type="text" name="goToPage" size="3"/>
  <input type="submit" name="NavButton" value="Go To Page"/>
</form>
</body>
</html>
