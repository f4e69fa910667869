<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, javax.faces.model.SelectItem, tpair1.common.DateRoutine, tpair2.billing.uibeans.InsuredInvcCompBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured invoice comparison (billing/InsuredInvcComp.faces): InsuredInvcCompBackingBean gets one
     comparison row as the details page passes it (dates MM/DD/YYYY); populate fills the mismatch
     reasons. The form posts the row back with comments, corr_invoice (TPAIR or CARS), man_invoice
     and mismatchType; save marks the row reconciled (successStatus true, or false when the row
     has no active status). --%>
<%!
  static final String[] ROW = {"tpaId", "valDt", "clientCd", "contractNo", "cntrEffDt", "seqNo", "status",
      "billEntityName", "billEntityNumber", "invoiceNos", "documentCd", "documentPreCd", "documentFreCd", "invType",
      "tpairGross", "tpairDed", "tpairExcess", "tpairPenalty", "tpairGc", "carsGross", "carsDed", "carsExcess",
      "diffGross", "diffDed", "diffExcess"};
  static String p(HttpServletRequest r, String n) { String v = r.getParameter(n); return v == null ? "" : v; }
  static java.sql.Date d(String mmddyyyy) throws Exception {
    return mmddyyyy.length() == 0 ? null : DateRoutine.getSqlDate(DateRoutine.getStringDate(mmddyyyy));
  }
%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  InsuredInvcCompBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{InsuredInvcCompBackingBean}", InsuredInvcCompBackingBean.class);
  b.setTpaId(Short.parseShort(p(request, "tpaId")));
  b.setValDt(d(p(request, "valDt")));
  b.setClientCd(p(request, "clientCd"));
  b.setContractNo(Integer.parseInt(p(request, "contractNo")));
  b.setCntrEffDt(d(p(request, "cntrEffDt")));
  b.setComp_Det_Seq(Short.parseShort(p(request, "seqNo")));
  b.setStatus(p(request, "status"));
  b.setBillEntityName(p(request, "billEntityName"));
  b.setBillEntityNumber(p(request, "billEntityNumber"));
  b.setInvoiceNos(p(request, "invoiceNos"));
  b.setDocumentCd(p(request, "documentCd"));
  b.setDocumentPreCd(p(request, "documentPreCd"));
  b.setDocumentFreCd(p(request, "documentFreCd"));
  b.setInvType(p(request, "invType"));
  b.setTpairGross(p(request, "tpairGross"));
  b.setTpairDed(p(request, "tpairDed"));
  b.setTpairExcess(p(request, "tpairExcess"));
  b.setTpairPenalty(p(request, "tpairPenalty"));
  b.setTpairGc(p(request, "tpairGc"));
  b.setCarsGross(p(request, "carsGross"));
  b.setCarsDed(p(request, "carsDed"));
  b.setCarsExcess(p(request, "carsExcess"));
  b.setDiffGross(p(request, "diffGross"));
  b.setDiffDed(p(request, "diffDed"));
  b.setDiffExcess(p(request, "diffExcess"));
  b.populate();
  if (request.getParameter("save") != null) {
    b.setComments(p(request, "comments"));
    b.setCorr_invoice(p(request, "corr_invoice"));
    b.setMan_invoice(request.getParameter("man_invoice"));
    b.setMismatchType(p(request, "mismatchType"));
    b.setMismatchDesc("");
    for (Object o : b.getMismatchTypeList()) {
      if (((SelectItem) o).getValue().equals(b.getMismatchType())) b.setMismatchDesc(((SelectItem) o).getLabel());
    }
    b.save();
  }
  pageContext.setAttribute("ROW", ROW);
%>
<c:set var="b" value="${InsuredInvcCompBackingBean}"/>
<html>
<head><title>TPAIR - Insured Invoice Comparison</title></head>
<body>
<h1>Insured Invoice Comparison</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty b.successStatus}"><p>Saved: <span id="successStatus"><c:out value="${b.successStatus}"/></span>
  <c:if test="${not empty mismatchRsn}">(<span id="mismatchRsn"><c:out value="${mismatchRsn}"/></span>)</c:if></p></c:if>
<table>
<tr><td>TPA / valuation</td><td><c:out value="${b.tpaId} ${b.displayVatnDate}"/></td></tr>
<tr><td>Client / contract</td><td><c:out value="${b.clientCd} ${b.contractNo} ${b.displayCntrEfctvDt} seq ${b.comp_Det_Seq}"/></td></tr>
<tr><td>Status</td><td id="status"><c:out value="${b.status}"/></td></tr>
<tr><td>Billing entity</td><td><c:out value="${b.billEntityNumber} ${b.billEntityName}"/></td></tr>
<tr><td>Invoice</td><td><c:out value="${b.invoiceNos} ${b.documentCd} ${b.documentPreCd} ${b.documentFreCd} ${b.invType}"/></td></tr>
<tr><td>TPAIR gross / ded / excess / penalty / GC</td><td id="tpair"><c:out value="${b.tpairGross} / ${b.tpairDed} / ${b.tpairExcess} / ${b.tpairPenalty} / ${b.tpairGc}"/></td></tr>
<tr><td>CARS gross / ded / excess</td><td id="cars"><c:out value="${b.carsGross} / ${b.carsDed} / ${b.carsExcess}"/></td></tr>
<tr><td>Difference gross / ded / excess</td><td id="diff"><c:out value="${b.diffGross} / ${b.diffDed} / ${b.diffExcess}"/></td></tr>
</table>
<form id="reconcile" method="post" action="InsuredInvcComp.faces">
<c:forEach var="n" items="${ROW}"><input type="hidden" name="${n}" value="<c:out value='${param[n]}'/>"/></c:forEach>
<p>Correct invoice: <label><input type="radio" name="corr_invoice" value="TPAIR"/>TPAIR</label>
  <label><input type="radio" name="corr_invoice" value="CARS"/>CARS</label>
  Manual invoice: <input type="text" name="man_invoice" id="man_invoice"/></p>
<p>Mismatch reason: <select name="mismatchType" id="mismatchType">
  <c:forEach var="m" items="${b.mismatchTypeList}"><option value="<c:out value='${m.value}'/>"><c:out value="${m.label}"/></option></c:forEach>
</select></p>
<p>Comments: <textarea name="comments" id="comments"><c:out value="${param.comments}"/></textarea></p>
<input type="submit" id="save" name="save" value="Reconcile"/>
</form>
<p><a href="InvoiceCompDetail.faces?tpaId=<c:out value='${b.tpaId}'/>&amp;valDt=<c:out value='${param.valDt}'/>&amp;status=ALL">Back to the comparison</a></p>
</body>
</html>
</f:view>
