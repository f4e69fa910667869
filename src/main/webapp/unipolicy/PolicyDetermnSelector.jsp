<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Policy determination of TPA and client, selector (PolicyDetermnSelectorServlet or
     CoverageValidationServlet command=PolicyDetermnSelector): tpaCache. Search posts cmbTpaId (0: all
     TPAs) with NavButton=Search to PolicyDetermnListViewServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  TpaCache2 cache = (TpaCache2) request.getAttribute("tpaCache");
  StringBuilder opts = new StringBuilder();
  for (Iterator ids = cache.getSortedTpaIdList(), nms = cache.getSortedTpaNmList(); ids.hasNext() && nms.hasNext(); ) {
    Object id = ids.next();
    opts.append("<option value=\"").append(id).append("\">").append(id).append(" - ").append(nms.next()).append("</option>");
  }
%>
<html>
<head><title>TPAIR - Policy Determination of TPA and Client</title></head>
<body>
<h1>Policy Determination of TPA and Client</h1>
<form id="search" method="post" action="${ctx}/PolicyDetermnListViewServlet">
  TPA <select name="cmbTpaId" id="cmbTpaId"><option value="0">All TPAs</option><%= opts %></select>
  <input type="submit" name="NavButton" id="btnSearch" value="Search">
</form>
<p><a id="addLink" href="${ctx}/PolicyDetermnAddTpaServlet?command=PolicyDetermn&amp;NavButton=Add">Add TPA/client</a>
 | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
