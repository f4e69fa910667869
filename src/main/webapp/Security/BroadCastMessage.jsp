<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Broadcast message (SecurityServlet command=BroadcastMsg). whatToDo=Add expires the active
     messages at the new message's effective time and stores the new one, which the home page shows
     after the next login. txt_effctvSec / txt_xpirySec carry AM or PM (seconds are always 00). --%>
<%
  java.util.Calendar now = java.util.Calendar.getInstance();
  pageContext.setAttribute("yr", String.format("%04d", now.get(java.util.Calendar.YEAR)));
  pageContext.setAttribute("mth", String.format("%02d", now.get(java.util.Calendar.MONTH) + 1));
  pageContext.setAttribute("day", String.format("%02d", now.get(java.util.Calendar.DAY_OF_MONTH)));
%>
<html>
<head><title>TPAIR - Broadcast Message</title></head>
<body>
<h1>Broadcast Message</h1>
<c:if test="${param.whatToDo == 'Add'}"><p id="posted">The message was sent for posting; it shows on the home page after the next login once it is effective.</p></c:if>
<form id="broadcast" method="post" action="${pageContext.request.contextPath}/SecurityServlet">
  <input type="hidden" name="command" value="BroadcastMsg">
  <input type="hidden" name="whatToDo" value="Add">
  <p>Message<br><textarea name="message" rows="4" cols="60"></textarea></p>
  <table>
    <tr><td>Effective (YYYY MM DD hh mm)</td><td>
      <input type="text" name="txt_effctvYr" size="4" value="${yr}"> <input type="text" name="txt_effctvMth" size="2" value="${mth}">
      <input type="text" name="txt_effctvDay" size="2" value="${day}"> <input type="text" name="txt_effctvHr" size="2" value="12">
      <input type="text" name="txt_effctvMin" size="2" value="00">
      <select name="txt_effctvSec"><option>AM</option><option>PM</option></select></td></tr>
    <tr><td>Expiry (YYYY MM DD hh mm)</td><td>
      <input type="text" name="txt_xpiryYr" size="4" value="9999"> <input type="text" name="txt_xpiryMth" size="2" value="12">
      <input type="text" name="txt_xpiryDay" size="2" value="31"> <input type="text" name="txt_xpiryHr" size="2" value="11">
      <input type="text" name="txt_xpiryMin" size="2" value="59">
      <select name="txt_xpirySec"><option>PM</option><option>AM</option></select></td></tr>
  </table>
  <input type="submit" value="Post">
</form>
<p><a href="${pageContext.request.contextPath}/SecuritySelectorServlet">Security menu</a></p>
</body>
</html>
