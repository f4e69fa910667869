<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add TPA/client pairs to the policy determination (PolicyDetermnAddTpaServlet or
     CoverageValidationServlet, command=PolicyDetermn): tpaCache, cmbTpaId, clientArray, insuredNm,
     messages (six rows each, after Validate/Save), saveStatus ("T" once a pair is added). Posts
     cmbTpaId and six txt_ClientId with NavButton Validate or Save. --%>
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
<head><title>TPAIR - Add TPA/Client to Policy Determination</title></head>
<body>
<h1>Add TPA/Client to Policy Determination</h1>
<c:if test="${saveStatus == 'T'}"><p id="saved">TPA/client pairs have been added.</p></c:if>
<form id="addForm" method="post" action="${ctx}/PolicyDetermnAddTpaServlet">
<input type="hidden" name="command" value="PolicyDetermn">
TPA <select name="cmbTpaId" id="cmbTpaId"><%= opts %></select>
<table id="rows" border="1"><tr><th>Client</th><th>Insured</th><th>Message</th></tr>
<% for (int i = 0; i < 6; i++) { %>
<tr><td><input type="text" name="txt_ClientId" size="6" value="<%= at(request.getAttribute("clientArray"), i) %>"></td>
  <td><%= at(request.getAttribute("insuredNm"), i) %></td><td class="message"><%= at(request.getAttribute("messages"), i) %></td></tr>
<% } %>
</table>
<input type="submit" name="NavButton" id="btnValidate" value="Validate"> <input type="submit" name="NavButton" id="btnSave" value="Save">
</form>
<p><a href="${ctx}/PolicyDetermnSelectorServlet">Policy determination</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
