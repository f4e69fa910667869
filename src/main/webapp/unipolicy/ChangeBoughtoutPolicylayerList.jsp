<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.DateRoutine,tpair2.unifiedtable.uibeans.AddLayersToBuyoutUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change the claim flags of one bought out layer (PolicyDetailServlet command=BoughtOutPolicyLayer, NavButton=Change).
     Request: addLayersToBuyoutUIBean (the layer, hasMoreElements/next), saveStatus. Posts whatToDo=save, NavButton=Change,
     hid_PolicyNo, hid_PolicyEfctvDt, hid_LayerRuleType, hid_LayerRuleSubType, hid_LayerNo and hid_chk_OpenClms,
     hid_chk_CloseClms, hid_chk_IBNRClms, hid_chk_SpcClaims (Y/N). --%>
<%
  AddLayersToBuyoutUIBean bean = (AddLayersToBuyoutUIBean) request.getAttribute("addLayersToBuyoutUIBean");
  if (bean.hasMoreElements()) {
    bean.next();
    pageContext.setAttribute("row", new String[] {String.valueOf(bean.getPolicyNo()), DateRoutine.getDisplayDate(bean.getPolicyEffDate()),
        bean.getLob(), bean.getLayerRuleType(), bean.getLayerRuleSubType(), String.valueOf(bean.getLayerNo()),
        String.valueOf(bean.getLayerFloorAmount()), String.valueOf(bean.getLayerCeilingAmount())});
    pageContext.setAttribute("claims", new String[][] {{"hid_chk_OpenClms", "Open", bean.getOpenClaims()},
        {"hid_chk_CloseClms", "Closed/reopened", bean.getCloseReopenClaims()}, {"hid_chk_IBNRClms", "IBNR", bean.getIbnrClaims()},
        {"hid_chk_SpcClaims", "Specific", bean.getSpecificClaims()}});
  }
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Change bought out layer</title></head>
<body>
<h1>Bought out layer of the buy out ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:if test="${saveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<c:if test="${empty row}"><p id="message">Layer not found.</p></c:if>
<c:if test="${not empty row}">
<form id="changeForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtOutPolicyLayer"/>
  <input type="hidden" name="policyNo" value="<c:out value='${param.policyNo}'/>"/>
  <input type="hidden" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"/>
  <input type="hidden" name="whatToDo" value="save"/>
  <input type="hidden" name="hid_PolicyNo" value="${row[0]}"/><input type="hidden" name="hid_PolicyEfctvDt" value="${row[1]}"/>
  <input type="hidden" name="hid_LayerRuleType" value="<c:out value='${row[3]}'/>"/><input type="hidden" name="hid_LayerRuleSubType" value="<c:out value='${row[4]}'/>"/>
  <input type="hidden" name="hid_LayerNo" value="${row[5]}"/>
  <table id="layer" border="1">
    <tr><th>Policy</th><th>Eff. date</th><th>LOB</th><th>Rule type</th><th>Sub type</th><th>Layer</th><th>Floor</th><th>Ceiling</th></tr>
    <tr><c:forEach var="v" items="${row}"><td><c:out value="${v}"/></td></c:forEach></tr>
  </table>
  <c:forEach var="c" items="${claims}">
  <c:out value="${c[1]}"/> claims: <select id="${c[0]}" name="${c[0]}"><option value="N">N</option><option value="Y" ${c[2] == 'Y' ? 'selected' : ''}>Y</option></select>
  </c:forEach>
  <button type="submit" id="btnSave" name="NavButton" value="Change">Save</button>
</form>
</c:if>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtOutPolicyLayer&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Back</a></p>
</body>
</html>
