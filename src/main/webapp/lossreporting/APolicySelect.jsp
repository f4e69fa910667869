<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One policy pop-up (LossRptSelScreenServlet command=AddAPolicy): policyNo (String[]: the entered
     numbers), polStatus (String[5]: "Validated" for a known policy, "" for an unknown one), mode
     ("New" / "validate"). Posts NavButton=Validate and five aPolicyNo fields. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Policy</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>Policy</h1>
<form id="addAPolicy" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="AddAPolicy">
  <input type="hidden" name="NavButton" value="Validate">
  <table id="policies">
    <tr><th>Policy number</th><th>Status</th><th></th></tr>
<c:forEach begin="0" end="4" var="i">
    <tr><td><input type="text" name="aPolicyNo" value="<c:out value='${policyNo[i]}'/>"></td>
<c:if test="${mode == 'validate' && not empty policyNo[i]}">
      <td class="polStatus"><c:out value="${empty polStatus[i] ? 'Invalid policy' : polStatus[i]}"/></td>
      <td><c:if test="${not empty polStatus[i]}"><button type="button" onclick="back('policies', '<c:out value="${policyNo[i]}"/>')">Use</button></c:if></td>
</c:if></tr>
</c:forEach>
  </table>
  <input type="submit" id="validate" value="Validate">
</form>
</body>
</html>
