<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- From-client pick-list (TrnsDetViewServlet, command ClientSelect): fromTpa, client1..client5,
     client1Name..client5Name (the insured names found, none for an unknown client), mode ("New" or
     "validate"). Posts NavButton Validate with fromTpa and client1..client5 back; the clients found
     go, "|"-separated, to the request's fromClient. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Transfer Clients</title>
<%@ include file="trnsPick.jspf" %>
</head>
<body>
<h1>From Clients of TPA <span id="fromTpa"><c:out value="${fromTpa}"/></span></h1>
<form id="clientSelect" method="post" action="${ctx}/TrnsDetViewServlet">
  <input type="hidden" name="command" value="ClientSelect">
  <input type="hidden" name="fromTpa" value="<c:out value='${fromTpa}'/>">
  <table id="clients">
<c:forEach var="i" begin="1" end="5">
  <c:set var="cdKey" value="client${i}"/><c:set var="nmKey" value="client${i}Name"/>
  <c:set var="cd" value="${requestScope[cdKey]}"/><c:set var="nm" value="${requestScope[nmKey]}"/>
    <tr class="client"><td><input type="text" name="client${i}" value="<c:out value='${cd}'/>"></td>
      <td><c:if test="${mode == 'validate' && not empty cd}"><c:choose>
        <c:when test="${empty nm}"><span class="unknown">Client not found</span></c:when>
        <c:otherwise><input type="checkbox" name="pick" value="<c:out value='${cd}'/>" checked> <span class="insuredNm"><c:out value="${nm}"/></span></c:otherwise>
      </c:choose></c:if></td></tr>
</c:forEach>
  </table>
  <input type="submit" name="NavButton" value="Validate">
  <c:if test="${mode == 'validate'}"><button type="button" onclick="useChecked('fromClient')">Use the checked clients</button></c:if>
</form>
</body>
</html>
