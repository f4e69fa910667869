<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair3.common.KeyValue" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Excluded policies (ExcludePolicyServlet / ExcludeAddPolicyServlet). Request: excludePolicy
     (String[][]: contract, policy, eff. date, exp. date, insured, LOB, major classes, retention,
     states, user, date added, contract eff. date; trailing rows may be null), Pol, ContractNo,
     counter, isCreate/isDelete; VALID_POL_LIST (KeyValue policy/date pairs chosen on the validate
     page); after add/delete ResultMapAdd / ResultMapDel (KeyValue -> status). --%>
<%
  List<String[]> rows = new ArrayList<String[]>();
  String[][] ex = (String[][]) request.getAttribute("excludePolicy");
  if (ex != null) for (String[] r : ex) if (r != null && r[1] != null) rows.add(r);
  pageContext.setAttribute("rows", rows);
  StringBuilder nos = new StringBuilder(), dts = new StringBuilder();
  List valid = (List) request.getAttribute("VALID_POL_LIST");
  if (valid != null) for (Object o : valid) {
    KeyValue kv = (KeyValue) o;
    if (nos.length() > 0) { nos.append(','); dts.append(','); }
    nos.append(kv.getKey()); dts.append(kv.getValue());
  }
  pageContext.setAttribute("validNos", nos.toString());
  pageContext.setAttribute("validDts", dts.toString());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Excluded Policies</title></head>
<body>
<h1>Excluded Policies</h1>
<form id="search" method="post" action="${ctx}/ExcludePolicyServlet">
  Policy no <input type="text" name="PolicyNo" id="PolicyNo" value="<c:if test='${Pol != null && Pol != "-1"}'>${Pol}</c:if>">
  Contract no <input type="text" name="ContractNo" id="ContractNo" value="<c:if test='${ContractNo != null && ContractNo != "-1"}'>${ContractNo}</c:if>">
  <input type="submit" id="btnSearch" value="Search">
</form>
<c:if test="${not empty ResultMapAdd or not empty ResultMapDel}">
<table id="results" border="1">
  <tr><th>Policy</th><th>Effective date</th><th>Result</th></tr>
  <c:forEach var="e" items="${ResultMapAdd}"><tr class="result"><td>${e.key.key}</td><td>${e.key.value}</td><td>${e.value}</td></tr></c:forEach>
  <c:forEach var="e" items="${ResultMapDel}"><tr class="result"><td>${e.key.key}</td><td>${e.key.value}</td><td>${e.value}</td></tr></c:forEach>
</table>
</c:if>
<c:if test="${excludePolicy != null}">
<p>Excluded policies found: <span id="counter">${counter}</span></p>
<table id="excluded" border="1">
  <tr><th>Contract</th><th>Policy</th><th>Eff. date</th><th>Exp. date</th><th>Insured</th><th>LOB</th><th>Major classes</th>
      <th>Retention</th><th>States</th><th>User</th><th>Date added</th><th>Contract eff. date</th><th></th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="excluded">
    <c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach>
    <td><c:if test="${isDelete == 'Y'}"><form method="post" action="${ctx}/ExcludeAddPolicyServlet">
      <input type="hidden" name="command" value="ExcludeAddPolicy"><input type="hidden" name="whattodo" value="DEL">
      <input type="hidden" name="policyNo" value="${r[1]}"><input type="hidden" name="PolEffDt" value="${r[2]}">
      <input type="submit" class="delete" value="Delete"></form></c:if></td>
  </tr>
  </c:forEach>
</table>
</c:if>
<c:if test="${isCreate == 'Y'}">
<h2>Add policies</h2>
<form id="validateOne" method="post" action="${ctx}/ExcludeAddPolicyValidateServlet">
  Policy no <input type="text" name="PolicyNo"> <input type="submit" value="Validate">
</form>
<form id="validateMany" method="post" action="${ctx}/ExcludeMultiPoliciesValidateServlet">
  Policy nos <c:forEach begin="1" end="5"><input type="text" name="PolicyNo" size="8"> </c:forEach>
  <input type="submit" value="Validate all">
</form>
</c:if>
<c:if test="${VALID_POL_LIST_FLAG == 'true'}">
<form id="add" method="post" action="${ctx}/ExcludeAddPolicyServlet">
  <input type="hidden" name="command" value="ExcludeAddPolicy"><input type="hidden" name="whattodo" value="ADD">
  <input type="hidden" name="policyNo" value="${validNos}"><input type="hidden" name="PolEffDt" value="${validDts}">
  <table id="validPolicies" border="1"><tr><th>Policy</th><th>Effective date</th></tr>
  <c:forEach var="kv" items="${VALID_POL_LIST}"><tr><td>${kv.key}</td><td>${kv.value}</td></tr></c:forEach></table>
  <input type="submit" id="btnAdd" value="Add to excluded policies">
</form>
</c:if>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
