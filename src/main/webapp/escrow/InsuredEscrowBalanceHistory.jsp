<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.InsuredEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured escrow balance history (escrow/InsuredEscrowBalanceHistory.faces?entityNo=&contractNo=
     &contractEffDt=): populateHistory lists every balance row of the billing entity, expired and
     inactive ones included, newest first per contract. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  InsuredEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{InsuredEscrowBalanceBackingBean}", InsuredEscrowBalanceBackingBean.class);
  String contractNo = request.getParameter("contractNo");
  b.populateHistory(Integer.parseInt(request.getParameter("entityNo").trim()),
      contractNo == null || contractNo.trim().length() == 0 ? 0 : Integer.parseInt(contractNo.trim()),
      request.getParameter("contractEffDt"));
%>
<html>
<head><title>TPAIR - Insured Escrow Balance History</title></head>
<body>
<h1>Insured Escrow Balance History - billing entity <c:out value="${param.entityNo}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<h:dataTable id="history" value="#{InsuredEscrowBalanceBackingBean.insuredEscrowHistArray}" var="r" border="1">
  <h:column><f:facet name="header"><h:outputText value="Captured"/></f:facet><h:outputText value="#{r.txnEntryTs}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Contract"/></f:facet><h:outputText value="#{r.contractNo} #{r.contractEffDate}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Account"/></f:facet><h:outputText value="#{r.account}-#{r.quadNo} #{r.accountNm}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Prefix"/></f:facet><h:outputText value="#{r.escrowPrefixCd}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Balance"/></f:facet><h:outputText value="#{r.subLedgerEscrowBalance}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Effective"/></f:facet><h:outputText value="#{r.balanceEffDate}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Expires"/></f:facet><h:outputText value="#{r.balanceExpDate}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Source"/></f:facet><h:outputText value="#{r.systemSourceCd}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Active"/></f:facet><h:outputText value="#{r.activeSystemIn}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Expired on"/></f:facet><h:outputText value="#{r.txnXpiryDt} #{r.expirationReasonCd}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="By"/></f:facet><h:outputText value="#{r.userId}"/></h:column>
</h:dataTable>
<p><a id="list" href="InsuredEscrowBalanceList.faces?entityNo=<c:out value="${param.entityNo}"/>">Balances</a></p>
</body>
</html>
</f:view>
