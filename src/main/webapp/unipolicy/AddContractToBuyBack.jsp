<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add the policies of a contract to a buy back (PolicyDetailServlet command=BoughtBackPolicylayer, NavButton=AddContract).
     Request: errorMsgs (when the contract fails its check); the buy back policy comes as the policyNo/policyEfctvDt
     parameters. Posts contractNo/contractEfctvDt with NavButton=AddtobybackbyContract. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add contract to buy back</title></head>
<body>
<h1>Add a contract to the buy back ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:forEach var="m" items="${errorMsgs}"><p class="error"><c:out value="${m}"/></p></c:forEach>
<form id="contractForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtBackPolicylayer"/>
  <input type="hidden" name="policyNo" value="<c:out value='${param.policyNo}'/>"/>
  <input type="hidden" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"/>
  Contract no: <input type="text" id="contractNo" name="contractNo" value="<c:out value='${param.contractNo}'/>"/>
  Effective date (MM/DD/YYYY): <input type="text" id="contractEfctvDt" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"/>
  <button type="submit" name="NavButton" value="AddtobybackbyContract">Show layers</button>
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtBackPolicylayer&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Back</a></p>
</body>
</html>
