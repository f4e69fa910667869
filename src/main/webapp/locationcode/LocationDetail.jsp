<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.DateRoutine,tpair1.common.cache.TpaCache2,tpair1.cmpcls.grp10.LocationCodeBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Location code detail (LocationCodeServlet command=LocationCodeDetail, or Mode=New for the empty
     add form): locationCdBean, Status (the posted mode), flag, Count, and per action Saved,
     IsExisting, ClaimsExist with whattodo and NewLocationCode, DeleteAfterSave/DeleteAfterUpdate;
     isUpdate/isDelete from the access rights. Posts command=LocationCodeDetail with whattodo
     save (mode=New: dates from policyEffDate/policyExpDate), update or del (dates from the _View
     fields). Dates are yyyy-mm-dd. The pop-ups at the end list a TPA's clients, validate a client
     id or a policy number and show whether the policy is active. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="b" value="${locationCdBean}"/>
<c:set var="adding" value="${ModeValue == 'New' or empty b or Saved == 'N'}"/>
<%
  LocationCodeBean bean = (LocationCodeBean) request.getAttribute("locationCdBean");
  pageContext.setAttribute("effDisplay", bean == null || bean.getPolicyEfctvDate() == null ? "" : DateRoutine.getDisplayDate(bean.getPolicyEfctvDate()));
%>
<html>
<head><title>TPAIR - Location Code</title></head>
<body>
<h1>Location Code</h1>
<c:if test="${Saved == 'Success'}"><p id="savedMsg">Location code saved.</p></c:if>
<c:if test="${Saved == 'Update'}"><p id="savedMsg">Location code changed.</p></c:if>
<c:if test="${IsExisting == 'y'}"><p id="existsMsg">This location code already exists.</p></c:if>

<c:set var="keyFields">
  <input type="hidden" name="command" value="LocationCodeDetail">
  <input type="hidden" name="tpa" value="<c:out value='${b.tpaId}'/>">
  <input type="hidden" name="tpaid" value="<c:out value='${b.tpaId}'/>">
  <input type="hidden" name="clientId" value="<c:out value='${b.clientId}'/>">
  <input type="hidden" name="policyNo" value="<c:out value='${b.policyNo}'/>">
  <input type="hidden" name="policyEffDate" value="<c:out value='${b.policyEfctvDate}'/>">
  <input type="hidden" name="policyExpDate" value="<c:out value='${b.policyXpirtnDate}'/>">
  <input type="hidden" name="policyEffDate_View" value="<c:out value='${b.policyEfctvDate}'/>">
  <input type="hidden" name="policyExpDate_View" value="<c:out value='${b.policyXpirtnDate}'/>">
  <input type="hidden" name="groupCd" value="<c:out value='${b.groupCd}'/>">
  <input type="hidden" name="locationNo" value="<c:out value='${b.locationNo}'/>">
  <input type="hidden" name="mode" value="<c:out value='${Status}'/>">
  <input type="hidden" name="flag" value="LCD">
  <input type="hidden" name="cnt" value="<c:out value='${Count}'/>">
  <input type="hidden" name="currentRequest" value="<c:out value='${DeleteAfterSave}${DeleteAfterUpdate}'/>">
</c:set>

<c:if test="${ClaimsExist == 'Y'}">
<form id="confirmClaims" method="post" action="${ctx}/LocationCodeServlet">
  <p id="claimsMsg">Claims exist for this location code. Continue with <c:out value="${whattodo}"/>?</p>
  ${keyFields}
  <input type="hidden" name="whattodo" value="<c:out value='${whattodo}'/>">
  <input type="hidden" name="locationNo_New" value="<c:out value='${NewLocationCode}'/>">
  <input type="hidden" name="UserConfirmation" value="Y">
  <input type="submit" value="Yes"> <a href="${ctx}/LocationCodeSelectorServlet">No</a>
</form>
</c:if>

