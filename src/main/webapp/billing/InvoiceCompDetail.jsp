<%@ page contentType="text/html; charset=UTF-8" import="java.util.ResourceBundle, tpair1.common.DateRoutine, tpair2.billing.uibeans.InvoiceCompDetailBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- Invoice comparison details (billing/InvoiceCompDetail.faces?tpaId=&valDt=MM/DD/YYYY&status=):
     InvoiceCompDetailBackingBean (made here: its constructor takes the selection and the report and
     application URLs) lists the insured (I) and excess (X) comparison rows of
     P_TPAInvoiceComparisonStatusList. Each row opens its reconcile page, or its view once
     reconciled; the TPA/valuation links mark it complete or show its status. --%>
<f:view>
<%
  ResourceBundle cfg = ResourceBundle.getBundle("tpairconfig");
  String valDt = request.getParameter("valDt");
  InvoiceCompDetailBackingBean d = new InvoiceCompDetailBackingBean(request.getParameter("tpaId"),
      valDt == null ? null : DateRoutine.getStringDate(valDt), request.getParameter("status"),
      cfg.getString("REPORTURL"), cfg.getString("APPURL"));
  request.setAttribute("InvoiceCompDetailBackingBean", d);
  d.populate();
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("rows", d.getRs().getRows());
    d.closeConnection();
  }
%>
<c:set var="d" value="${InvoiceCompDetailBackingBean}"/>
<c:url var="selection" value=""><c:param name="tpaId" value="${d.tpaId}"/><c:param name="valDt" value="${param.valDt}"/></c:url>
<html>
<head><title>TPAIR - Invoice Comparison Details</title></head>
<body>
<h1>Invoice Comparison: TPA <span id="tpa"><c:out value="${d.tpaId}"/></span>,
  valuation <span id="valDt"><c:out value="${param.valDt}"/></span>, status <c:out value="${d.status}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty d.message}"><p id="message"><c:out value="${d.message}"/></p></c:if>
<p><a id="markComplete" href="MarkAsComplete.faces${selection}">Mark TPA complete</a> |
  <a id="tpaStatus" href="CarsIcTpaStView.faces${selection}">TPA status</a> |
  <a id="report" href="<c:out value='${d.rptURL}'/>?op=Replet&amp;name=CarsInvoiceComparison&amp;outtype=REPORT&amp;tpaId=<c:out value='${d.tpaId}'/>&amp;valDt=<c:out value='${param.valDt}'/>&amp;status=<c:out value='${d.status}'/>">Report</a> |
  <a href="${pageContext.request.contextPath}/InvoiceComparisionSelectorServlet">Selector</a></p>
<p>Rows: <span id="rowCnt"><c:out value="${d.rowCnt}"/></span></p>
<table id="rows" border="1">
<tr><th>Type</th><th>Client</th><th>Contract</th><th>Seq / claim</th><th>Billing entity / insured</th><th>Invoice</th>
  <th>TPAIR gross</th><th>CARS gross</th><th>Diff gross</th><th>Diff ded</th><th>Diff excess</th><th>Status</th><th></th></tr>
<c:forEach var="r" items="${rows}">
<fmt:formatDate var="cntrEffDt" value="${r.CONTRACT_EFCTV_DT}" pattern="MM/dd/yyyy"/>
<c:choose><c:when test="${r.COMPRSN_TYPE_CD == 'I'}">
  <c:url var="rowUrl" value="${r.CARS_IC_STS_CD == 'RECN' ? 'InsuredInvcView.faces' : 'InsuredInvcComp.faces'}">
    <c:param name="tpaId" value="${d.tpaId}"/><c:param name="valDt" value="${param.valDt}"/>
    <c:param name="clientCd" value="${r.CLIENT_CD}"/><c:param name="contractNo" value="${r.CONTRACT_NO}"/>
    <c:param name="cntrEffDt" value="${cntrEffDt}"/><c:param name="seqNo" value="${r.COMPRSN_DTL_SQN}"/>
    <c:param name="status" value="${r.CARS_IC_STS_CD}"/><c:param name="billEntityName" value="${r.BILLING_ENTITY_NM}"/>
    <c:param name="billEntityNumber" value="${r.BILLING_ENTITY_NO}"/><c:param name="invoiceNos" value="${r.INVOICE_NO}"/>
    <c:param name="documentCd" value="${r.DOCUMENT_TYPE_CD}"/><c:param name="documentPreCd" value="${r.DOCUMENT_PREFIX_CD}"/>
    <c:param name="documentFreCd" value="${r.DOCUMENT_FREQ_CD}"/><c:param name="invType" value="${r.INVOICE_TYPE_CD}"/>
    <c:param name="tpairGross" value="${r.TPAIR_GROSS_AM}"/><c:param name="tpairDed" value="${r.TPAIR_DED_AM}"/>
    <c:param name="tpairExcess" value="${r.TPAIR_XS_AM}"/><c:param name="tpairPenalty" value="${r.TPAIR_PENALTY_AM}"/>
    <c:param name="tpairGc" value="${r.TPAIR_GC_AM}"/><c:param name="carsGross" value="${r.CARS_GROSS_AM}"/>
    <c:param name="carsDed" value="${r.CARS_DED_AM}"/><c:param name="carsExcess" value="${r.CARS_XS_AM}"/>
    <c:param name="diffGross" value="${r.DIFF_GROSS_AM}"/><c:param name="diffDed" value="${r.DIFF_DED_AM}"/>
    <c:param name="diffExcess" value="${r.DIFF_XS_AM}"/>
  </c:url>
