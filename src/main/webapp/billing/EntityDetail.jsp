<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, javax.faces.context.FacesContext, tpair2.billing.uibeans.EntityDetailBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One billing entity (billing/EntityDetail.faces), EntityDetailBackingBean: entityNo shows it
     (populate); mode=Add offers an empty form (populateDetails), posted with save to
     createEntityDetails; mode=Change offers the entity's form, posted with save to
     updateEntityDetails, which reads the entity number from the session attribute
     selectedBillingEntityNo. action=Move (from the account list view) makes the add the first step
     of moving the selected contracts and policies there: createEntityDetails reads the session
     attribute action and hands its connection and the new number to the session's
     AcctBillingEntListViewBackingBean. --%>
<%!
  /** The bean's parallel id and name iterators as {id, name} pairs for a drop-down. */
  static List<String[]> options(Iterator ids, Iterator names) {
    List<String[]> options = new ArrayList<String[]>();
    while (ids.hasNext()) {
      options.add(new String[] {String.valueOf(ids.next()).trim(), String.valueOf(names.next())});
    }
    return options;
  }
%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  EntityDetailBackingBean d = fc.getApplication().evaluateExpressionGet(fc,
      "#{EntityDetailBackingBean}", EntityDetailBackingBean.class);
  String mode = request.getParameter("mode");
  String entityNo = request.getParameter("entityNo");
  if (request.getParameter("save") != null) {
    d.setEntityNm(request.getParameter("entityNm"));
    d.setAigContact(request.getParameter("aigContact"));
    d.setAigvsContact(request.getParameter("aigvsContact"));
    d.setCaptiveContact(request.getParameter("captiveContact"));
    d.setInvoiceFormat(request.getParameter("invoiceFormat"));
    if ("Add".equals(mode)) {
      if ("Move".equals(request.getParameter("action"))) {
        session.setAttribute("action", "Move");
      }
      d.createEntityDetails();
    } else {
      session.setAttribute("selectedBillingEntityNo", entityNo);
      d.updateEntityDetails();
    }
    if (request.getAttribute("Exception") == null) {
      mode = null;
      entityNo = String.valueOf(d.getBillEntNo());
    }
  }
  if (entityNo != null && !"Add".equals(mode)) {
    d.populate(Integer.parseInt(entityNo));
  }
  if (mode != null) {
    d.populateDetails();
    request.setAttribute("aigContacts", options(d.getAigContactIdList(), d.getAigContactNmList()));
    request.setAttribute("aigvsContacts", options(d.getAigvsContactIdList(), d.getAigvsContactNmList()));
    request.setAttribute("captiveContacts", options(d.getCaptiveContactIdList(), d.getCaptiveContactNmList()));
    request.setAttribute("invoiceFormats", options(d.getInvoiceFormatCdList(), d.getInvoiceFormatDescList()));
  }
  request.setAttribute("mode", mode);
  request.setAttribute("entityNo", entityNo);
%>
<html>
<head><title>TPAIR - Billing Entity</title></head>
<body>
<h1>Billing Entity <c:out value="${entityNo}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty EntityDetailBackingBean.successStatus}">
  <p>Saved: <span id="successStatus"><c:out value="${EntityDetailBackingBean.successStatus}"/></span>
  <c:if test="${EntityDetailBackingBean.successStatus == 'false'}">(nothing changed)</c:if></p>
</c:if>
<c:choose>
<c:when test="${not empty mode}">
<form id="entityForm" method="post" action="EntityDetail.faces">
<input type="hidden" name="mode" value="<c:out value="${mode}"/>"/>
<input type="hidden" name="entityNo" value="<c:out value="${entityNo}"/>"/>
<input type="hidden" name="action" value="<c:out value="${param.action}"/>"/>
<table>
<tr><td>Name</td><td><h:inputText id="entityNm" value="#{EntityDetailBackingBean.entityNm}"/></td></tr>
<tr><td>AIG contact</td><td><select id="aigContact" name="aigContact"><c:forEach var="o" items="${aigContacts}">
  <option value="${o[0]}" ${o[0] == EntityDetailBackingBean.aigContact ? 'selected="selected"' : ''}><c:out value="${o[1]}"/></option></c:forEach></select></td></tr>
<tr><td>AIG VS contact</td><td><select id="aigvsContact" name="aigvsContact"><c:forEach var="o" items="${aigvsContacts}">
  <option value="${o[0]}" ${o[0] == EntityDetailBackingBean.aigvsContact ? 'selected="selected"' : ''}><c:out value="${o[1]}"/></option></c:forEach></select></td></tr>
<tr><td>Captive contact</td><td><select id="captiveContact" name="captiveContact"><c:forEach var="o" items="${captiveContacts}">
  <option value="${o[0]}" ${o[0] == EntityDetailBackingBean.captiveContact ? 'selected="selected"' : ''}><c:out value="${o[1]}"/></option></c:forEach></select></td></tr>
<tr><td>Invoice format</td><td><select id="invoiceFormat" name="invoiceFormat"><c:forEach var="o" items="${invoiceFormats}">
  <option value="${o[0]}" ${o[0] == EntityDetailBackingBean.invoiceFormat ? 'selected="selected"' : ''}><c:out value="${o[1]}"/></option></c:forEach></select></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
</c:when>
<c:otherwise>
<table>
<tr><td>Name</td><td><h:outputText id="entityNm" value="#{EntityDetailBackingBean.entityNm}"/></td></tr>
<tr><td>AIG contact</td><td><h:outputText id="aigContactNm" value="#{EntityDetailBackingBean.aigContactNm}"/>
  <h:outputText id="aigContactPhoneNo" value="#{EntityDetailBackingBean.aigContactPhoneNo}" converter="PhoneNoConverter"/></td></tr>
<tr><td>AIG VS contact</td><td><h:outputText id="aigvsContactNm" value="#{EntityDetailBackingBean.aigvsContactNm}"/>
  <h:outputText id="aigvsContactPhoneNo" value="#{EntityDetailBackingBean.aigvsContactPhoneNo}" converter="PhoneNoConverter"/></td></tr>
<tr><td>Captive contact</td><td><h:outputText id="captiveContactNm" value="#{EntityDetailBackingBean.captiveContactNm}"/>
  <h:outputText id="captiveContactPhoneNo" value="#{EntityDetailBackingBean.captiveContactPhoneNo}" converter="PhoneNoConverter"/></td></tr>
<tr><td>Invoice format</td><td><h:outputText id="invoiceFormatDesc" value="#{EntityDetailBackingBean.invoiceFormatDesc}"/></td></tr>
</table>
<c:url var="addressesUrl" value="BillingEntityAddress.faces"><c:param name="entityNo" value="${entityNo}"/><c:param name="entityNm" value="${EntityDetailBackingBean.entityNm}"/></c:url>
<c:url var="associationsUrl" value="BillingEntityAssociations.faces"><c:param name="entityNo" value="${entityNo}"/><c:param name="entityNm" value="${EntityDetailBackingBean.entityNm}"/></c:url>
<p><a id="change" href="EntityDetail.faces?mode=Change&amp;entityNo=${entityNo}">Change</a> |
  <a id="addresses" href="${addressesUrl}">Addresses</a> |
  <a id="associations" href="${associationsUrl}">Accounts, contracts and policies</a> |
  <a id="history" href="BillingEntityHistory.faces?entityNo=${entityNo}">History</a></p>
</c:otherwise>
</c:choose>
<p><a href="BillingEntitySearch.faces">Billing entity search</a></p>
</body>
</html>
</f:view>