<c:choose>
<c:when test="${adding}">
<form id="locationAdd" method="post" action="${ctx}/LocationCodeServlet">
  <input type="hidden" name="command" value="LocationCodeDetail">
  <input type="hidden" name="whattodo" value="save">
  <input type="hidden" name="mode" value="New">
  <table>
    <tr><td>TPA</td><td><select name="tpa">
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}" ${b.tpaId == tpaOptId ? 'selected' : ''}><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Client Id</td><td><input type="text" name="clientId" value="<c:out value='${b.clientId}'/>"></td></tr>
    <tr><td>Policy No</td><td><input type="text" name="policyNo" value="<c:out value='${b.policyNo}'/>"></td></tr>
    <tr><td>Policy effective date (yyyy-mm-dd)</td><td><input type="text" name="policyEffDate" value="<c:out value='${b.policyEfctvDate}'/>"></td></tr>
    <tr><td>Policy expiration date (yyyy-mm-dd)</td><td><input type="text" name="policyExpDate" value="<c:out value='${b.policyXpirtnDate}'/>"></td></tr>
    <tr><td>Group Code</td><td><input type="text" name="groupCd" value="<c:out value='${b.groupCd}'/>"></td></tr>
    <tr><td>Location Code</td><td><input type="text" name="locationNo_New" value="<c:out value='${b.locationNo}'/>"></td></tr>
  </table>
  <input type="submit" value="Save">
</form>
</c:when>
<c:otherwise>
<form id="locationDetail" method="post" action="${ctx}/LocationCodeServlet">
  ${keyFields}
  <table id="location">
    <tr><td>TPA</td><td><c:out value="${b.tpaId} ${b.tpaName}"/></td></tr>
    <tr><td>Client Id</td><td id="clientId"><c:out value="${b.clientId}"/></td></tr>
    <tr><td>Policy No</td><td id="policyNo"><c:out value="${b.policyNo}"/></td></tr>
    <tr><td>Policy effective date</td><td><c:out value="${b.policyEfctvDate}"/></td></tr>
    <tr><td>Policy expiration date</td><td><c:out value="${b.policyXpirtnDate}"/></td></tr>
    <tr><td>Group Code</td><td><c:out value="${b.groupCd}"/></td></tr>
    <tr><td>Location Code</td><td id="locationNo"><c:out value="${b.locationNo}"/></td></tr>
    <tr><td>Entered</td><td><c:out value="${b.txnEntryTs} ${b.tpairUserId}"/></td></tr>
    <c:if test="${isUpdate == 'Y'}"><tr><td>New location code</td><td><input type="text" name="locationNo_New"></td></tr></c:if>
  </table>
  <c:if test="${isUpdate == 'Y'}"><button type="submit" name="whattodo" value="update">Change</button></c:if>
  <c:if test="${isDelete == 'Y'}"><button type="submit" name="whattodo" value="del">Delete</button></c:if>
</form>
</c:otherwise>
</c:choose>

<h2>Look-ups</h2>
<form id="clientList" method="get" action="${ctx}/MSSelectClientListServlet" target="_blank">
  Clients of TPA <input type="text" name="TPAID" size="4" value="<c:out value='${b.tpaId}'/>"> <input type="submit" value="List">
</form>
<form id="validateClient" method="get" action="${ctx}/MSValidateClientServlet" target="_blank">
  TPA <input type="text" name="tpa" size="4" value="<c:out value='${b.tpaId}'/>">
  Client Id <input type="text" name="clientId" value="<c:out value='${b.clientId}'/>"> <input type="submit" value="Validate client">
</form>
<form id="validatePolicy" method="get" action="${ctx}/MSValidatePolicyServlet" target="_blank">
  Policy No <input type="text" name="policyNo" value="<c:out value='${b.policyNo}'/>"> <input type="submit" value="Validate policy">
</form>
<form id="activePolicy" method="get" action="${ctx}/PolicyDetailWrapperServlet" target="_blank">
  Policy No <input type="text" name="policyNo" value="<c:out value='${b.policyNo}'/>">
  Effective (MM/DD/YYYY) <input type="text" name="policyEfctvDt" value="<c:out value='${effDisplay}'/>"> <input type="submit" value="Active policy">
</form>
<p><a href="${ctx}/LocationCodeSelectorServlet">New search</a></p>
</body>
</html>
