<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Policies pop-up (LossRptSelScreenServlet command=AddPolicies): policyNo (String[]: the five
     entered numbers), policyHashMap (number -> its effective dates, MM/DD/YYYY, oldest first; none
     for an unknown number), mode ("New" / "validate"), selectLength, effDateVal, userPolConEffDtArr,
     userPolConArr (String[], the selector's earlier choices, posted back as comma lists). "Use"
     hands the chosen number/effective date pairs to the selector. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Policies</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>Policies</h1>
<form id="AddPolicies" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="AddPolicies">
  <input type="hidden" name="NavButton" value="Validate">
  <input type="hidden" name="selectLength" value="<c:out value='${selectLength}'/>">
  <input type="hidden" name="effDateVal" value="<c:out value='${fn:join(effDateVal, ",")}'/>">
  <input type="hidden" name="userPolConEffDtArr" value="<c:out value='${fn:join(userPolConEffDtArr, ",")}'/>">
  <input type="hidden" name="userPolConArr" value="<c:out value='${fn:join(userPolConArr, ",")}'/>">
  <table id="policies">
    <tr><th>Number</th><th>Effective date</th></tr>
<c:set var="valid" value=""/>
<c:forEach begin="0" end="4" var="i">
    <c:set var="no" value="${policyNo[i]}"/>
    <tr><td><input type="text" name="policyNo" value="<c:out value='${no}'/>"></td><td>
<c:if test="${mode == 'validate' && not empty no}">
  <c:choose><c:when test="${empty policyHashMap[no]}"><span class="invalid">Invalid policy</span></c:when>
  <c:otherwise><c:set var="valid" value="${valid}${empty valid ? '' : ','}${no}"/><select class="pick"><c:forEach items="${policyHashMap[no]}" var="dt">
      <option class="effDate" value="<c:out value='${no}/${dt}'/>"><c:out value="${dt}"/></option></c:forEach></select></c:otherwise></c:choose>
</c:if></td></tr>
</c:forEach>
  </table>
  <input type="submit" id="validate" value="Validate">
  <button type="button" onclick="back('policies', [].map.call(document.querySelectorAll('.pick'), function (s) { return s.value; }).join(','))">Use</button>
</form>
</body>
</html>
