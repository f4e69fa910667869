<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, javax.faces.model.SelectItem, tpair1.common.DateRoutine, tpair2.billing.uibeans.XsInvcCompBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Excess invoice comparison (billing/XsInvcComp.faces): XsInvcCompBackingBean gets one excess
     comparison row (a claim) as the details page passes it (dates MM/DD/YYYY); populate fills the
     mismatch reasons. The form posts the row back with comments, corr_invoice, man_invoice and
     mismatchType; save marks the claim's row reconciled (successStatus true or false). --%>
<%!
  static final String[] ROW = {"tpaId", "valDt", "clientCd", "branchNo", "caseNo", "carsClaim", "insrdName",
      "tpairContractNo", "cntrEffDt", "tpairPolicyNo", "polEffDt", "status", "tpairLobCd", "tpairXpnsTyp", "carsexpType",
      "carsRatPer", "tpairInsrdRetn", "carsCntrctNo", "tpairMjc", "tpairInvc", "tpairGross", "tpairDed", "tpairXs",
      "carsGrossAm", "carsDedAm", "carsXsAm", "diffGrossAm", "diffDedAm", "diffXsAm", "carsDedSirAmt"};
  static String p(HttpServletRequest r, String n) { String v = r.getParameter(n); return v == null ? "" : v; }
  static java.sql.Date d(String mmddyyyy) throws Exception {
    return mmddyyyy.length() == 0 ? null : DateRoutine.getSqlDate(DateRoutine.getStringDate(mmddyyyy));
  }
%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  XsInvcCompBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{XsInvcCompBackingBean}", XsInvcCompBackingBean.class);
  b.setTpaId(Short.parseShort(p(request, "tpaId")));
  b.setValDt(d(p(request, "valDt")));
  b.setDisplayVatnDate(p(request, "valDt"));
  b.setClientCd(p(request, "clientCd"));
  b.setBranchNo(p(request, "branchNo"));
  b.setCaseNo(p(request, "caseNo"));
  b.setCarsClaim(p(request, "carsClaim"));
  b.setInsrdName(p(request, "insrdName"));
  b.setTpairContractNo(p(request, "tpairContractNo"));
  b.setCntrEffDt(d(p(request, "cntrEffDt")));
  b.setTpairPolicyNo(p(request, "tpairPolicyNo"));
  b.setPolEffDt(d(p(request, "polEffDt")));
  b.setStatusCd(p(request, "status"));
  b.setTpairLobCd(p(request, "tpairLobCd"));
  b.setTpairXpnsTyp(p(request, "tpairXpnsTyp"));
  b.setCarsexpType(p(request, "carsexpType"));
  b.setCarsRatPer(p(request, "carsRatPer"));
  b.setTpairInsrdRetn(p(request, "tpairInsrdRetn"));
  b.setCarsCntrctNo(p(request, "carsCntrctNo"));
  b.setTpairMjc(p(request, "tpairMjc"));
  b.setTpairInvc(p(request, "tpairInvc"));
  b.setTpairGross(p(request, "tpairGross"));
  b.setTpairDed(p(request, "tpairDed"));
  b.setTpairXs(p(request, "tpairXs"));
  b.setCarsGrossAm(p(request, "carsGrossAm"));
  b.setCarsDedAm(p(request, "carsDedAm"));
  b.setCarsXsAm(p(request, "carsXsAm"));
  b.setDiffGrossAm(p(request, "diffGrossAm"));
  b.setDiffDedAm(p(request, "diffDedAm"));
  b.setDiffXsAm(p(request, "diffXsAm"));
  b.setCarsDedSirAmt(p(request, "carsDedSirAmt"));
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
<c:set var="b" value="${XsInvcCompBackingBean}"/>
<html>
<head><title>TPAIR - Excess Invoice Comparison</title></head>
<body>
<h1>Excess Invoice Comparison</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty b.successStatus}"><p>Saved: <span id="successStatus"><c:out value="${b.successStatus}"/></span>
  <c:if test="${not empty mismatchRsn}">(<span id="mismatchRsn"><c:out value="${mismatchRsn}"/></span>)</c:if></p></c:if>
<table>
<tr><td>TPA / valuation</td><td><c:out value="${b.tpaId} ${b.displayVatnDate}"/></td></tr>
<tr><td>Client / branch / case / CARS claim</td><td id="claim"><c:out value="${b.clientCd} ${b.branchNo} ${b.caseNo} ${b.carsClaim}"/></td></tr>
<tr><td>Insured</td><td><c:out value="${b.insrdName}"/></td></tr>
<tr><td>Contract / policy</td><td><c:out value="${b.tpairContractNo} ${b.displayCntrEffDt} / ${b.tpairPolicyNo} ${b.displayPolDt}"/></td></tr>
<tr><td>Status</td><td id="status"><c:out value="${b.status}"/></td></tr>
<tr><td>LOB / MJC / expense type TPAIR, CARS</td><td><c:out value="${b.tpairLobCd} / ${b.tpairMjc} / ${b.tpairXpnsTyp}, ${b.carsexpType}"/></td></tr>
<tr><td>CARS contract / rate %</td><td><c:out value="${b.carsCntrctNo} / ${b.carsRatPer}"/></td></tr>
<tr><td>TPAIR invoice / insured retention</td><td><c:out value="${b.tpairInvc} / ${b.tpairInsrdRetn}"/></td></tr>
<tr><td>TPAIR gross / ded / excess</td><td id="tpair"><c:out value="${b.tpairGross} / ${b.tpairDed} / ${b.tpairXs}"/></td></tr>
<tr><td>CARS gross / ded / excess / ded SIR</td><td id="cars"><c:out value="${b.carsGrossAm} / ${b.carsDedAm} / ${b.carsXsAm} / ${b.carsDedSirAmt}"/></td></tr>
<tr><td>Difference gross / ded / excess</td><td id="diff"><c:out value="${b.diffGrossAm} / ${b.diffDedAm} / ${b.diffXsAm}"/></td></tr>
</table>
<form id="reconcile" method="post" action="XsInvcComp.faces">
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
<p><a href="InvoiceCompDetail.faces?tpaId=<c:out value='${b.tpaId}'/>&amp;valDt=<c:out value='${b.displayVatnDate}'/>&amp;status=ALL">Back to the comparison</a></p>
</body>
</html>
</f:view>
