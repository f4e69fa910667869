<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA escrow balances (escrow/TpaEscrowBalanceList.faces): TpaEscrowBalanceBackingBean lists, for the
     TPA chosen (cmbTpaId, "0" all TPAs), each balance date with its MSA sub-ledger balance beside the
     FUSION balance entered here. Each row leads to its change, history and client balances, and to
     the TPA's included and excluded clients. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowBalanceBackingBean}", TpaEscrowBalanceBackingBean.class);
  b.loadTpa();
  if (request.getParameter("cmbTpaId") != null) request.setAttribute("cmbTpaId", request.getParameter("cmbTpaId"));
  b.populateTpaEscrowBalanceList();
  request.setAttribute("tpaSel", request.getAttribute("cmbTpaId"));
%>
<html>
<head><title>TPAIR - TPA Escrow Balances</title></head>
<body>
<h1>TPA Escrow Balances: <span id="tpaName"><c:out value="${cmbTpaName}"/></span></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<form id="search" method="get" action="TpaEscrowBalanceList.faces">
TPA <select name="cmbTpaId"><option value="0">All</option><%@ include file="tpaOptions.jspf" %></select>
<input type="submit" id="searchButton" value="Search"/>
</form>
<p><a id="add" href="TpaEscrowBalanceAdd.faces">Add a TPA escrow balance</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
<c:if test="${NoRecordFoundIn == 'Y'}"><p id="noRecords">No TPA escrow balances found.</p></c:if>
<table id="balances" border="1">
<tr><th>TPA</th><th>Name</th><th>Prefix</th><th>Effective date</th><th>Sub-ledger (MSA) balance</th><th>FUSION balance</th><th>FUSION date</th><th>User</th><th>Entered</th><th></th></tr>
<c:forEach items="${TpaEscrowBalanceBackingBean.tpaEscrowBalanceArrayList}" var="r">
<tr><td><c:out value="${r.tpaId}"/></td><td><c:out value="${r.tpaName}"/></td><td><c:out value="${r.escrowPrefixCd}"/></td>
  <td><c:out value="${r.balanceEffDt}"/></td><td><c:out value="${r.escrowBalanceAm}"/></td><td><c:out value="${r.fusionAm}"/></td>
  <td><c:out value="${r.fusionDt}"/></td><td><c:out value="${r.usrId}"/></td><td><c:out value="${r.txnEntryTs}"/></td>
  <td><c:url var="change" value="TpaEscrowBalanceChange.faces"><c:param name="hid_tpaId_Selected" value="${r.tpaId}"/>
      <c:param name="hid_tpaName_Selected" value="${r.tpaName}"/><c:param name="hid_balanceEffDt_Selected" value="${r.balanceEffDt}"/>
      <c:param name="hid_escrowPrefix_Selected" value="${r.escrowPrefixCd}"/><c:param name="hid_subledgerBalanceAm_Selected" value="${r.escrowBalanceAm}"/></c:url>
    <a href="<c:out value='${change}'/>">Change</a>
    <c:url var="hist" value="TpaEscrowBalanceHistory.faces"><c:param name="tpaId" value="${r.tpaId}"/><c:param name="escrowPrefix" value="${r.escrowPrefixCd}"/><c:param name="balanceEffDt" value="${r.balanceEffDt}"/></c:url>
    <a href="<c:out value='${hist}'/>">History</a>
    <c:url var="clients" value="TpaClientEscrowBalance.faces"><c:param name="tpaId" value="${r.tpaId}"/><c:param name="tpaNm" value="${r.tpaName}"/>
      <c:param name="balanceEffDt" value="${r.balanceEffDt}"/><c:param name="escrowprefixCd" value="${r.escrowPrefixCd}"/></c:url>
    <a href="<c:out value='${clients}'/>">Client balances</a>
    <c:url var="incl" value="IncludeExcludeClientList.faces"><c:param name="tpaId" value="${r.tpaId}"/><c:param name="latestBalanceIn" value="${r.latestBalanceIn}"/></c:url>
    <a href="<c:out value='${incl}'/>">Include/exclude clients</a></td></tr>
</c:forEach>
</table>
</body>
</html>
</f:view>
