<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.billing.uibeans.AccountBillingEntAssocBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Associate an account with a billing entity (billing/AccountBillingEntAssoc.faces?entityNo=&entityNm=),
     AccountBillingEntAssocBackingBean: acctNo and quadNo posted with save go to
     saveAccountAssociation, whose outcome is the bean's mode (nonexist, already, associate). --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  AccountBillingEntAssocBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{AccountBillingEntAssocBackingBean}", AccountBillingEntAssocBackingBean.class);
  b.populate(request.getParameter("entityNo"), request.getParameter("entityNm"));
  if (request.getParameter("save") != null) {
    b.setAcctNo(request.getParameter("acctNo"));
    b.setQuadNo(request.getParameter("quadNo"));
    b.saveAccountAssociation();
  }
%>
<html>
<head><title>TPAIR - Account Association</title></head>
<body>
<h1>Associate an Account with Billing Entity <h:outputText id="billingEntityNo" value="#{AccountBillingEntAssocBackingBean.billingEntityNo}"/>
  <h:outputText id="billingEntityNm" value="#{AccountBillingEntAssocBackingBean.billingEntityNm}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:choose>
<c:when test="${AccountBillingEntAssocBackingBean.mode == 'associate'}"><p id="mode">The account is now associated with the billing entity.</p></c:when>
<c:when test="${AccountBillingEntAssocBackingBean.mode == 'nonexist'}"><p id="mode">The account does not exist.</p></c:when>
<c:when test="${AccountBillingEntAssocBackingBean.mode == 'already'}"><p id="mode">The account already has a billing entity.</p></c:when>
</c:choose>
<form id="assocForm" method="post" action="AccountBillingEntAssoc.faces">
<input type="hidden" name="entityNo" value="<c:out value="${param.entityNo}"/>"/>
<input type="hidden" name="entityNm" value="<c:out value="${param.entityNm}"/>"/>
<table>
<tr><td>Account</td><td><h:inputText id="acctNo" value="#{AccountBillingEntAssocBackingBean.acctNo}"/></td></tr>
<tr><td>Quad</td><td><h:inputText id="quadNo" value="#{AccountBillingEntAssocBackingBean.quadNo}"/></td></tr>
<tr><td>Valuation effective</td><td><h:outputText id="valtnEfctvDt" value="#{AccountBillingEntAssocBackingBean.valtnEfctvDt}"/></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<c:url var="listUrl" value="BillingEntityAssociations.faces"><c:param name="entityNo" value="${param.entityNo}"/><c:param name="entityNm" value="${param.entityNm}"/></c:url>
<p><a href="${listUrl}">Accounts, contracts and policies</a></p>
</body>
</html>
</f:view>
