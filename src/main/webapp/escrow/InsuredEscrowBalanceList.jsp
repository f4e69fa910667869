<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.InsuredEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured escrow balances of a billing entity (escrow/InsuredEscrowBalanceList.faces?entityNo=):
     InsuredEscrowBalanceBackingBean lists each contract's latest ledger balance (MSA/SAP) with the
     FUSION amount that changed it. Each row leads to the change page (which also takes comments)
     and the history; the add page adds a balance. --%>
<f:view>
<%
  String entityNo = request.getParameter("entityNo");
  if (entityNo != null && entityNo.trim().length() > 0) {
    FacesContext fc = FacesContext.getCurrentInstance();
    InsuredEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
        "#{InsuredEscrowBalanceBackingBean}", InsuredEscrowBalanceBackingBean.class);
    b.populateInsuredEscrowBalanceList(Integer.parseInt(entityNo.trim()));
    request.setAttribute("balances", b.getInsuredEscrowArray());
  }
%>
<html>
<head><title>TPAIR - Insured Escrow Balances</title></head>
<body>
<h1>Insured Escrow Balances</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<form id="entityForm" method="get" action="InsuredEscrowBalanceList.faces">
Billing entity number <input type="text" id="entityNo" name="entityNo" value="<c:out value="${param.entityNo}"/>"/>
<input type="submit" id="show" value="Show balances"/>
</form>
<c:if test="${balances != null}">
<p><a id="add" href="InsuredEscrowBalanceAdd.faces?entityNo=<c:out value="${param.entityNo}"/>">Add a balance</a> |
  <a id="parameters" href="InsuredEscrowParameter.faces?entityNo=<c:out value="${param.entityNo}"/>">Escrow parameters</a></p>
<c:if test="${empty balances}"><p id="noRecords">No escrow balance for billing entity <c:out value="${param.entityNo}"/></p></c:if>
<h:dataTable id="balances" value="#{balances}" var="r" border="1">
  <h:column><f:facet name="header"><h:outputText value="Contract"/></f:facet><h:outputText value="#{r.contractNo}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Effective"/></f:facet><h:outputText value="#{r.contractEffDate}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Account"/></f:facet><h:outputText value="#{r.account}-#{r.quadNo} #{r.accountNm}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Prefix"/></f:facet><h:outputText value="#{r.escrowPrefixCd}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Sub-ledger balance"/></f:facet><h:outputText value="#{r.subLedgerEscrowBalance}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="As of"/></f:facet><h:outputText value="#{r.asOfDate}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="FUSION amount"/></f:facet><h:outputText value="#{r.fusionModifiedAmount}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Changed on"/></f:facet><h:outputText value="#{r.lastUpdatedDate}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="By"/></f:facet><h:outputText value="#{r.userId}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Source"/></f:facet><h:outputText value="#{r.systemSourceCd}"/></h:column>
  <h:column>
    <h:outputLink value="InsuredEscrowBalanceChange.faces" rendered="#{r.latestBalanceIn == 'Y'}"><f:param name="hid_entityNo" value="#{param.entityNo}"/>
      <f:param name="hid_contractNm" value="#{r.contractNo}"/><f:param name="hid_contractEffDt" value="#{r.contractEffDate}"/>
      <f:param name="hid_account" value="#{r.account}"/><f:param name="hid_quadNo" value="#{r.quadNo}"/>
      <f:param name="hid_accountNm" value="#{r.accountNm}"/><f:param name="hid_escrowPrefixCd" value="#{r.escrowPrefixCd}"/>
      <f:param name="hid_subLedgerEscrowBalance" value="#{r.subLedgerEscrowBalance}"/><f:param name="hid_asOfDate" value="#{r.asOfDate}"/>
      <f:param name="hid_fusionModifiedAmount" value="#{r.fusionModifiedAmount}"/><h:outputText value="Change"/></h:outputLink>
    <h:outputLink value="InsuredEscrowBalanceHistory.faces"><f:param name="entityNo" value="#{param.entityNo}"/>
      <f:param name="contractNo" value="#{r.contractNo}"/><f:param name="contractEffDt" value="#{r.contractEffDate}"/><h:outputText value="History"/></h:outputLink>
  </h:column>
</h:dataTable>
</c:if>
<p><a href="${pageContext.request.contextPath}/LogInServlet">Home</a></p>
</body>
</html>
</f:view>
