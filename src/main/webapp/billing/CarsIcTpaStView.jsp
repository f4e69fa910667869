<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.common.DateRoutine, tpair2.billing.uibeans.CarsIcTpaStViewBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- A TPA's invoice comparison status (billing/CarsIcTpaStView.faces?tpaId=&valDt=MM/DD/YYYY):
     CarsIcTpaStViewBackingBean reads the active TPA/valuation status with its comments and the user
     and time of its audit trail. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  CarsIcTpaStViewBackingBean v = fc.getApplication().evaluateExpressionGet(fc,
      "#{CarsIcTpaStViewBackingBean}", CarsIcTpaStViewBackingBean.class);
  v.populate(request.getParameter("tpaId"), DateRoutine.getStringDate(request.getParameter("valDt")));
%>
<c:set var="v" value="${CarsIcTpaStViewBackingBean}"/>
<html>
<head><title>TPAIR - Invoice Comparison Status</title></head>
<body>
<h1>Invoice Comparison Status: TPA <c:out value="${v.tpaId}"/>, valuation <c:out value="${v.strValEfctvDt}"/></h1>
<table>
<tr><td>Comments</td><td id="comments"><c:out value="${v.comments}"/></td></tr>
<tr><td>Changed by</td><td id="changedBy"><c:out value="${v.userId} ${v.usrTs}"/></td></tr>
</table>
<p><a href="InvoiceCompDetail.faces?tpaId=<c:out value='${v.tpaId}'/>&amp;valDt=<c:out value='${param.valDt}'/>&amp;status=ALL">Back to the comparison</a></p>
</body>
</html>
</f:view>
