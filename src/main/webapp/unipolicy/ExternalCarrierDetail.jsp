<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ExternalCarrierDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- External carrier's policy of a buy-out policy (PolicyDetailServlet command=CarrierDetail,
     whatToDo=view/Edit/Save). Request: policyNo, policyEfctvDt, externalCarrierDetailUIBean
     (hasMoreElements/next, isEditModeFlag), hid_SaveStatus. Save posts polNo/polEffDt with
     txt_carrierNm, txt_extPolicyNo, txt_extLobCd, txt_extPolicyEffDt, txt_extPolicyXprtnDt. --%>
<%
  ExternalCarrierDetailUIBean bean = (ExternalCarrierDetailUIBean) request.getAttribute("externalCarrierDetailUIBean");
  if (bean.hasMoreElements()) bean.next();
  pageContext.setAttribute("c", new String[] {bean.getCarrierNmDisp(), bean.getExtrnlPolNo(), bean.getExtrnlLobCd(),
      bean.getDispExtrnlPolEffDt(), bean.getDispExtrnlPolXprtnDt()});
  pageContext.setAttribute("edit", bean.isEditModeFlag());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - External Carrier</title></head>
<body>
<h1>External carrier of buy-out policy ${policyNo} ${policyEfctvDt}</h1>
<c:if test="${hid_SaveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<form id="carrier" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="CarrierDetail"><input type="hidden" name="whatToDo" value="${edit ? 'Save' : 'Edit'}">
  <input type="hidden" name="policyNo" value="${policyNo}"><input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}">
  <input type="hidden" name="polNo" value="${policyNo}"><input type="hidden" name="polEffDt" value="${policyEfctvDt}">
  <table>
    <tr><td>Carrier</td><td><input type="text" name="txt_carrierNm" id="carrierNm" value="<c:out value='${c[0]}'/>" ${edit ? '' : 'readonly'}></td></tr>
    <tr><td>Policy no</td><td><input type="text" name="txt_extPolicyNo" id="extPolicyNo" value="<c:out value='${c[1]}'/>" ${edit ? '' : 'readonly'}></td></tr>
    <tr><td>LOB</td><td><input type="text" name="txt_extLobCd" value="<c:out value='${c[2]}'/>" ${edit ? '' : 'readonly'}></td></tr>
    <tr><td>Eff. date (MM/DD/YYYY)</td><td><input type="text" name="txt_extPolicyEffDt" value="<c:out value='${c[3]}'/>" ${edit ? '' : 'readonly'}></td></tr>
    <tr><td>Exp. date (MM/DD/YYYY)</td><td><input type="text" name="txt_extPolicyXprtnDt" value="<c:out value='${c[4]}'/>" ${edit ? '' : 'readonly'}></td></tr>
  </table>
  <c:if test="${isUpdate == 'Y'}"><input type="submit" id="btnSave" value="${edit ? 'Save' : 'Edit'}"></c:if>
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Bought out policies</a></p>
</body>
</html>
