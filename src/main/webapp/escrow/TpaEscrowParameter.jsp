<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowParameterBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- TPA escrow parameters (escrow/TpaEscrowParameter.faces?tpaId): TpaEscrowParameterBackingBean.populate
     lists the TPA's active parameters by reimbursement category, each with its change page; the add
     form (only when the TPA has a payment report valuation date, findMaxofPaymentValDate) hands the
     category, funding type, months, budget and effective date (MM/DD/YYYY) to the bean and the
     add:* fields to addTpaEscrowParameter. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowParameterBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowParameterBackingBean}", TpaEscrowParameterBackingBean.class);
  String tpaId = request.getParameter("tpaId") != null ? request.getParameter("tpaId") : request.getParameter("add:hid_tpaId");
  request.setAttribute("tpaSel", tpaId);
  b.loadTpa();
  b.closeConnection();
  if (tpaId != null) {
    short tpa = Short.parseShort(tpaId);
    b.populate(tpa);
    if (request.getParameter("add") != null) {
      b.setReimbrsmentCategoryCd(request.getParameter("reimbrsmentCategoryCd"));
      b.setFundingTypeCd(request.getParameter("fundingTypeCd"));
      b.setFinclValtnEffDt(request.getParameter("finclValtnEffDt"));
      try {
        b.setAvgMonthCt(Integer.parseInt(request.getParameter("avgMonthCt").trim()));
        b.setBudgetAm(Double.parseDouble(request.getParameter("budgetAm").trim()));
        b.addTpaEscrowParameter();
      } catch (NumberFormatException e) {
        request.setAttribute("Exception", e);
      }
      b.populate(tpa);
    }
    b.findMaxofPaymentValDate(tpa);
    b.loadReimbrsmentCdCache();
    b.loadFundingTypeCdCache();
  }
%>
<html>
<head><title>TPAIR - TPA Escrow Parameters</title></head>
<body>
<h1>TPA Escrow Parameters</h1>
<form id="search" method="get" action="TpaEscrowParameter.faces">
TPA <select name="tpaId"><%@ include file="tpaOptions.jspf" %></select> <input type="submit" id="searchButton" value="Show"/>
</form>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty errorMessage}"><p id="errorMessage"><c:out value="${errorMessage}"/></p></c:if>
<c:if test="${addStatus == 'success' and empty errorMessage}"><p id="addStatus">The TPA escrow parameter was added.</p></c:if>
<c:if test="${not empty param.tpaId or not empty param['add:hid_tpaId']}">
<table id="parameters" border="1">
<tr><th>Reimbursement category</th><th>Funding type</th><th>Avg months</th><th>Factor</th><th>Working days</th><th>Avg monthly working days</th><th>Budget</th><th>Effective</th><th></th></tr>
<c:forEach items="${TpaEscrowParameterBackingBean.tpaEscrowParamArray}" var="r">
<tr><td><c:out value="${r.reimbrsmntCategoryDesc}"/></td><td><c:out value="${r.fundingTypeDesc}"/></td><td><c:out value="${r.avgMonthCt}"/></td>
  <td><c:out value="${r.fundingTypeFactorCt}"/></td><td><c:out value="${r.workingDaysCt}"/></td><td><c:out value="${r.aveMoWorkDyCt}"/></td>
  <td><c:out value="${r.budgetedAm}"/></td><td><fmt:formatDate value="${r.finclValtnEffDt}" pattern="MM/dd/yyyy"/></td>
  <td><c:url var="change" value="TpaEscrowParameterChange.faces"><c:param name="tpaId" value="${tpaSel}"/><c:param name="reimbrsmentCd" value="${r.reimbrsmntCategoryCd}"/></c:url>
    <a href="<c:out value='${change}'/>">Change</a></td></tr>
</c:forEach>
</table>
<c:url var="hist" value="TpaEscrowParameterHistory.faces"><c:param name="tpaId" value="${tpaSel}"/></c:url>
<p><a id="history" href="<c:out value='${hist}'/>">History</a></p>
<c:choose><c:when test="${not empty paymentValMsg}"><p id="paymentValMsg"><c:out value="${paymentValMsg}"/></p></c:when><c:otherwise>
<h2>Add a parameter</h2>
<form id="add" method="post" action="TpaEscrowParameter.faces">
<input type="hidden" name="add:hid_tpaId" value="<c:out value='${tpaSel}'/>"/>
<table>
<tr><td>Reimbursement category</td><td><select name="reimbrsmentCategoryCd"><c:forEach items="${TpaEscrowParameterBackingBean.reimbrsmentCdArray}" var="o"><option value="${o.value}"><c:out value="${o.label}"/></option></c:forEach></select></td></tr>
<tr><td>Funding type</td><td><select name="fundingTypeCd"><c:forEach items="${TpaEscrowParameterBackingBean.fundingTypeCdArray}" var="o"><option value="${o.value}"><c:out value="${o.label}"/></option></c:forEach></select></td></tr>
<tr><td>Average months</td><td><input type="text" name="avgMonthCt" value="0"/></td></tr>
<tr><td>Funding type factor</td><td><input type="text" name="add:fundingTypeFactorCt"/></td></tr>
<tr><td>Working days</td><td><input type="text" name="add:workingDaysCt"/></td></tr>
<tr><td>Average monthly working days</td><td><input type="text" name="add:aveMoWorkCyCt"/></td></tr>
<tr><td>Budget</td><td><input type="text" name="budgetAm" value="0"/></td></tr>
<tr><td>Effective date (MM/DD/YYYY)</td><td><input type="text" name="finclValtnEffDt"/></td></tr>
</table>
<input type="submit" id="addButton" name="add" value="Add"/>
</form>
</c:otherwise></c:choose>
</c:if>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
</f:view>
