<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.billing.uibeans.*" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- The accounts, contracts and policies of a billing entity
     (billing/BillingEntityAssociations.faces?entityNo=&entityNm=): BillingEntViewAcctListBackingBean,
     BillingEntViewContractListBackingBean and BillingEntViewPolicyListBackingBean list them.
     moveAccount (accountNo, quadNo, newEntityNo) moves an account to another billing entity,
     movePolicy (policyNo, policyEfctvDt, newEntityNo) a policy, deletePolicy (policyNo,
     policyEfctvDt) ends a policy's association. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  BillingEntViewAcctListBackingBean accounts = fc.getApplication().evaluateExpressionGet(fc,
      "#{BillingEntViewAcctListBackingBean}", BillingEntViewAcctListBackingBean.class);
  BillingEntViewContractListBackingBean contracts = fc.getApplication().evaluateExpressionGet(fc,
      "#{BillingEntViewContractListBackingBean}", BillingEntViewContractListBackingBean.class);
  BillingEntViewPolicyListBackingBean policies = fc.getApplication().evaluateExpressionGet(fc,
      "#{BillingEntViewPolicyListBackingBean}", BillingEntViewPolicyListBackingBean.class);
  int entityNo = Integer.parseInt(request.getParameter("entityNo"));
  String entityNm = request.getParameter("entityNm");
  if (request.getParameter("moveAccount") != null) {
    accounts.populateMoveAccount(Integer.parseInt(request.getParameter("accountNo")), entityNo,
        Short.parseShort(request.getParameter("quadNo")), entityNm, null);
    accounts.setNewEntityNo(request.getParameter("newEntityNo"));
    accounts.moveAccount();
  } else if (request.getParameter("movePolicy") != null) {
    policies.populateMovePolicy(Integer.parseInt(request.getParameter("policyNo")),
        java.sql.Date.valueOf(request.getParameter("policyEfctvDt")), entityNo, entityNm, null);
    policies.setNewEntityNo(request.getParameter("newEntityNo"));
    policies.movePolicy();
  } else if (request.getParameter("deletePolicy") != null) {
    policies.setPolicyNo(Integer.parseInt(request.getParameter("policyNo")));
    policies.setStrPolicyEfctvDt(request.getParameter("policyEfctvDt"));
    policies.setEntityNo(entityNo);
    policies.setEntityNm(entityNm);
    policies.deletePolicyAssociation();
  }
  accounts.populate(entityNo);
  contracts.populate(entityNo);
  policies.populate(entityNo, entityNm);
%>
<html>
<head><title>TPAIR - Billing Entity Associations</title></head>
<body>
<h1>Accounts, Contracts and Policies of Billing Entity <c:out value="${param.entityNo} ${param.entityNm}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty BillingEntViewAcctListBackingBean.successStatus}"><p>Account moved: <span id="accountStatus">${BillingEntViewAcctListBackingBean.successStatus}</span></p></c:if>
<c:if test="${not empty BillingEntViewPolicyListBackingBean.successStatus}"><p>Policy changed: <span id="policyStatus">${BillingEntViewPolicyListBackingBean.successStatus}</span>
  <c:out value="${BillingEntViewPolicyListBackingBean.alertMessage}"/></p></c:if>
<c:url var="assocUrl" value="AccountBillingEntAssoc.faces"><c:param name="entityNo" value="${param.entityNo}"/><c:param name="entityNm" value="${param.entityNm}"/></c:url>
<c:url var="polAssocUrl" value="PolicyBillingEntAssoc.faces"><c:param name="entityNo" value="${param.entityNo}"/><c:param name="entityNm" value="${param.entityNm}"/></c:url>
<p><a id="addAccount" href="${assocUrl}">Associate an account</a> | <a id="addPolicy" href="${polAssocUrl}">Associate policies</a> |
  <a href="BillingEntityHistory.faces?entityNo=${param.entityNo}">History</a> | <a href="EntityDetail.faces?entityNo=${param.entityNo}">Billing entity</a></p>

