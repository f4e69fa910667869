<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LARequestServlet: ListVO (ClaimSymbolListVO), Messages, OutParams (messages 1003/1011: the existing
     request). Picking a symbol posts its [ClaimSymbol] fields to LARequestSystemSummaryServlet; a
     manual request starts at LARequestManualEntryServlet (session LARequest). --%>
<html>
<head><title>TPAIR - Loss Advance Claim Symbols</title></head>
<body>
<h1>Loss Advance Claim Symbols</h1>
<%@ include file="la_messages.jspf" %>
<%@ include file="la_out_params.jspf" %>
<table id="symbols" border="1">
<tr><th>Symbol</th><th>Claimant</th><th>Coverage state</th><th>Accident state</th><th>Accident date</th><th>MJC</th><th>Created</th><th></th></tr>
<c:forEach var="s" items="${ListVO.symbols}">
<tr><td>${s.symbolNo}</td><td>${s.claimantFirstName} ${s.claimantLastName}</td><td>${s.coverageStateDesc}</td><td>${s.accidentStateDesc}</td>
  <td>${s.accidentDate}</td><td>${s.mjc}</td><td>${s.symbolCreateDate}</td>
  <td><form method="post" action="${pageContext.request.contextPath}/LARequestSystemSummaryServlet">
    <input type="hidden" name="SymbolNo" value="${s.symbolNo}"/><input type="hidden" name="FirstName" value="${s.claimantFirstName}"/>
    <input type="hidden" name="LastName" value="${s.claimantLastName}"/><input type="hidden" name="CoverageStateDesc" value="${s.coverageStateDesc}"/>
    <input type="hidden" name="CoverageState" value="${s.coverageState}"/><input type="hidden" name="AccidentStateDesc" value="${s.accidentStateDesc}"/>
    <input type="hidden" name="AccidentState" value="${s.accidentState}"/><input type="hidden" name="AccidentDt" value="${s.accidentDate}"/>
    <input type="hidden" name="MJC" value="${s.mjc}"/><input type="hidden" name="SymbolCreateDt" value="${s.symbolCreateDate}"/>
    <input type="hidden" name="StatusCd" value="${s.statusCd}"/><input type="submit" class="pick" value="Select"/></form></td></tr>
</c:forEach>
</table>
<p><a id="manualLink" href="${pageContext.request.contextPath}/LARequestManualEntryServlet">Manual request</a> |
  <a href="${pageContext.request.contextPath}/LARequestCritServlet">Back to the request criteria</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
