<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.InsuredEscrowParameterBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured escrow parameters of a billing entity (escrow/InsuredEscrowParameter.faces?entityNo=):
     InsuredEscrowParameterBackingBean lists the active parameter of each loss payment plan and
     prepaid installment code (populateParameterList; counter tells how many); each leads to the
     change page. --%>
<f:view>
<%
  String entityNo = request.getParameter("entityNo");
  if (entityNo != null && entityNo.trim().length() > 0) {
    FacesContext fc = FacesContext.getCurrentInstance();
    InsuredEscrowParameterBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
        "#{InsuredEscrowParameterBackingBean}", InsuredEscrowParameterBackingBean.class);
    b.populateParameterList(Integer.parseInt(entityNo.trim()));
  }
%>
<html>
<head><title>TPAIR - Insured Escrow Parameters</title></head>
<body>
<h1>Insured Escrow Parameters</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<form id="entityForm" method="get" action="InsuredEscrowParameter.faces">
Billing entity number <input type="text" id="entityNo" name="entityNo" value="<c:out value="${param.entityNo}"/>"/>
<input type="submit" id="show" value="Show parameters"/>
</form>
<c:if test="${counter != null}">
<p><span id="counter">${counter}</span> parameter(s) of billing entity <c:out value="${param.entityNo}"/> |
  <a id="balances" href="InsuredEscrowBalanceList.faces?entityNo=<c:out value="${param.entityNo}"/>">Escrow balances</a></p>
<h:dataTable id="parameters" value="#{InsuredEscrowParameterBackingBean.insuredEscrowArray}" var="r" border="1">
  <h:column><f:facet name="header"><h:outputText value="Loss payment plan"/></f:facet><h:outputText value="#{r.dispLossPymtPlanCd}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Prepaid installment"/></f:facet><h:outputText value="#{r.dispPrepaidInstlmntCd}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Escrow factor"/></f:facet><h:outputText value="#{r.insuredEscrowFactorRt}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Months averaged"/></f:facet><h:outputText value="#{r.avgMonthCt}"/></h:column>
  <h:column>
    <h:outputLink value="InsuredEscrowParameterChange.faces"><f:param name="entityNo" value="#{param.entityNo}"/>
      <f:param name="lossPymtPlanCd" value="#{r.lossPymtPlanCd}"/><f:param name="prepaidInstlmntCd" value="#{r.prepaidInstlmntCd}"/>
      <h:outputText value="Change"/></h:outputLink>
  </h:column>
</h:dataTable>
</c:if>
<p><a href="${pageContext.request.contextPath}/LogInServlet">Home</a></p>
</body>
</html>
</f:view>
