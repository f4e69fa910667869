<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Minor payment codes pop-up (LossRptSelScreenServlet command=AddMinorPaymentCd): minorPaymentCd and
     minorPaymentCdDesc (String[]: the entered codes and, once validated, each one's description, none
     for an unknown code), mode ("New" / "validate"). Posts NavButton=Validate and ten minorPaymentCd
     fields. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Minor Payment Codes</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>Minor Payment Codes</h1>
<form id="addMinorPaymentCd" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="AddMinorPaymentCd">
  <input type="hidden" name="NavButton" value="Validate">
  <table id="minorPaymentCds">
    <tr><th>Code</th><th>Description</th></tr>
<c:set var="valid" value=""/>
<c:forEach begin="0" end="9" var="i">
    <tr><td><input type="text" name="minorPaymentCd" value="<c:out value='${minorPaymentCd[i]}'/>"></td>
      <td class="minorPaymentCdDesc"><c:if test="${mode == 'validate' && not empty minorPaymentCd[i]}"><c:out value="${empty minorPaymentCdDesc[i] ? 'Invalid code' : minorPaymentCdDesc[i]}"/>
        <c:if test="${not empty minorPaymentCdDesc[i]}"><c:set var="valid" value="${valid}${empty valid ? '' : ','}${minorPaymentCd[i]}"/></c:if></c:if></td></tr>
</c:forEach>
  </table>
  <input type="submit" id="validate" value="Validate">
<c:if test="${not empty valid}"><button type="button" onclick="back('minorPaymentCds', '${valid}')">Use <c:out value="${valid}"/></button></c:if>
</form>
</body>
</html>
