<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TPAAddressBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA addresses (escrow/TpaAddressList.faces?tpaId): TPAAddressBackingBean.populateTpaAddressList lists
     the TPA's addresses; each row leads to its view and change pages, and delete hands the row's
     tpaId, addressType, active and addrSqn to deleteAddress as request attributes. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TPAAddressBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TPAAddressBackingBean}", TPAAddressBackingBean.class);
  String tpaId = request.getParameter("tpaId");
  request.setAttribute("tpaSel", tpaId);
  if (tpaId != null) {
    for (String n : new String[] {"tpaId", "tpaNm", "addressType", "active", "addrSqn"}) request.setAttribute(n, request.getParameter(n));
    if (request.getParameter("delete") != null) b.deleteAddress();
    b.populateTpaAddressList();
  }
%>
<html>
<head><title>TPAIR - TPA Addresses</title></head>
<body>
<h1>TPA Addresses</h1>
<form id="search" method="get" action="TpaAddressList.faces">
TPA <select name="tpaId"><%@ include file="tpaOptions.jspf" %></select> <input type="submit" id="searchButton" value="Show"/>
</form>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${successStatus == 'delete'}"><p id="successStatus">The address was deleted.</p></c:if>
<c:if test="${recordsFound == 'false'}"><p id="noRecords">No addresses found.</p></c:if>
<c:if test="${not empty param.tpaId}">
<table id="addresses" border="1">
<tr><th>Type</th><th>Seq</th><th>Contact</th><th>Phone</th><th>Fax</th><th>E-mail</th><th>Address</th><th>City</th><th>State</th><th>Zip</th><th>Active</th><th></th></tr>
<c:forEach items="${TPAAddressBackingBean.tpaAddressArrayList}" var="r">
<c:url var="viewUrl" value="TpaAddressView.faces"><c:param name="tpaId" value="${param.tpaId}"/><c:param name="addressType" value="${r.addressTypeCd}"/>
  <c:param name="active" value="${r.activeIn}"/><c:param name="addrSqn" value="${r.addrSqn}"/></c:url>
<c:url var="change" value="TpaAddressChange.faces"><c:param name="tpaId" value="${param.tpaId}"/><c:param name="addressType" value="${r.addressTypeCd}"/>
  <c:param name="active" value="${r.activeIn}"/><c:param name="addrSqn" value="${r.addrSqn}"/></c:url>
<tr><td><c:out value="${r.addressDesc}"/></td><td><c:out value="${r.addrSqn}"/></td><td><c:out value="${r.contactNm}"/></td><td><c:out value="${r.contactPhoneNo}"/></td>
  <td><c:out value="${r.contactFaxNo}"/></td><td><c:out value="${r.contactEmailAddrTx}"/></td><td><c:out value="${r.addrLn1Tx} ${r.addrLn2Tx} ${r.addrLn3Tx}"/></td>
  <td><c:out value="${r.addrCtyNm}"/></td><td><c:out value="${r.addrStCd}"/></td><td><c:out value="${r.addrZpCd}"/></td><td><c:out value="${r.activeIn}"/></td>
  <td><a href="<c:out value='${viewUrl}'/>">View</a> <a href="<c:out value='${change}'/>">Change</a>
    <form method="post" action="TpaAddressList.faces" style="display:inline"><input type="hidden" name="tpaId" value="<c:out value='${param.tpaId}'/>"/>
      <input type="hidden" name="addressType" value="<c:out value='${r.addressTypeCd}'/>"/><input type="hidden" name="active" value="<c:out value='${r.activeIn}'/>"/>
      <input type="hidden" name="addrSqn" value="${r.addrSqn}"/><input type="submit" name="delete" value="Delete"/></form></td></tr>
</c:forEach>
</table>
<c:url var="add" value="TpaAddressChange.faces"><c:param name="tpaId" value="${param.tpaId}"/><c:param name="mode" value="add"/></c:url>
<p><a id="addAddress" href="<c:out value='${add}'/>">Add an address</a></p>
</c:if>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
</f:view>
