<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add the policies of a contract to a buy out (PolicyDetailServlet command=BoughtOutPolicyLayer, NavButton=AddContract).
     Request: errorMsgs (contract failed its check), isValidContract (passed); the buy out policy comes as the
     policyNo/policyEfctvDt parameters. Posts contractNo/contractEfctvDt with NavButton=AddtobyoutbyContract, then
     validContract=validContract to list its layers. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add contract to buy out</title></head>
<body>
<h1>Add a contract to the buy out ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:forEach var="m" items="${errorMsgs}"><p class="error"><c:out value="${m}"/></p></c:forEach>
<c:if test="${isValidContract == 'true'}"><p id="validContract">Contract <c:out value="${param.contractNo}"/> is valid.</p></c:if>
<form id="contractForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtOutPolicyLayer"/>
  <input type="hidden" name="policyNo" value="<c:out value='${param.policyNo}'/>"/>
  <input type="hidden" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"/>
  <c:if test="${isValidContract == 'true'}"><input type="hidden" name="validContract" value="validContract"/></c:if>
  Contract no: <input type="text" id="contractNo" name="contractNo" value="<c:out value='${param.contractNo}'/>"/>
  Effective date (MM/DD/YYYY): <input type="text" id="contractEfctvDt" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"/>
  <button type="submit" name="NavButton" value="AddtobyoutbyContract">${isValidContract == 'true' ? 'Show layers' : 'Validate'}</button>
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtOutPolicyLayer&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Back</a></p>
</body>
</html>