<h2>Accounts</h2>
<p><c:out value="${BillingEntViewAcctListBackingBean.message}"/></p>
<table id="accounts" border="1">
<tr><th>Account</th><th>Quad</th><th>Name</th><th>Valuation effective</th><th>Move to billing entity</th></tr>
<c:forEach var="r" items="${BillingEntViewAcctListBackingBean.rs.rows}">
<tr><td>${r.ACCT_NO}</td><td>${r.QUAD_NO}</td><td><c:out value="${r.ACCOUNT_NM}"/></td><td><fmt:formatDate value="${r.VALUATION_EFCTV_DT}" pattern="MM/dd/yyyy"/></td>
  <td><form method="post" action="BillingEntityAssociations.faces">
    <input type="hidden" name="entityNo" value="${param.entityNo}"/><input type="hidden" name="entityNm" value="<c:out value="${param.entityNm}"/>"/>
    <input type="hidden" name="accountNo" value="${r.ACCT_NO}"/><input type="hidden" name="quadNo" value="${r.QUAD_NO}"/>
    <input type="text" name="newEntityNo" size="6"/><input type="submit" name="moveAccount" value="Move"/></form></td></tr>
</c:forEach>
</table>

<h2>Contracts</h2>
<p><c:out value="${BillingEntViewContractListBackingBean.message}"/></p>
<table id="contracts" border="1">
<tr><th>Contract</th><th>Effective</th><th>Expires</th><th>Account</th><th>Name</th><th>Valuation effective</th></tr>
<c:forEach var="r" items="${BillingEntViewContractListBackingBean.rs.rows}">
<tr><td>${r.CONTRACT_NO}</td><td><fmt:formatDate value="${r.CONTRACT_EFCTV_DT}" pattern="MM/dd/yyyy"/></td><td><fmt:formatDate value="${r.CNTRCT_XPIRTN_DT}" pattern="MM/dd/yyyy"/></td><td>${r.ACCOUNT_NO}</td>
  <td><c:out value="${r.ACCOUNT_NM}"/></td><td><fmt:formatDate value="${r.VALUATION_EFCTV_DT}" pattern="MM/dd/yyyy"/></td></tr>
</c:forEach>
</table>

<h2>Policies</h2>
<p><c:out value="${BillingEntViewPolicyListBackingBean.message}"/></p>
<table id="policies" border="1">
<tr><th>Policy</th><th>Effective</th><th>LOB</th><th>Type</th><th>Contract</th><th>Insured</th><th>Valuation effective</th><th>Move to billing entity</th><th></th></tr>
<c:forEach var="r" items="${BillingEntViewPolicyListBackingBean.rs.rows}">
<tr><td>${r.POLICY_NO}</td><td><fmt:formatDate value="${r.POLICY_EFCTV_DT}" pattern="MM/dd/yyyy"/></td><td>${r.LOB_CD}</td><td>${r.POLICY_TYPE_CD}</td><td>${r.CONTRACT_NO}</td>
  <td><c:out value="${r.INSURED_NM}"/></td><td><fmt:formatDate value="${r.VALUATION_EFCTV_DT}" pattern="MM/dd/yyyy"/></td>
  <td><form method="post" action="BillingEntityAssociations.faces">
    <input type="hidden" name="entityNo" value="${param.entityNo}"/><input type="hidden" name="entityNm" value="<c:out value="${param.entityNm}"/>"/>
    <input type="hidden" name="policyNo" value="${r.POLICY_NO}"/><input type="hidden" name="policyEfctvDt" value="${r.POLICY_EFCTV_DT}"/>
    <input type="text" name="newEntityNo" size="6"/><input type="submit" name="movePolicy" value="Move"/>
    <input type="submit" name="deletePolicy" value="Delete"/></form></td></tr>
</c:forEach>
</table>
</body>
</html>
</f:view>
