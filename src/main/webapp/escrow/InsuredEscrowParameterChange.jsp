<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.InsuredEscrowParameterBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change an insured escrow parameter (escrow/InsuredEscrowParameterChange.faces?entityNo=
     &lossPymtPlanCd=&prepaidInstlmntCd=): changePopulate shows the active parameter (its plan
     descriptions come from the caches populateParameterList loads). The form change posts the
     factor and the months averaged with its hidden keys; "Save" runs changeInsuredEscrowParameter,
     which gives the factor and the months to that plan and prepaid installment code. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  InsuredEscrowParameterBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{InsuredEscrowParameterBackingBean}", InsuredEscrowParameterBackingBean.class);
  String entityNo = request.getParameter("entityNo");
  b.populateParameterList(Integer.parseInt(entityNo.trim()));
  if (request.getParameter("save") != null) {
    b.setInsuredEscrowFactorRt(Double.parseDouble(request.getParameter("insuredEscrowFactorRt").trim()));
    b.setAvgMonthCt(Integer.parseInt(request.getParameter("avgMonthCt").trim()));
    b.changeInsuredEscrowParameter();
  }
  b.changePopulate(Integer.parseInt(entityNo.trim()), request.getParameter("lossPymtPlanCd"),
      request.getParameter("prepaidInstlmntCd"));
%>
<html>
<head><title>TPAIR - Change Insured Escrow Parameter</title></head>
<body>
<h1>Change Insured Escrow Parameter - billing entity <c:out value="${param.entityNo}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${updateStatus == 'success'}"><p id="updated">The parameter was changed.</p></c:if>
<form id="change" method="post" action="InsuredEscrowParameterChange.faces">
<input type="hidden" name="entityNo" value="<c:out value="${param.entityNo}"/>"/>
<input type="hidden" name="lossPymtPlanCd" value="<c:out value="${param.lossPymtPlanCd}"/>"/>
<input type="hidden" name="prepaidInstlmntCd" value="<c:out value="${param.prepaidInstlmntCd}"/>"/>
<input type="hidden" name="change:hid_entityNo" value="<c:out value="${param.entityNo}"/>"/>
<input type="hidden" name="change:hid_lossPymtPlanCd" value="<c:out value="${param.lossPymtPlanCd}"/>"/>
<input type="hidden" name="change:hid_prepaidInstlmntCd" value="<c:out value="${param.prepaidInstlmntCd}"/>"/>
<table>
<tr><td>Loss payment plan</td><td id="plan"><c:out value="${InsuredEscrowParameterBackingBean.dispLossPymtPlanCd}"/></td></tr>
<tr><td>Prepaid installment</td><td><c:out value="${InsuredEscrowParameterBackingBean.dispPrepaidInstlmntCd}"/></td></tr>
<tr><td>Escrow factor</td><td><input type="text" id="insuredEscrowFactorRt" name="insuredEscrowFactorRt" value="${InsuredEscrowParameterBackingBean.insuredEscrowFactorRt}"/></td></tr>
<tr><td>Months averaged</td><td><input type="text" id="avgMonthCt" name="avgMonthCt" value="${InsuredEscrowParameterBackingBean.avgMonthCt}"/></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<p><a id="list" href="InsuredEscrowParameter.faces?entityNo=<c:out value="${param.entityNo}"/>">Parameters</a></p>
</body>
</html>
</f:view>
