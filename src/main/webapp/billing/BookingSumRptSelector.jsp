<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Booking summary report selector (TPAIRReconRptServlet command=BookingSummaryRpt, paidOs=paid|os):
     sortedByIdTpaIdList, sortedByNmTpaIdList with sortedByNmTpaNmList, crsAccDate, valuationDt,
     lobCache, kindcd (KindCdCache), suppCdCache (SupplementCodeCache), reportUrl. Paid/outstanding
     asks the servlet for TPAs and LOB codes (isXmlRequest=true, paidOs); a contract or policy
     number is checked with mode=contractValidate / policyValidate (effective dates come back); the
     pool company/ASCO and operating company/division pickers are PoolCompAscoSelection and
     OpCompDivSelection. The report runs on the report server. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="paidOs" value="${empty param.paidOs ? 'paid' : param.paidOs}"/>
<html>
<head><title>TPAIR - Booking Summary Report</title>
<script src="${ctx}/billing/recon.js"></script>
<script>
var svc = '${ctx}/TPAIRReconRptServlet?command=';
function paidOs() { return document.querySelector('input[name=paidOs]:checked').value; }
function bsTpas() {
  reconXml(svc + 'BookingSummaryRpt&isXmlRequest=true&paidOs=' + paidOs(), function (x) {
    reconFill(x, 'tpaId', 'tpaId', true); reconFill(x, 'tpaId1', 'tpaByName', true, 'tpaNm'); reconFill(x, 'lobCd', 'lobCd', true);
  });
}
function bsCheck(what) {
  var no = document.getElementById(what + 'No').value;
  reconXml(svc + 'BookingSummaryRpt&mode=' + what + 'Validate&' + what + 'No=' + encodeURIComponent(no), function (x) {
    reconFill(x, what + 'EffDt', what + 'EffDt');
    document.getElementById(what + 'Check').textContent = x.getElementsByTagName(what + 'EffDt').length ? 'found' : 'not found';
  });
}
function bsPicker(command) { window.open(svc + command + '&paidOs=' + paidOs(), command); }
</script></head>
<body>
<h1>Booking Summary Report</h1>
<form id="bookingSummaryRpt" method="get" action="<c:out value='${reportUrl}'/>">
  <input type="hidden" name="op" value="Replet">
  <input type="hidden" name="name" value="BookingSummaryRpt">
  <input type="hidden" name="outtype" value="REPORT">
  <table>
    <tr><td>Bookings</td><td>
      <label><input type="radio" name="paidOs" value="paid" onclick="bsTpas()" ${paidOs == 'paid' ? 'checked' : ''}> paid</label>
      <label><input type="radio" name="paidOs" value="os" onclick="bsTpas()" ${paidOs == 'os' ? 'checked' : ''}> outstanding</label></td></tr>
    <tr><td>TPA</td><td><select name="tpaId" id="tpaId">
      <option value="-1">All TPAs</option>
      <c:forEach var="id" items="${sortedByIdTpaIdList}"><option class="tpa"><c:out value="${id}"/></option>
      </c:forEach></select>
      by name <select id="tpaByName" onchange="document.getElementById('tpaId').value = this.value">
      <option value="-1">All TPAs</option>
      <c:forEach var="id" items="${sortedByNmTpaIdList}" varStatus="s"><option value="${id}" class="tpaByName"><c:out value="${sortedByNmTpaNmList[s.index]}"/></option>
      </c:forEach></select></td></tr>
    <tr><td>CRS accounting date from</td><td><input type="text" name="crsAccDate" id="crsAccDate" value="<c:out value='${crsAccDate}'/>"></td></tr>
    <tr><td>Valuation date from</td><td><input type="text" name="valuationDt" id="valuationDt" value="<c:out value='${valuationDt}'/>"></td></tr>
    <tr><td>Line of business</td><td><select name="lobCd" id="lobCd">
      <option value="">All</option>
<% LobCache lobCache = (LobCache) request.getAttribute("lobCache");
   for (Iterator i = lobCache.getLobCdList(); i.hasNext(); ) { String lob = String.valueOf(i.next()).trim(); %>
      <option value="<%= lob %>"><%= lob %> <%= lobCache.getLobDesc(lob) %></option>
<% } %>    </select></td></tr>
    <tr><td>Kind code</td><td><select name="kindCd" id="kindCd">
      <option value="">All</option>
      <c:forEach var="k" items="${kindcd.kindCdArray}"><c:if test="${k[0] != null}"><option value="${k[0]}"><c:out value="${k[0]} ${k[1]}"/></option></c:if>
      </c:forEach></select></td></tr>
    <tr><td>Supplemental code</td><td><select name="suppCd" id="suppCd">
      <option value="">All</option>
<% SupplementCodeCache supp = (SupplementCodeCache) request.getAttribute("suppCdCache");
   for (Iterator v = supp.getSuppCdList(), o = supp.getSuppCdListOp(); v.hasNext(); ) { %>
      <option value="<%= v.next() %>" class="suppCd"><%= o.next() %></option>
<% } %>    </select></td></tr>
    <tr><td>Supplemental / booking adjustment</td><td><select name="suppAdjCd" id="suppAdjCd">
      <option value="">All</option>
<% for (Iterator v = supp.getSuppAdjList(), o = supp.getSuppAdjListOp(); v.hasNext(); ) { %>
      <option value="<%= v.next() %>" class="suppAdjCd"><%= o.next() %></option>
<% } %>    </select></td></tr>
    <tr><td>Contract number</td><td><input type="text" name="contractNo" id="contractNo">
      <button type="button" onclick="bsCheck('contract')">Check</button> <span id="contractCheck"></span>
      <select name="contractEffDt" id="contractEffDt"></select></td></tr>
    <tr><td>Policy number</td><td><input type="text" name="policyNo" id="policyNo">
      <button type="button" onclick="bsCheck('policy')">Check</button> <span id="policyCheck"></span>
      <select name="policyEffDt" id="policyEffDt"></select></td></tr>
    <tr><td>Pooling companies / ASCOs</td><td><input type="text" name="poolCompany" id="poolCompany">
      <input type="text" name="asco" id="asco"> <button type="button" onclick="bsPicker('PoolCompAscoSelection')">Select</button></td></tr>
    <tr><td>Operating companies / divisions</td><td><input type="text" name="opCompany" id="opCompany">
      <input type="text" name="division" id="division"> <button type="button" onclick="bsPicker('OpCompDivSelection')">Select</button></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
