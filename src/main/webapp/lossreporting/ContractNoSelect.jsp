<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Contract numbers pop-up (LossRptSelScreenServlet command=AddContractNos): validatedContracts (Map
     contract -> effective date, MM/DD/YYYY; the session keeps it between requests), inValidContracts
     (Set of the numbers not found), OKClicked ("true" once OK validated the last ones and ended the
     list). Posts NavButton Validate (add the comma list Contracts), Delete (take them off), OK, or
     Clear (any other value: start again). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Contract Numbers</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>Contract Numbers</h1>
<form id="addContractNos" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="AddContractNos">
  Contract numbers (comma separated) <input type="text" name="Contracts" id="Contracts">
  <input type="submit" name="NavButton" value="Validate">
  <input type="submit" name="NavButton" value="Delete">
  <input type="submit" name="NavButton" value="OK">
  <input type="submit" name="NavButton" value="Clear">
</form>
<c:if test="${not empty inValidContracts}"><p id="inValidContracts">Invalid contracts: <c:forEach items="${inValidContracts}" var="no" varStatus="s"><c:out value="${no}"/><c:if test="${not s.last}">, </c:if></c:forEach></p></c:if>
<table id="validatedContracts">
  <tr><th>Contract</th><th>Effective date</th></tr>
<c:set var="list" value=""/>
<c:forEach items="${validatedContracts}" var="entry">
  <c:set var="list" value="${list}${empty list ? '' : ','}${entry.key}"/>
  <tr class="contract"><td><c:out value="${entry.key}"/></td><td><c:out value="${entry.value}"/></td></tr>
</c:forEach>
</table>
<c:if test="${OKClicked == 'true'}">
<p id="okClicked">Selected: <c:out value="${list}"/>
  <button type="button" onclick="back('contracts', '${list}')">Use</button></p>
</c:if>
</body>
</html>
