<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2,tpair2.unifiedtable.uibeans.AddTpaClientUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Assign TPA administrator (command=AddTpaClient): addTpaClientUIBean (the policy's TPA/client
     rows, hasMoreElements/next), tpaCache2, count (new rows), Mode, saveStatus, masterExist. Posts
     one row per line: hid_Action (Change/Delete on existing rows, Add on new ones), txt_Tpa,
     hid_client, txt_LossValEffDt, txt_LossValExpDt; counter = number of lines, count = new
     lines, Mode=Edit, whatToDo=Save. --%>
<%!
  static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
  static String d(java.sql.Date dt) { return dt == null ? "" : new java.text.SimpleDateFormat("MM/dd/yyyy").format(dt); }
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  AddTpaClientUIBean b = (AddTpaClientUIBean) request.getAttribute("addTpaClientUIBean");
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache2");
  int count = Integer.parseInt((String) request.getAttribute("count"));
  String effDt = d(b.getPolicyEfctvDate());
  StringBuilder tpaOptions = new StringBuilder();
  for (Iterator ids = tpaCache.getSortedTpaIdList(), names = tpaCache.getSortedTpaNmList(); ids.hasNext();) {
    Object id = ids.next();
    tpaOptions.append("<option value=\"").append(id).append("\">").append(id).append(' ').append(h(names.next())).append("</option>");
  }
  int row = 0;
%>
<html>
<head><title>TPAIR - Assign TPA Administrator</title></head>
<body>
<h1>TPA / client of policy <span id="policyNo"><%= b.getPolicyNo() %></span> <%= effDt %></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<c:if test="${saveStatus == 'F'}"><p id="saveStatus">Not saved.</p></c:if>
<c:if test="${masterExist == 'F'}"><p id="masterMissing">The master policy of this sub-policy does not exist.</p></c:if>
<form id="tpaClientForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="AddTpaClient"><input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="<%= b.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= effDt %>">
  <table id="tpaClients" border="1"><tr><th>Action</th><th>TPA</th><th>Client</th><th>Loss valuation effective</th><th>Loss valuation expiry</th><th></th></tr>
<% while (b.hasMoreElements()) { b.next(); row++; %>
  <tr class="tpaClient"><td><select name="hid_Action"><option value=""></option><option>Change</option><option>Delete</option></select></td>
    <td><input type="hidden" name="txt_Tpa" value="<%= b.getTpaId() %>"><%= b.getTpaId() %> <%= h(b.getTpaName()) %></td>
    <td><input type="hidden" name="hid_client" value="<%= h(b.getClientId()) %>"><%= h(b.getClientId()) %> <%= h(b.getClientName()) %></td>
    <td><input type="text" name="txt_LossValEffDt" value="<%= d(b.getValuationEfctvDt()) %>"></td>
    <td><input type="text" name="txt_LossValExpDt" value="<%= h(b.getValuationXpiryDt()) %>"></td>
    <td><a class="tpaLosses" href="${ctx}/PolicyDetailServlet?command=AddTpaClient&amp;Mode=View&amp;NavButton=tpaLosses&amp;policyNo=<%= b.getPolicyNo() %>&amp;policyEfctvDt=<%= effDt %>&amp;selectedTpa=<%= b.getTpaId() %>&amp;selectedClient=<%= h(b.getClientId()) %>">Losses</a></td></tr>
<% } for (int i = 0; i < count; i++) { row++; %>
  <tr class="newRow"><td><select name="hid_Action"><option value=""></option><option>Add</option></select></td>
    <td><select name="txt_Tpa"><option value="0"></option><%= tpaOptions %></select></td>
    <td><input type="text" name="hid_client"></td>
    <td><input type="text" name="txt_LossValEffDt"></td><td><input type="text" name="txt_LossValExpDt"></td><td></td></tr>
<% } %>
  </table>
  <input type="hidden" name="counter" value="<%= row %>"><input type="hidden" name="count" value="<%= count %>">
  <input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolicyHist&amp;historyType=TpaClientHistory&amp;policyNo=<%= b.getPolicyNo() %>&amp;policyEfctvDt=<%= effDt %>">TPA/client history</a> |
<a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;policyNo=<%= b.getPolicyNo() %>&amp;policyEfctvDt=<%= effDt %>">Back to the policy</a></p>
</body>
</html>
