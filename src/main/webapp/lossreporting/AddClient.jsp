<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add clients pop-up (LossRptSelScreenServlet command=AddClient): tpaid, client and clientName
     (String[]: the entered client ids and, once validated, each one's insured name, none when the TPA
     has no such client), mode ("New" / "validate"). Posts command, NavButton=Validate, tpaid and ten
     client fields. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add Clients</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>Add Clients of TPA <c:out value="${tpaid}"/></h1>
<form id="addClient" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="AddClient">
  <input type="hidden" name="NavButton" value="Validate">
  <input type="hidden" name="tpaid" value="<c:out value='${tpaid}'/>">
  <table id="clients">
    <tr><th>Client id</th><th>Insured name</th></tr>
<c:forEach begin="0" end="9" var="i">
    <tr><td><input type="text" name="client" value="<c:out value='${client[i]}'/>"></td>
      <td class="clientName"><c:if test="${mode == 'validate' && not empty client[i]}"><c:out value="${empty clientName[i] ? 'Invalid client' : clientName[i]}"/></c:if></td></tr>
</c:forEach>
  </table>
  <input type="submit" id="validate" value="Validate">
<c:set var="valid" value=""/>
<c:forEach items="${client}" var="id" varStatus="s"><c:if test="${not empty clientName[s.index]}"><c:set var="valid" value="${valid}${empty valid ? '' : ','}${id}"/></c:if></c:forEach>
<c:if test="${not empty valid}"><button type="button" onclick="back('clientIds', '${valid}')">Use <c:out value="${valid}"/></button></c:if>
</form>
</body>
</html>
