<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.DateRoutine,tpair2.billing.uibeans.LossAdvLogUiBean,tpair1.common.cache.LossAdvStatusCache" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss advance log (LossAdvServlet command=LossAdvLog): lossAdvLogUiBean (rows from the page's start
     row through hasMoreElements/next), lossAdvStatusCache, isCreateAllowed, PAGE_SIZE, maxReportLines,
     pageNo, maxRows, maxPages, and the filter lsbTpaId, txtClientId, txtContractNo, lsbStatus,
     txtStatusDate, lsbClrdByTpa, posted again with the paging buttons (NavButton). A row opens the
     loss advance detail in View mode. --%>
<%
  LossAdvLogUiBean bean = (LossAdvLogUiBean) request.getAttribute("lossAdvLogUiBean");
  LossAdvStatusCache statusCache = (LossAdvStatusCache) request.getAttribute("lossAdvStatusCache");
  int lines = ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  int maxReportLines = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  if (maxReportLines > 0) lines = maxReportLines;
  List rows = new ArrayList();
  while (rows.size() < lines && bean.hasMoreElements()) {
    bean.next();
    Map row = new HashMap();
    row.put("tpaId", bean.getFmtTpaId());
    row.put("tpaName", bean.getTpaName());
    row.put("clientCd", bean.getClientCd());
    row.put("clientName", bean.getClientName());
    row.put("branchNo", bean.getBranch());
    row.put("caseNo", bean.getCase());
    row.put("symbolNo", bean.getFmtSymbolNo());
    row.put("claimant", bean.getClaimantName());
    row.put("contractNo", String.valueOf(bean.getContractNo()));
    row.put("status", statusCache.getStatusDesc(bean.getStatus()));
    row.put("statusDate", bean.getStatusDate());
    row.put("lossAdv", bean.getFmtLossAdvAmt());
    row.put("alaeAdv", bean.getFmtAlaeAdvAmt());
    row.put("total", bean.getFmtTotalAdvAmt());
    row.put("tpaInvNo", bean.getTpaInvNo());
    row.put("tpaInvDate", bean.getTpaInvDate());
    String[][] key = {{"tpaName", bean.getTpaName()}, {"tpaId", bean.getFmtTpaId()}, {"clientCd", bean.getClientCd()},
        {"branchNo", bean.getBranch()}, {"caseNo", bean.getCase()}, {"caseSymbolNo", String.valueOf(bean.getSymbol())},
        {"symbolCreateDt", bean.getFmtSymbolCreateDt()}, {"finclValtnEffDate", bean.getFmtFinancialValtnEffDt()},
        {"txnEntryTs", bean.getTxnEntryTs()}};
    StringBuilder query = new StringBuilder("command=LossAdvDetail&mode=View&NavButton=View");
    for (int k = 0; k < key.length; k++)
      query.append('&').append(key[k][0]).append('=').append(java.net.URLEncoder.encode(key[k][1] == null ? "" : key[k][1], "UTF-8"));
    row.put("query", query.toString());
    rows.add(row);
  }
  pageContext.setAttribute("rows", rows);
  pageContext.setAttribute("statusDate", DateRoutine.getDisplayDate((java.sql.Date) request.getAttribute("txtStatusDate")).trim());
  pageContext.setAttribute("clrdByValtnDt", DateRoutine.getDisplayDate((java.sql.Date) request.getAttribute("lsbClrdByTpa")).trim());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Loss Advance Log</title></head>
<body>
<h1>Loss Advance Log</h1>
<p>Rows <span id="maxRows"><c:out value="${maxRows}"/></span>, page <span id="pageNo"><c:out value="${pageNo}"/></span> of <c:out value="${maxPages}"/></p>
<table id="lossAdvances" border="1">
  <tr><th>TPA</th><th>Client</th><th>Branch</th><th>Case</th><th>Symbol</th><th>Claimant</th><th>Contract</th><th>Status</th>
      <th>Status date</th><th>Loss advance</th><th>ALAE advance</th><th>Total</th><th>TPA invoice</th><th>TPA invoice date</th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="lossAdv">
    <td><c:out value="${r.tpaId} ${r.tpaName}"/></td><td><c:out value="${r.clientCd} ${r.clientName}"/></td>
    <td><c:out value="${r.branchNo}"/></td>
    <td><a class="detail" href="<c:out value='${ctx}/LossAdvServlet?${r.query}'/>"><c:out value="${r.caseNo}"/></a></td>
    <td><c:out value="${r.symbolNo}"/></td><td><c:out value="${r.claimant}"/></td><td><c:out value="${r.contractNo}"/></td>
    <td class="status"><c:out value="${r.status}"/></td><td><c:out value="${r.statusDate}"/></td>
    <td><c:out value="${r.lossAdv}"/></td><td><c:out value="${r.alaeAdv}"/></td><td class="total"><c:out value="${r.total}"/></td>
    <td><c:out value="${r.tpaInvNo}"/></td><td><c:out value="${r.tpaInvDate}"/></td>
  </tr>
  </c:forEach>
</table>
<form id="paging" method="post" action="${ctx}/LossAdvServlet">
  <input type="hidden" name="command" value="LossAdvLog">
  <input type="hidden" name="tpaId" value="${lsbTpaId}">
  <input type="hidden" name="clientCd" value="<c:out value='${txtClientId}'/>">
  <input type="hidden" name="contractNo" value="${txtContractNo}">
  <input type="hidden" name="currentStatus" value="<c:out value='${lsbStatus}'/>">
  <input type="hidden" name="statusDate" value="${statusDate}">
  <input type="hidden" name="clrdByValtnDt" value="${clrdByValtnDt}">
  <input type="hidden" name="maxRows" value="${maxRows}">
  <input type="hidden" name="maxPages" value="${maxPages}">
  <input type="hidden" name="hidPageNo" value="${pageNo}">
  <input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
  <input type="submit" name="NavButton" id="next" value="Next"> <input type="submit" name="NavButton" value="Bottom">
  <input type="submit" name="NavButton" value="View All">
</form>
<c:if test="${isCreateAllowed}">
<p><a id="newLossAdv" href="${ctx}/LossAdvServlet?command=LossAdvDetail&amp;mode=New&amp;NavButton=New+Loss+Advance">New Loss Advance</a></p>
</c:if>
<p><a href="${ctx}/LossAdvServlet?command=LossAdvLog&amp;fromPage=BillingMenu">Search</a> <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
