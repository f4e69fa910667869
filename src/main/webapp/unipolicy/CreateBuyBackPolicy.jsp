<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BoughtBackPolUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Add a policy to a buy-back policy (PolicyDetailServlet command=BoughtBackPol, NavButton=Add,
     then Validate, then whatToDo=Save with NavButton=Add). Request: policyNo, policyEfctvDt
     (buy-back policy), polNo, polEffDt, boughtBackPolUiBean (getIsVaidatePolicy, getMessage,
     hasMorePolicies/nextPolicy for the validated policy), hid_SaveStatus. --%>
<%
  BoughtBackPolUiBean bean = (BoughtBackPolUiBean) request.getAttribute("boughtBackPolUiBean");
  List<String[]> rows = new ArrayList<String[]>();
  if (bean.getIsVaidatePolicy()) while (bean.hasMorePolicies()) {
    bean.nextPolicy();
    rows.add(new String[] {((String) request.getAttribute("polNo")).trim(), ((String) request.getAttribute("polEffDt")).trim(), String.valueOf(bean.getPolicyExpDate()),
        bean.getLob(), bean.getInsuredName(), bean.getCovgTypeDesc(), bean.getSystemSourceCode(), bean.getPolicyTypeCd()});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add Bought Back Policy</title></head>
<body>
<h1>Add a policy to buy-back policy ${policyNo} ${policyEfctvDt}</h1>
<c:if test="${hid_SaveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<c:if test="${not empty boughtBackPolUiBean.message}"><p id="message"><c:out value="${boughtBackPolUiBean.message}"/></p></c:if>
<form id="validate" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtBackPol"><input type="hidden" name="NavButton" value="Validate">
  <input type="hidden" name="policyNo" value="${policyNo}"><input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}">
  Policy no <input type="text" name="txt_PolicyNo" value="<c:out value='${fn:trim(polNo)}'/>">
  Eff. date (MM/DD/YYYY) <input type="text" name="txt_PolicyEffDt" value="<c:out value='${fn:trim(polEffDt)}'/>">
  <input type="submit" id="btnValidate" value="Validate">
</form>
<c:forEach var="r" items="${rows}">
<form class="add" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BoughtBackPol"><input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="NavButton" value="Add">
  <input type="hidden" name="policyNo" value="${policyNo}"><input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}">
  <input type="hidden" name="txt_PolicyNo" value="${r[0]}"><input type="hidden" name="txt_PolicyEffDt" value="${r[1]}">
  <input type="hidden" name="hid_system_src_cd" value="FUSION"><input type="hidden" name="hid_PolicyType" value="${r[7]}">
  <table class="policy"><tr><td>${r[0]}</td><td>${r[1]}</td><td>${r[2]}</td><td>${r[3]}</td><td><c:out value="${r[4]}"/></td><td><c:out value="${r[5]}"/></td></tr></table>
  SIR <select name="hid_chk_sir_in"><option>N</option><option>Y</option></select>
  Ded./ret. above SIR <select name="hid_chk_ded_above_sir_in"><option>N</option><option>Y</option></select>
  <c:if test="${hid_SaveStatus != 'T'}"><input type="submit" class="save" value="Save"></c:if>
</form>
</c:forEach>
<p><a href="${ctx}/PolicyDetailServlet?command=BoughtBackPol&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Bought back policies</a></p>
</body>
</html>
