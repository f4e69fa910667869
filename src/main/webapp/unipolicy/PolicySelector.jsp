<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Policy search (PolicySelectorServlet): lobCache, tpaCache, cvgCache, lobPolicyTypeCache; posts the
     filters PolicyListViewServlet reads, with NavButton=Search. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  LobCache lobCache = (LobCache) request.getAttribute("lobCache");
  CoverageTypeCache cvgCache = (CoverageTypeCache) request.getAttribute("cvgCache");
  LobPolicyTypeCache lobPolicyTypeCache = (LobPolicyTypeCache) request.getAttribute("lobPolicyTypeCache");
%>
<html>
<head><title>TPAIR - Policy Search</title></head>
<body>
<h1>Policy Search</h1>
<form id="policySearch" method="post" action="${ctx}/PolicyListViewServlet">
  <input type="hidden" name="NavButton" value="Search">
  <input type="hidden" name="txtContractNo6" value="0">
  Policy No <input type="text" name="txtPolicyNo" id="txtPolicyNo"><br>
  TPA <select name="cmbTpaId" id="cmbTpaId"><option value="0">All</option>
<% for (Iterator ids = tpaCache.getSortedTpaIdList(), names = tpaCache.getSortedTpaNmList(); ids.hasNext();) {
     Object id = ids.next(); %>
    <option value="<%= id %>"><%= id %> <c:out value="<%= String.valueOf(names.next()) %>"/></option>
<% } %></select><br>
  Client <input type="text" name="txtClientId" id="txtClientId"><br>
  Account / Contract No <input type="text" name="txtContractNo" id="txtContractNo"><br>
  Coverage Type <select name="cmbCoverageType" id="cmbCoverageType"><option value="ALL">All</option>
<% String[][] cvg = cvgCache.getCoverageTypeArray();
   for (int i = 0; i < cvg.length; i++) { %>
    <option value="<c:out value='<%= cvg[i][0].trim() %>'/>"><c:out value="<%= cvg[i][1] %>"/></option>
<% } %></select><br>
  Treaty No <input type="text" name="txtTreatyNo" id="txtTreatyNo"><br>
  Division <input type="text" name="txtDiv" id="txtDiv"><br>
  Entered since (MM/YYYY) <input type="text" name="cmbEntryMth" id="cmbEntryMth"><br>
  Line of Business <select name="cmbLob" id="cmbLob"><option value="ALL">All</option>
<% for (Iterator lobs = lobCache.getLobCdList(); lobs.hasNext();) { String lob = (String) lobs.next(); %>
    <option value="<c:out value='<%= lob %>'/>"><c:out value="<%= lob + \" \" + lobCache.getLobDesc(lob) %>"/></option>
<% } %></select><br>
  Policy Type <select name="ptype" id="ptype"><option value="">All</option>
<% String[][] types = lobPolicyTypeCache.getLobPolicyType();
   for (int i = 0; i < types.length; i++) { %>
    <option value="<c:out value='<%= types[i][1] %>'/>"><c:out value="<%= types[i][0] + \" \" + types[i][1] %>"/></option>
<% } %></select><br>
  <input type="submit" id="search" value="Search">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=New" id="newPolicy">Add a policy</a>
 | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
