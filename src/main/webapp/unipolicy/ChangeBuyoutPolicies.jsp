<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.BuyoutDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- One bought-out policy, view or change (PolicyDetailServlet command=BuyoutDetail,
     NavButton=View/Change). Request: policyNo, policyEfctvDt (buy-out policy), buyoutDetailUIBean
     (hasMoreElements/next, isEditModeFlag), hid_SaveStatus. Save posts whatToDo=Save,
     NavButton=Change, polNo/polEffDt and the claim flags hid_chk_open, hid_chk_close_reopen,
     hid_chk_ibnr, hid_chk_specific_claims, hid_chk_sir_in, hid_chk_ded_above_sir_in (Y/N). --%>
<%
  BuyoutDetailUIBean bean = (BuyoutDetailUIBean) request.getAttribute("buyoutDetailUIBean");
  if (bean.hasMoreElements()) {
    bean.next();
    pageContext.setAttribute("row", new String[] {String.valueOf(bean.getPolicyNo()), bean.getPolicyEfctvDt(), bean.getPolicyXpirtnDt(),
        bean.getLobCd(), bean.getCoverageTypeDesc(), bean.getOpenClaimsIn(), bean.getReopenClaimIn(), bean.getIbnrClaimsIn(),
        bean.getSpecificClaimIn(), bean.getSIRIn(), bean.getDedRetAboveSIRIn()});
  }
  pageContext.setAttribute("edit", bean.isEditModeFlag());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Bought Out Policy</title></head>
<body>
<h1>Bought out policy <span id="polNo">${row[0]}</span> <span id="polEffDt">${row[1]}</span></h1>
<c:if test="${hid_SaveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<c:if test="${row != null}">
<form id="buyout" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BuyoutDetail"><input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}"><input type="hidden" name="polNo" value="${row[0]}">
  <input type="hidden" name="polEffDt" value="${row[1]}">
  <table id="policy">
    <tr><td>Expiration date</td><td>${row[2]}</td></tr><tr><td>LOB</td><td>${row[3]}</td></tr>
    <tr><td>Coverage</td><td><c:out value="${row[4]}"/></td></tr>
    <c:forEach var="f" items="hid_chk_open:Open claims:5,hid_chk_close_reopen:Closed/reopened claims:6,hid_chk_ibnr:IBNR claims:7,hid_chk_specific_claims:Specific claims:8,hid_chk_sir_in:SIR:9,hid_chk_ded_above_sir_in:Ded./ret. above SIR:10">
      <c:set var="p" value="${fn:split(f, ':')}"/><c:set var="v" value="${row[p[2]]}"/>
      <tr><td>${p[1]}</td><td><span class="flag">${v}</span>
        <c:if test="${edit}"><select name="${p[0]}"><option>Y</option><option <c:if test="${v != 'Yes' && v != 'Y'}">selected</c:if>>N</option></select></c:if></td></tr>
    </c:forEach>
  </table>
  <c:if test="${edit}"><input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="NavButton" value="Change">
    <input type="submit" id="btnSave" value="Save"></c:if>
</form>
</c:if>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Bought out policies</a>
   <a href="${ctx}/PolicyDetailServlet?command=BuyoutHistory&amp;NavButton=ViewHistory&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}&amp;polNo=${row[0]}&amp;polEffDt=${row[1]}">History</a></p>
</body>
</html>
