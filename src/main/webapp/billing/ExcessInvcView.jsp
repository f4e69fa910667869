<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.common.DateRoutine, tpair2.billing.uibeans.ExcessInvcViewBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Excess invoice reconciliation view (billing/ExcessInvcView.faces?tpaId=&valDt=MM/DD/YYYY
     &clientCd=&branchNo=&caseNo=&carsClaim=): ExcessInvcViewBackingBean reads the claim's active
     status with its comment, mismatch reason and the user and time of its audit trail. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  ExcessInvcViewBackingBean v = fc.getApplication().evaluateExpressionGet(fc,
      "#{ExcessInvcViewBackingBean}", ExcessInvcViewBackingBean.class);
  v.populate(request.getParameter("tpaId"), DateRoutine.getStringDate(request.getParameter("valDt")),
      request.getParameter("clientCd"), request.getParameter("branchNo"), request.getParameter("caseNo"),
      request.getParameter("carsClaim"));
%>
<c:set var="v" value="${ExcessInvcViewBackingBean}"/>
<html>
<head><title>TPAIR - Excess Invoice Reconciliation</title></head>
<body>
<h1>Excess Invoice Reconciliation</h1>
<table>
<tr><td>TPA / valuation</td><td><c:out value="${v.tpaId} ${v.displayValEfctvDt}"/></td></tr>
<tr><td>Client / branch / case / CARS claim</td><td><c:out value="${v.clientCd} ${v.branchNo} ${v.caseNo} ${v.carsClaimNo}"/></td></tr>
<tr><td>Mismatch reason</td><td id="mismatchRsn"><c:out value="${v.carsMismatchRsnCd} ${v.carsMismatchRsnDesc}"/></td></tr>
<tr><td>Comments</td><td id="comments"><c:out value="${v.comments}"/></td></tr>
<tr><td>Changed by</td><td id="changedBy"><c:out value="${v.userId} ${v.usrTs}"/></td></tr>
</table>
<p><a href="InvoiceCompDetail.faces?tpaId=<c:out value='${v.tpaId}'/>&amp;valDt=<c:out value='${v.displayValEfctvDt}'/>&amp;status=ALL">Back to the comparison</a></p>
</body>
</html>
</f:view>
