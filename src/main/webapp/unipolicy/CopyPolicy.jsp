<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Copy a policy (command=PolicyDetail, NavButton=CopyPolicy): policyNo, policyEffDt, isErrorCd
     (T error, F copied, "" not yet asked), errorMessage. Posts copyPolicyValue=Save with up to five
     target txt_PolicyNo / txt_PolEffDt pairs. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Copy Policy</title></head>
<body>
<h1>Copy Policy <span id="policyNo">${policyNo}</span> <span id="policyEffDt">${policyEffDt}</span></h1>
<c:if test="${isErrorCd == 'F'}"><p id="copyStatus">Policy copied.</p></c:if>
<c:if test="${isErrorCd == 'T'}"><pre id="copyStatus"><c:out value="${errorMessage}"/></pre></c:if>
<form id="copyForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="PolicyDetail">
  <input type="hidden" name="NavButton" value="CopyPolicy">
  <input type="hidden" name="copyPolicyValue" value="Save">
  <input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${policyEffDt}">
  <table><tr><th>New policy No</th><th>Effective (MM/DD/YYYY)</th></tr>
  <c:forEach begin="1" end="5">
    <tr><td><input type="text" name="txt_PolicyNo"></td><td><input type="text" name="txt_PolEffDt"></td></tr>
  </c:forEach>
  </table>
  <input type="submit" id="copy" value="Copy">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEffDt}">Back to the policy</a></p>
</body>
</html>
