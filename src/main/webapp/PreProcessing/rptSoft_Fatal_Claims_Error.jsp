<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp9.SoftFatalClaimBean,tpair1.cmpcls.grp1.TpaClaimDetailBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Soft/fatal claim errors (PreProcessingServlet command=SoftFatalClaimErr, PPRRPT10):
     softFatalClaimBean (open cursor of the input's soft/fatal claims, moved to the page's first
     row, read with next()), tpaClaimDetailBean (looks up each claim as the TPA sent it in the
     input), processingDate, tpaName, valuationDate, pageNo, maxRows, maxPages, pageAction,
     maxReportLines, selectorDetails (first page). --%>
<html>
<head><title>TPAIR - Soft/Fatal Claim Errors</title></head>
<body>
<h1>Soft/Fatal Claim Errors</h1>
<p>TPA: <span id="tpaName"><c:out value="${tpaName}"/></span> | Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Processed: <c:out value="${processingDate}"/></p>
<table id="softFatalClaims" border="1">
  <tr><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>AIGRM claim</th><th></th><th>Insured</th><th>Claimant</th>
    <th>Reported to employer</th><th>Accident date</th><th>Accident state</th><th>Payroll state</th><th>MJC</th></tr>
<%
  SoftFatalClaimBean s = (SoftFatalClaimBean) request.getAttribute("softFatalClaimBean");
  TpaClaimDetailBean t = (TpaClaimDetailBean) request.getAttribute("tpaClaimDetailBean");
  while (s.next()) {
    t.setInputSqn(s.getInputSqn());
    t.setTpaId(s.getTpaId());
    t.setClientCd(s.getClientCd());
    t.setBranchNo(s.getBranchNo());
    t.setCaseNo(s.getCaseNo());
    t.setCaseSymbolNo(s.getCaseSymbolNo());
    t.findByKey();
    boolean sent = t.next();
%>  <tr class="softFatalClaim"><td rowspan="2"><%= s.getClientCd() %></td><td rowspan="2"><%= s.getBranchNo() %></td>
    <td rowspan="2" class="caseNo"><%= s.getCaseNo() %></td><td rowspan="2"><%= s.getCaseSymbolNo() %></td>
    <td rowspan="2"><%= s.getAigrmClaimNo() %>-<%= s.getAigrmSymbolNo() %></td>
    <td>On file</td><td><%= s.getInsuredNm() %></td><td class="claimant"><%= s.getClaimantLastNm() %>, <%= s.getClaimantFirstNm() %></td>
    <td><%= s.getEmplrRptDt() %></td><td><%= s.getAccidentDt() %></td><td><%= s.getAccidentStateCd() %></td>
    <td><%= s.getPayrollStateCd() %></td><td><%= s.getMajorClassCd() %></td></tr>
  <tr class="tpaClaim"><td>TPA sent</td>
<% if (sent) { %>    <td><%= t.getInsuredNm() %></td><td class="claimant"><%= t.getClaimantLastNm() %>, <%= t.getClaimantFirstNm() %></td>
    <td><%= t.getEmplrRptDt() %></td><td class="accidentDt"><%= t.getAccidentDt() %></td><td><%= t.getAccidentStateCd() %></td>
    <td><%= t.getPayrollStateCd() %></td><td><%= t.getMajorClassCd() %></td></tr>
<% } else { %>    <td colspan="7">not in this input</td></tr>
<% }
  } %></table>
<c:set var="pagingCommand" value="SoftFatalClaimErr"/>
<%@ include file="preProcPaging.jspf" %>
<p><a href="${pageContext.request.contextPath}/SelectorServlet?option=P">Pre-processing selector</a></p>
</body>
</html>
