<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.reftbls.uibeans.AigContactPersonListBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contact-person list (reftbls/AigContactPersonList.faces): AigContactPersonListBackingBean lists
     every active contact; its rows are read from the open result set before closeConnection. Each
     row links to the change and replace pages. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  AigContactPersonListBackingBean list = fc.getApplication().evaluateExpressionGet(fc,
      "#{AigContactPersonListBackingBean}", AigContactPersonListBackingBean.class);
  list.populate();
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("contacts", list.getRs().getRows());
    list.closeConnection();
  }
%>
<html>
<head><title>TPAIR - AIG Contact Persons</title></head>
<body>
<h1>AIG Contact Persons</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<p><a id="add" href="AigContactPersonDetail.faces?mode=Add">Add contact person</a> |
  <a id="listView" href="AigContactListView.faces">Division and region contacts</a> |
  <a href="${pageContext.request.contextPath}/LogInServlet">Home</a></p>
<h:dataTable id="contacts" value="#{contacts}" var="r" border="1">
  <h:column><f:facet name="header"><h:outputText value="Name"/></f:facet><h:outputText value="#{r.AIG_CONTACT_NM}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Type"/></f:facet><h:outputText value="#{r.AIG_CONTACT_TYP_CD}" converter="ContactTypeConverter"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Phone"/></f:facet><h:outputText value="#{r.AIG_CNTCT_PHONE_NO}" converter="PhoneNoConverter"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="Fax"/></f:facet><h:outputText value="#{r.AIG_CNTCT_FAX_NO}" converter="PhoneNoConverter"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="E-mail"/></f:facet><h:outputText value="#{r.EMAIL_ID}"/></h:column>
  <h:column><f:facet name="header"><h:outputText value="City"/></f:facet><h:outputText value="#{r.ADDR_CTY_NM} #{r.ADDR_ST_CD}"/></h:column>
  <h:column>
    <h:outputLink value="AigContactPersonDetail.faces"><f:param name="mode" value="Update"/><f:param name="selectedContactId" value="#{r.AIG_CONTACT_ID}"/><h:outputText value="Change"/></h:outputLink>
    <h:outputLink value="ReplaceContactPerson.faces"><f:param name="contactId" value="#{r.AIG_CONTACT_ID}"/><h:outputText value="Replace"/></h:outputLink>
  </h:column>
</h:dataTable>
</body>
</html>
</f:view>
