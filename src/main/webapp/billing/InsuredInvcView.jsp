<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.common.DateRoutine, tpair2.billing.uibeans.InsuredInvcViewBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured invoice reconciliation view (billing/InsuredInvcView.faces?tpaId=&valDt=&clientCd=
     &contractNo=&cntrEffDt=&seqNo=, dates MM/DD/YYYY): InsuredInvcViewBackingBean reads the row's
     active status with its comment, mismatch reason and the user and time of its audit trail. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  InsuredInvcViewBackingBean v = fc.getApplication().evaluateExpressionGet(fc,
      "#{InsuredInvcViewBackingBean}", InsuredInvcViewBackingBean.class);
  v.setTpaId(Short.parseShort(request.getParameter("tpaId")));
  v.setValDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(request.getParameter("valDt"))));
  v.setClientCd(request.getParameter("clientCd"));
  v.setContractNo(Integer.parseInt(request.getParameter("contractNo")));
  v.setCntrEffDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(request.getParameter("cntrEffDt"))));
  v.setComp_Det_Seq(Short.parseShort(request.getParameter("seqNo")));
  v.populate();
%>
<c:set var="v" value="${InsuredInvcViewBackingBean}"/>
<html>
<head><title>TPAIR - Insured Invoice Reconciliation</title></head>
<body>
<h1>Insured Invoice Reconciliation</h1>
<table>
<tr><td>TPA / valuation</td><td><c:out value="${v.tpaId} ${param.valDt}"/></td></tr>
<tr><td>Client / contract</td><td><c:out value="${v.clientCd} ${v.contractNo} ${param.cntrEffDt} seq ${v.comp_Det_Seq}"/></td></tr>
<tr><td>Mismatch reason</td><td id="mismatchRsn"><c:out value="${v.carsMismatchRsnCd} ${v.carsMismatchRsnDesc}"/></td></tr>
<tr><td>Comments</td><td id="comments"><c:out value="${v.comments}"/></td></tr>
<tr><td>Changed by</td><td id="changedBy"><c:out value="${v.userId} ${v.usrTs}"/></td></tr>
</table>
<p><a href="InvoiceCompDetail.faces?tpaId=<c:out value='${v.tpaId}'/>&amp;valDt=<c:out value='${param.valDt}'/>&amp;status=ALL">Back to the comparison</a></p>
</body>
</html>
</f:view>
