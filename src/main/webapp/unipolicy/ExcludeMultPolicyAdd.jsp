<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair3.common.KeyValue" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Active effective dates of several policies (ExcludeMultiPoliciesValidateServlet). Request:
     ListVO (KeyValue policy/date MM/DD/YYYY, sorted; date null for an unknown policy). The found
     pairs post back to ExcludePolicyServlet (PolicyNoEffDt, polNoSt, polEffDtSt) to be added. --%>
<%
  StringBuilder nos = new StringBuilder(), dts = new StringBuilder();
  List list = (List) request.getAttribute("ListVO");
  if (list != null) for (Object o : list) {
    KeyValue kv = (KeyValue) o;
    if (kv.getValue() == null) continue;
    if (nos.length() > 0) { nos.append(','); dts.append(','); }
    nos.append(kv.getKey()); dts.append(kv.getValue());
  }
  pageContext.setAttribute("foundNos", nos.toString());
  pageContext.setAttribute("foundDts", dts.toString());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Exclude Policies</title></head>
<body>
<h1>Policy effective dates</h1>
<table id="dates" border="1">
  <c:forEach var="kv" items="${ListVO}">
  <tr class="date"><td>${kv.key}</td><td><c:out value="${kv.value}" default="Policy not found"/></td></tr>
  </c:forEach>
</table>
<c:if test="${not empty foundNos}">
<form id="select" method="post" action="${ctx}/ExcludePolicyServlet">
  <input type="hidden" name="PolicyNoEffDt" value="Y"><input type="hidden" name="polNoSt" value="${foundNos}">
  <input type="hidden" name="polEffDtSt" value="${foundDts}"><input type="submit" value="Select all found">
</form>
</c:if>
<p><a href="${ctx}/ExcludePolicyServlet">Back</a></p>
</body>
</html>
