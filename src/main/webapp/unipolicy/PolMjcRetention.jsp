<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,java.util.List,tpair1.common.cache.CoverageTypeCache,tpair2.unifiedtable.uibeans.PolMjcRetentionUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Retentions by major class of a policy (PolMjcRetentionCommand): polMjcRetentionUiBean
     (hasMoreElements/next per major class), Mode, saveStatus; in Edit mode also mjcList (major
     classes of the line of business), coverageTypeCache and count (blank rows for new classes).
     The edit form posts every row as lsb_Mjc / hid_covgCd / hid_retnAm / hid_Action (Change, Delete,
     Add or blank), with counter = rows and count = new rows, Mode=Update. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolMjcRetentionUiBean r = (PolMjcRetentionUiBean) request.getAttribute("polMjcRetentionUiBean");
  boolean edit = "Edit".equals(request.getAttribute("Mode"));
  String polDt = r.getDispPolicyEfctvDate();
  CoverageTypeCache covg = (CoverageTypeCache) request.getAttribute("coverageTypeCache");
  List mjcs = (List) request.getAttribute("mjcList");
  int count = Integer.parseInt(String.valueOf(request.getAttribute("count")));
  String[][] ca = edit ? covg.getCoverageTypeArray() : null;
  int counter = 0;
%>
<%!
  static String covgOpts(String[][] a, String sel) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; a != null && i < a.length; i++) {
      if (a[i] == null || a[i][0] == null) continue;
      String v = a[i][0].trim();
      b.append("<option value=\"").append(v).append(v.equals(sel) ? "\" selected>" : "\">").append(v).append(" - ").append(a[i][1]).append("</option>");
    }
    return b.toString();
  }
%>
<html>
<head><title>TPAIR - Major Class Retentions</title></head>
<body>
<h1>Major Class Retentions</h1>
<p>Policy <span id="policyNo"><%= r.getPolicyNo() %></span> effective <span id="policyEfctvDt"><%= polDt %></span></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Major class retentions saved.</p></c:if>
<% if (!edit) { %>
<table id="retentions" border="1">
<tr><th>Major class</th><th>Coverage</th><th>Retention</th></tr>
<% while (r.hasMoreElements()) { r.next(); %>
<tr class="retention"><td class="mjc"><%= r.getDispMajorClassCd() %></td><td><c:out value="<%= r.getCoverageTypeCd() + \" - \" + r.getCoverageTypeDesc() %>"/></td>
<td class="amount"><%= r.getDispInsuredRetentnAm() %></td></tr>
<% } %>
</table>
<p><a id="editLink" href="${ctx}/PolicyDetailServlet?command=PolMjcRetention&amp;Mode=Edit&amp;policyNo=<%= r.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>&amp;txt_LobCd=<c:out value='${lobCd}'/>">Edit</a></p>
<% } else { %>
<form id="retentionForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="PolMjcRetention"><input type="hidden" name="Mode" value="Update"><input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="policyNo" value="<%= r.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= polDt %>">
<input type="hidden" name="txt_LobCd" value="<c:out value='${lobCd}'/>">
<table id="retentions" border="1">
<tr><th>Major class</th><th>Coverage</th><th>Retention</th><th>Action</th></tr>
<% while (r.hasMoreElements()) { r.next(); counter++; %>
<tr class="retention"><td class="mjc"><%= r.getDispMajorClassCd() %><input type="hidden" name="lsb_Mjc" value="<%= r.getMajorClassCd() %>"></td>
<td><select name="hid_covgCd"><%= covgOpts(ca, r.getCoverageTypeCd() == null ? "" : r.getCoverageTypeCd().trim()) %></select></td>
<td><input type="text" name="hid_retnAm" value="<%= r.getLongInsuredRetentnAm() %>"></td>
<td><select name="hid_Action"><option value=""></option><option value="Change">Change</option><option value="Delete">Delete</option></select></td></tr>
<% } for (int n = 0; n < count; n++) { counter++; %>
<tr class="newRetention"><td><select name="lsb_Mjc"><option value=""></option>
<% for (Iterator i = mjcs.iterator(); i.hasNext();) { String m = String.valueOf(i.next()); %><option value="<%= m %>"><%= m %></option><% } %></select></td>
<td><select name="hid_covgCd"><%= covgOpts(ca, "") %></select></td><td><input type="text" name="hid_retnAm" value=""></td>
<td><select name="hid_Action"><option value=""></option><option value="Add">Add</option></select></td></tr>
<% } %>
</table>
<input type="hidden" name="counter" value="<%= counter %>"><input type="hidden" name="count" value="<%= count %>">
<input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolMjcRetention&amp;Mode=View&amp;policyNo=<%= r.getPolicyNo() %>&amp;policyEfctvDt=<%= polDt %>&amp;txt_LobCd=<c:out value='${lobCd}'/>">View</a></p>
<% } %>
</body>
</html>
