<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- CATRSearchCritServlet: CompanyList (DDListItem), firstValuationDate, lastValuationDate, ReportsURL. The divisions of the
     chosen operating companies come from UtilityServlet?OperComp=A,B as XML. --%>
<html>
<head><title>TPAIR - CAT and Aggregate Reports</title>
<script>
function loadDivisions() {
  var sel = document.getElementById('OperComp'), comps = [];
  for (var i = 0; i < sel.options.length; i++) if (sel.options[i].selected) comps.push(sel.options[i].value);
  var x = new XMLHttpRequest();
  x.open('GET', '${pageContext.request.contextPath}/UtilityServlet?OperComp=' + encodeURIComponent(comps.join(',')), false);
  x.send();
  var ids = x.responseXML.getElementsByTagName('divisionId'), names = x.responseXML.getElementsByTagName('divisionName');
  var div = document.getElementById('Division');
  div.options.length = 0;
  for (var j = 0; j < ids.length; j++) div.options[j] = new Option(names[j].textContent, ids[j].textContent);
}
</script></head>
<body>
<h1>CAT and Aggregate Reports</h1>
<form id="catrForm" method="get" action="${ReportsURL}">
  <input type="hidden" name="op" value="Replet"/>
  <input type="hidden" name="name" value="CatAggregateReport"/>
  <input type="hidden" name="outtype" value="REPORT"/>
  <table>
  <tr><td>Operating company</td><td><select name="OperComp" id="OperComp" multiple onchange="loadDivisions()">
    <c:forEach var="i" items="${CompanyList}"><option value="${i.code}"><c:out value="${i.code} - ${i.desc}"/></option></c:forEach>
  </select></td></tr>
  <tr><td>Division</td><td><select name="Division" id="Division" multiple></select></td></tr>
  <tr><td>Valuation date (${firstValuationDate} - ${lastValuationDate})</td><td><input type="text" name="ValuationDt" id="ValuationDt" value="${lastValuationDate}"/></td></tr>
  <tr><td>Account / quad</td><td><input type="text" name="AcctNo" id="AcctNo"/> <input type="text" name="QuadNo" id="QuadNo" size="3"/>
    <a id="acctSearch" href="${pageContext.request.contextPath}/CATRGetAcctQuadServlet?SearchScreen=Y" target="_blank">Find account</a></td></tr>
  </table>
  <input type="submit" id="runReport" value="Run report"/>
</form>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
