<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.LobCache" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Assign TPA/client, selection (AssignTpaClientServlet Mode=Select): lobCache, contractNo,
     contractEffectDate. Posts Mode=Search with txt_ContractNo, txt_ContractEffectiveDate, cmbLobCd and
     chk_UnAssigned. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% LobCache lobs = (LobCache) request.getAttribute("lobCache"); %>
<html>
<head><title>TPAIR - Assign TPA / Client</title></head>
<body>
<h1>Assign TPA / Client to the Policies of a Contract</h1>
<form id="select" method="post" action="${ctx}/AssignTpaClientServlet">
<input type="hidden" name="Mode" value="Search">
Contract No <input type="text" name="txt_ContractNo" id="txt_ContractNo" value="<c:out value='${contractNo}'/>">
Effective (MM/DD/YYYY) <input type="text" name="txt_ContractEffectiveDate" id="txt_ContractEffectiveDate" value="<c:out value='${contractEffectDate}'/>">
LOB <select name="cmbLobCd"><option value="ALL">ALL</option>
<% for (Iterator i = lobs.getLobCdList(); i.hasNext();) { String cd = String.valueOf(i.next()); %>
  <option value="<c:out value='<%= cd %>'/>"><c:out value="<%= cd + \" \" + lobs.getLobDesc(cd) %>"/></option><% } %></select>
<label><input type="checkbox" name="chk_UnAssigned" value="true"> Assigned policies</label>
<input type="submit" value="Search">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
