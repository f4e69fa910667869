<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp8.StateBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Payroll state pick-list (TrnsDetViewServlet, command PayrollStateSelect): stateBean (every state
     of the reference database, read with next). The checked state codes go to the request's
     payrollStatesVar. --%>
<html>
<head><title>TPAIR - Transfer Payroll States</title>
<%@ include file="trnsPick.jspf" %>
</head>
<body>
<h1>Payroll States</h1>
<table id="states" border="1">
<%
  StateBean stateBean = (StateBean) request.getAttribute("stateBean");
  while (stateBean.next()) {
    pageContext.setAttribute("stCd", stateBean.getMis404StCd());
    pageContext.setAttribute("stAbbr", stateBean.getMis404StAbbr());
    pageContext.setAttribute("stNm", stateBean.getMis404StateNm());
%>  <tr class="state"><td><input type="checkbox" name="pick" value="${stCd}"></td><td><c:out value="${stCd} ${stAbbr}"/></td><td><c:out value="${stNm}"/></td></tr>
<% } %></table>
<button type="button" onclick="useChecked('payrollStatesVar')">Use the checked states</button>
</body>
</html>
