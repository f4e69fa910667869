<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LARequestManualEntryServlet: LARequestSummary (a request being entered again) or LASearch (the search
     of session LARequest), TPANameList, StateList, LineOfBusiness, LOBsToMJCs (LOB -> MJC items),
     Messages and OutParams (from LAManualReqValidateServlet). The [Summary] fields go to
     LAManualReqValidateServlet. --%>
<html>
<head><title>TPAIR - Manual Loss Advance Request</title></head>
<body>
<h1>Manual Loss Advance Request</h1>
<%@ include file="la_messages.jspf" %>
<%@ include file="la_out_params.jspf" %>
<c:set var="sm" value="${LARequestSummary}"/>
<c:set var="la" value="${not empty sm ? sm.lossAdvanceDVO : LASearch}"/><c:set var="cs" value="${sm.claimSymbolDVO}"/>
<form id="manualForm" method="post" action="${pageContext.request.contextPath}/LAManualReqValidateServlet">
  <input type="hidden" name="LAType" value="Manual"/>
  <input type="hidden" name="TPADesc" id="TPADesc" value="${la.tpaClaimDVO.tpDesc}"/>
  <table>
  <tr><td>TPA</td><td><select name="TPAID" id="TPAID" onchange="document.getElementById('TPADesc').value=this.options[this.selectedIndex].text.substring(4)">
    <option value=""></option>
    <c:forEach var="t" items="${TPANameList}"><option value="${t.code}" ${t.code == la.tpaClaimDVO.tpId ? 'selected' : ''}>${t.code} ${t.desc}</option></c:forEach></select></td></tr>
  <tr><td>Client</td><td><input type="text" name="ClientCd" id="ClientCd" value="${la.tpaClaimDVO.clientCd}"/></td></tr>
  <tr><td>TPA claim branch / case / symbol</td><td><input type="text" name="Branch" id="Branch" value="${la.tpaClaimDVO.tpaBranch}"/>
    <input type="text" name="Case" id="Case" value="${la.tpaClaimDVO.tpaCase}"/>
    <input type="text" name="SymbolNo" id="SymbolNo" value="${cs.symbolNo}"/></td></tr>
  <tr><td>Symbol created (MM/DD/YYYY)</td><td><input type="text" name="SymbolCreateDt" id="SymbolCreateDt" value="${cs.symbolCreateDate}"/></td></tr>
  <tr><td>Claimant first / last name</td><td><input type="text" name="FirstName" id="FirstName" value="${cs.claimantFirstName}"/>
    <input type="text" name="LastName" id="LastName" value="${cs.claimantLastName}"/></td></tr>
  <tr><td>Accident date</td><td><input type="text" name="AccidentDt" id="AccidentDt" value="${cs.accidentDate}"/></td></tr>
  <tr><td>Coverage / accident state</td><td>
    <select name="CoverageState" id="CoverageState"><option value=""></option><c:forEach var="t" items="${StateList}"><option value="${t.code}" ${t.code == cs.coverageState ? 'selected' : ''}>${t.desc}</option></c:forEach></select>
    <select name="AccidentState" id="AccidentState"><option value=""></option><c:forEach var="t" items="${StateList}"><option value="${t.code}" ${t.code == cs.accidentState ? 'selected' : ''}>${t.desc}</option></c:forEach></select></td></tr>
  <tr><td>Line of business</td><td><select name="LineOfBusiness" id="LineOfBusiness"><option value=""></option>
    <c:forEach var="t" items="${LineOfBusiness}"><option value="${t.code}" ${t.code == sm.lineOfBusiness ? 'selected' : ''}>${t.desc}</option></c:forEach></select></td></tr>
  <tr><td>Major class (by LOB)</td><td><select name="MJC" id="MJC"><option value=""></option>
    <c:forEach var="e" items="${LOBsToMJCs}"><optgroup label="${e.key}"><c:forEach var="t" items="${e.value}"><option value="${t.code}" ${t.code == cs.mjc ? 'selected' : ''}>${t.code} ${t.desc}</option></c:forEach></optgroup></c:forEach></select></td></tr>
  <tr><td>Policy no. / effective date</td><td><input type="text" name="PolicyNo" id="PolicyNo" value="${sm.policyNo}"/>
    <input type="text" name="PolicyEffDt" id="PolicyEffDt" value="${sm.policyEffDt}"/></td></tr>
  <tr><td>TPA invoice no. / date</td><td><input type="text" name="TPAInvoiceNo" id="TPAInvoiceNo" value="${la.tpaInvoiceNo}"/>
    <input type="text" name="TPAInvoiceDt" id="TPAInvoiceDt" value="${la.tpaInvoiceDt}"/></td></tr>
  <tr><td>Advance indemnity / medical / ALAE</td><td><input type="text" name="IndemnityAmt" id="IndemnityAmt" value="${la.advAmounts.indemnity}"/>
    <input type="text" name="MedicalAmt" id="MedicalAmt" value="${la.advAmounts.medical}"/>
    <input type="text" name="AlaeAmt" id="AlaeAmt" value="${la.advAmounts.alae}"/></td></tr>
  <tr><td>Due date</td><td><input type="text" name="DueDate" id="DueDate" value="${la.dueDate}"/></td></tr>
  <tr><td>Paid to date indemnity / medical / expense, recovery</td><td><input type="text" name="PTDIndemnity" value="${sm.ptdAmounts.indemnity}"/>
    <input type="text" name="PTDMedical" value="${sm.ptdAmounts.medical}"/><input type="text" name="PTDExpense" value="${sm.ptdAmounts.alae}"/>
    <input type="text" name="RecoveryToDateAmt" value="${sm.recoveryToDateAmt}"/></td></tr>
  <tr><td>AIGVS branch / case / symbol</td><td><input type="text" name="AigvsBranch" value="${la.aigClaimDVO.aigvsBranch}"/>
    <input type="text" name="AigvsCase" value="${la.aigClaimDVO.aigvsCase}"/><input type="text" name="AigvsSymbol" value="${la.aigClaimDVO.aigvsSymbol}"/></td></tr>
  </table>
  <input type="submit" id="validate" value="Validate"/>
</form>
<p><a href="${pageContext.request.contextPath}/LARequestCritServlet">Back to the request criteria</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
