<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add a TPA escrow balance (escrow/TpaEscrowBalanceAdd.faces): TpaEscrowBalanceBackingBean offers the
     TPAs without an active MSA balance (populateTpaForAdd); save hands the entered TPA, prefix,
     effective date (MM/DD/YYYY) and balance to performSave, which also carries the TPA's client
     balances forward to the new date. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowBalanceBackingBean}", TpaEscrowBalanceBackingBean.class);
  if (request.getParameter("save") != null) {
    b.setTpaId(request.getParameter("tpaId"));
    b.setEscrowPrefix(request.getParameter("escrowPrefix"));
    b.setBalanceEffDt(request.getParameter("balanceEffDt"));
    b.setEscrowBalance(request.getParameter("escrowBalance"));
    b.performSave();
  }
  b.populateTpaForAdd();
%>
<html>
<head><title>TPAIR - Add TPA Escrow Balance</title></head>
<body>
<h1>Add TPA Escrow Balance</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty Error}"><p id="dateError"><c:out value="${Error}"/></p></c:if>
<c:if test="${TpaEscrowBalanceBackingBean.successStatus == 'true'}"><p id="successStatus">The TPA escrow balance was added.</p></c:if>
<form id="add" method="post" action="TpaEscrowBalanceAdd.faces">
<table>
<tr><td>TPA</td><td><select id="tpaId" name="tpaId"><c:forEach items="${TpaEscrowBalanceBackingBean.tpaNameArrayList}" var="o">
  <option value="${o.value}" <c:if test="${o.value == param.tpaId}">selected</c:if>><c:out value="${o.value} ${o.label}"/></option></c:forEach></select></td></tr>
<tr><td>Escrow prefix</td><td><select id="escrowPrefix" name="escrowPrefix"><c:forEach items="${TpaEscrowBalanceBackingBean.escrowPrefixArrayList}" var="o">
  <option value="${o.value}" <c:if test="${o.value == param.escrowPrefix}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select></td></tr>
<tr><td>Balance effective date (MM/DD/YYYY)</td><td><input type="text" id="balanceEffDt" name="balanceEffDt" value="<c:out value='${param.balanceEffDt}'/>"/></td></tr>
<tr><td>Escrow balance</td><td><input type="text" id="escrowBalance" name="escrowBalance" value="<c:out value='${param.escrowBalance}'/>"/></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<p><a href="TpaEscrowBalanceList.faces">TPA escrow balances</a></p>
</body>
</html>
</f:view>
