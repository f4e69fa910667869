<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp2.DefaultInsrdNmBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Client list pop-up (LossRptSelScreenServlet command=ClientList): tpaid, defaultInsrdNmBean (its
     open result: the TPA's clients by insured name, read when NavButton was SelectClientIds). "Use"
     hands a client id to the selector's client ids. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Client List</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>Client List</h1>
<form id="clientList" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="ClientList">
  <input type="hidden" name="NavButton" value="SelectClientIds">
  TPA <input type="text" name="tpaid" id="tpaid" value="<c:out value='${tpaid}'/>">
  <input type="submit" value="List clients">
</form>
<table id="clients">
  <tr><th>Client id</th><th>Insured name</th><th></th></tr>
<% DefaultInsrdNmBean clients = (DefaultInsrdNmBean) request.getAttribute("defaultInsrdNmBean");
   while (clients.getResultSet() != null && clients.next()) {
     pageContext.setAttribute("clientCd", clients.getDefaultInsrdNmVO().getDefaultInsrdNmPK().getClientCd());
     pageContext.setAttribute("insuredNm", clients.getDefaultInsrdNmVO().getInsuredNm()); %>
  <tr class="client"><td><c:out value="${clientCd}"/></td><td><c:out value="${insuredNm}"/></td>
    <td><button type="button" onclick="back('clientIds', '${clientCd}')">Use</button></td></tr>
<% } %>
</table>
</body>
</html>
