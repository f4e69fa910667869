<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowParameterBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- TPA escrow parameter history (escrow/TpaEscrowParameterHistory.faces?tpaId): every version of the
     TPA's parameters, read from the result set TpaEscrowParameterBackingBean.populateHistory leaves
     open. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowParameterBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowParameterBackingBean}", TpaEscrowParameterBackingBean.class);
  b.populateHistory(Short.parseShort(request.getParameter("tpaId")));
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("rows", b.getRs().getRows());
    b.closeConnection();
  }
%>
<html>
<head><title>TPAIR - TPA Escrow Parameter History</title></head>
<body>
<h1>TPA Escrow Parameter History: TPA <c:out value="${param.tpaId}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<table id="history" border="1">
<tr><th>Category</th><th>Seq</th><th>Effective</th><th>Expires</th><th>Funding type</th><th>Avg months</th><th>Factor</th><th>Working days</th><th>Avg monthly working days</th><th>Budget</th><th>Active</th><th>Entered</th><th>Reason</th><th>User</th></tr>
<c:forEach items="${rows}" var="r">
<tr><td><c:out value="${r.REIMBRSMNT_CATEGORY_DESC}"/></td><td><c:out value="${r.PARAM_SQN}"/></td>
  <td><fmt:formatDate value="${r.FINCL_VALTN_EFF_DT}" pattern="MM/dd/yyyy"/></td><td><fmt:formatDate value="${r.FINCL_VALTN_EXP_DT}" pattern="MM/dd/yyyy"/></td>
  <td><c:out value="${r.FUNDING_TYPE_DESC}"/></td><td><c:out value="${r.AVG_MONTH_CT}"/></td><td><c:out value="${r.FUNDING_TYPE_FACTOR_CT}"/></td>
  <td><c:out value="${r.WORKING_DAYS_CT}"/></td><td><c:out value="${r.AVE_MO_WORK_DY_CT}"/></td><td><c:out value="${r.BUDGETED_AM}"/></td>
  <td><c:out value="${r.ACTIVE_SYSTEM_IN}"/></td><td><c:out value="${r.TXN_ENTRY_TS}"/></td><td><c:out value="${r.EXPIRATION_REASON_CD}"/></td><td><c:out value="${r.USR_ID}"/></td></tr>
</c:forEach>
</table>
<c:url var="back" value="TpaEscrowParameter.faces"><c:param name="tpaId" value="${param.tpaId}"/></c:url>
<p><a href="<c:out value='${back}'/>">TPA escrow parameters</a></p>
</body>
</html>
</f:view>
