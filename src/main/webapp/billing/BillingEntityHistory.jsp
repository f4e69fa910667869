<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.billing.uibeans.*" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- History of a billing entity's associations (billing/BillingEntityHistory.faces?entityNo=): the
     past account, contract and policy associations from AcctBillingEntHistoryBackingBean,
     ContrBillingEntHistViewBackingBean (made with the entity number, so the page makes it and
     keeps it as contrHistory) and PolicyBillingEntHistoryBackingBean. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  int entityNo = Integer.parseInt(request.getParameter("entityNo"));
  fc.getApplication().evaluateExpressionGet(fc, "#{AcctBillingEntHistoryBackingBean}",
      AcctBillingEntHistoryBackingBean.class).populate(entityNo);
  ContrBillingEntHistViewBackingBean contracts = new ContrBillingEntHistViewBackingBean(request.getParameter("entityNo"));
  contracts.populate();
  request.setAttribute("contrHistory", contracts);
  fc.getApplication().evaluateExpressionGet(fc, "#{PolicyBillingEntHistoryBackingBean}",
      PolicyBillingEntHistoryBackingBean.class).populate(entityNo);
%>
<html>
<head><title>TPAIR - Billing Entity History</title></head>
<body>
<h1>History of Billing Entity <c:out value="${param.entityNo}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<h2>Accounts</h2>
<p><c:out value="${AcctBillingEntHistoryBackingBean.message}"/></p>
<table id="accounts" border="1">
<tr><th>Account</th><th>Quad</th><th>Name</th><th>Valuation effective</th><th>Valuation expires</th><th>Entered</th><th>Corrected</th><th>Reason</th><th>Active</th></tr>
<c:forEach var="r" items="${AcctBillingEntHistoryBackingBean.rs.rows}">
<tr><td>${r.ACCT_NO}</td><td>${r.QUAD_NO}</td><td><c:out value="${r.ACCOUNT_NM}"/></td>
  <td><fmt:formatDate value="${r.VALUATION_EFCTV_DT}" pattern="MM/dd/yyyy"/></td><td><fmt:formatDate value="${r.VALUATION_XPIRY_DT}" pattern="MM/dd/yyyy"/></td>
  <td>${r.TXN_ENTRY_TS}</td><td><fmt:formatDate value="${r.TXN_XPIRY_DT}" pattern="MM/dd/yyyy"/></td><td>${r.EXPIRATION_RSN_CD}</td><td>${r.ACTIVE_SYSTEM_IN}</td></tr>
</c:forEach>
</table>
<h2>Contracts</h2>
<p><c:out value="${contrHistory.message}"/></p>
<table id="contracts" border="1">
<tr><th>Contract</th><th>Effective</th><th>Valuation effective</th><th>Valuation expires</th><th>Entered</th><th>Corrected</th><th>Reason</th><th>Active</th></tr>
<c:forEach var="r" items="${contrHistory.contrHistory.rows}">
<tr><td>${r.CONTRACT_NO}</td><td><fmt:formatDate value="${r.CONTRACT_EFCTV_DT}" pattern="MM/dd/yyyy"/></td>
  <td><fmt:formatDate value="${r.VALUATION_EFCTV_DT}" pattern="MM/dd/yyyy"/></td><td><fmt:formatDate value="${r.VALUATION_XPIRY_DT}" pattern="MM/dd/yyyy"/></td>
  <td>${r.TXN_ENTRY_TS}</td><td><fmt:formatDate value="${r.TXN_XPIRY_DT}" pattern="MM/dd/yyyy"/></td><td>${r.EXPIRATION_RSN_CD}</td><td>${r.ACTIVE_SYSTEM_IN}</td></tr>
</c:forEach>
</table>
<h2>Policies</h2>
<p><c:out value="${PolicyBillingEntHistoryBackingBean.message}"/></p>
<table id="policies" border="1">
<tr><th>Policy</th><th>Effective</th><th>LOB</th><th>Valuation effective</th><th>Valuation expires</th><th>Entered</th><th>Corrected</th><th>Reason</th><th>Active</th></tr>
<c:forEach var="r" items="${PolicyBillingEntHistoryBackingBean.rs.rows}">
<tr><td>${r.POLICY_NO}</td><td><fmt:formatDate value="${r.POLICY_EFCTV_DT}" pattern="MM/dd/yyyy"/></td><td>${r.LOB_CD}</td>
  <td><fmt:formatDate value="${r.VALUATION_EFCTV_DT}" pattern="MM/dd/yyyy"/></td><td><fmt:formatDate value="${r.VALUATION_XPIRY_DT}" pattern="MM/dd/yyyy"/></td>
  <td>${r.TXN_ENTRY_TS}</td><td><fmt:formatDate value="${r.TXN_XPIRY_DT}" pattern="MM/dd/yyyy"/></td><td>${r.EXPIRATION_RSN_CD}</td><td>${r.ACTIVE_SYSTEM_IN}</td></tr>
</c:forEach>
</table>
<p><a href="EntityDetail.faces?entityNo=${param.entityNo}">Billing entity</a></p>
</body>
</html>
</f:view>
