<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Covered or booked states of a policy (commands AddCoverageStates, BookedStates, and
     CoverageStates with button=AddCoverageStates): polStateList (the policy's states, "AB/id"),
     misStateList (the others), allStatesCoveredIn, isUpdated, policyNo, policyEfctvDt, txt_LobCd.
     Saving posts the whole checked list as policyStateList with chk_AllState, Mode=Edit and
     whatToDo=Save back to the command that showed the page. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% Object eff = request.getAttribute("policyEfctvDt");
   pageContext.setAttribute("effDt", eff instanceof java.util.Date ? new java.text.SimpleDateFormat("MM/dd/yyyy").format(eff) : eff); %>
<c:set var="cmd" value="${empty param.command ? 'AddCoverageStates' : param.command}"/>
<c:set var="stateIn" value="${cmd == 'BookedStates' || param.stateIn == 'BOOKED_IN' ? 'BOOKED_IN' : 'COVERED_IN'}"/>
<html>
<head><title>TPAIR - Policy States</title></head>
<body>
<h1>${stateIn == 'BOOKED_IN' ? 'Booked' : 'Covered'} states of policy <span id="policyNo">${policyNo}</span> ${effDt}</h1>
<c:if test="${isUpdated == 'Y'}"><p id="saveStatus">Saved.</p></c:if>
<form id="statesForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="${cmd}">
  <c:if test="${cmd == 'CoverageStates'}"><input type="hidden" name="button" value="AddCoverageStates"></c:if>
  <input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${effDt}">
  <input type="hidden" name="stateIn" value="${stateIn}">
  <input type="hidden" name="txt_LobCd" value="<c:out value='${empty txt_LobCd ? param.txt_LobCd : txt_LobCd}'/>">
  <input type="hidden" name="allStatesCoveredIn" value="<c:out value='${allStatesCoveredIn}'/>">
  All states <input type="checkbox" name="chk_AllState" id="chk_AllState" value="Y"${allStatesCoveredIn == 'Y' ? ' checked' : ''}>
  <ul id="polStateList">
  <c:forEach var="s" items="${polStateList}"><li><input type="checkbox" name="policyStateList" value="${s}" checked> ${s}</li></c:forEach>
  </ul>
  <p>Add:</p>
  <ul id="misStateList">
  <c:forEach var="s" items="${misStateList}"><li><input type="checkbox" name="policyStateList" value="${s}"> ${s}</li></c:forEach>
  </ul>
  <input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=CoverageStates&amp;Mode=View&amp;policyNo=${policyNo}&amp;policyEfctvDt=${effDt}">Covered states with periods</a> |
<a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;policyNo=${policyNo}&amp;policyEfctvDt=${effDt}">Back to the policy</a></p>
</body>
</html>
