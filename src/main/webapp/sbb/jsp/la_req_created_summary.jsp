<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LARequestCreatedSummaryServlet: DataDVO (LARequestSummary, also in session LARequestSummary).
     Details go to LADetailsServlet; modify and delete (Screen=LARequestSummary) use the session copy. --%>
<html>
<head><title>TPAIR - Loss Advance Request Summary</title></head>
<body>
<h1>Loss Advance Request Summary</h1>
<%@ include file="la_messages.jspf" %>
<c:set var="sm" value="${DataDVO}"/>
<%@ include file="la_summary_fields.jspf" %>
<c:url var="detailsUrl" value="/LADetailsServlet">
  <c:param name="TPAID" value="${la.tpaClaimDVO.tpId}"/><c:param name="ClientCd" value="${la.tpaClaimDVO.clientCd}"/>
  <c:param name="Branch" value="${la.tpaClaimDVO.tpaBranch}"/><c:param name="Case" value="${la.tpaClaimDVO.tpaCase}"/>
  <c:param name="SymbolNo" value="${cs.symbolNo}"/><c:param name="SymbolCreateDt" value="${cs.symbolCreateDate}"/>
  <c:param name="FinancialEffDt" value="${sm.financialEffDt}"/><c:param name="SequenceNo" value="${sm.sequenceNo}"/>
  <c:param name="VersionNo" value="${sm.versionNo}"/><c:param name="LAStatus" value="${sm.status}"/>
</c:url>
<p><a id="detailsLink" href="${detailsUrl}">Loss advance details</a></p>
<form id="modifyForm" method="post" action="${pageContext.request.contextPath}/LAReqModifyServlet" style="display:inline">
  <input type="hidden" name="Screen" value="LARequestSummary"/><input type="submit" id="modify" value="Modify"/></form>
<form id="deleteForm" method="post" action="${pageContext.request.contextPath}/LAReqDeleteServlet" style="display:inline">
  <input type="hidden" name="Screen" value="LARequestSummary"/><input type="submit" id="delete" value="Delete"/></form>
<p><a href="${pageContext.request.contextPath}/LALogCriteriaServlet">Loss advance log</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
