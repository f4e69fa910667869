<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Contracts pop-up (LossRptSelScreenServlet command=AddContracts): contractNo (String[]: the five
     entered numbers), contractHashMap (number -> its effective dates, MM/DD/YYYY, oldest first; none
     for an unknown number), mode ("New" / "validate"), selectLength, effDateVal, userPolConEffDtArr,
     userPolConArr (String[], the selector's earlier choices, posted back as comma lists). The
     contracts found are posted as ValidContracts. "Use" hands the chosen number/effective date
     pairs to the selector. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Contracts</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>Contracts</h1>
<c:if test="${not empty validContracts}"><p id="validContracts">Found before: <c:out value="${fn:join(validContracts, ', ')}"/></p></c:if>
<form id="AddContracts" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="AddContracts">
  <input type="hidden" name="NavButton" value="Validate">
  <input type="hidden" name="selectLength" value="<c:out value='${selectLength}'/>">
  <input type="hidden" name="effDateVal" value="<c:out value='${fn:join(effDateVal, ",")}'/>">
  <input type="hidden" name="userPolConEffDtArr" value="<c:out value='${fn:join(userPolConEffDtArr, ",")}'/>">
  <input type="hidden" name="userPolConArr" value="<c:out value='${fn:join(userPolConArr, ",")}'/>">
  <table id="contracts">
    <tr><th>Number</th><th>Effective date</th></tr>
<c:set var="valid" value=""/>
<c:forEach begin="0" end="4" var="i">
    <c:set var="no" value="${contractNo[i]}"/>
    <tr><td><input type="text" name="contractNo" value="<c:out value='${no}'/>"></td><td>
<c:if test="${mode == 'validate' && not empty no}">
  <c:choose><c:when test="${empty contractHashMap[no]}"><span class="invalid">Invalid contract</span></c:when>
  <c:otherwise><c:set var="valid" value="${valid}${empty valid ? '' : ','}${no}"/><select class="pick"><c:forEach items="${contractHashMap[no]}" var="dt">
      <option class="effDate" value="<c:out value='${no}/${dt}'/>"><c:out value="${dt}"/></option></c:forEach></select></c:otherwise></c:choose>
</c:if></td></tr>
</c:forEach>
  </table>
  <input type="hidden" name="ValidContracts" value="<c:out value='${valid}'/>">
  <input type="submit" id="validate" value="Validate">
  <button type="button" onclick="back('contracts', [].map.call(document.querySelectorAll('.pick'), function (s) { return s.value; }).join(','))">Use</button>
</form>
</body>
</html>
