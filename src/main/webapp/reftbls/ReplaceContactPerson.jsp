<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.reftbls.uibeans.ReplaceContactPersonBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Replace a contact person (reftbls/ReplaceContactPerson.faces?contactId=n): ReplaceContactPersonBean
     shows the contact and the active contacts of its type; save (contactNm = the chosen contact's id,
     contactType) moves the contact's billing entities (and, for BILET, its division links) to the
     chosen one. save reads the replaced contact's id from the session attribute selectedContactId,
     set here when the contact is shown. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  ReplaceContactPersonBean r = fc.getApplication().evaluateExpressionGet(fc,
      "#{ReplaceContactPersonBean}", ReplaceContactPersonBean.class);
  if (request.getParameter("save") != null) {
    r.setContactNm(request.getParameter("contactNm"));
    r.setContactType(request.getParameter("contactType"));
    r.save();
  } else {
    session.setAttribute("selectedContactId", request.getParameter("contactId"));
    r.populate(Integer.parseInt(request.getParameter("contactId")));
  }
%>
<html>
<head><title>TPAIR - Replace AIG Contact Person</title></head>
<body>
<h1>Replace Contact Person</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty ReplaceContactPersonBean.successStatus}">
  <p>Replaced: <span id="successStatus"><c:out value="${ReplaceContactPersonBean.successStatus}"/></span></p>
</c:if>
<table>
<tr><td>Name</td><td><h:outputText id="contactName" value="#{ReplaceContactPersonBean.contactName}"/></td></tr>
<tr><td>Type</td><td><h:outputText id="contactType" value="#{ReplaceContactPersonBean.contactType}" converter="ContactTypeConverter"/></td></tr>
<tr><td>Phone</td><td><h:outputText id="contactPh" value="#{ReplaceContactPersonBean.contactPh}" converter="PhoneNoConverter"/></td></tr>
<tr><td>E-mail</td><td><h:outputText id="contactEmail" value="#{ReplaceContactPersonBean.contactEmail}"/></td></tr>
</table>
<c:if test="${not empty ReplaceContactPersonBean.contactList}">
<form id="replaceForm" method="post" action="ReplaceContactPerson.faces">
<input type="hidden" name="contactType" value="<c:out value="${ReplaceContactPersonBean.contactType}"/>"/>
Replace by <select id="contactNm" name="contactNm">
<c:forEach var="name" items="${ReplaceContactPersonBean.contactList}" varStatus="s">
  <option value="${ReplaceContactPersonBean.contactIdList[s.index]}"><c:out value="${name}"/></option>
</c:forEach>
</select>
<input type="submit" id="save" name="save" value="Replace"/>
<a id="addContact" href="AigContactPersonDetail.faces?mode=Replace&amp;singleContactType=<c:out value="${ReplaceContactPersonBean.contactType}"/>">New contact person</a>
</form>
</c:if>
<p><a href="AigContactPersonList.faces">Contact persons</a></p>
</body>
</html>
</f:view>
