<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BoughtOutPolicyLayerListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Layers of the policies bought out by one policy (PolicyDetailServlet command=BoughtOutPolicyLayer, list).
     Request: boughtOutPolicyLayerListViewUIBean (hasMoreElements/next), saveStatus, Mode; the policy comes as the
     policyNo/policyEfctvDt parameters. --%>
<%
  BoughtOutPolicyLayerListViewUIBean bean = (BoughtOutPolicyLayerListViewUIBean) request.getAttribute("boughtOutPolicyLayerListViewUIBean");
  List<String[]> rows = new ArrayList<String[]>();
  int limit = request.getAttribute("PAGE_SIZE") == null ? Integer.MAX_VALUE : ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  while (rows.size() < limit && bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getPolicyNo()), String.valueOf(bean.getPolicyEffDate()), bean.getLob(), bean.getLayerRuleType(),
        bean.getLayerRuleSubType(), String.valueOf(bean.getLayerNo()), String.valueOf(bean.getLayerFloorAmount()), String.valueOf(bean.getLayerCeilingAmount())});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Layers of bought out policies</title></head>
<body>
<h1>Layers of the policies bought out by ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:if test="${saveStatus == 'T' || saveStatus == 'true'}"><p id="saved">Saved.</p></c:if>
<table id="layers" border="1">
  <tr><th>Policy</th><th>Eff. date</th><th>LOB</th><th>Rule type</th><th>Sub type</th><th>Layer</th><th>Floor</th><th>Ceiling</th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="layer"><c:forEach var="v" items="${r}"><td><c:out value="${v}"/></td></c:forEach></tr>
  </c:forEach>
</table>
<p><a id="addPolicies" href="${ctx}/PolicyDetailServlet?command=BoughtOutPolicyLayer&amp;NavButton=AddPolicies&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Add policies</a>
 <a id="addContract" href="${ctx}/PolicyDetailServlet?command=BoughtOutPolicyLayer&amp;NavButton=AddContract&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Add contract</a></p>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Back</a></p>
</body>
</html>
