<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BoughtBackPolUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One bought-back policy, view or change (PolicyDetailServlet command=BoughtBackPol,
     NavButton=View/Change). Request: policyNo, policyEfctvDt (buy-back policy), polNo, polEffDt
     (bought-back policy), boughtBackPolUiBean (hasMoreElements/next, isEditModeFlag),
     hid_SaveStatus. Save posts whatToDo=Save, NavButton=Change with hid_chk_sir_in and
     hid_chk_ded_above_sir_in. --%>
<%
  BoughtBackPolUiBean bean = (BoughtBackPolUiBean) request.getAttribute("boughtBackPolUiBean");
  if (bean.hasMoreElements()) {
    bean.next();
    pageContext.setAttribute("row", new String[] {String.valueOf(bean.getPolicyNo()), bean.getPolicyEffDate(),
        String.valueOf(bean.getPolicyExpDate()), bean.getLob(), bean.getInsuredName(), bean.getCovgTypeDesc(),
        bean.getSIRIn(), bean.getDedRetAboveSIRIn(), bean.getSystemSourceCode(), bean.getPolicyTypeCd()});
  }
  pageContext.setAttribute("edit", bean.isEditModeFlag());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Bought Back Policy</title></head>
<body>
<h1>Bought back policy <span id="polNo">${polNo}</span> <span id="polEffDt">${polEffDt}</span></h1>
<c:if test="${hid_SaveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<c:if test="${row != null}">
<form id="buyBack" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtBackPol"><input type="hidden" name="policyNo" value="${policyNo}">
  <input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}"><input type="hidden" name="txt_PolicyNo" value="${row[0]}">
  <input type="hidden" name="txt_PolicyEffDt" value="${row[1]}"><input type="hidden" name="hid_system_src_cd" value="${row[8]}">
  <input type="hidden" name="hid_PolicyType" value="${row[9]}">
  <table id="policy">
    <tr><td>Expiration date</td><td>${row[2]}</td></tr><tr><td>LOB</td><td>${row[3]}</td></tr>
    <tr><td>Insured</td><td><c:out value="${row[4]}"/></td></tr><tr><td>Coverage</td><td><c:out value="${row[5]}"/></td></tr>
    <tr><td>SIR</td><td><span id="sirIn">${row[6]}</span>
      <c:if test="${edit}"><select name="hid_chk_sir_in"><option>Y</option><option <c:if test="${row[6] != 'Yes' && row[6] != 'Y'}">selected</c:if>>N</option></select></c:if></td></tr>
    <tr><td>Ded./ret. above SIR</td><td><span id="dedAboveSirIn">${row[7]}</span>
      <c:if test="${edit}"><select name="hid_chk_ded_above_sir_in"><option>Y</option><option <c:if test="${row[7] != 'Yes' && row[7] != 'Y'}">selected</c:if>>N</option></select></c:if></td></tr>
  </table>
  <c:if test="${edit}"><input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="NavButton" value="Change">
    <input type="submit" id="btnSave" value="Save"></c:if>
</form>
</c:if>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtBackPol&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Bought back policies</a>
   <a href="${ctx}/PolicyDetailServlet?command=BuyBackHistory&amp;NavButton=ViewHistory&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}&amp;txt_PolicyNo=${polNo}&amp;txt_PolicyEffDt=${polEffDt}">History</a></p>
</body>
</html>
