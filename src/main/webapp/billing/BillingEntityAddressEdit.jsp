<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.billing.uibeans.BillingEntityAddressEditBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Address form of a billing entity (billing/BillingEntityAddressEdit.faces),
     BillingEntityAddressEditBackingBean: mode=Add (entityNo, entityNm; every address type offered)
     or mode=Update (also addrType, addrSqn: that address, populateForChange); posted with save to
     save(). Country 000 keeps state and zip, 001 the state and postal code, others the postal code. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  BillingEntityAddressEditBackingBean e = fc.getApplication().evaluateExpressionGet(fc,
      "#{BillingEntityAddressEditBackingBean}", BillingEntityAddressEditBackingBean.class);
  String mode = request.getParameter("mode");
  String entityNo = request.getParameter("entityNo");
  String entityNm = request.getParameter("entityNm");
  if (request.getParameter("save") != null) {
    e.setMode(mode);
    e.setBillingEntityNo(Integer.parseInt(entityNo));
    e.setBillingEntityNm(entityNm);
    e.setAddrType(request.getParameter("addrType"));
    if ("Update".equals(mode)) e.setAddrSqn(Short.parseShort(request.getParameter("addrSqn")));
    e.setCompanyName(request.getParameter("companyName"));
    e.setContactName(request.getParameter("contactName"));
    e.setAddrLine1(request.getParameter("addrLine1"));
    e.setAddrLine2(request.getParameter("addrLine2"));
    e.setAddrCity(request.getParameter("addrCity"));
    e.setAddrState(request.getParameter("addrState"));
    e.setAddrZip1(request.getParameter("addrZip1"));
    e.setAddrZip2(request.getParameter("addrZip2"));
    e.setAddrPostalCd(request.getParameter("addrPostalCd"));
    e.setMis358CountryCod(request.getParameter("mis358CountryCod"));
    e.setPhoneNo(request.getParameter("phoneNo"));
    e.setCntctXtensnNo(request.getParameter("cntctXtensnNo"));
    e.setFaxNo(request.getParameter("faxNo"));
    e.setEmailId(request.getParameter("emailId"));
    e.setCntctWebSiteId(request.getParameter("cntctWebSiteId"));
    e.setSendIn(request.getParameter("sendIn"));
    e.setLossBillingEntityIn(request.getParameter("lossBillingEntityIn") != null);
    e.setSendInvBkRptIn(request.getParameter("sendInvBkRptIn") != null);
    e.setSendCmprhRptIn(request.getParameter("sendCmprhRptIn") != null);
    e.setLosClmDtlRptIn(request.getParameter("losClmDtlRptIn") != null);
    e.setLosDftDtlRptIn(request.getParameter("losDftDtlRptIn") != null);
    e.save();
  }
  if ("Update".equals(mode)) {
    e.populateForChange(entityNo, request.getParameter("addrSqn"), request.getParameter("addrType"), entityNm);
  } else {
    e.populateForAdd(entityNo, entityNm, "Y", "Y", "Y", "Y");
  }
%>
<html>
<head><title>TPAIR - Billing Entity Address</title></head>
<body>
<h1>Address of Billing Entity <c:out value="${param.entityNo} ${param.entityNm}"/> (<c:out value="${param.mode}"/>)</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty BillingEntityAddressEditBackingBean.successStatus}">
  <p>Saved: <span id="successStatus"><c:out value="${BillingEntityAddressEditBackingBean.successStatus}"/></span></p>
</c:if>
<form id="addressForm" method="post" action="BillingEntityAddressEdit.faces">
<input type="hidden" name="mode" value="<c:out value="${param.mode}"/>"/>
<input type="hidden" name="entityNo" value="<c:out value="${param.entityNo}"/>"/>
<input type="hidden" name="entityNm" value="<c:out value="${param.entityNm}"/>"/>
<table>
<c:choose>
<c:when test="${param.mode == 'Update'}">
<tr><td>Type, sequence</td><td><c:out value="${BillingEntityAddressEditBackingBean.addrType} ${param.addrSqn}"/>
  <input type="hidden" name="addrType" value="<c:out value="${BillingEntityAddressEditBackingBean.addrType}"/>"/>
  <input type="hidden" name="addrSqn" value="<c:out value="${param.addrSqn}"/>"/></td></tr>
