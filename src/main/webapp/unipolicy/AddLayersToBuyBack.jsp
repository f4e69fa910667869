<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.DateRoutine,tpair2.unifiedtable.uibeans.AddLayersToBuyBackUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Layers of the chosen policies / contract to add to a buy back (PolicyDetailServlet command=BoughtBackPolicylayer,
     NavButton=Addtobuybackbypolicy / AddtobybackbyContract, and after the save NavButton=Add).
     Request: addLayersToBuyBackUIBean (hasMoreElements/next), policyNoString/policyEfctvDtString/addPoliciesFlag or
     contractNo, saveStatus. Posts whatToDo=save, NavButton=Add, navigationScreen and the parallel row arrays
     hid_chk_PTR (Y/N), hid_PolicyNo, hid_PolicyEfctvDt, hid_LayerRuleType, hid_LayerRuleSubType, hid_LayerNo. --%>
<%
  AddLayersToBuyBackUIBean bean = (AddLayersToBuyBackUIBean) request.getAttribute("addLayersToBuyBackUIBean");
  List<String[]> rows = new ArrayList<String[]>();
  while (bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getPolicyNo()), DateRoutine.getDisplayDate(bean.getPolicyEfctvDt()), bean.getLob(),
        bean.getLayerRuleType(), bean.getLayerRuleSubType(), String.valueOf(bean.getLayerNo()), String.valueOf(bean.getLayerFloorAmt()),
        String.valueOf(bean.getLayerCeilingAmt()), bean.getBuyBackPolicyNo() > 0 ? String.valueOf(bean.getBuyBackPolicyNo()) : ""});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="byPolicies" value="${addPoliciesFlag == 'true' || not empty param.policyNoString}"/>
<html>
<head><title>TPAIR - Add layers to buy back</title></head>
<body>
<h1>Add layers to the buy back ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:if test="${saveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<form id="layersForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtBackPolicylayer"/>
  <input type="hidden" name="policyNo" value="<c:out value='${param.policyNo}'/>"/>
  <input type="hidden" name="policyEfctvDt" value="<c:out value='${param.policyEfctvDt}'/>"/>
  <input type="hidden" name="whatToDo" value="save"/>
  <input type="hidden" name="navigationScreen" value="${byPolicies ? 'AddPolicies' : 'AddContract'}"/>
  <input type="hidden" name="policyNoString" value="<c:out value='${param.policyNoString}'/>"/>
  <input type="hidden" name="polEfftDtString" value="<c:out value='${param.polEfftDtString}'/>"/>
  <input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"/>
  <input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>"/>
  <table id="layers" border="1">
    <tr><th>Add</th><th>Policy</th><th>Eff. date</th><th>LOB</th><th>Rule type</th><th>Sub type</th><th>Layer</th><th>Floor</th><th>Ceiling</th><th>Bought back by</th></tr>
    <c:forEach var="r" items="${rows}">
    <tr class="layer">
      <td><select name="hid_chk_PTR"><option value="N">No</option><option value="Y">Yes</option></select>
        <input type="hidden" name="hid_PolicyNo" value="${r[0]}"/><input type="hidden" name="hid_PolicyEfctvDt" value="${r[1]}"/>
        <input type="hidden" name="hid_LayerRuleType" value="<c:out value='${r[3]}'/>"/><input type="hidden" name="hid_LayerRuleSubType" value="<c:out value='${r[4]}'/>"/>
        <input type="hidden" name="hid_LayerNo" value="${r[5]}"/></td>
      <c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach>
    </tr>
    </c:forEach>
  </table>
  <c:if test="${not empty rows}"><button type="submit" id="btnSave" name="NavButton" value="Add">Add selected layers</button></c:if>
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtBackPolicylayer&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Back</a></p>
</body>
</html>
