<%@ page contentType="text/html; charset=UTF-8" import="tpair2.cverror.uibeans.ErrorClaimViewUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One CV error claim (CvMarkForDelServlet command=ErrorClaimView). Request: the claim's key
     (tpaId, errorSourceCd, clientCd, valuationEffDt as a java.sql.Date, errorStatusCd, branchNo,
     caseNo, caseSymbolNo), errorClaimViewUiBean (its rows: hasMoreElements / next), actionCd,
     saveStatus, postedPymtCd (status MDEL), the prerequisites (preRequisiteStatus, splitLossStatus,
     currentStatus, maxValuationEffctvDt, nextValuationEffctvDt) and isUpdate. A suspended claim of
     source DB can be marked for delete (MARK, with postedPaymentCodes), a marked one cancelled back to
     SUSP (CANCEL) or given a new posted payment code (SAVE). --%>
<%
  ErrorClaimViewUiBean claim = (ErrorClaimViewUiBean) request.getAttribute("errorClaimViewUiBean");
  java.util.List<ErrorClaimViewUiBean> rows = new java.util.ArrayList<ErrorClaimViewUiBean>();
  if (claim.hasMoreElements()) {
    claim.next();
    rows.add(claim);
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - CV Error Claim View</title></head>
<body>
<h1>CV Error Claim View</h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved: the claim is now <c:out value="${errorStatusCd}"/>.</p></c:if>
<c:if test="${saveStatus == 'F'}"><p id="saveStatus">Nothing was saved.</p></c:if>
<c:if test="${empty rows}"><p id="noClaim">No <c:out value="${errorStatusCd}"/> error of claim <c:out value="${clientCd}-${branchNo}-${caseNo}-${caseSymbolNo}"/>.</p></c:if>
<c:forEach var="r" items="${rows}">
<table id="claim">
  <tr><td>TPA</td><td><c:out value="${r.dispTpaId} ${r.tpaName}"/></td></tr>
  <tr><td>Client / insured</td><td><c:out value="${r.dispClientCd} ${r.insuredName}"/></td></tr>
  <tr><td>Claim</td><td id="claimNo"><c:out value="${r.branchNo}-${r.claimNo}-${r.dispSymbolNo}"/> (<c:out value="${r.claimStatus}"/>)</td></tr>
  <tr><td>Accident / reported</td><td><c:out value="${r.dispAccidentDate} / ${r.dispReportDate}"/></td></tr>
  <tr><td>Major class / coverage state / location</td><td id="coverage"><c:out value="${r.dispMajorClassCode} / ${r.dispCoverageState} / ${r.locationCode}"/></td></tr>
  <tr><td>Transaction type</td><td><c:out value="${r.dispTransType}"/></td></tr>
  <tr><td>Error source / status</td><td id="errorStatus"><c:out value="${r.dispErrorSource} / ${r.dispErrorStatus}"/></td></tr>
  <tr><td>Policy error</td><td id="policyError"><c:out value="${r.policyErrorMessage}"/></td></tr>
  <tr><td>Contract error</td><td id="contractError"><c:out value="${r.contractErrorMessage}"/></td></tr>
  <tr><td>TPA policy / policy / effective</td><td><c:out value="${r.dispTpaPolicyNo} / ${r.dispPolicyNo} / ${r.dispPolicyEffectiveDate}"/></td></tr>
  <tr><td>TPA contract / contract / effective</td><td><c:out value="${r.dispTpaContractNo} / ${r.dispContractNo} / ${r.dispContractEffectiveDate}"/></td></tr>
  <tr><td>Posted payment code</td><td id="postedPymtCd"><c:out value="${r.postedPymtCd}"/></td></tr>
</table>
<table id="amounts">
  <tr><th></th><th>Indemnity/BI</th><th>Medical/PD</th><th>Expense</th><th>Recoveries</th><th>Total</th></tr>
  <tr><td>Paid</td><td><c:out value="${r.dispIndemnityBIPaid}"/></td><td><c:out value="${r.dispMedicalPDPaid}"/></td>
    <td><c:out value="${r.dispExpensePaid}"/></td><td><c:out value="${r.dispRecoveriesPaid}"/></td><td id="totalPaid"><c:out value="${r.dispTotalPaid}"/></td></tr>
  <tr><td>Incurred</td><td><c:out value="${r.dispIndemnityBIIncurred}"/></td><td><c:out value="${r.dispMedicalPDIncurred}"/></td>
    <td><c:out value="${r.dispExpenseIncurred}"/></td><td></td><td id="totalIncurred"><c:out value="${r.dispTotalIncurred}"/></td></tr>
  <tr><td>Outstanding</td><td><c:out value="${r.dispIndemnityBIOutstanding}"/></td><td><c:out value="${r.dispMedicalPDOutstanding}"/></td>
    <td><c:out value="${r.dispExpenseOutstanding}"/></td><td></td><td id="totalOutstanding"><c:out value="${r.dispTotalOutstanding}"/></td></tr>
</table>
</c:forEach>
<c:if test="${not empty currentStatus}"><p id="preRequisite">Last processed valuation <c:out value="${maxValuationEffctvDt}"/>;
  next valuation <c:out value="${nextValuationEffctvDt}: ${currentStatus}"/>; prerequisites met: <c:out value="${preRequisiteStatus}"/></p></c:if>
<form id="errorClaimView" method="post" action="${ctx}/CvMarkForDelServlet">
  <input type="hidden" name="command" value="ErrorClaimView">
  <input type="hidden" name="NavButton" value="Error Claim View">
  <c:forEach var="f" items="tpaId,errorSourceCd,clientCd,valuationEffDt,errorStatusCd,branchNo,caseNo,caseSymbolNo,postedPymtCd">
    <input type="hidden" name="${f}" value="<c:out value='${requestScope[f]}'/>">
  </c:forEach>
  <c:if test="${isUpdate == 'Y' and errorSourceCd == 'DB' and preRequisiteStatus == 'true' and not empty rows}">
    New posted payment code <input type="text" name="postedPaymentCodes" id="postedPaymentCodes">
    <c:if test="${errorStatusCd == 'SUSP'}"><button type="submit" name="actionCd" value="MARK" id="mark">Mark for delete</button></c:if>
    <c:if test="${errorStatusCd == 'MDEL'}"><button type="submit" name="actionCd" value="SAVE" id="save">Save the posted payment code</button>
      <button type="submit" name="actionCd" value="CANCEL" id="cancel">Cancel the mark</button></c:if>
  </c:if>
</form>
<p><a href="${ctx}/CvErrorRptServlet">CV error reports</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
