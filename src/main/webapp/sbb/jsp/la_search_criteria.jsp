<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LARequestCritServlet: ActionForm (the LASearch of session LARequest, unless cleared), Messages,
     TPAIdList/TPANameList (also in the session, which LAManualCreateServlet's forward relies on).
     The search goes to LARequestServlet as a system request (LAType Automated). --%>
<html>
<head><title>TPAIR - Loss Advance Request</title></head>
<body>
<h1>Loss Advance Request</h1>
<%@ include file="la_messages.jspf" %>
<c:set var="f" value="${ActionForm}"/>
<form id="laRequestForm" method="post" action="${pageContext.request.contextPath}/LARequestServlet">
  <input type="hidden" name="LAType" value="Automated"/>
  <input type="hidden" name="TPADesc" id="TPADesc" value="${f.tpaClaimDVO.tpDesc}"/>
  <table>
  <tr><td>TPA</td><td><select name="TPAID" id="TPAID" onchange="document.getElementById('TPADesc').value=this.options[this.selectedIndex].text.substring(4)">
    <option value=""></option>
    <c:forEach var="t" items="${sessionScope.TPANameList}"><option value="${t.code}" ${t.code == f.tpaClaimDVO.tpId ? 'selected' : ''}>${t.code} ${t.desc}</option></c:forEach></select></td></tr>
  <tr><td>Client</td><td><input type="text" name="ClientCd" id="ClientCd" value="${f.tpaClaimDVO.clientCd}"/></td></tr>
  <tr><td>TPA claim branch / case</td><td><input type="text" name="Branch" id="Branch" value="${f.tpaClaimDVO.tpaBranch}"/>
    <input type="text" name="Case" id="Case" value="${f.tpaClaimDVO.tpaCase}"/></td></tr>
  <tr><td>TPA invoice no. / date (MM/DD/YYYY)</td><td><input type="text" name="TPAInvoiceNo" id="TPAInvoiceNo" value="${f.tpaInvoiceNo}"/>
    <input type="text" name="TPAInvoiceDt" id="TPAInvoiceDt" value="${f.tpaInvoiceDt}"/></td></tr>
  <tr><td>Advance indemnity / medical / ALAE</td><td><input type="text" name="IndemnityAmt" id="IndemnityAmt" value="${f.advAmounts.indemnity}"/>
    <input type="text" name="MedicalAmt" id="MedicalAmt" value="${f.advAmounts.medical}"/>
    <input type="text" name="AlaeAmt" id="AlaeAmt" value="${f.advAmounts.alae}"/></td></tr>
  <tr><td>Due date</td><td><input type="text" name="DueDate" id="DueDate" value="${f.dueDate}"/></td></tr>
  <tr><td>AIGVS branch / case / symbol</td><td><input type="text" name="AigvsBranch" value="${f.aigClaimDVO.aigvsBranch}"/>
    <input type="text" name="AigvsCase" value="${f.aigClaimDVO.aigvsCase}"/>
    <input type="text" name="AigvsSymbol" value="${f.aigClaimDVO.aigvsSymbol}"/></td></tr>
  </table>
  <input type="submit" id="search" value="Search claim"/>
</form>
<p><a href="${pageContext.request.contextPath}/LALogCriteriaServlet?ClearSession=Y">Loss advance log</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
