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
<table id="splitLosses"><c:forEach var="x" items="${d.splitLossView}"><tr><td>${x}</td></tr></c:forEach></table>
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