</c:when>
<c:otherwise>
<tr><td>Type</td><td><h:selectOneMenu id="addrType" value="#{BillingEntityAddressEditBackingBean.addrType}">
  <f:selectItems value="#{BillingEntityAddressEditBackingBean.addressTypeList}"/></h:selectOneMenu></td></tr>
</c:otherwise>
</c:choose>
<tr><td>Company</td><td><h:inputText id="companyName" value="#{BillingEntityAddressEditBackingBean.companyName}"/></td></tr>
<tr><td>Contact</td><td><h:inputText id="contactName" value="#{BillingEntityAddressEditBackingBean.contactName}"/></td></tr>
<tr><td>Address</td><td><h:inputText id="addrLine1" value="#{BillingEntityAddressEditBackingBean.addrLine1}"/><br/>
  <h:inputText id="addrLine2" value="#{BillingEntityAddressEditBackingBean.addrLine2}"/></td></tr>
<tr><td>City</td><td><h:inputText id="addrCity" value="#{BillingEntityAddressEditBackingBean.addrCity}"/></td></tr>
<tr><td>State</td><td><h:selectOneMenu id="addrState" value="#{BillingEntityAddressEditBackingBean.addrState}">
  <f:selectItems value="#{BillingEntityAddressEditBackingBean.stateList}"/></h:selectOneMenu></td></tr>
<tr><td>Zip</td><td><h:inputText id="addrZip1" value="#{BillingEntityAddressEditBackingBean.addrZip1}"/> -
  <h:inputText id="addrZip2" value="#{BillingEntityAddressEditBackingBean.addrZip2}"/></td></tr>
<tr><td>Postal code</td><td><h:inputText id="addrPostalCd" value="#{BillingEntityAddressEditBackingBean.addrPostalCd}"/></td></tr>
<tr><td>Country</td><td><h:selectOneMenu id="mis358CountryCod" value="#{BillingEntityAddressEditBackingBean.mis358CountryCod}">
  <f:selectItems value="#{BillingEntityAddressEditBackingBean.countryList}"/></h:selectOneMenu></td></tr>
<tr><td>Phone, extension</td><td><h:inputText id="phoneNo" value="#{BillingEntityAddressEditBackingBean.phoneNo}"/>
  <input type="text" name="cntctXtensnNo"/></td></tr>
<tr><td>Fax</td><td><h:inputText id="faxNo" value="#{BillingEntityAddressEditBackingBean.faxNo}"/></td></tr>
<tr><td>E-mail</td><td><h:inputText id="emailId" value="#{BillingEntityAddressEditBackingBean.emailId}"/></td></tr>
<tr><td>Web site</td><td><input type="text" name="cntctWebSiteId"/></td></tr>
<tr><td>Send</td><td><h:inputText id="sendIn" value="#{BillingEntityAddressEditBackingBean.sendIn}"/></td></tr>
<tr><td>Reports</td><td>
  <input type="checkbox" id="lossBillingEntityIn" name="lossBillingEntityIn" ${BillingEntityAddressEditBackingBean.lossBillingEntityIn ? 'checked="checked"' : ''}/> loss billing entity
  <input type="checkbox" id="sendInvBkRptIn" name="sendInvBkRptIn" ${BillingEntityAddressEditBackingBean.sendInvBkRptIn ? 'checked="checked"' : ''}/> invoice backup
  <input type="checkbox" id="sendCmprhRptIn" name="sendCmprhRptIn" ${BillingEntityAddressEditBackingBean.sendCmprhRptIn ? 'checked="checked"' : ''}/> comprehensive
  <input type="checkbox" id="losClmDtlRptIn" name="losClmDtlRptIn" ${BillingEntityAddressEditBackingBean.losClmDtlRptIn ? 'checked="checked"' : ''}/> claim detail
  <input type="checkbox" id="losDftDtlRptIn" name="losDftDtlRptIn" ${BillingEntityAddressEditBackingBean.losDftDtlRptIn ? 'checked="checked"' : ''}/> draft detail</td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<c:url var="listUrl" value="BillingEntityAddress.faces"><c:param name="entityNo" value="${param.entityNo}"/><c:param name="entityNm" value="${param.entityNm}"/></c:url>
<p><a href="${listUrl}">Addresses</a></p>
</body>
</html>
</f:view>
