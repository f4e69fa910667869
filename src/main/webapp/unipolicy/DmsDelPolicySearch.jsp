<%@ page contentType="text/html; charset=UTF-8" import="java.util.ListIterator,tpair1.common.cache.DmsDeleteStatusCache" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Search of DMS deleted policies (DmsDelPolicySearchServlet): dmsDeleteStatusCache (delete status
     codes). Posts NavButton=Search and the filters to DmsDelPolicyListViewServlet; the month is MM/YYYY
     (blank: any month). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  DmsDeleteStatusCache cache = (DmsDeleteStatusCache) request.getAttribute("dmsDeleteStatusCache");
  StringBuilder opts = new StringBuilder("<option value=\"ALL\">ALL</option>");
  ListIterator cds = cache.getDmsDeleteStatusCdList(), dss = cache.getDmsDeleteStatusDescList();
  while (cds.hasNext()) { String cd = String.valueOf(cds.next()).trim(); opts.append("<option value=\"").append(cd).append("\">").append(cd).append(" - ").append(dss.next()).append("</option>"); }
%>
<html>
<head><title>TPAIR - DMS Deleted Policies</title></head>
<body>
<h1>DMS Deleted Policies - Search</h1>
<form id="search" method="post" action="${ctx}/DmsDelPolicyListViewServlet">
<table>
<tr><td>Delete status</td><td><select name="cmb_dmsDeleteStatus" id="cmb_dmsDeleteStatus"><%= opts %></select></td></tr>
<tr><td>Delete month (MM/YYYY)</td><td><input type="text" name="cmb_dmsDeleteMonth" id="cmb_dmsDeleteMonth" size="7"></td></tr>
<tr><td>Policy no</td><td><input type="text" name="cmb_dmsPolicyNo" id="cmb_dmsPolicyNo"></td></tr>
<tr><td>Contract no</td><td><input type="text" name="cmd_dmsContractNo" id="cmd_dmsContractNo"></td></tr>
<tr><td>Discrepancies</td><td><select name="cmb_DiscrepencyType" id="cmb_DiscrepencyType"><option value=""></option>
  <option value="ALL">All deleted</option><option value="NONE">Deleted in DMS and AIWCS</option>
  <option value="DMS">Deleted in DMS only</option><option value="AIWCS">Deleted in AIWCS only</option></select></td></tr>
</table>
<input type="submit" name="NavButton" id="btnSearch" value="Search">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
