<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.reftbls.uibeans.AigContactListViewBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contact list view (reftbls/AigContactListView.faces): AigContactListViewBackingBean lists the
     active contacts of each division and region; its rows are read from the open result set before
     closeConnection. Each row links to the page that gives the division and region another contact. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  AigContactListViewBackingBean view = fc.getApplication().evaluateExpressionGet(fc,
      "#{AigContactListViewBackingBean}", AigContactListViewBackingBean.class);
  view.populate();
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("divContacts", view.getRs().getRows());
    view.closeConnection();
  }
%>
<html>
<head><title>TPAIR - AIG Division Contacts</title></head>
<body>
<h1>AIG Contacts by Division and Region</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<p><a id="link" href="AigContactBillingEntity.faces">Link a contact to a division and region</a> |
  <a href="AigContactPersonList.faces">Contact persons</a></p>
<h:dataTable id="divContacts" value="#{divContacts}" var="r" border="1">
  <h:column><f:facet name="header"><h:outputText value="Division"/></f:facet><h:outputText value="#{r.DIVISION_NO}" converter="DivRegionConverter"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Region"/></f:facet><h:outputText value="#{r.REGION_CD}" converter="DivRegionConverter"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Region name"/></f:facet><h:outputText value="#{r.REGION_CD}" converter="RegionNameConverter"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Contact"/></f:facet><h:outputText value="#{r.AIG_CONTACT_NM}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Phone"/></f:facet><h:outputText value="#{r.AIG_CNTCT_PHONE_NO}" converter="PhoneNoConverter"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="E-mail"/></f:facet><h:outputText value="#{r.EMAIL_ID}"/></h:column>
  <h:column>
    <h:outputLink value="AigContactBillingEntity.faces"><f:param name="selectedContactId" value="#{r.AIG_CONTACT_ID}"/><f:param name="selectedDivisionNo" value="#{r.DIVISION_NO}"/><f:param name="selectedRegionCd" value="#{r.REGION_CD}"/><h:outputText value="Change"/></h:outputLink>
  </h:column>
</h:dataTable>
</body>
</html>
</f:view>
