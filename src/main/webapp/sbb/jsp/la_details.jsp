<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LADetailsServlet: DataDVO (LADetails, also in session LADetails), Excess. Approve posts UpdateLAInd
     (Y with AigvsBranch/AigvsCase/AigvsSymbol to store the AIGVS claim); modify and delete post
     Screen=LADetails. --%>
<html>
<head><title>TPAIR - Loss Advance Details</title></head>
<body>
<h1>Loss Advance Details</h1>
<%@ include file="la_messages.jspf" %>
<c:set var="d" value="${DataDVO}"/><c:set var="sm" value="${d.summary}"/>
<%@ include file="la_summary_fields.jspf" %>
<h2>Paid to date</h2>
<table id="ptdTable">
<tr><th></th><th>Without LA</th><th>With LA</th><th>Change</th></tr>
<tr><td>Indemnity</td><td>${d.ptdWOLA.indemnity}</td><td id="ptdWLAIndemnity">${d.ptdWLA.indemnity}</td><td>${d.ptdChange.indemnity}</td></tr>
<tr><td>Medical</td><td>${d.ptdWOLA.medical}</td><td>${d.ptdWLA.medical}</td><td>${d.ptdChange.medical}</td></tr>
<tr><td>ALAE</td><td>${d.ptdWOLA.alae}</td><td>${d.ptdWLA.alae}</td><td>${d.ptdChange.alae}</td></tr>
</table>
<p>Check/wire no. <span id="checkWireNo">${d.checkWireNo}</span>, paid to TPA <span id="paidDt">${d.dtPaidToTPA}</span>,
  received from AIGVS ${d.aigvsPmtRcvdDt}, from insured/captive ${d.insPmtRcvdDt}</p>
<p>Insured/captive <span id="insCapInd">${d.insCapInd}</span>, applied to payment report ${d.laApplToPmtRept},
  to insured/captive ${d.laApplToInsCap}; AIGVS paid to date without/with LA: indemnity ${d.aigvsPTDWOLA.indemnity}/<span
  id="aigvsWLAIndemnity">${d.aigvsPTDWLA.indemnity}</span>, medical ${d.aigvsPTDWOLA.medical}/${d.aigvsPTDWLA.medical},
  ALAE ${d.aigvsPTDWOLA.alae}/${d.aigvsPTDWLA.alae}</p>
<h2>Split losses</h2>
<table id="splitLosses">
<tr><th>Calc type</th><th>Layer</th><th>Component</th><th>Indemnity</th><th>Medical</th><th>ALAE</th><th>Total</th><th>Policy</th><th>Coverage</th><th>Captive</th></tr>
<c:forEach var="x" items="${d.splitLossView}"><tr><td>${x.calcType}</td><td>${x.splitLayerId}</td><td>${x.splitCompId}</td>
  <td>${x.indemnity}</td><td>${x.medical}</td><td>${x.alae}</td><td>${x.totalAmt}</td><td>${x.policyNo} ${x.policyEffDate}</td>
  <td>${x.covgType}</td><td>${x.captiveIn}</td></tr></c:forEach></table>
<table id="billDocs"><c:forEach var="x" items="${d.documentView}"><tr><td>${x.documentTypePrefix}</td><td>${x.invoiceNo}</td><td>${x.documentAm}</td></tr></c:forEach></table>
<table id="paymentDocs"><c:forEach var="x" items="${d.pymtDocumentView}"><tr><td>${x.reimbursementCatCd}</td><td>${x.documentAm}</td></tr></c:forEach></table>
<form id="approveForm" method="post" action="${pageContext.request.contextPath}/LAReqApproveServlet">
  <label><input type="checkbox" name="UpdateLAInd" value="Y" id="UpdateLAInd"/> store this AIGVS claim</label>
  <input type="hidden" name="UpdateLAInd" value="N"/>
  <input type="text" name="AigvsBranch" id="AigvsBranch" value="${la.aigClaimDVO.aigvsBranch}"/>
  <input type="text" name="AigvsCase" id="AigvsCase" value="${la.aigClaimDVO.aigvsCase}"/>
  <input type="text" name="AigvsSymbol" id="AigvsSymbol" value="${la.aigClaimDVO.aigvsSymbol}"/>
  <input type="submit" id="approve" value="Approve"/></form>
<form id="modifyForm" method="post" action="${pageContext.request.contextPath}/LAReqModifyServlet" style="display:inline">
  <input type="hidden" name="Screen" value="LADetails"/><input type="submit" id="modify" value="Modify"/></form>
<form id="deleteForm" method="post" action="${pageContext.request.contextPath}/LAReqDeleteServlet" style="display:inline">
  <input type="hidden" name="Screen" value="LADetails"/><input type="submit" id="delete" value="Delete"/></form>
<p><a href="${pageContext.request.contextPath}/LALogCriteriaServlet">Loss advance log</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
