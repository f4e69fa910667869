<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.InsuredEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add an insured escrow balance (escrow/InsuredEscrowBalanceAdd.faces?entityNo=): the form
     addEscrowBalance (contract number and effective date, balance effective date MM/DD/YYYY,
     escrow prefix, balance) posts back here; "Find account" shows the contract's account
     (populateAccount), "Save" adds the balance (performSave). The billing entity is handed to the
     bean as the request attribute entityNo. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  InsuredEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{InsuredEscrowBalanceBackingBean}", InsuredEscrowBalanceBackingBean.class);
  request.setAttribute("entityNo", request.getParameter("entityNo"));
  if (request.getParameter("save") != null) {
    b.performSave();
  } else if (request.getParameter("find") != null) {
    b.populateAccount();
  }
%>
<html>
<head><title>TPAIR - Add Insured Escrow Balance</title></head>
<body>
<h1>Add Insured Escrow Balance - billing entity <c:out value="${param.entityNo}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty Error && Error != 'Success'}"><p id="contractError"><c:out value="${Error}"/></p></c:if>
<c:if test="${not empty SaveError}"><p id="saveError"><c:out value="${SaveError}"/></p></c:if>
<c:if test="${successStatus == 'Save'}"><p id="saved">The balance was added.</p></c:if>
<form id="addEscrowBalance" method="post" action="InsuredEscrowBalanceAdd.faces">
<input type="hidden" name="entityNo" value="<c:out value="${param.entityNo}"/>"/>
<table>
<tr><td>Contract number</td><td><input type="text" id="contractNum" name="addEscrowBalance:contractNum" value="<c:out value="${param['addEscrowBalance:contractNum']}"/>"/></td></tr>
<tr><td>Contract effective date</td><td><input type="text" id="contractEffDt" name="addEscrowBalance:contractEffDt" value="<c:out value="${param['addEscrowBalance:contractEffDt']}"/>"/>
  <input type="submit" id="find" name="find" value="Find account"/></td></tr>
<tr><td>Account</td><td id="account"><c:out value="${InsuredEscrowBalanceBackingBean.account}-${InsuredEscrowBalanceBackingBean.quadNo} ${InsuredEscrowBalanceBackingBean.accountNm}"/></td></tr>
<tr><td>Escrow prefix</td><td><select id="prefix" name="addEscrowBalance:prefix">
  <c:forEach var="p" items="${InsuredEscrowBalanceBackingBean.escrowPrefixArrayList}"><option value="${p.value}" ${p.value == param['addEscrowBalance:prefix'] ? 'selected="selected"' : ''}><c:out value="${p.label}"/></option></c:forEach></select></td></tr>
<tr><td>Balance effective date</td><td><input type="text" id="balanceEffDt" name="addEscrowBalance:balanceEffDt" value="<c:out value="${param['addEscrowBalance:balanceEffDt']}"/>"/></td></tr>
<tr><td>Escrow balance</td><td><input type="text" id="escrowBalance" name="addEscrowBalance:escrowBalance" value="<c:out value="${param['addEscrowBalance:escrowBalance']}"/>"/></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<p><a id="list" href="InsuredEscrowBalanceList.faces?entityNo=<c:out value="${param.entityNo}"/>">Balances</a></p>
</body>
</html>
</f:view>
