<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BuyBackHistUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- History of all bought back policies (PolicyDetailServlet command=BuyBackHistory). Request: policyNo, policyEfctvDt (Date, the
     buy-back policy), buyBackHistUiBean (hasMoreElements/next over TBUYBACK_POLICY rows). --%>
<%
  BuyBackHistUiBean bean = (BuyBackHistUiBean) request.getAttribute("buyBackHistUiBean");
  List<String[]> rows = new ArrayList<String[]>();
  while (bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getPolicyNo()), bean.getPolicyEfctvDt(), bean.getSIRIn(), bean.getDedRetAboveSIRIn(),
        bean.getSystemSrcCd(), bean.getTxnEntryDt(), bean.getTxnXpiryDt(), bean.getExpirationRsnCd(), bean.getActiveSystemIn(), bean.getUsrId()});
  }
  pageContext.setAttribute("rows", rows);
  java.sql.Date eff = (java.sql.Date) request.getAttribute("policyEfctvDt");
  pageContext.setAttribute("effDt", eff == null ? "" : new java.text.SimpleDateFormat("MM/dd/yyyy").format(eff));
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - History of all bought back policies</title></head>
<body>
<h1>History of all bought back policies (buy-back policy ${policyNo} ${effDt})</h1>
<table id="history" border="1">
  <tr><th>Policy</th><th>Eff. date</th><th>SIR</th><th>Ded. above SIR</th><th>Source</th><th>Entered</th><th>Expired</th><th>Reason</th><th>Active</th><th>User</th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="history"><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr>
  </c:forEach>
</table>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyBackHistory&amp;NavButton=ViewAllHistory&amp;policyNo=${policyNo}&amp;policyEfctvDt=${effDt}">All history</a>
   <a href="${ctx}/PolicyDetailServlet?command=BuyBackHistory&amp;NavButton=ViewDeleteHistory&amp;policyNo=${policyNo}&amp;policyEfctvDt=${effDt}">Deleted</a>
   <a href="${ctx}/PolicyDetailServlet?command=BoughtBackPol&amp;policyNo=${policyNo}&amp;policyEfctvDt=${effDt}">Bought back policies</a></p>
</body>
</html>
