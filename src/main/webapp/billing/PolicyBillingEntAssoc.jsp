<%@ page contentType="text/html; charset=UTF-8" import="tpair2.billing.uibeans.PolicyBillingEntAssocBackingBean, tpair1.common.structures.PolBillingEntAssocDetails" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Associate policies with a billing entity (billing/PolicyBillingEntAssoc.faces?entityNo=&entityNm=),
     PolicyBillingEntAssocBackingBean (made with the entity's number and name, so the page makes it
     and keeps it in the session as policyAssoc between its ten rows' validate and save): validate
     takes policyNo0..9 and offers each policy's free effective dates; save takes them with
     policyEfctvDt0..9 to savePolicyAssociation (a master policy's sub-policies follow it). --%>
<f:view>
<%
  PolicyBillingEntAssocBackingBean b = (PolicyBillingEntAssocBackingBean) session.getAttribute("policyAssoc");
  boolean validate = request.getParameter("validate") != null, save = request.getParameter("save") != null;
  if (b == null || !(validate || save)) {
    b = new PolicyBillingEntAssocBackingBean(request.getParameter("entityNo"), request.getParameter("entityNm"));
    b.populate();
    session.setAttribute("policyAssoc", b);
  }
  PolBillingEntAssocDetails[] rows = b.getPolicyEntAssoDet();
  for (int i = 0; i < rows.length && (validate || save); i++) {
    rows[i].setPolicyNo(request.getParameter("policyNo" + i));
    rows[i].setPolicyEfctvDt(request.getParameter("policyEfctvDt" + i));
  }
  if (validate) {
    b.validate();
  } else if (save) {
    b.savePolicyAssociation();
  }
%>
<html>
<head><title>TPAIR - Policy Association</title></head>
<body>
<h1>Associate Policies with Billing Entity <c:out value="${policyAssoc.billingEntityNo} ${policyAssoc.billingEntityNm}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${policyAssoc.mode == 'associate'}"><p id="mode">The policies are now associated with the billing entity.</p></c:if>
<form id="assocForm" method="post" action="PolicyBillingEntAssoc.faces">
<table id="policies">
<tr><th>Policy</th><th>Effective</th><th>Valuation effective</th><th></th></tr>
<c:forEach var="r" items="${policyAssoc.policyEntAssoDet}" varStatus="s">
<tr><td><input type="text" name="policyNo${s.index}" value="<c:out value="${r.policyNo}"/>"/></td>
  <td><select name="policyEfctvDt${s.index}"><c:forEach var="o" items="${r.policyEfctvDtList}">
    <option value="${o.value}" ${o.value == r.policyEfctvDt ? 'selected="selected"' : ''}>${o.label}</option></c:forEach></select></td>
  <td>${r.valtnEfctvDt}</td><td id="message${s.index}"><c:out value="${r.message}"/></td></tr>
</c:forEach>
</table>
<input type="submit" id="validate" name="validate" value="Validate"/> <input type="submit" id="save" name="save" value="Save"/>
</form>
<p>Cannot associate policy: every current term of the policy has a billing entity, or is a sub-policy of a master policy.</p>
<c:url var="listUrl" value="BillingEntityAssociations.faces"><c:param name="entityNo" value="${policyAssoc.billingEntityNo}"/><c:param name="entityNm" value="${policyAssoc.billingEntityNm}"/></c:url>
<p><a href="${listUrl}">Accounts, contracts and policies</a></p>
</body>
</html>
</f:view>
