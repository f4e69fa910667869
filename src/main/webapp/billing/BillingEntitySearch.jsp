<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.billing.uibeans.BillingEntityListBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- Billing entity search (billing/BillingEntitySearch.faces), the start of billing entity
     maintenance: BillingEntityListBackingBean reads the request attribute searchCriteria (entityNo,
     entityNm, accountNo, contractNo or policyNo) and the attribute of that name, both set here from
     the form (searchCriteria, searchValue). By number it gives billEntNo, billEntNm and
     recordsPresent; the other searches a result whose rows are read before closeConnection. --%>
<f:view>
<%
  String criteria = request.getParameter("searchCriteria");
  if (criteria != null) {
    FacesContext fc = FacesContext.getCurrentInstance();
    BillingEntityListBackingBean list = fc.getApplication().evaluateExpressionGet(fc,
        "#{BillingEntityListBackingBean}", BillingEntityListBackingBean.class);
    request.setAttribute("searchCriteria", criteria);
    request.setAttribute(criteria, request.getParameter("searchValue"));
    list.populate();
    if (request.getAttribute("Exception") == null) {
      if (!"entityNo".equals(criteria)) {
        request.setAttribute("entities", list.getRs().getRows());
      }
      list.closeConnection();
    }
  }
%>
<html>
<head><title>TPAIR - Billing Entity Search</title></head>
<body>
<h1>Billing Entity Search</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<form id="searchForm" method="post" action="BillingEntitySearch.faces">
<select id="searchCriteria" name="searchCriteria">
  <option value="entityNo">Billing entity number</option>
  <option value="entityNm" ${param.searchCriteria == 'entityNm' ? 'selected="selected"' : ''}>Billing entity name</option>
  <option value="accountNo" ${param.searchCriteria == 'accountNo' ? 'selected="selected"' : ''}>Account number</option>
  <option value="contractNo" ${param.searchCriteria == 'contractNo' ? 'selected="selected"' : ''}>Contract number</option>
  <option value="policyNo" ${param.searchCriteria == 'policyNo' ? 'selected="selected"' : ''}>Policy number</option>
</select>
<input type="text" id="searchValue" name="searchValue" value="<c:out value="${param.searchValue}"/>"/>
<input type="submit" id="search" value="Search"/> (a name may hold * as a wildcard)
</form>
<p><a id="add" href="EntityDetail.faces?mode=Add">Add billing entity</a> |
  <a href="AcctBillingEntListView.faces">Account list view</a> |
  <a href="${pageContext.request.contextPath}/LogInServlet">Home</a></p>
<c:if test="${recordsPresent == 'true'}">
  <p>Billing entity <a id="entity" href="EntityDetail.faces?entityNo=${BillingEntityListBackingBean.billEntNo}"><c:out value="${BillingEntityListBackingBean.billEntNo} ${BillingEntityListBackingBean.billEntNm}"/></a></p>
</c:if>
<c:if test="${recordsPresent == 'false'}"><p id="noRecords">No active billing entity <c:out value="${param.searchValue}"/></p></c:if>
<c:if test="${entities != null}">
<c:if test="${empty entities}"><p id="noRecords">No billing entity found</p></c:if>
<table id="entities" border="1">
<tr><th>Billing entity</th><th>Name</th><th>Account / contract / policy</th><th>Effective</th><th>Valuation effective</th></tr>
<c:forEach var="r" items="${entities}">
<tr><td><a href="EntityDetail.faces?entityNo=${r.BILLING_ENTITY_NO}">${r.BILLING_ENTITY_NO}</a></td>
  <td><c:out value="${r.BILLING_ENTITY_NM}"/></td>
  <td>${r.ACCT_NO}${empty r.QUAD_NO ? '' : '-'}${r.QUAD_NO}${r.CONTRACT_NO}${r.POLICY_NO}</td>
  <td><fmt:formatDate value="${empty r.CONTRACT_EFCTV_DT ? r.POLICY_EFCTV_DT : r.CONTRACT_EFCTV_DT}" pattern="MM/dd/yyyy"/></td>
  <td><fmt:formatDate value="${r.VALUATION_EFCTV_DT}" pattern="MM/dd/yyyy"/></td></tr>
</c:forEach>
</table>
</c:if>
</body>
</html>
</f:view>
