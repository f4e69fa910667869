<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp13.TrnsfrClmBean,tpair1.cmpcls.grp3.ClmSymbolBean,tpair1.common.InternalCodes" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="trnsDate.jspf" %>
<%-- Candidate claims of a transfer request (TrnsDetViewServlet, command CandidateClaims): one page of
     trnsfrClmBean (the request's duplicate, audit-only, TPAIR-only and already transferred claims,
     read with next), clmSymbolBean (each claim's TPAIR row), internalCodesClaimsTrnsfrStatus,
     requestNo, fromTPA, fromTpaName, maxRows, maxPages, pageNo. The paging form posts them back with
     NavButton First Page, Previous Page, Next Page, Last Page, View All Pages or Go To Page
     (goToPage). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Transfer Candidate Claims</title></head>
<body>
<h1>Candidate Claims of Transfer Request <span id="requestNo"><c:out value="${requestNo}"/></span></h1>
<p>From TPA <span id="fromTpa"><c:out value="${fromTPA} ${fromTpaName}"/></span></p>
<table id="claims" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Created</th><th>Claimant</th><th>Accident</th><th>Transfer status</th><th>To TPA / client</th></tr>
<%
  TrnsfrClmBean clm = (TrnsfrClmBean) request.getAttribute("trnsfrClmBean");
  ClmSymbolBean sym = (ClmSymbolBean) request.getAttribute("clmSymbolBean");
  InternalCodes codes = (InternalCodes) request.getAttribute("internalCodesClaimsTrnsfrStatus");
  while (clm.next()) {
    sym.setTpaId(clm.getFromTpaId());
    sym.setClientCd(clm.getFromClientCd());
    sym.setBranchNo(clm.getFromBranchNo());
    sym.setCaseNo(clm.getFromCaseNo());
    sym.setCaseSymbolNo(clm.getFromCaseSmblNo());
    sym.setSymbolCreateDt(clm.getFromSmblCreatDt());
    boolean found = sym.findByPrimaryKey();
    pageContext.setAttribute("clm", clm);
    pageContext.setAttribute("created", mdy(clm.getFromSmblCreatDt()));
    pageContext.setAttribute("claimant", found ? sym.getClaimantLastNm() + ", " + sym.getClaimantFirstNm() : "");
    pageContext.setAttribute("accident", found ? mdy(sym.getAccidentDt()) : "");
    pageContext.setAttribute("statusDs", codes.getCodeDesc(String.valueOf(clm.getClmXfrStatusCd())));
%>  <tr class="claim">
    <td><c:out value="${clm.fromClientCd}"/></td><td><c:out value="${clm.fromBranchNo}"/></td>
    <td class="caseNo"><c:out value="${clm.fromCaseNo}"/></td><td><c:out value="${clm.fromCaseSmblNo}"/></td>
    <td><c:out value="${created}"/></td><td><c:out value="${claimant}"/></td><td><c:out value="${accident}"/></td>
    <td><c:out value="${clm.clmXfrStatusCd} ${statusDs}"/></td><td><c:out value="${clm.toTpaId} / ${clm.toClientCd}"/></td>
  </tr>
<% } %></table>
<form id="paging" method="post" action="${ctx}/TrnsDetViewServlet">
  <input type="hidden" name="command" value="CandidateClaims">
  <input type="hidden" name="requestNo" value="<c:out value='${requestNo}'/>">
  <input type="hidden" name="fromTPA" value="<c:out value='${fromTPA}'/>">
  <input type="hidden" name="fromTpaName" value="<c:out value='${fromTpaName}'/>">
  <input type="hidden" name="maxRows" value="<c:out value='${maxRows}'/>">
  <input type="hidden" name="maxPages" value="<c:out value='${maxPages}'/>">
  <input type="hidden" name="pageNo" value="<c:out value='${pageNo}'/>">
  Page <span id="pageNo"><c:out value="${pageNo}"/></span> of <span id="maxPages"><c:out value="${maxPages}"/></span>
  (<span id="maxRows"><c:out value="${maxRows}"/></span> claims)
  <input type="submit" name="NavButton" value="First Page">
  <input type="submit" name="NavButton" value="Previous Page">
  <input type="submit" name="NavButton" value="Next Page">
  <input type="submit" name="NavButton" value="Last Page">
  <input type="submit" name="NavButton" value="View All Pages">
  <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<c:url var="back" value="/TrnsDetViewServlet"><c:param name="command" value="TrnsDetView"/><c:param name="NavButton" value="Back to Detail View"/><c:param name="requestNo" value="${requestNo}"/></c:url>
<p><a id="backToDetail" href="<c:out value='${back}'/>">Back to the transfer request</a></p>
</body>
</html>
