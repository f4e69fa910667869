<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BuyoutDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Policies bought out by one buy-out policy (PolicyDetailServlet command=BuyoutDetail).
     Request: policyNo, policyEfctvDt (the buy-out policy), buyoutDetailUIBean (hasMoreElements/
     next from the page's start row, isExternalPolicyFlg), hid_SaveStatus, PAGE_SIZE,
     maxReportLines, pageNo, maxRows, maxPages, pageAction, isCreate/isUpdate/isDelete. Rows post
     polNo/polEffDt with NavButton View/Change/Delete; paging posts hid_maxRows/hid_maxPages/
     hid_pageNo/hid_pageAction. --%>
<%
  BuyoutDetailUIBean bean = (BuyoutDetailUIBean) request.getAttribute("buyoutDetailUIBean");
  int lines = ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  int maxReportLines = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  if (maxReportLines > 0) lines = maxReportLines;
  List<String[]> rows = new ArrayList<String[]>();
  while (rows.size() < lines && bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getPolicyNo()), bean.getPolicyEfctvDt(), bean.getPolicyXpirtnDt(), bean.getLobCd(),
        bean.getContractNo(), bean.getCoverageTypeDesc(), bean.getOpenClaimsIn(), bean.getReopenClaimIn(), bean.getIbnrClaimsIn(),
        bean.getSpecificClaimIn()});
  }
  pageContext.setAttribute("rows", rows);
  pageContext.setAttribute("external", bean.isExternalPolicyFlg());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="key" value="policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}"/>
<html>
<head><title>TPAIR - Bought Out Policies</title></head>
<body>
<h1>Policies bought out by <span id="buyoutPolicy">${policyNo} ${policyEfctvDt}</span></h1>
<c:if test="${hid_SaveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<table id="boughtOut" border="1">
  <tr><th>Policy</th><th>Eff. date</th><th>Exp. date</th><th>LOB</th><th>Contract</th><th>Coverage</th><th>Open</th><th>Closed/reopened</th><th>IBNR</th><th>Specific</th><th></th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="boughtOut">
    <c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach>
    <td><form method="post" action="${ctx}/PolicyDetailServlet">
      <input type="hidden" name="command" value="BuyoutDetail"><input type="hidden" name="policyNo" value="${policyNo}">
      <input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}"><input type="hidden" name="polNo" value="${r[0]}">
      <input type="hidden" name="polEffDt" value="${r[1]}">
      <input type="submit" name="NavButton" value="View">
      <c:if test="${isUpdate == 'Y'}"><input type="submit" name="NavButton" value="Change"></c:if>
    </form><c:if test="${isDelete == 'Y'}"><form method="post" action="${ctx}/PolicyDetailServlet">
      <input type="hidden" name="command" value="BuyoutDetail"><input type="hidden" name="policyNo" value="${policyNo}">
      <input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}"><input type="hidden" name="polNo" value="${r[0]}">
      <input type="hidden" name="polEffDt" value="${r[1]}"><input type="hidden" name="whatToDo" value="Save">
      <input type="submit" name="NavButton" class="delete" value="Delete">
    </form></c:if><a class="claims" href="${ctx}/PolicyDetailServlet?command=BuyoutClaimList&amp;policyNo=${r[0]}&amp;policyEfctvDt=${r[1]}">Specific claims</a></td>
  </tr>
  </c:forEach>
</table>
<p>Page <span id="pageNo">${pageNo}</span> of ${maxPages} (${maxRows} rows)</p>
<form id="paging" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BuyoutDetail"><input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}"><input type="hidden" name="hid_maxRows" value="${maxRows}">
  <input type="hidden" name="hid_maxPages" value="${maxPages}"><input type="hidden" name="hid_pageNo" value="${pageNo}">
  <input type="hidden" name="hid_pageAction" value="${pageAction}">
  <input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
  <input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
  <input type="submit" name="NavButton" value="View All">
</form>
<p><c:if test="${isCreate == 'Y'}"><a id="addPolicy" href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;NavButton=AddPolicy&amp;${key}">Add policies</a>
   <a id="addContract" href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;NavButton=AddContract&amp;${key}">Add contract</a></c:if>
   <c:if test="${external}"><a id="carrier" href="${ctx}/PolicyDetailServlet?command=CarrierDetail&amp;whatToDo=view&amp;${key}&amp;polNo=${policyNo}&amp;polEffDt=${policyEfctvDt}">External carrier</a></c:if>
   <a id="layers" href="${ctx}/PolicyDetailServlet?command=BoughtOutPolicyLayer&amp;${key}">Layers</a>
   <a id="history" href="${ctx}/PolicyDetailServlet?command=BuyoutHistory&amp;NavButton=ViewAllHistory&amp;${key}">History</a>
   <a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;${key}">Policy detail</a></p>
</body>
</html>
