<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.BuyoutDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add up to ten policies to a buy-out policy (PolicyDetailServlet command=BuyoutDetail,
     NavButton=AddPolicy; whatToDo=Save adds them). Request: policyNo, policyEfctvDt (buy-out
     policy), buyoutDetailUIBean (getMessageArray: "Added" or the reason per row after a save),
     txt_policyNo / txt_policyEfctvDt (String[], the rows posted), hid_SaveStatus. Each row posts
     txt_PolicyNo, txt_PolEffDt and the Y/N flags hid_chk_open, hid_chk_close_reopen, hid_chk_ibnr,
     hid_chk_specific_claims, hid_chk_sir_in, hid_chk_ded_above_sir_in. --%>
<%
  BuyoutDetailUIBean bean = (BuyoutDetailUIBean) request.getAttribute("buyoutDetailUIBean");
  pageContext.setAttribute("messages", bean.getMessageArray());
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add Bought Out Policies</title></head>
<body>
<h1>Add policies to buy-out policy ${policyNo} ${policyEfctvDt}</h1>
<form id="addPolicies" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BuyoutDetail"><input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="NavButton" value="AddPolicy">
  <input type="hidden" name="policyNo" value="${policyNo}"><input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}">
  <table id="policies" border="1">
    <tr><th>Policy</th><th>Eff. date (MM/DD/YYYY)</th><th>Open</th><th>Closed/reopened</th><th>IBNR</th><th>Specific</th><th>SIR</th><th>Ded. above SIR</th><th>Result</th></tr>
    <c:forEach begin="0" end="9" var="i">
    <tr>
      <td><input type="text" name="txt_PolicyNo" value="<c:out value='${txt_policyNo[i]}'/>"></td>
      <td><input type="text" name="txt_PolEffDt" value="<c:out value='${txt_policyEfctvDt[i]}'/>"></td>
      <c:forEach var="f" items="hid_chk_open,hid_chk_close_reopen,hid_chk_ibnr,hid_chk_specific_claims,hid_chk_sir_in,hid_chk_ded_above_sir_in">
      <td><select name="${f}"><option>N</option><option>Y</option></select></td>
      </c:forEach>
      <td class="result"><c:out value="${messages[i]}"/></td>
    </tr>
    </c:forEach>
  </table>
  <input type="submit" id="btnSave" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}">Bought out policies</a></p>
</body>
</html>
