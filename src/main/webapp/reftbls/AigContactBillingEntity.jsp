<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.reftbls.uibeans.AigContactBillingEntityBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Billing entity contact of a division and region (reftbls/AigContactBillingEntity.faces),
     AigContactBillingEntityBackingBean. Without parameters: link a billing entity contact (contactNm,
     the contact id) to a division and region (division, regionCd, regionNm), posted with save. With
     selectedContactId, selectedDivisionNo, selectedRegionCd: that link, given another contact with
     update. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  AigContactBillingEntityBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{AigContactBillingEntityBackingBean}", AigContactBillingEntityBackingBean.class);
  b.setContactNm(request.getParameter("contactNm"));
  String id = request.getParameter("selectedContactId");
  if (request.getParameter("save") != null) {
    b.setDivision(request.getParameter("division"));
    b.setRegionCd(request.getParameter("regionCd"));
    b.setRegionNm(request.getParameter("regionNm"));
    b.populate();
    b.save();
  } else if (id != null) {
    b.populateForChange(Integer.parseInt(id), Short.parseShort(request.getParameter("selectedDivisionNo")),
        Short.parseShort(request.getParameter("selectedRegionCd")));
    if (request.getParameter("update") != null) {
      b.updateContactDetails();
    }
  } else {
    b.populate();
  }
%>
<html>
<head><title>TPAIR - AIG Division Contact</title></head>
<body>
<h1>Billing Entity Contact of a Division and Region</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty AigContactBillingEntityBackingBean.successStatus}">
  <p>Saved: <span id="successStatus"><c:out value="${AigContactBillingEntityBackingBean.successStatus}"/></span>
  <c:if test="${AigContactBillingEntityBackingBean.successStatus == 'false'}">(the division and region already have an active contact)</c:if></p>
</c:if>
<form id="divContactForm" method="post" action="AigContactBillingEntity.faces">
<c:choose>
<c:when test="${not empty AigContactBillingEntityBackingBean.selectedDivisionNo}">
<input type="hidden" name="selectedContactId" value="${AigContactBillingEntityBackingBean.selectedContactId}"/>
<input type="hidden" name="selectedDivisionNo" value="${AigContactBillingEntityBackingBean.selectedDivisionNo}"/>
<input type="hidden" name="selectedRegionCd" value="${AigContactBillingEntityBackingBean.selectedRegionCd}"/>
<table>
<tr><td>Division</td><td><h:outputText id="division" value="#{AigContactBillingEntityBackingBean.division}" converter="DivRegionConverter"/></td></tr>
<tr><td>Region</td><td><h:outputText id="region" value="#{AigContactBillingEntityBackingBean.regionCd}" converter="DivRegionConverter"/>
  (<h:outputText id="regionName" value="#{AigContactBillingEntityBackingBean.regionCd}" converter="RegionNameConverter"/>)</td></tr>
<tr><td>Contact</td><td><h:outputText id="contactName" value="#{AigContactBillingEntityBackingBean.contactName}"/>
  (<h:outputText id="contactType" value="#{AigContactBillingEntityBackingBean.contactType}" converter="ContactTypeConverter"/>)</td></tr>
<tr><td>New contact</td><td><h:selectOneMenu id="contactNm" value="#{AigContactBillingEntityBackingBean.contactNm}">
  <f:selectItems value="#{AigContactBillingEntityBackingBean.contactNmList}"/></h:selectOneMenu>
  <a id="addContact" href="AigContactPersonDetail.faces?mode=AddCntct&amp;selectedContactId=${AigContactBillingEntityBackingBean.selectedContactId}&amp;selectedDivisionNo=${AigContactBillingEntityBackingBean.selectedDivisionNo}&amp;selectedRegionCd=${AigContactBillingEntityBackingBean.selectedRegionCd}">New contact person</a></td></tr>
</table>
<input type="submit" id="update" name="update" value="Save"/>
</c:when>
<c:otherwise>
<table>
<tr><td>Division</td><td><h:inputText id="division" value="#{AigContactBillingEntityBackingBean.division}"/></td></tr>
<tr><td>Region code</td><td><h:selectOneMenu id="regionCd" value="#{AigContactBillingEntityBackingBean.regionCd}">
  <f:selectItems value="#{AigContactBillingEntityBackingBean.regionCdList}"/></h:selectOneMenu></td></tr>
<tr><td>Region name</td><td><h:selectOneMenu id="regionNm" value="#{AigContactBillingEntityBackingBean.regionNm}">
  <f:selectItems value="#{AigContactBillingEntityBackingBean.regionNmList}"/></h:selectOneMenu></td></tr>
<tr><td>Contact</td><td><h:selectOneMenu id="contactNm" value="#{AigContactBillingEntityBackingBean.contactNm}">
  <f:selectItems value="#{AigContactBillingEntityBackingBean.contactNmList}"/></h:selectOneMenu>
  <a id="addContact" href="AigContactPersonDetail.faces?mode=AddBill">New contact person</a></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</c:otherwise>
</c:choose>
</form>
<p><a href="AigContactListView.faces">Division and region contacts</a></p>
</body>
</html>
</f:view>
