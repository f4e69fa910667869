<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- States pop-up (LossRptSelScreenServlet command=AddStates): misStateList ("abbreviation/padded state
     code" of each state of the reference database). "Use" hands the chosen ones to the selector. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - States</title><script src="${ctx}/lossreporting/popup.js"></script></head>
<body>
<h1>States</h1>
<form id="addStates" method="post" action="${ctx}/LossRptSelScreenServlet">
  <input type="hidden" name="command" value="AddStates">
  <select id="stateList" multiple size="10">
<c:forEach items="${misStateList}" var="state">
    <option class="state" value="<c:out value='${state}'/>"><c:out value="${state}"/></option>
</c:forEach>
  </select>
  <button type="button" onclick="var s = [], o = document.getElementById('stateList').options; for (var i = 0; i &lt; o.length; i++) if (o[i].selected) s.push(o[i].value); back('states', s.join(','))">Use</button>
</form>
</body>
</html>
