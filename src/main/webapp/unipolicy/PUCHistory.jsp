<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.DateRoutine,tpair2.unifiedtable.uibeans.PUCHistoryUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Every PUC row a policy had (PUCListCommand, NavButton=History): pucHistoryUIBean
     (hasMoreElements/next per row, with the user of its audit trail id). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PUCHistoryUIBean h = (PUCHistoryUIBean) request.getAttribute("pucHistoryUIBean");
  Integer polNo = (Integer) request.getAttribute("policyNumber");
  String polDt = DateRoutine.getDisplayDate((java.sql.Date) request.getAttribute("policyEffDate"));
%>
<html>
<head><title>TPAIR - Policy PUC History</title></head>
<body>
<h1>Policy PUC History</h1>
<p>Policy <span id="policyNo"><%= polNo %></span> effective <%= polDt %></p>
<table id="history" border="1">
<tr><th>Captured</th><th>User</th><th>Component</th><th>Calc type</th><th>Layer</th><th>Captive</th><th>Division</th><th>Section</th><th>PUC</th>
<th>Valuation from</th><th>to</th><th>Expired</th><th>Reason</th><th>Active</th></tr>
<% while (h.hasMoreElements()) { h.next(); %>
<tr class="hist"><td><%= h.getCaptureDate() %></td><td><c:out value="<%= h.getUserId() %>"/></td><td><c:out value="<%= h.getSplitComponentId() %>"/></td>
<td><c:out value="<%= h.getCalcTypeCode() %>"/></td><td><c:out value="<%= h.getSplitLayerId() %>"/></td><td><c:out value="<%= h.getCaptiveIndicator() %>"/></td>
<td><c:out value="<%= h.getDspDivisionNo() %>"/></td><td><c:out value="<%= h.getDspSectionNo() %>"/></td><td class="pucNo"><c:out value="<%= h.getDspPucNo() %>"/></td>
<td><%= DateRoutine.getDisplayDate(h.getValEffDt()) %></td><td><%= DateRoutine.getDisplayDate(h.getValuationXpiryDt()) %></td>
<td><%= DateRoutine.getDisplayDate(h.getExpiryDate()) %></td><td><c:out value="<%= h.getExpiryReasonCd() %>"/></td><td><c:out value="<%= h.getActiveSystemIn() %>"/></td></tr>
<% } %>
</table>
<p><a href="${ctx}/PolicyDetailServlet?command=PUCList&amp;NavButton=PUCList&amp;Mode=View&amp;policyNo=<%= polNo %>&amp;policyEfctvDt=<%= polDt %>">PUC list</a></p>
</body>
</html>
