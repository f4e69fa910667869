<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Build input request (BuildInputServlet): tpaCache gives the TPAs sorted by name, secuUserBean
     the signed-in user when reached through BuildInputAccessServlet. Posts tpa, valuation
     (yyyy-mm-dd), hiddenBuildInputType ("1" claims and drafts, else claims only), hiddenToInclude
     ("1" = DCB key) and hiddenClientRanges (comma-separated tokens: characters 1-9 start client,
     13-21 end client) to BuildInputRequestServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Build Input</title></head>
<body>
<h1>Build Input Request</h1>
<p>User: <span id="user"><c:out value="${secuUserBean.tpairUsrId}"/></span></p>
<form id="buildInput" method="post" action="${ctx}/BuildInputRequestServlet">
  <table>
    <tr><td>TPA</td><td><select name="tpa" id="tpa">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Valuation date (yyyy-mm-dd)</td><td><input type="text" name="valuation" id="valuation"></td></tr>
    <tr><td>Build</td><td><select name="hiddenBuildInputType" id="buildInputType">
      <option value="1">Claims and drafts</option><option value="2">Claims only</option></select></td></tr>
    <tr><td>Include DCB key</td><td><select name="hiddenToInclude" id="toInclude">
      <option value="0">No</option><option value="1">Yes</option></select></td></tr>
    <tr><td>Client ranges (e.g. <code>000111    - 000112   </code>, comma-separated)</td>
      <td><input type="text" name="hiddenClientRanges" id="clientRanges" size="60"></td></tr>
  </table>
  <input type="submit" value="Save">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
