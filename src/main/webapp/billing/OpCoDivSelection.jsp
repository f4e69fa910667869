<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Operating company / division picker of the booking summary selector (TPAIRReconRptServlet
     command=OpCompDivSelection): operatiingCompany with operatingCompNm (same positions), paidOs.
     The chosen operating companies go back as comapanyList (isXmlRequest=true) for their divisions;
     OK copies both choices into the booking summary page that opened this one. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Operating Companies and Divisions</title>
<script src="${ctx}/billing/recon.js"></script>
<script>
function divisions() {
  reconXml('${ctx}/TPAIRReconRptServlet?command=OpCompDivSelection&paidOs=<c:out value="${paidOs}"/>&isXmlRequest=true&comapanyList='
      + encodeURIComponent(reconSelected('opCompany')), function (x) { reconFill(x, 'division', 'division', false, 'divisionNm'); });
}
function done() {
  if (window.opener) {
    window.opener.document.getElementById('opCompany').value = reconSelected('opCompany');
    window.opener.document.getElementById('division').value = reconSelected('division');
  }
  window.close();
}
</script></head>
<body>
<h1>Operating Companies and Divisions (<span id="paidOs"><c:out value="${paidOs}"/></span>)</h1>
<table>
  <tr><th>Operating companies</th><th>Divisions</th></tr>
  <tr><td><select id="opCompany" multiple size="8" onchange="divisions()">
    <c:forEach var="o" items="${operatiingCompany}" varStatus="s"><option value="${o}" class="opCompany"><c:out value="${o} ${operatingCompNm[s.index]}"/></option>
    </c:forEach></select></td>
  <td><select id="division" multiple size="8"></select></td></tr>
</table>
<button type="button" onclick="done()">OK</button>
</body>
</html>
