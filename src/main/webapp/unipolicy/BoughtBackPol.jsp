<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BoughtBackPolUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Policies bought back by one buy-back policy (PolicyDetailServlet command=BoughtBackPol).
     Request: policyNo, policyEfctvDt (the buy-back policy), boughtBackPolUiBean (hasMoreElements/
     next), hid_SaveStatus, isCreate/isUpdate/isDelete. Each row can be viewed, changed or deleted
     (txt_PolicyNo, txt_PolicyEffDt, hid_system_src_cd/polSystemSrcCd, hid_PolicyType). --%>
<%
  BoughtBackPolUiBean bean = (BoughtBackPolUiBean) request.getAttribute("boughtBackPolUiBean");
  List<String[]> rows = new ArrayList<String[]>();
  while (bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getPolicyNo()), bean.getPolicyEffDate(), String.valueOf(bean.getPolicyExpDate()),
        bean.getLob(), String.valueOf(bean.getContractNo()), bean.getInsuredName(), bean.getCovgTypeDesc(), bean.getSIRIn(),
        bean.getDedRetAboveSIRIn(), bean.getSystemSourceCode(), bean.getPolicyTypeCd()});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Bought Back Policies</title></head>
<body>
<h1>Policies bought back by <span id="buyBackPolicy">${policyNo} ${policyEfctvDt}</span></h1>
<c:if test="${hid_SaveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<table id="boughtBack" border="1">
  <tr><th>Policy</th><th>Eff. date</th><th>Exp. date</th><th>LOB</th><th>Contract</th><th>Insured</th><th>Coverage</th><th>SIR</th><th>Ded. above SIR</th><th></th></tr>
  <c:forEach var="r" items="${rows}">
  <tr class="boughtBack">
    <c:forEach var="v" items="${r}" end="8"><td><c:out value="${v}"/></td></c:forEach>
    <td><form method="post" action="${ctx}/PolicyDetailServlet">
      <input type="hidden" name="command" value="BoughtBackPol"><input type="hidden" name="policyNo" value="${policyNo}">
      <input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}"><input type="hidden" name="txt_PolicyNo" value="${r[0]}">
      <input type="hidden" name="txt_PolicyEffDt" value="${r[1]}"><input type="hidden" name="hid_system_src_cd" value="${r[9]}">
      <input type="hidden" name="polSystemSrcCd" value="${r[9]}"><input type="hidden" name="hid_PolicyType" value="${r[10]}">
      <input type="submit" name="NavButton" value="View">
      <c:if test="${isUpdate == 'Y'}"><input type="submit" name="NavButton" value="Change"></c:if>
    </form><c:if test="${isDelete == 'Y'}"><form method="post" action="${ctx}/PolicyDetailServlet">
      <input type="hidden" name="command" value="BoughtBackPol"><input type="hidden" name="policyNo" value="${policyNo}">
      <input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}"><input type="hidden" name="txt_PolicyNo" value="${r[0]}">
      <input type="hidden" name="txt_PolicyEffDt" value="${r[1]}"><input type="hidden" name="polSystemSrcCd" value="${r[9]}">
      <input type="hidden" name="hid_PolicyType" value="${r[10]}"><input type="hidden" name="whatToDo" value="Save">
      <input type="submit" name="NavButton" class="delete" value="Delete">
    </form></c:if></td>
  </tr>
  </c:forEach>
</table>
<c:set var="key" value="policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}"/>
<p><c:if test="${isCreate == 'Y'}"><a id="add" href="${ctx}/PolicyDetailServlet?command=BoughtBackPol&amp;NavButton=Add&amp;${key}">Add</a></c:if>
   <a id="layers" href="${ctx}/PolicyDetailServlet?command=BoughtBackPolicylayer&amp;${key}">Layers</a>
   <a id="history" href="${ctx}/PolicyDetailServlet?command=BuyBackHistory&amp;NavButton=ViewAllHistory&amp;${key}">History</a></p>
<p><a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Policy detail</a>
   <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
