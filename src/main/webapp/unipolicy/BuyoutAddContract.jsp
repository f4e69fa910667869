<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.BoutCandiPolForConUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Add the policies of a contract to a buy-out policy (PolicyDetailServlet command=BuyoutDetail, NavButton=AddContract).
     Request: policyNo, policyEfctvDt (buy-out policy), boutCandiPolForConUIBean (getMessageArray()[0]: "Contract Not Found" …),
     txt_CtrctNo, txt_CtrctEffDt. Posts NavButton=AddToBuyout with txt_CtrctNo, txt_CtrctEffDt, poltocontract=yes and the
     Y/N claim flags hid_chk_open, hid_chk_close_reopen, hid_chk_ibnr, hid_chk_specific_claims. --%>
<%
  BoutCandiPolForConUIBean bean = (BoutCandiPolForConUIBean) request.getAttribute("boutCandiPolForConUIBean");
  String[] messages = bean.getMessageArray();
  pageContext.setAttribute("message", messages == null || messages[0] == null ? "" : messages[0].trim());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add Contract to Buy-out</title></head>
<body>
<h1>Add the policies of a contract to buy-out policy ${policyNo} ${policyEfctvDt}</h1>
<c:if test="${not empty message}"><p id="message"><c:out value="${message}"/></p></c:if>
<form id="addContract" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BuyoutDetail"><input type="hidden" name="NavButton" value="AddToBuyout">
  <input type="hidden" name="policyNo" value="${policyNo}"><input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}">
  <input type="hidden" name="poltocontract" value="yes">
  Contract no: <input type="text" id="txt_CtrctNo" name="txt_CtrctNo" value="<c:out value='${fn:trim(txt_CtrctNo)}'/>">
  Effective date (MM/DD/YYYY): <input type="text" id="txt_CtrctEffDt" name="txt_CtrctEffDt" value="<c:out value='${fn:trim(txt_CtrctEffDt)}'/>">
  <c:forEach var="f" items="hid_chk_open,hid_chk_close_reopen,hid_chk_ibnr,hid_chk_specific_claims">
  ${f}: <select name="${f}"><option>N</option><option>Y</option></select>
  </c:forEach>
  <input type="submit" id="btnFind" value="Find policies">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Bought out policies</a></p>
</body>
</html>
