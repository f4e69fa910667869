<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BuyoutClaimListUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Specific claims of a bought-out policy (PolicyDetailServlet command=BuyoutClaimList, no
     NavButton). Request: buyoutClaimListUiBean (hasMoreElements/next over TBUYOUT_SPECFC_CLM),
     saveStatus, message, tpaCache2. --%>
<%
  BuyoutClaimListUiBean bean = (BuyoutClaimListUiBean) request.getAttribute("buyoutClaimListUiBean");
  List<String[]> rows = new ArrayList<String[]>();
  while (bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {bean.getFmtTpaId(), bean.getClientId(), bean.getBranchNo(), bean.getCaseNo(), bean.getClaimantName(),
        bean.getClaimStatus(), bean.getFmtLossValuationDt(), bean.getComments()});
  }
  pageContext.setAttribute("rows", rows);
%>
<html>
<head><title>TPAIR - Buyout Specific Claims</title></head>
<body>
<h1>Specific claims of policy ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:if test="${saveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<c:if test="${not empty message}"><p id="message"><c:out value="${message}"/></p></c:if>
<table id="claims" border="1">
  <tr><th>TPA</th><th>Client</th><th>Branch</th><th>Case</th><th>Claimant</th><th>Status</th><th>Valuation</th><th>Comment</th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="claim"><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr>
  </c:forEach>
</table>
<p id="count">${fn:length(rows)} claims</p>
<p><a id="addClaim" href="${pageContext.request.contextPath}/PolicyDetailServlet?command=BuyoutClaimList&amp;NavButton=Add&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Add</a></p>
</body>
</html>
