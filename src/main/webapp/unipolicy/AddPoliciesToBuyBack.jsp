<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add policies to a buy back (PolicyDetailServlet command=BoughtBackPolicylayer, NavButton=AddPolicies / validatePolicies).
     Request: policyNos, policyEfctvDtValues (policy no -> "date,date,"), errorMsgsForPolicies (policy no + date -> message);
     the buy back policy comes as the policyNo/policyEfctvDt parameters. Posts policyNoString (validatePolicies), then
     policyNoString/polEfftDtString paired by position (Addtobuybackbypolicy). --%>
<%
  Map dates = (Map) request.getAttribute("policyEfctvDtValues");
  Map errors = (Map) request.getAttribute("errorMsgsForPolicies");
  List<String[]> rows = new ArrayList<String[]>();
  StringBuilder nos = new StringBuilder(), dts = new StringBuilder();
  String entered = (String) request.getAttribute("policyNos");
  if (dates != null && entered != null) {
    for (String no : entered.split(",")) {
      no = no.trim();
      if (no.length() == 0) continue;
      Object ds = dates.get(no);
      if (ds == null) { rows.add(new String[] {no, "", "No active term"}); continue; }
      for (String d : String.valueOf(ds).split(",")) {
        if (d.length() == 0) continue;
        Object err = errors == null ? null : errors.get(no + d);
        rows.add(new String[] {no, d, err == null ? "Valid" : String.valueOf(err)});
        if (err == null) { nos.append(no).append(','); dts.append(d).append(','); }
      }
    }
  }
  pageContext.setAttribute("rows", rows);
  pageContext.setAttribute("validNos", nos.toString());
  pageContext.setAttribute("validDts", dts.toString());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add policies to buy back</title></head>
<body>
<h1>Add policies to the buy back ${param.policyNo} ${param.policyEfctvDt}</h1>
<form id="validateForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtBackPolicylayer"/>
  <input type="hidden" name="policyNo" value="<c:out value='${param.policyNo}'/>"/>
  <input type="hidden" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"/>
  Policy numbers (comma separated): <input type="text" id="policyNoString" name="policyNoString" value="<c:out value='${policyNos}'/>"/>
  <button type="submit" name="NavButton" value="validatePolicies">Validate</button>
</form>
<c:if test="${not empty rows}">
<table id="policies" border="1">
  <tr><th>Policy</th><th>Eff. date</th><th>Result</th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="policy"><td><c:out value="${r[0]}"/></td><td><c:out value="${r[1]}"/></td><td class="result"><c:out value="${r[2]}"/></td></tr>
  </c:forEach>
</table>
</c:if>
<c:if test="${not empty validNos}">
<form id="layersForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtBackPolicylayer"/>
  <input type="hidden" name="policyNo" value="<c:out value='${param.policyNo}'/>"/>
  <input type="hidden" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"/>
  <input type="hidden" name="policyNoString" value="${validNos}"/>
  <input type="hidden" name="polEfftDtString" value="${validDts}"/>
  <button type="submit" name="NavButton" value="Addtobuybackbypolicy">Show layers</button>
</form>
</c:if>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtBackPolicylayer&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Back</a></p>
</body>
</html>
