<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Coverage period of one covered state (command=CoverageStates, button=ChangeCoverageStates):
     policyCovStatesUIBean holds the state and its period, isUpdated. Saving posts txt_StEfctvDt and
     txt_StXpiryDt, or setStEfctvAsPolEfctv=True to drop the period. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% Object eff = request.getAttribute("policyEfctvDt");
   pageContext.setAttribute("effDt", eff instanceof java.util.Date ? new java.text.SimpleDateFormat("MM/dd/yyyy").format(eff) : eff); %>
<c:set var="b" value="${policyCovStatesUIBean}"/>
<html>
<head><title>TPAIR - Change Covered State</title></head>
<body>
<h1>Covered state <span id="stateId">${b.stateId}</span> of policy <span id="policyNo">${policyNo}</span> ${effDt}</h1>
<c:if test="${isUpdated == 'Y'}"><p id="saveStatus">Saved.</p></c:if>
<form id="periodForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="CoverageStates">
  <input type="hidden" name="button" value="ChangeCoverageStates">
  <input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${effDt}">
  <input type="hidden" name="stateId" value="${b.stateId}">
  <input type="hidden" name="setStEfctvAsPolEfctv" value="False">
  State effective (MM/DD/YYYY) <input type="text" name="txt_StEfctvDt" id="txt_StEfctvDt" value="<c:out value='${b.dispStateEfctvDt}'/>">
  State expiration <input type="text" name="txt_StXpiryDt" id="txt_StXpiryDt" value="<c:out value='${b.dispStateXpiryDt}'/>"><br>
  <input type="submit" id="save" value="Save">
</form>
<form id="samePeriodForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="CoverageStates">
  <input type="hidden" name="button" value="ChangeCoverageStates">
  <input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${effDt}">
  <input type="hidden" name="stateId" value="${b.stateId}">
  <input type="hidden" name="setStEfctvAsPolEfctv" value="True">
  <input type="submit" id="samePeriod" value="Same period as the policy">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=CoverageStates&amp;Mode=View&amp;policyNo=${policyNo}&amp;policyEfctvDt=${effDt}">Covered states</a></p>
</body>
</html>
