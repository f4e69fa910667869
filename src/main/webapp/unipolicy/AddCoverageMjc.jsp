<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Covered-in / booked-in major classes of a policy (command=AddCoverageMjc): polMjcList (the
     policy's classes), mjrClsList (the others of its line of business), isUpdated, txtLobCd,
     txtSourceCode, policyType, policyNo, policyEfctvDt. Saving posts the whole checked list as
     selectedMjcList with Mode=Edit and whatToDo=Save. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% Object eff = request.getAttribute("policyEfctvDt");
   pageContext.setAttribute("effDt", eff instanceof java.util.Date ? new java.text.SimpleDateFormat("MM/dd/yyyy").format(eff) : eff); %>
<c:set var="mjcIn" value="${param.mjcIn == 'COVERED_IN' ? 'COVERED_IN' : 'BOOKED_IN'}"/>
<html>
<head><title>TPAIR - Policy Major Classes</title></head>
<body>
<h1>${mjcIn == 'COVERED_IN' ? 'Covered' : 'Booked'} major classes of policy <span id="policyNo">${policyNo}</span> ${effDt}</h1>
<c:if test="${isUpdated == 'Y'}"><p id="saveStatus">Saved.</p></c:if>
<form id="mjcForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="AddCoverageMjc">
  <input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${effDt}">
  <input type="hidden" name="mjcIn" value="${mjcIn}">
  <input type="hidden" name="txt_LobCd" value="<c:out value='${txtLobCd}'/>">
  <input type="hidden" name="lob" value="<c:out value='${txtLobCd}'/>">
  <input type="hidden" name="txt_Source_Code" value="<c:out value='${txtSourceCode}'/>">
  <input type="hidden" name="hid_Policy_Type" value="<c:out value='${policyType}'/>">
  <ul id="polMjcList">
  <c:forEach var="m" items="${polMjcList}"><li><input type="checkbox" name="selectedMjcList" value="${m}" checked> ${m}</li></c:forEach>
  </ul>
  <p>Add:</p>
  <ul id="mjrClsList">
  <c:forEach var="m" items="${mjrClsList}"><li><input type="checkbox" name="selectedMjcList" value="${m}"> ${m}</li></c:forEach>
  </ul>
  <input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;policyNo=${policyNo}&amp;policyEfctvDt=${effDt}">Back to the policy</a></p>
</body>
</html>
