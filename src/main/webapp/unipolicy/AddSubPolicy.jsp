<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.SubpolicyUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add up to ten sub-policies to a master policy (command=SubPolicy, NavButton=Add):
     subPolicyUIBean (master policy, messageArray after a save), saveStatus, txt_policyNo and
     txt_policyEfctvDt (the rows posted). Posts ten txt_PolicyNo / txt_PolEffDt pairs with
     whatToDo=Save. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  SubpolicyUIBean b = (SubpolicyUIBean) request.getAttribute("subPolicyUIBean");
  String[] nos = (String[]) request.getAttribute("txt_policyNo");
  String[] dts = (String[]) request.getAttribute("txt_policyEfctvDt");
  String[] msgs = b.getMessageArray();
%>
<%!
  static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%>
<html>
<head><title>TPAIR - Add Sub-Policies</title></head>
<body>
<h1>Add sub-policies to master policy <span id="masterPolicyNo"><%= b.getMasterPolicyNo() %></span> <%= b.getDispMasterPolicyEfctvDate() %> - <%= b.getDispMasterPolicyExpDate() %></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Processed.</p></c:if>
<form id="addSubForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="SubPolicy"><input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="NavButton" value="Add"><input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="<%= b.getMasterPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= b.getDispMasterPolicyEfctvDate().trim() %>">
  <input type="hidden" name="policyExprnDt" value="<%= b.getDispMasterPolicyExpDate().trim() %>">
  <table id="rows"><tr><th>Policy No</th><th>Effective (MM/DD/YYYY)</th><th>Result</th></tr>
<% for (int i = 0; i < 10; i++) { %>
  <tr><td><input type="text" name="txt_PolicyNo" value="<%= nos != null && i < nos.length ? h(nos[i]) : "" %>"></td>
      <td><input type="text" name="txt_PolEffDt" value="<%= dts != null && i < dts.length ? h(dts[i]) : "" %>"></td>
      <td class="message"><%= msgs != null && i < msgs.length ? h(msgs[i]) : "" %></td></tr>
<% } %>
  </table>
  <input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=SubPolicy&amp;Mode=View&amp;policyNo=<%= b.getMasterPolicyNo() %>&amp;policyEfctvDt=<%= b.getDispMasterPolicyEfctvDate().trim() %>&amp;policyExprnDt=<%= b.getDispMasterPolicyExpDate().trim() %>">Sub-policies</a></p>
</body>
</html>
