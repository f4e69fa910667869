<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TPAAddressBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change a TPA address (escrow/TpaAddressChange.faces?tpaId&addressType&active&addrSqn), or add one
     (mode=add): TPAAddressBackingBean.populateTpaAddressChange loads the chosen address into the bean;
     save hands the form's values to the bean and calls changeAddress (addAddress with the chosen
     address type when adding). The states come from the reference database (populateStates). --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TPAAddressBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TPAAddressBackingBean}", TPAAddressBackingBean.class);
  boolean add = "add".equals(request.getParameter("mode"));
  for (String n : new String[] {"tpaId", "tpaNm", "addressType", "active", "addrSqn"}) request.setAttribute(n, request.getParameter(n));
  if (!add) b.populateTpaAddressChange();
  if (request.getParameter("save") != null && request.getAttribute("Exception") == null) {
    b.setContactNm(request.getParameter("contactNm"));
    b.setConPhoneNo(request.getParameter("conPhoneNo"));
    b.setConFaxNo(request.getParameter("conFaxNo"));
    b.setConEmailAdd(request.getParameter("conEmailAdd"));
    b.setConAddLn1(request.getParameter("conAddLn1"));
    b.setConAddLn2(request.getParameter("conAddLn2"));
    b.setConAddLn3(request.getParameter("conAddLn3"));
    b.setAddCityNm(request.getParameter("addCityNm"));
    b.setAddStCd(request.getParameter("addStCd"));
    b.setaddrZpCd(request.getParameter("addrZpCd"));
    b.setSelectActiveIn(request.getParameter("selectActiveIn") != null);
    if (add) {
      b.setAddressTypeCd(request.getParameter("addressTypeCd"));
      b.addAddress();
    } else {
      b.changeAddress();
    }
  }
  b.populateStates();
  b.loadAddressTypeCdCache();
%>
<html>
<head><title>TPAIR - TPA Address</title></head>
<body>
<h1><c:out value="${param.mode == 'add' ? 'Add' : 'Change'}"/> TPA Address: TPA <c:out value="${param.tpaId}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${changeStatus == 'success' or addStatus == 'success'}"><p id="successStatus">The address was saved.</p></c:if>
<c:if test="${first == 'first'}"><p id="first">The first address of a type must be active.</p></c:if>
<form id="address" method="post" action="TpaAddressChange.faces">
<c:forEach items="tpaId,addressType,active,addrSqn,mode" var="n"><input type="hidden" name="${n}" value="<c:out value='${param[n]}'/>"/></c:forEach>
<table>
<tr><td>Type</td><td><c:choose><c:when test="${param.mode == 'add'}"><select name="addressTypeCd"><c:forEach items="${TPAAddressBackingBean.addressTypeCdArray}" var="o">
  <option value="${o.value}" <c:if test="${o.value == param.addressTypeCd}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select></c:when>
  <c:otherwise><c:out value="${TPAAddressBackingBean.addressTypeCd}"/></c:otherwise></c:choose></td></tr>
<tr><td>Contact</td><td><input type="text" id="contactNm" name="contactNm" value="<c:out value='${TPAAddressBackingBean.contactNm}'/>"/></td></tr>
<tr><td>Phone</td><td><input type="text" name="conPhoneNo" value="<c:out value='${TPAAddressBackingBean.conPhoneNo}'/>"/></td></tr>
<tr><td>Fax</td><td><input type="text" name="conFaxNo" value="<c:out value='${TPAAddressBackingBean.conFaxNo}'/>"/></td></tr>
<tr><td>E-mail</td><td><input type="text" name="conEmailAdd" value="<c:out value='${TPAAddressBackingBean.conEmailAdd}'/>"/></td></tr>
<tr><td>Address</td><td><input type="text" name="conAddLn1" value="<c:out value='${TPAAddressBackingBean.conAddLn1}'/>"/><br/>
  <input type="text" name="conAddLn2" value="<c:out value='${TPAAddressBackingBean.conAddLn2}'/>"/><br/>
  <input type="text" name="conAddLn3" value="<c:out value='${TPAAddressBackingBean.conAddLn3}'/>"/></td></tr>
<tr><td>City</td><td><input type="text" name="addCityNm" value="<c:out value='${TPAAddressBackingBean.addCityNm}'/>"/></td></tr>
<tr><td>State</td><td><select name="addStCd"><c:forEach items="${TPAAddressBackingBean.stateList}" var="o">
  <option value="${o.value}" <c:if test="${o.value == TPAAddressBackingBean.addStCd}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select></td></tr>
<tr><td>Zip</td><td><input type="text" name="addrZpCd" value="<c:out value='${TPAAddressBackingBean.addrZpCd}'/>"/></td></tr>
<tr><td>Active</td><td><input type="checkbox" name="selectActiveIn" value="Y" <c:if test="${TPAAddressBackingBean.selectActiveIn}">checked</c:if>/></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<c:url var="back" value="TpaAddressList.faces"><c:param name="tpaId" value="${param.tpaId}"/></c:url>
<p><a href="<c:out value='${back}'/>">TPA addresses</a></p>
</body>
</html>
</f:view>
