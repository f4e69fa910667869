<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.billing.uibeans.BillingEntityAddressBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Addresses of a billing entity (billing/BillingEntityAddress.faces?entityNo=&entityNm=),
     BillingEntityAddressBackingBean: its active addresses (the first BRO, INS and CAP address marked
     with *), read before closeConnection; delete (addrType, addrSqn) ends one with
     deleteEntityAddress. Each row links to the change form, the page to the add form. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  BillingEntityAddressBackingBean a = fc.getApplication().evaluateExpressionGet(fc,
      "#{BillingEntityAddressBackingBean}", BillingEntityAddressBackingBean.class);
  int entityNo = Integer.parseInt(request.getParameter("entityNo"));
  if (request.getParameter("delete") != null) {
    a.setBillingEntityNo(entityNo);
    a.setAddrType(request.getParameter("addrType"));
    a.setAddrSqn(Short.parseShort(request.getParameter("addrSqn")));
    a.deleteEntityAddress();
  }
  Object deleteError = request.getAttribute("Exception");
  a.populate(entityNo);
  if (request.getAttribute("Exception") == deleteError) {
    request.setAttribute("addresses", a.getRs().getRows());
    a.closeConnection();
  }
%>
<html>
<head><title>TPAIR - Billing Entity Addresses</title></head>
<body>
<h1>Addresses of Billing Entity <c:out value="${param.entityNo} ${param.entityNm}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${successStatus == 'true'}"><p>Deleted: <span id="successStatus">true</span></p></c:if>
<c:url var="addUrl" value="BillingEntityAddressEdit.faces"><c:param name="mode" value="Add"/><c:param name="entityNo" value="${param.entityNo}"/><c:param name="entityNm" value="${param.entityNm}"/></c:url>
<p><a id="add" href="${addUrl}">Add address</a> | <a href="EntityDetail.faces?entityNo=${param.entityNo}">Billing entity</a></p>
<table id="addresses" border="1">
<tr><th>Type</th><th>Seq.</th><th>Company</th><th>Address</th><th>City</th><th>State</th><th>Zip</th><th>Contact</th><th>Phone</th><th></th></tr>
<c:forEach var="r" items="${addresses}">
<tr><td>${r.ADDR_TYP_CD}</td><td>${r.ADDRESS_SQN}</td><td><c:out value="${r.COMPANY_NM}"/></td>
  <td><c:out value="${r.ADDR_LN_1_TXT} ${r.ADDR_LN_2_TXT}"/></td><td><c:out value="${r.ADDR_CTY_NM}"/></td>
  <td>${r.ADDR_ST_CD}</td><td>${r.ADDR_ZP_CD}</td><td><c:out value="${r.CONTACT_NM}"/></td><td>${r.CNTCT_PHONE_NO}</td>
  <td><c:url var="changeUrl" value="BillingEntityAddressEdit.faces"><c:param name="mode" value="Update"/><c:param name="entityNo" value="${param.entityNo}"/><c:param name="entityNm" value="${param.entityNm}"/><c:param name="addrType" value="${r.ADDR_TYP_CD}"/><c:param name="addrSqn" value="${r.ADDRESS_SQN}"/></c:url>
    <a href="${changeUrl}">Change</a>
    <c:if test="${!r.ADDR_TYP_CD.endsWith('*')}"><form method="post" action="BillingEntityAddress.faces" style="display:inline">
      <input type="hidden" name="entityNo" value="${param.entityNo}"/><input type="hidden" name="entityNm" value="<c:out value="${param.entityNm}"/>"/>
      <input type="hidden" name="addrType" value="${r.ADDR_TYP_CD}"/><input type="hidden" name="addrSqn" value="${r.ADDRESS_SQN}"/>
      <input type="submit" name="delete" value="Delete"/></form></c:if></td></tr>
</c:forEach>
</table>
</body>
</html>
</f:view>
