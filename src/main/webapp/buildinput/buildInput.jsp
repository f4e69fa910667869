<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Build input request (BuildInputServlet): tpaCache gives the TPAs sorted by name, secuUserBean
     the signed-in user when reached through BuildInputAccessServlet. Posts tpa, valuation
     (yyyy-mm-dd), hiddenBuildInputType ("1" claims and drafts, else claims only), hiddenToInclude
     ("1" = DCB key) and hiddenClientRanges to BuildInputRequestServlet; the page's script builds that
     from the from/to client pairs (comma-separated tokens: characters 1-9 start client, 13-21 end
     client). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Build Input</title>
<script>
function pad(code) { while (code.length < 9) code += ' '; return code; }
function clientRanges() {
  var ranges = [];
  for (var i = 0; i < 5; i++) {
    var from = document.getElementById('fromClient' + i).value.trim(), to = document.getElementById('toClient' + i).value.trim();
    if (from != '' || to != '') ranges.push(pad(from) + ' - ' + pad(to));
  }
  document.getElementById('clientRanges').value = ranges.join(',');
  return true;
}
</script></head>
<body>
<h1>Build Input Request</h1>
<p>User: <span id="user"><c:out value="${secuUserBean.tpairUsrId}"/></span></p>
<form id="buildInput" method="post" action="${ctx}/BuildInputRequestServlet" onsubmit="return clientRanges()">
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
    <tr><td>Client ranges</td><td>From client</td><td>To client</td></tr>
    <c:forEach begin="0" end="4" var="i"><tr><td></td><td><input type="text" id="fromClient${i}" maxlength="9"></td>
      <td><input type="text" id="toClient${i}" maxlength="9"></td></tr></c:forEach>
  </table>
  <input type="hidden" name="hiddenClientRanges" id="clientRanges">
  <input type="submit" value="Save">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
