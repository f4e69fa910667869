<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss advance search (LossAdvServlet command=LossAdvLog fromPage=BillingMenu): tpaCache (TPAs by
     name), lossAdvStatusCd (code/description pairs), search. Posts the filter to the loss advance log;
     "0" is every status; dates MM/DD/YYYY (the cleared-by-TPA valuation only with status CLRD). --%>
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  java.util.List tpas = new java.util.ArrayList();
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) tpas.add(new String[] {(String) ids.next(), (String) names.next()});
  pageContext.setAttribute("tpas", tpas);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Loss Advance Search</title></head>
<body>
<h1>Loss Advance Search</h1>
<form id="lossAdvSearch" method="post" action="${ctx}/LossAdvServlet">
  <input type="hidden" name="command" value="LossAdvLog">
  <table>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId">
      <c:forEach var="t" items="${tpas}"><option value="${t[0]}"><c:out value="${t[0]} ${t[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Client</td><td><input type="text" name="clientCd" id="clientCd"></td></tr>
    <tr><td>Contract number</td><td><input type="text" name="contractNo" id="contractNo"></td></tr>
    <tr><td>Status</td><td><select name="currentStatus" id="currentStatus"><option value="0">All</option>
      <c:forEach var="s" items="${lossAdvStatusCd}"><option value="${s[0]}"><c:out value="${s[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Status date (MM/DD/YYYY)</td><td><input type="text" name="statusDate" id="statusDate"></td></tr>
    <tr><td>Cleared by TPA in valuation (MM/DD/YYYY)</td><td><input type="text" name="clrdByValtnDt" id="clrdByValtnDt"></td></tr>
  </table>
  <input type="submit" name="NavButton" id="search" value="Search">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
