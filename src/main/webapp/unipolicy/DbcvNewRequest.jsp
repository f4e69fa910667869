<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- New DB coverage-validation request (CoverageValidationServlet command=DbcvRequest): tpaCache,
     cmbTpaId, clientArray, insuredNm, messages (six rows each), saveStatus ("T" once a request is
     recorded), srchTpaId/srchFromDate/srchToDate (the history search to go back to). Posts tpa and six
     txt_ClientId with NavButton Validate or Submit. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%!
  static String at(Object a, int i) { String[] s = (String[]) a; return s == null || s.length <= i || s[i] == null ? "" : s[i].replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); }
%>
<%
  TpaCache2 cache = (TpaCache2) request.getAttribute("tpaCache");
  String sel = String.valueOf(request.getAttribute("cmbTpaId"));
  StringBuilder opts = new StringBuilder();
  for (Iterator ids = cache.getSortedTpaIdList(), nms = cache.getSortedTpaNmList(); ids.hasNext() && nms.hasNext(); ) {
    String id = String.valueOf(ids.next());
    opts.append("<option value=\"").append(id).append(id.equals(sel) ? "\" selected>" : "\">").append(id).append(" - ").append(nms.next()).append("</option>");
  }
%>
<html>
<head><title>TPAIR - New DB Coverage Validation Request</title></head>
<body>
<h1>New DB Coverage Validation Request</h1>
<c:if test="${saveStatus == 'T'}"><p id="saved">The requests have been recorded.</p></c:if>
<form id="requestForm" method="post" action="${ctx}/CoverageValidationServlet">
<input type="hidden" name="command" value="DbcvRequest"><input type="hidden" name="screenId" value="UNITBL10">
<input type="hidden" name="cmbTpaId" value="<c:out value='${srchTpaId}'/>">
<input type="hidden" name="txtFromDate" value="<c:out value='${srchFromDate}'/>"><input type="hidden" name="txtToDate" value="<c:out value='${srchToDate}'/>">
TPA <select name="tpa" id="tpa"><%= opts %></select>
<table id="rows" border="1"><tr><th>Client</th><th>Insured</th><th>Message</th></tr>
<% for (int i = 0; i < 6; i++) { %>
<tr><td><input type="text" name="txt_ClientId" size="6" value="<%= at(request.getAttribute("clientArray"), i) %>"></td>
  <td><%= at(request.getAttribute("insuredNm"), i) %></td><td class="message"><%= at(request.getAttribute("messages"), i) %></td></tr>
<% } %>
</table>
<input type="submit" name="NavButton" id="btnValidate" value="Validate"> <input type="submit" name="NavButton" id="btnSubmit" value="Submit">
</form>
<p><a href="${ctx}/CoverageValidationServlet?command=DbcvSelector&amp;screenId=UNITBL10">Requests</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
