<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.DateRoutine,tpair2.unifiedtable.uibeans.AddLayersToBuyoutUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Layers of the chosen policies / contract to add to a buy out (PolicyDetailServlet command=BoughtOutPolicyLayer,
     NavButton=Addtobuyoutbypolicy / AddtobyoutbyContract, and after the save NavButton=Add).
     Request: addLayersToBuyoutUIBean (hasMoreElements/next), addPoliciesFlag, saveStatus. Posts whatToDo=save, NavButton=Add,
     navigationScreen, policyNoString/polEfftDtString or contractNo/contractEfctvDt and the parallel row arrays
     hid_checked_policy (Y/N), hid_PolicyNo, hid_PolicyEfctvDt, hid_LayerRuleType, hid_LayerRuleSubType, hid_LayerNo,
     hid_chk_OpenClms, hid_chk_CloseClms, hid_chk_IBNRClms, hid_chk_SpcClaims. --%>
<%
  AddLayersToBuyoutUIBean bean = (AddLayersToBuyoutUIBean) request.getAttribute("addLayersToBuyoutUIBean");
  List<String[]> rows = new ArrayList<String[]>();
  while (bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getPolicyNo()), DateRoutine.getDisplayDate(bean.getPolicyEffDate()), bean.getLob(),
        bean.getLayerRuleType(), bean.getLayerRuleSubType(), String.valueOf(bean.getLayerNo()), String.valueOf(bean.getLayerFloorAmount()),
        String.valueOf(bean.getLayerCeilingAmount()), bean.isBoughtOutFlag() ? "Y" : "N"});
  }
  pageContext.setAttribute("rows", rows);
  pageContext.setAttribute("claims", new String[][] {{"hid_chk_OpenClms", "Open"}, {"hid_chk_CloseClms", "Closed/reopened"},
      {"hid_chk_IBNRClms", "IBNR"}, {"hid_chk_SpcClaims", "Specific"}});
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="byPolicies" value="${addPoliciesFlag == 'true' || not empty param.policyNoString}"/>
<html>
<head><title>TPAIR - Add layers to buy out</title></head>
<body>
<h1>Add layers to the buy out ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:if test="${saveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<form id="layersForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtOutPolicyLayer"/>
  <input type="hidden" name="policyNo" value="<c:out value='${param.policyNo}'/>"/>
  <input type="hidden" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"/>
  <input type="hidden" name="whatToDo" value="save"/>
  <input type="hidden" name="navigationScreen" value="${byPolicies ? 'AddPolicies' : 'AddContract'}"/>
  <input type="hidden" name="policyNoString" value="<c:out value='${param.policyNoString}'/>"/>
  <input type="hidden" name="polEfftDtString" value="<c:out value='${param.polEfftDtString}'/>"/>
  <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"/>
  <input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"/>
  <table id="layers" border="1">
    <tr><th>Add</th><c:forEach var="c" items="${claims}"><th>${c[1]} claims</th></c:forEach><th>Policy</th><th>Eff. date</th><th>LOB</th><th>Rule type</th><th>Sub type</th><th>Layer</th><th>Floor</th><th>Ceiling</th><th>Bought out</th></tr>
    <c:forEach var="r" items="${rows}">
    <tr class="layer">
      <td><select name="hid_checked_policy"><option value="N">No</option><option value="Y">Yes</option></select>
        <input type="hidden" name="hid_PolicyNo" value="${r[0]}"/><input type="hidden" name="hid_PolicyEfctvDt" value="${r[1]}"/>
        <input type="hidden" name="hid_LayerRuleType" value="<c:out value='${r[3]}'/>"/><input type="hidden" name="hid_LayerRuleSubType" value="<c:out value='${r[4]}'/>"/>
        <input type="hidden" name="hid_LayerNo" value="${r[5]}"/></td>
      <c:forEach var="c" items="${claims}"><td><select name="${c[0]}"><option value="N">N</option><option value="Y">Y</option></select></td></c:forEach>
      <c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach>
    </tr>
    </c:forEach>
  </table>
  <c:if test="${not empty rows}"><button type="submit" id="btnSave" name="NavButton" value="Add">Add selected layers</button></c:if>
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtOutPolicyLayer&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Back</a></p>
</body>
</html>
