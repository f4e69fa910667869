<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.cache.TpaCache2,tpair1.common.cache.InvoiceStatusCache" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Invoice search (InvoiceListServlet command=InvoiceListView NavButton=BillingMenu): tpaCache (TPAs by
     name), invoiceStatusCache (codes and descriptions). Posts NavButton "Search Invoices" with lsb_Tpa
     (ALL or a TPA), txt_QuadNo, txt_AcctNo, lsb_valuation (the valuation date as YYYY-MM-DD, the form
     the command reads), lsb_status (ALL or a code) and rad_InvoiceType. --%>
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  List tpas = new ArrayList();
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) tpas.add(new String[] {(String) ids.next(), (String) names.next()});
  pageContext.setAttribute("tpas", tpas);
  InvoiceStatusCache statusCache = (InvoiceStatusCache) request.getAttribute("invoiceStatusCache");
  List statuses = new ArrayList();
  Iterator codes = statusCache.getStatus();
  Iterator descs = statusCache.getStatusDesc();
  while (codes.hasNext()) statuses.add(new String[] {((String) codes.next()).trim(), (String) descs.next()});
  pageContext.setAttribute("statuses", statuses);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Invoice Search</title></head>
<body>
<h1>Invoice Search</h1>
<form id="invoiceSearch" method="post" action="${ctx}/InvoiceListServlet">
  <input type="hidden" name="command" value="InvoiceListView">
  <table>
    <tr><td>TPA</td><td><select name="lsb_Tpa" id="lsb_Tpa"><option value="ALL">All</option>
      <c:forEach var="t" items="${tpas}"><option value="${t[0]}"><c:out value="${t[0]} ${t[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Quad</td><td><input type="text" name="txt_QuadNo" id="txt_QuadNo"></td></tr>
    <tr><td>Account</td><td><input type="text" name="txt_AcctNo" id="txt_AcctNo"></td></tr>
    <tr><td>Valuation date (YYYY-MM-DD)</td><td><input type="text" name="lsb_valuation" id="lsb_valuation"></td></tr>
    <tr><td>Status</td><td><select name="lsb_status" id="lsb_status"><option value="ALL">All</option>
      <c:forEach var="s" items="${statuses}"><option value="${s[0]}"><c:out value="${s[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Invoice type</td><td>
      <input type="radio" name="rad_InvoiceType" value="PR" checked> Primary
      <input type="radio" name="rad_InvoiceType" value="EX"> Excess
      <input type="radio" name="rad_InvoiceType" value="LAPR"> Loss advance primary
      <input type="radio" name="rad_InvoiceType" value="LAEX"> Loss advance excess</td></tr>
  </table>
  <input type="submit" name="NavButton" id="search" value="Search Invoices">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
