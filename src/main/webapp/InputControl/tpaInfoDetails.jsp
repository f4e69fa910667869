<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp9.TpaBean,tpair1.common.DateRoutine,tpair1.inputcontrol.uibeans.TPAInfoDetailsUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA detail (TpaInfoDetailServlet, INPTC008): tpaInfoDetailsUIBean (TTPA row, contact 1, first
     submission valuation, latest processed valuation), selectTpa (cursor of every active TPA),
     tpa, valuation, screenType (newTpa: the empty add form until saved; updTpa: change), screenState,
     updSuccess ("success" after a save), allowCreate/allowUpdate "T"/"F". Posts
     screenValue=scnd with every field; dates yyyy-mm-dd, an empty date is none. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="b" value="${tpaInfoDetailsUIBean}"/>
<c:set var="adding" value="${screenType == 'newTpa' and updSuccess != 'success'}"/>
<c:set var="mayPost" value="${adding ? allowCreate == 'T' : allowUpdate == 'T'}"/>
<%
  TPAInfoDetailsUIBean bean = (TPAInfoDetailsUIBean) request.getAttribute("tpaInfoDetailsUIBean");
  String mcvEn = bean.getMnthlyCvEnblDt().trim(), mcvLs = bean.getMnthlyCvLssVlnDt().trim();
  pageContext.setAttribute("mcvEnDt", mcvEn.isEmpty() ? "" : DateRoutine.getStringDate(mcvEn));
  pageContext.setAttribute("mcvEnLsDt", mcvLs.isEmpty() ? "" : DateRoutine.getStringDate(mcvLs));
%>
<html>
<head><title>TPAIR - TPA Details</title></head>
<body>
<h1>TPA Details</h1>
<c:if test="${updSuccess == 'success'}"><p id="savedMsg">TPA information saved.</p></c:if>
<form id="tpaSelect" method="get" action="${ctx}/TpaInfoDetailServlet">
  <input type="hidden" name="screenValue" value="frst">
  <input type="hidden" name="screenType" value="updTpa">
  <input type="hidden" name="screenState" value="edit">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  TPA <select name="tpa">
<%
  TpaBean tpas = (TpaBean) request.getAttribute("selectTpa");
  while (tpas.next()) {
%>    <option value="${selectTpa.tpaId}" ${selectTpa.tpaId == b.tpaId ? 'selected' : ''}><c:out value="${selectTpa.tpaId} ${selectTpa.tpaNm}"/></option>
<% } %>  </select> <input type="submit" value="Show">
</form>

