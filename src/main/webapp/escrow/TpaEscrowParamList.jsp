<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.common.DateRoutine, tpair2.escrow.uibeans.TpaEscrowParamListBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Parameters of a TPA escrow run (escrow/TpaEscrowParamList.faces?tpaId&escrowPeriodEndDt&runSqn):
     TpaEscrowParamListBackingBean.populate joins the run's parameter rows to the parameters they
     name. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowParamListBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowParamListBackingBean}", TpaEscrowParamListBackingBean.class);
  b.populate(Short.parseShort(request.getParameter("tpaId")),
      DateRoutine.getSqlDate(DateRoutine.getStringDate(request.getParameter("escrowPeriodEndDt"))),
      Short.parseShort(request.getParameter("runSqn")));
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("rows", b.getRs().getRows());
    b.closeConnection();
  }
%>
<html>
<head><title>TPAIR - TPA Escrow Run Parameters</title></head>
<body>
<h1>TPA Escrow Run Parameters: TPA <c:out value="${param.tpaId}"/>, period ending <c:out value="${param.escrowPeriodEndDt}"/>, run <c:out value="${param.runSqn}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<table id="parameters" border="1">
<tr><th>Reimbursement category</th><th>Funding type</th><th>Avg months</th><th>Factor</th><th>Working days</th><th>Avg monthly working days</th><th>Budget</th></tr>
<c:forEach items="${rows}" var="r">
<tr><td><c:out value="${r.REIMBRSMNT_CATEGORY_DESC}"/></td><td><c:out value="${r.FUNDING_TYPE_DESC}"/></td><td><c:out value="${r.AVG_MONTH_CT}"/></td>
  <td><c:out value="${r.FUNDING_TYPE_FACTOR_CT}"/></td><td><c:out value="${r.WORKING_DAYS_CT}"/></td><td><c:out value="${r.AVE_MO_WORK_DY_CT}"/></td><td><c:out value="${r.BUDGETED_AM}"/></td></tr>
</c:forEach>
</table>
<p><a href="TpaEscrowTracking.faces">TPA escrow tracking</a></p>
</body>
</html>
</f:view>
