<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TPAAddressBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One TPA address (escrow/TpaAddressView.faces?tpaId&addressType&active&addrSqn), the request values
     handed to TPAAddressBackingBean.populateTpaAddressView as request attributes. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TPAAddressBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TPAAddressBackingBean}", TPAAddressBackingBean.class);
  for (String n : new String[] {"tpaId", "tpaNm", "addressType", "active", "addrSqn"}) request.setAttribute(n, request.getParameter(n));
  b.populateTpaAddressView();
%>
<html>
<head><title>TPAIR - TPA Address</title></head>
<body>
<h1>TPA Address: TPA <c:out value="${param.tpaId}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:forEach items="${TPAAddressBackingBean.tpaAddressViewArray}" var="r">
<table id="address">
<tr><td>Type</td><td><c:out value="${r.addressTypeCd}"/></td></tr>
<tr><td>Contact</td><td><c:out value="${r.contactNm}"/></td></tr>
<tr><td>Phone</td><td><c:out value="${r.contactPhoneNo}"/></td></tr>
<tr><td>Fax</td><td><c:out value="${r.contactFaxNo}"/></td></tr>
<tr><td>E-mail</td><td><c:out value="${r.contactEmailAddrTx}"/></td></tr>
<tr><td>Address</td><td><c:out value="${r.addrLn1Tx}"/><br/><c:out value="${r.addrLn2Tx}"/><br/><c:out value="${r.addrLn3Tx}"/></td></tr>
<tr><td>City, state, zip</td><td><c:out value="${r.addrCtyNm} ${r.addrStCd} ${r.addrZpCd}"/></td></tr>
<tr><td>Active</td><td><c:out value="${r.activeIn}"/></td></tr>
</table>
</c:forEach>
<c:url var="back" value="TpaAddressList.faces"><c:param name="tpaId" value="${param.tpaId}"/></c:url>
<p><a href="<c:out value='${back}'/>">TPA addresses</a></p>
</body>
</html>
</f:view>
