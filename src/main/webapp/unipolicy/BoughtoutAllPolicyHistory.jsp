<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BuyoutHistUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- History of all bought out policies (PolicyDetailServlet command=BuyoutHistory). Request: policyNo, policyEfctvDt (the
     buy-out policy), buyoutHistUiBean (hasMoreElements/next over TBUYOUT_POLICY rows). --%>
<%
  BuyoutHistUiBean bean = (BuyoutHistUiBean) request.getAttribute("buyoutHistUiBean");
  List<String[]> rows = new ArrayList<String[]>();
  while (bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getPolicyNo()), bean.getPolicyEfctvDt(), bean.getOpenClaimsIn(), bean.getReopenClaimIn(),
        bean.getIbnrClaimsIn(), bean.getSpecificClaimIn(), bean.getTxnEntryDt(), bean.getTxnXpiryDt(), bean.getExpirationRsnCd(), bean.getUsrId()});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="key" value="policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}"/>
<html>
<head><title>TPAIR - History of all bought out policies</title></head>
<body>
<h1>History of all bought out policies (buy-out policy ${policyNo} ${policyEfctvDt})</h1>
<table id="history" border="1">
  <tr><th>Policy</th><th>Eff. date</th><th>Open</th><th>Closed/reopened</th><th>IBNR</th><th>Specific</th><th>Entered</th><th>Expired</th><th>Reason</th><th>User</th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="history"><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr>
  </c:forEach>
</table>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutHistory&amp;NavButton=ViewAllHistory&amp;${key}">All history</a>
   <a href="${ctx}/PolicyDetailServlet?command=BuyoutHistory&amp;NavButton=ViewDeleteHistory&amp;${key}">Deleted</a>
   <a href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;${key}">Bought out policies</a></p>
</body>
</html>
