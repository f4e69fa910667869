<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaClientEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- Client escrow balance history (escrow/TpaClientEscrowBalanceHistory.faces?tpaId&balanceEffDt
     &escrowprefixCd): every version of the clients' balances of the TPA balance, read from the result
     set TpaClientEscrowBalanceBackingBean.history leaves open. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaClientEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaClientEscrowBalanceBackingBean}", TpaClientEscrowBalanceBackingBean.class);
  b.history(Short.parseShort(request.getParameter("tpaId")), request.getParameter("escrowprefixCd"), request.getParameter("balanceEffDt"));
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("rows", b.getRs().getRows());
    b.closeConnection();
  }
%>
<html>
<head><title>TPAIR - Client Escrow Balance History</title></head>
<body>
<h1>Client Escrow Balance History: TPA <c:out value="${param.tpaId}"/>, <c:out value="${param.balanceEffDt}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<table id="history" border="1">
<tr><th>Client</th><th>Insured</th><th>Category</th><th>Seq</th><th>Balance</th><th>Source</th><th>Active</th><th>Entered</th><th>Txn expiry</th><th>Reason</th><th>User</th></tr>
<c:forEach items="${rows}" var="r">
<tr><td><c:out value="${r.CLIENT_CD}"/></td><td><c:out value="${r.INSURED_NM}"/></td><td><c:out value="${r.REIMBRSMENT_CATEGORY_CD}"/></td>
  <td><c:out value="${r.CLIENT_ESCROW_SQN}"/></td><td><c:out value="${r.ESCROW_BALANCE_AM}"/></td><td><c:out value="${r.SYSTEM_SOURCE_CD}"/></td>
  <td><c:out value="${r.ACTIVE_SYSTEM_IN}"/></td><td><c:out value="${r.TXN_ENTRY_TS}"/></td>
  <td><fmt:formatDate value="${r.TXN_XPIRY_DT}" pattern="MM/dd/yyyy"/></td><td><c:out value="${r.EXPIRATION_REASON_CD}"/></td><td><c:out value="${r.USR_ID}"/></td></tr>
</c:forEach>
</table>
<p><a href="TpaEscrowBalanceList.faces">TPA escrow balances</a></p>
</body>
</html>
</f:view>