</c:when><c:otherwise>
  <fmt:formatDate var="polEffDt" value="${r.POLICY_EFCTV_DT}" pattern="MM/dd/yyyy"/>
  <c:url var="rowUrl" value="${r.CARS_IC_STS_CD == 'RECN' ? 'ExcessInvcView.faces' : 'XsInvcComp.faces'}">
    <c:param name="tpaId" value="${d.tpaId}"/><c:param name="valDt" value="${param.valDt}"/>
    <c:param name="clientCd" value="${r.CLIENT_CD}"/><c:param name="branchNo" value="${r.BRANCH_NO}"/>
    <c:param name="caseNo" value="${r.CASE_NO}"/><c:param name="carsClaim" value="${r.CARS_CLAIM_NO}"/>
    <c:param name="insrdName" value="${r.INSURED_NM}"/><c:param name="tpairContractNo" value="${r.CONTRACT_NO}"/>
    <c:param name="cntrEffDt" value="${cntrEffDt}"/><c:param name="tpairPolicyNo" value="${r.POLICY_NO}"/>
    <c:param name="polEffDt" value="${polEffDt}"/><c:param name="status" value="${r.CARS_IC_STS_CD}"/>
    <c:param name="tpairLobCd" value="${r.LOB_CD}"/><c:param name="tpairXpnsTyp" value="${r.TPAIR_XPNS_TYP_CD}"/>
    <c:param name="carsexpType" value="${r.CARS_XPNS_TYP_CD}"/><c:param name="carsRatPer" value="${r.CARS_RATE_PC}"/>
    <c:param name="tpairInsrdRetn" value="${r.TPAIR_INSRD_RETN_AM}"/><c:param name="carsCntrctNo" value="${r.CARS_CONTRACT_NO}"/>
    <c:param name="tpairMjc" value="${r.MAJOR_CLASS_CD}"/><c:param name="tpairInvc" value="${r.INVOICE_NO}"/>
    <c:param name="tpairGross" value="${r.TPAIR_GROSS_AM}"/><c:param name="tpairDed" value="${r.TPAIR_DED_AM}"/>
    <c:param name="tpairXs" value="${r.TPAIR_XS_AM}"/><c:param name="carsGrossAm" value="${r.CARS_GROSS_AM}"/>
    <c:param name="carsDedAm" value="${r.CARS_DED_AM}"/><c:param name="carsXsAm" value="${r.CARS_XS_AM}"/>
    <c:param name="diffGrossAm" value="${r.DIFF_GROSS_AM}"/><c:param name="diffDedAm" value="${r.DIFF_DED_AM}"/>
    <c:param name="diffXsAm" value="${r.DIFF_XS_AM}"/><c:param name="carsDedSirAmt" value="${r.CARS_DED_SIR_AM}"/>
  </c:url>
</c:otherwise></c:choose>
<tr class="row"><td><c:out value="${r.COMPRSN_TYPE_CD}"/></td><td><c:out value="${r.CLIENT_CD}"/></td>
  <td><c:out value="${r.CONTRACT_NO} ${cntrEffDt}"/></td><td><c:out value="${r.COMPRSN_DTL_SQN}${r.CARS_CLAIM_NO}"/></td>
  <td><c:out value="${r.BILLING_ENTITY_NM}${r.INSURED_NM}"/></td><td><c:out value="${r.INVOICE_NO}"/></td>
  <td><c:out value="${r.TPAIR_GROSS_AM}"/></td><td><c:out value="${r.CARS_GROSS_AM}"/></td><td><c:out value="${r.DIFF_GROSS_AM}"/></td>
  <td><c:out value="${r.DIFF_DED_AM}"/></td><td><c:out value="${r.DIFF_XS_AM}"/></td><td><c:out value="${r.CARS_IC_STS_CD}"/></td>
  <td><a class="open" href="<c:out value='${rowUrl}'/>"><c:out value="${r.CARS_IC_STS_CD == 'RECN' ? 'View' : 'Reconcile'}"/></a></td></tr>
</c:forEach>
</table>
</body>
</html>
</f:view>