<form id="tpaDetail" method="post" action="${ctx}/TpaInfoDetailServlet">
  <input type="hidden" name="screenValue" value="scnd">
  <input type="hidden" name="screenType" value="${adding ? 'newTpa' : 'updTpa'}">
  <input type="hidden" name="screenState" value="<c:out value='${screenState}'/>">
  <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  <input type="hidden" name="mcvEnUserId" value="<c:out value='${adding ? "" : b.mnthlyCvEnblUsrId}'/>">
  <table>
    <tr><td>TPA id</td><td><c:choose>
      <c:when test="${adding}"><input type="text" name="tpaId" size="5"></c:when>
      <c:otherwise><span id="tpaId"><c:out value="${b.tpaId}"/></span></c:otherwise></c:choose></td></tr>
    <tr><td>Name</td><td><input type="text" name="tpanm" value="<c:out value='${adding ? "" : b.tpaNm}'/>"></td></tr>
    <tr><td>Legal name</td><td><input type="text" name="tpaLegalName" value="<c:out value='${adding ? "" : b.tpaLglNm}'/>"></td></tr>
    <tr><td>Production (Y/N)</td><td><input type="text" name="status" size="1" value="<c:out value='${adding ? "N" : b.productionIn}'/>"></td></tr>
    <tr><td>Start date</td><td><input type="text" name="starDt" value="<c:out value='${adding ? "" : b.startDt}'/>"></td></tr>
    <tr><td>End date</td><td><input type="text" name="endaDt" value="<c:out value='${adding ? "9999-12-31" : b.endDt}'/>"></td></tr>
    <tr><td>Address</td><td><input type="text" name="address" value="<c:out value='${adding ? "" : b.addrLn1Tx}'/>"><br>
      <input type="text" name="address1" value="<c:out value='${adding ? "" : b.addrLn2Tx}'/>"><br>
      <input type="text" name="address2" value="<c:out value='${adding ? "" : b.addrLn3Tx}'/>"></td></tr>
    <tr><td>City, state, zip</td><td><input type="text" name="city" value="<c:out value='${adding ? "" : b.addrCtyNm}'/>">
      <input type="text" name="state" size="2" value="<c:out value='${adding ? "" : b.addrStCd}'/>">
      <input type="text" name="zip" size="5" value="<c:out value='${adding ? "" : b.addrZpCd}'/>">
      <input type="text" name="zipSuffix" size="4" value="<c:out value='${adding ? "" : b.addrZpSfxCd}'/>"></td></tr>
    <tr><td>FTP/web address</td><td><input type="text" name="ftpAddress" value="<c:out value='${adding ? "" : b.tpaWebSiteId}'/>"></td></tr>
    <tr><td>Contact first, last name</td><td><input type="text" name="conFirstNm" value="<c:out value='${adding ? "" : b.firstNm}'/>">
      <input type="text" name="conLastNm" value="<c:out value='${adding ? "" : b.lastNm}'/>"></td></tr>
    <tr><td>Phone</td><td><input type="text" name="phoneNumber" value="<c:out value='${adding ? "" : b.phoneNo}'/>"></td></tr>
    <tr><td>E-mail</td><td><input type="text" name="emailAddress" value="<c:out value='${adding ? "" : b.emailId}'/>"></td></tr>
    <tr><td>Initial reconciliation date, status</td><td><input type="text" name="rdate" value="<c:out value='${adding ? "" : b.initlReconDt}'/>">
      <input type="text" name="reconStatus" size="4" value="<c:out value='${adding ? "" : b.initReconStatCd}'/>"></td></tr>
    <tr><td>Loss advance threshold amount</td><td><input type="text" name="ThresholdAmount" value="<c:out value='${adding ? "0" : b.thresholdAmount}'/>"></td></tr>
    <tr><td>Create 240 file (Y/N)</td><td><input type="text" name="create240" size="1" value="<c:out value='${adding ? "N" : b.create240FileIn}'/>"></td></tr>
    <tr><td>Search PGP server (Y/N)</td><td><input type="text" name="searchPgpSrvr" size="1" value="<c:out value='${adding ? "N" : b.searchPgpSrvrIn}'/>"></td></tr>
    <tr><td>First submission valuation</td><td><input type="text" name="fsValtnDt" value="<c:out value='${adding ? "" : b.firstSubValDt}'/>"></td></tr>
    <tr><td>Monthly CV enabled (Y/N), since, loss valuation</td><td><input type="text" name="enableMCV" size="1" value="<c:out value='${adding ? "N" : b.mthlyCvEnableIn}'/>">
      <input type="text" name="mcvEnDt" value="<c:out value='${adding ? "" : mcvEnDt}'/>">
      <input type="text" name="mcvEnLsDt" value="<c:out value='${adding ? "" : mcvEnLsDt}'/>"></td></tr>
    <c:if test="${not adding}">
    <tr><td>Monthly CV enabled by</td><td><c:out value="${b.mnthlyCvEnblUsrId}"/></td></tr>
    <tr><td>Latest processed valuation</td><td id="maxValEffDate"><c:out value="${b.maxValEffDate}"/></td></tr>
    </c:if>
  </table>
  <c:if test="${mayPost}"><input type="submit" value="Save"></c:if>
</form>
<p><a href="${ctx}/TpaInfoServlet?tpa=All&amp;valuation=<c:out value='${valuation}'/>">TPA list</a></p>
</body>
</html>
