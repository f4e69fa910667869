<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pooling company / ASCO picker of the booking summary selector (TPAIRReconRptServlet
     command=PoolCompAscoSelection): poolCompany with poolCompNm (same positions), paidOs. The chosen
     pooling companies go back as comapanyList (isXmlRequest=true) for their ASCOs; OK copies both
     choices into the booking summary page that opened this one. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Pooling Companies and ASCOs</title>
<script src="${ctx}/billing/recon.js"></script>
<script>
function ascos() {
  reconXml('${ctx}/TPAIRReconRptServlet?command=PoolCompAscoSelection&paidOs=<c:out value="${paidOs}"/>&isXmlRequest=true&comapanyList='
      + encodeURIComponent(reconSelected('poolCompany')), function (x) { reconFill(x, 'asco', 'asco'); });
}
function done() {
  if (window.opener) {
    window.opener.document.getElementById('poolCompany').value = reconSelected('poolCompany');
    window.opener.document.getElementById('asco').value = reconSelected('asco');
  }
  window.close();
}
</script></head>
<body>
<h1>Pooling Companies and ASCOs (<span id="paidOs"><c:out value="${paidOs}"/></span>)</h1>
<table>
  <tr><th>Pooling companies</th><th>ASCOs</th></tr>
  <tr><td><select id="poolCompany" multiple size="8" onchange="ascos()">
    <c:forEach var="p" items="${poolCompany}" varStatus="s"><option value="${p}" class="poolCompany"><c:out value="${p} ${poolCompNm[s.index]}"/></option>
    </c:forEach></select></td>
  <td><select id="asco" multiple size="8"></select></td></tr>
</table>
<button type="button" onclick="done()">OK</button>
</body>
</html>
