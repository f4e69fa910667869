<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Internal review selector (SelectorServlet option=I): tpaCache (TPAs by name), reportUrl. Posts
     tpa, vendorName (the TPA's name, copied on submit), valuation (yyyy-mm-dd) and type to
     DelClaimDiscrRptServlet or MthlyControlTotRptServlet (InternalReviewServlet reads them). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Internal Review Selector</title></head>
<body>
<h1>Internal Review Reports</h1>
<form id="intReviewSelector" method="post" action="${ctx}/DelClaimDiscrRptServlet"
    onsubmit="this.vendorName.value = this.tpa.options[this.tpa.selectedIndex].getAttribute('data-name');">
  <table>
    <tr><td>TPA</td><td><select name="tpa" id="tpa">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}" data-name="<c:out value='${tpaOptNm}'/>"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Valuation date (yyyy-mm-dd)</td><td><input type="text" name="valuation" id="valuation"></td></tr>
  </table>
  <input type="hidden" name="vendorName" value="">
  <input type="hidden" name="type" value="M">
  <button type="submit" id="delClaimDiscr">Deleted claims discrepancy report</button>
  <button type="submit" id="mthlyControlTot" formaction="${ctx}/MthlyControlTotRptServlet">Monthly control totals report</button>
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
