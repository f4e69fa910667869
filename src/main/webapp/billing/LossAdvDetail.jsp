<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.DateRoutine,tpair1.common.cache.TpaCache2,tpair1.common.UserLossAdvStatusCodes,tpair1.common.structures.LossAdvanceStatusDetails,tpair2.billing.uibeans.TpairLossAdvDetailUIBean,tpair2.unifiedtable.uibeans.ClaimSymbolUIBean,tpair2.unifiedtable.uibeans.PolicyListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss advance detail (LossAdvServlet command=LossAdvDetail). Mode New: the claim key form
     (tpaCache2; NavButton=Search), then - isClaimExists - the claim with the advance to enter
     (NavButton=Save; saveSuccessful "F": the claim's policy or contract is not corrected). Mode View:
     the advance (tpairLossAdvDetailUIBean, its status history), the claim (claimSymbolUIBean), its
     policy (policyListViewUIBean) and split financials (clmSplitFinDetailUiBean); Change (when
     isChangeAllowed) opens mode Edit, whose Save posts the advance with the next status
     (userLossAdvStatusCodes). saveSuccessful "S" created, "U" saved; primaryInvoiceId/xcessInvoiceId
     link to the invoice on the report server (reportURL). --%>
<%
  String mode = (String) request.getAttribute("Mode");
  boolean keyForm = "New".equals(mode) && !Boolean.TRUE.equals(request.getAttribute("isClaimExists"));
  if (keyForm) {
    TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache2");
    List tpas = new ArrayList();
    Iterator ids = tpaCache.getSortedTpaIdList();
    Iterator names = tpaCache.getSortedTpaNmList();
    while (ids.hasNext()) tpas.add(new String[] {(String) ids.next(), (String) names.next()});
    pageContext.setAttribute("tpas", tpas);
  } else {
    List symbols = new ArrayList();
    ClaimSymbolUIBean claim = (ClaimSymbolUIBean) request.getAttribute("claimSymbolUIBean");
    while (claim.hasMoreElements()) {
      claim.next();
      symbols.add(new String[] {String.valueOf(claim.getCaseSymbolNo()), claim.getFmtSymbolCtrDt(), claim.getClaimantName(),
          claim.getLobCd(), String.valueOf(claim.getPolicyNo()), claim.getFmtPolicyEffDt(), claim.getClaimStatus(),
          claim.getFmtLossPtdAmt(), claim.getFmtExpPtdAmt()});
    }
    pageContext.setAttribute("symbols", symbols);
    List policies = new ArrayList();
    PolicyListViewUIBean policy = (PolicyListViewUIBean) request.getAttribute("policyListViewUIBean");
    while (policy.hasMoreElements()) {
      policy.next();
      policies.add(new String[] {String.valueOf(policy.getPolicyNo()), policy.getPolicyEffDate(), policy.getPolicyExpDate(),
          policy.getLob(), policy.getCoverageType(), String.valueOf(policy.getContractNo()), policy.getAccountName()});
    }
    pageContext.setAttribute("policies", policies);
    TpairLossAdvDetailUIBean detail = (TpairLossAdvDetailUIBean) request.getAttribute("tpairLossAdvDetailUIBean");
    List history = new ArrayList();
    for (Iterator h = detail.getLossAdvanceStatusDetails(); h.hasNext(); ) {
      LossAdvanceStatusDetails d = (LossAdvanceStatusDetails) h.next();
      history.add(new String[] {d.getLossAdvStatDesc(), d.getLossAdvStatDt(), d.getLossAdvStatUserId()});
    }
    pageContext.setAttribute("history", history);
    pageContext.setAttribute("symbolCreateDtFmt", DateRoutine.getDisplayDate((java.sql.Date) request.getAttribute("symbolCreateDt")).trim());
    pageContext.setAttribute("finclValtnEffDtFmt", DateRoutine.getDisplayDate((java.sql.Date) request.getAttribute("finclValtnEffDt")).trim());
    UserLossAdvStatusCodes codes = (UserLossAdvStatusCodes) request.getAttribute("userLossAdvStatusCodes");
    if (codes != null && detail.getCurLossAdvStatusCd() != null)
      pageContext.setAttribute("nextStatuses", codes.getValidStatusCodes(detail.getCurLossAdvStatusCd()));
  }
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="d" value="${tpairLossAdvDetailUIBean}"/>
<c:set var="s" value="${clmSplitFinDetailUiBean}"/>
<html>
<head><title>TPAIR - Loss Advance Detail</title></head>
<body>
<h1>Loss Advance Detail</h1>
<p>Mode <span id="mode"><c:out value="${Mode}"/></span></p>
<c:if test="${saveSuccessful == 'S'}"><p id="saved">The loss advance is created.</p></c:if>
<c:if test="${saveSuccessful == 'U'}"><p id="saved">The loss advance is saved.</p></c:if>
<c:if test="${saveSuccessful == 'F'}"><p id="cannotCreate">No loss advance can be created: the claim's policy or contract is not corrected.</p></c:if>
<c:choose>
<c:when test="${Mode == 'New' && !isClaimExists}">
<c:if test="${not empty isClaimExists && !isClaimExists}"><p id="claimNotFound">The claim is not found.</p></c:if>
<form id="claimKey" method="post" action="${ctx}/LossAdvServlet">
  <input type="hidden" name="command" value="LossAdvDetail"><input type="hidden" name="mode" value="New">
  <table>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId">
      <c:forEach var="t" items="${tpas}"><option value="${t[0]}"><c:out value="${t[0]} ${t[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Client</td><td><input type="text" name="clientCd" id="clientCd"></td></tr>
    <tr><td>Branch</td><td><input type="text" name="branchNo" id="branchNo"></td></tr>
    <tr><td>Case</td><td><input type="text" name="caseNo" id="caseNo"></td></tr>
  </table>
  <input type="submit" name="NavButton" id="search" value="Search">
</form>
</c:when>
<c:otherwise>
<p>Claim <span id="claim"><c:out value="${tpaId} ${tpaName} / ${clientCd} / ${branchNo} / ${caseNo}"/></span></p>
<table id="symbols" border="1">
  <tr><th>Symbol</th><th>Created</th><th>Claimant</th><th>LOB</th><th>Policy</th><th>Effective</th><th>Status</th><th>Loss paid</th><th>Expense paid</th></tr>
  <c:forEach var="r" items="${symbols}"><tr><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr></c:forEach>
</table>
<table id="policies" border="1">
  <tr><th>Policy</th><th>Effective</th><th>Expires</th><th>LOB</th><th>Coverage</th><th>Contract</th><th>Account</th></tr>
  <c:forEach var="r" items="${policies}"><tr><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr></c:forEach>
</table>
<table id="splitFinancials" border="1">
  <tr><th></th><th>Indemnity</th><th>ALAE</th></tr>
  <tr><td>Current</td><td><c:out value="${s.fmtTotalCurrentIndemnity}"/></td><td><c:out value="${s.fmtTotalCurrentALAE}"/></td></tr>
  <tr><td>With loss advance</td><td><c:out value="${s.fmtTotalWLossAdvIndemnity}"/></td><td><c:out value="${s.fmtTotalWLossAdvALAE}"/></td></tr>
</table>
<c:if test="${Mode != 'New'}">
<table id="advance">
  <tr><td>Status</td><td id="status"><c:out value="${d.curLossAdvStatusDesc}"/></td></tr>
  <tr><td>Loss advance</td><td id="lossAdvAmt"><c:out value="${d.fmtLossAdvAmt}"/></td></tr>
  <tr><td>ALAE advance</td><td id="alaeAdvAmt"><c:out value="${d.fmtAlaeAdvAmt}"/></td></tr>
  <tr><td>Total</td><td id="totalAdvAmt"><c:out value="${d.fmtTotalLossAdvAmt}"/></td></tr>
  <tr><td>TPA invoice</td><td><c:out value="${d.tpaInvoiceNo} ${d.tpaInvoiceDt}"/></td></tr>
  <tr><td>TPA paid</td><td><c:out value="${d.tpaPaidDt}"/></td></tr>
  <tr><td>Cleared by TPA in valuation</td><td><c:out value="${d.tpaClearedValDt}"/></td></tr>
  <tr><td>Revised invoice</td><td><c:out value="${d.revisedInvoiceInd}"/></td></tr>
</table>
<table id="history" border="1">
  <tr><th>Status</th><th>Date</th><th>User</th></tr>
  <c:forEach var="r" items="${history}"><tr><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr></c:forEach>
</table>
<c:if test="${primaryInvoiceId != null && primaryInvoiceId != '0'}">
<p><a id="primaryInvoice" href="<c:out value='${reportURL}?op=Replet&name=LossAdvanceInvoice&outtype=REPORT&invoiceId=${primaryInvoiceId}'/>">Primary invoice <c:out value="${primaryInvoiceId}"/></a></p>
</c:if>
<c:if test="${xcessInvoiceId != null && xcessInvoiceId != '0'}">
<p><a id="excessInvoice" href="<c:out value='${reportURL}?op=Replet&name=LossAdvanceInvoice&outtype=REPORT&invoiceId=${xcessInvoiceId}'/>">Excess invoice <c:out value="${xcessInvoiceId}"/></a></p>
</c:if>
</c:if>
<c:if test="${saveSuccessful != 'F' && (Mode == 'New' || Mode == 'Edit' || isChangeAllowed)}">
<%-- Paid takes the TPA paid date: the command sets both credit dates from it. --%>
<form id="advanceForm" method="post" action="${ctx}/LossAdvServlet"
  onsubmit="var s = this.currentStatus; if (s &amp;&amp; s.value == 'PAID' &amp;&amp; this.tpaPaidToDt.value == '') { alert('Enter the TPA paid date.'); return false; } return true;">
  <input type="hidden" name="command" value="LossAdvDetail">
  <input type="hidden" name="mode" value="${Mode == 'View' ? 'Edit' : Mode}">
  <input type="hidden" name="tpaId" value="${tpaId}"><input type="hidden" name="tpaName" value="<c:out value='${tpaName}'/>">
  <input type="hidden" name="clientCd" value="<c:out value='${clientCd}'/>"><input type="hidden" name="branchNo" value="<c:out value='${branchNo}'/>">
  <input type="hidden" name="caseNo" value="<c:out value='${caseNo}'/>">
  <input type="hidden" name="caseSymbolNo" value="${Mode == 'New' ? symbols[0][0] : symbolNo}">
  <input type="hidden" name="symbolCreateDt" value="${Mode == 'New' ? symbols[0][1] : symbolCreateDtFmt}">
  <input type="hidden" name="finclValtnEffDate" value="${finclValtnEffDtFmt}">
  <input type="hidden" name="txnEntryTs" value="${txnEntryTs}">
  <c:choose>
  <c:when test="${Mode == 'View'}">
  <input type="submit" name="NavButton" id="change" value="Change">
  </c:when>
  <c:otherwise>
  <table>
    <c:if test="${Mode == 'Edit'}">
    <tr><td>Status</td><td><select name="currentStatus" id="currentStatus">
      <option value="${d.curLossAdvStatusCd}"><c:out value="${d.curLossAdvStatusDesc}"/></option>
      <c:forEach var="n" items="${nextStatuses}"><option value="${n[0]}"><c:out value="${n[1]}"/></option></c:forEach>
    </select></td></tr>
    </c:if>
    <tr><td>Loss advance</td><td><input type="text" name="lossAdvAmount" id="lossAdvAmount" value="${Mode == 'Edit' ? d.lossAdvAmt : ''}"></td></tr>
    <tr><td>ALAE advance</td><td><input type="text" name="alaeAdvAmount" id="alaeAdvAmount" value="${Mode == 'Edit' ? d.alaeAdvAmt : ''}"></td></tr>
    <tr><td>TPA invoice</td><td><input type="text" name="tpaInvId" id="tpaInvId" value="<c:out value='${d.tpaInvoiceNo}'/>"></td></tr>
    <tr><td>TPA invoice date (MM/DD/YYYY)</td><td><input type="text" name="tpaInvDate" id="tpaInvDate" value="<c:out value='${d.tpaInvoiceDt}'/>"></td></tr>
    <tr><td>TPA paid date (MM/DD/YYYY)</td><td><input type="text" name="tpaPaidToDt" id="tpaPaidToDt" value="<c:out value='${d.tpaPaidDt}'/>"></td></tr>
    <tr><td>Cleared by TPA in valuation (MM/DD/YYYY)</td><td><input type="text" name="clrdByValtnDt" id="clrdByValtnDt" value="<c:out value='${d.tpaClearedValDt}'/>"></td></tr>
    <tr><td>Revised invoice</td><td><input type="checkbox" name="revisedInvInd" id="revisedInvInd" value="Y" ${d.revisedInvoiceInd == 'Y' ? 'checked' : ''}></td></tr>
  </table>
  <input type="submit" name="NavButton" id="save" value="Save">
  </c:otherwise>
  </c:choose>
</form>
</c:if>
</c:otherwise>
</c:choose>
<p><a href="${ctx}/LossAdvServlet?command=LossAdvLog&amp;fromPage=BillingMenu">Loss advance search</a> <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
