<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.reftbls.uibeans.AigContactPersonDetailBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contact person form (reftbls/AigContactPersonDetail.faces): AigContactPersonDetailBackingBean adds
     (mode Add, AddBill, AddCntct, Replace) or changes (mode Update, selectedContactId) one contact.
     Replace offers only the type singleContactType (request attribute); AddCntct carries the
     division link being changed (selectedContactId, selectedDivisionNo, selectedRegionCd). The form
     posts back here with save; the lists are filled again first, which also gives Replace its type. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  AigContactPersonDetailBackingBean d = fc.getApplication().evaluateExpressionGet(fc,
      "#{AigContactPersonDetailBackingBean}", AigContactPersonDetailBackingBean.class);
  d.setMode(request.getParameter("mode"));
  request.setAttribute("singleContactType", request.getParameter("singleContactType"));
  String p = request.getParameter("selectedContactId");
  if (p != null && p.length() > 0) d.setSelectedContactId(Integer.parseInt(p));
  p = request.getParameter("selectedDivisionNo");
  if (p != null && p.length() > 0) d.setSelectedDivisionNo(Short.parseShort(p));
  p = request.getParameter("selectedRegionCd");
  if (p != null && p.length() > 0) d.setSelectedRegionCd(Short.parseShort(p));
  if (request.getParameter("save") != null) {
    d.setContactName(request.getParameter("contactName"));
    d.setContactType(request.getParameter("contactType"));
    d.setContactPhone(request.getParameter("contactPhone"));
    d.setContactFax(request.getParameter("contactFax"));
    d.setContactEmail(request.getParameter("contactEmail"));
    d.setContactAddr1(request.getParameter("contactAddr1"));
    d.setContactAddr2(request.getParameter("contactAddr2"));
    d.setContactAddr3(request.getParameter("contactAddr3"));
    d.setContactCity(request.getParameter("contactCity"));
    d.setContactState(request.getParameter("contactState"));
    d.setContactZip1(request.getParameter("contactZip1"));
    d.setContactZip2(request.getParameter("contactZip2"));
    d.populateForAdd();
    d.save();
  } else if ("Update".equals(d.getMode())) {
    d.populateForChange(d.getSelectedContactId());
  } else {
    d.populateForAdd();
  }
%>
<html>
<head><title>TPAIR - AIG Contact Person</title></head>
<body>
<h1>AIG Contact Person (<c:out value="${AigContactPersonDetailBackingBean.mode}"/>)</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty AigContactPersonDetailBackingBean.successStatus}">
  <p>Saved: <span id="successStatus"><c:out value="${AigContactPersonDetailBackingBean.successStatus}"/></span></p>
</c:if>
<c:if test="${replacemode == 'true'}"><p><a id="next" href="ReplaceContactPerson.faces?contactId=${sessionScope.selectedContactId}">Replace the contact by the new one</a></p></c:if>
<c:if test="${contMode == 'true'}"><p><a id="next" href="AigContactBillingEntity.faces?selectedContactId=${selectedContactId}&amp;selectedDivisionNo=${selectedDivisionNo}&amp;selectedRegionCd=${selectedRegionCd}">Give the division and region the new contact</a></p></c:if>
<c:if test="${billMode == 'true'}"><p><a id="next" href="AigContactBillingEntity.faces">Link the new contact to a division and region</a></p></c:if>
<form id="contactForm" method="post" action="AigContactPersonDetail.faces">
<input type="hidden" name="mode" value="<c:out value="${AigContactPersonDetailBackingBean.mode}"/>"/>
<input type="hidden" name="selectedContactId" value="${AigContactPersonDetailBackingBean.selectedContactId}"/>
<input type="hidden" name="selectedDivisionNo" value="${AigContactPersonDetailBackingBean.selectedDivisionNo}"/>
<input type="hidden" name="selectedRegionCd" value="${AigContactPersonDetailBackingBean.selectedRegionCd}"/>
<input type="hidden" name="singleContactType" value="<c:out value="${param.singleContactType}"/>"/>
<table>
<tr><td>Name</td><td><h:inputText id="contactName" value="#{AigContactPersonDetailBackingBean.contactName}"/></td></tr>
<tr><td>Type</td><td><h:selectOneMenu id="contactType" value="#{AigContactPersonDetailBackingBean.contactType}">
  <f:selectItems value="#{AigContactPersonDetailBackingBean.mode == 'Replace' ? AigContactPersonDetailBackingBean.singleContactType : AigContactPersonDetailBackingBean.contactTypeList}"/>
</h:selectOneMenu></td></tr>
<tr><td>Phone</td><td><h:inputText id="contactPhone" value="#{AigContactPersonDetailBackingBean.contactPhone}"/></td></tr>
<tr><td>Fax</td><td><h:inputText id="contactFax" value="#{AigContactPersonDetailBackingBean.contactFax}"/></td></tr>
<tr><td>E-mail</td><td><h:inputText id="contactEmail" value="#{AigContactPersonDetailBackingBean.contactEmail}"/></td></tr>
<tr><td>Address</td><td><h:inputText id="contactAddr1" value="#{AigContactPersonDetailBackingBean.contactAddr1}"/><br/>
  <h:inputText id="contactAddr2" value="#{AigContactPersonDetailBackingBean.contactAddr2}"/><br/>
  <h:inputText id="contactAddr3" value="#{AigContactPersonDetailBackingBean.contactAddr3}"/></td></tr>
<tr><td>City</td><td><h:inputText id="contactCity" value="#{AigContactPersonDetailBackingBean.contactCity}"/></td></tr>
<tr><td>State</td><td><h:selectOneMenu id="contactState" value="#{AigContactPersonDetailBackingBean.contactState}">
  <f:selectItems value="#{AigContactPersonDetailBackingBean.stateList}"/>
</h:selectOneMenu></td></tr>
<tr><td>Zip</td><td><h:inputText id="contactZip1" value="#{AigContactPersonDetailBackingBean.contactZip1}"/> -
  <h:inputText id="contactZip2" value="#{AigContactPersonDetailBackingBean.contactZip2}"/></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<p><a href="AigContactPersonList.faces">Contact persons</a></p>
</body>
</html>
</f:view>
