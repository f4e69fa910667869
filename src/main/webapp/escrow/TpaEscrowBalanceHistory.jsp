<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- TPA escrow balance history (escrow/TpaEscrowBalanceHistory.faces?tpaId&escrowPrefix&balanceEffDt):
     every version of the TPA's balances of the prefix, newest first, read from the result set that
     TpaEscrowBalanceBackingBean.history leaves open. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowBalanceBackingBean}", TpaEscrowBalanceBackingBean.class);
  b.history(Short.parseShort(request.getParameter("tpaId")), request.getParameter("escrowPrefix"), request.getParameter("balanceEffDt"));
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("rows", b.getRs().getRows());
    b.closeConnection();
  }
%>
<html>
<head><title>TPAIR - TPA Escrow Balance History</title></head>
<body>
<h1>TPA Escrow Balance History: TPA <c:out value="${param.tpaId}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<table id="history" border="1">
<tr><th>Seq</th><th>Effective</th><th>Expires</th><th>Source</th><th>Active</th><th>Balance</th><th>Entered</th><th>Txn expiry</th><th>Reason</th><th>User</th></tr>
<c:forEach items="${rows}" var="r">
<tr><td><c:out value="${r.BALANCE_SQN}"/></td><td><fmt:formatDate value="${r.BALANCE_EFF_DT}" pattern="MM/dd/yyyy"/></td>
  <td><fmt:formatDate value="${r.BALANCE_EXP_DT}" pattern="MM/dd/yyyy"/></td><td><c:out value="${r.SYSTEM_SOURCE_CD}"/></td>
  <td><c:out value="${r.ACTIVE_SYSTEM_IN}"/></td><td><c:out value="${r.ESCROW_BALANCE_AM}"/></td><td><c:out value="${r.TXN_ENTRY_TS}"/></td>
  <td><fmt:formatDate value="${r.TXN_XPIRY_DT}" pattern="MM/dd/yyyy"/></td><td><c:out value="${r.EXPIRATION_REASON_CD}"/></td><td><c:out value="${r.USR_ID}"/></td></tr>
</c:forEach>
</table>
<p><a href="TpaEscrowBalanceList.faces">TPA escrow balances</a></p>
</body>
</html>
</f:view>
