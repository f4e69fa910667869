<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.unifiedtable.uibeans.BoutCandiPolForConUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- The policies of a contract that can be added to a buy-out policy (PolicyDetailServlet command=BuyoutDetail,
     NavButton=AddToBuyout with poltocontract=yes; whatToDo=Save NavButton=SavePolToContract adds the chosen ones).
     Request: policyNo, policyEfctvDt, boutCandiPolForConUIBean (hasMoreAssociatedPolicies/populateAssociatedPolDetails,
     getMessageArray()[0]), txt_CtrctNo, txt_CtrctEffDt, hid_SaveStatus. Each row posts hid_checked_policy (Y/N),
     txt_PolicyNo, txt_PolEffDt, hid_chk_sir_in, hid_chk_ded_above_sir_in; the claim flags are posted once. --%>
<%
  BoutCandiPolForConUIBean bean = (BoutCandiPolForConUIBean) request.getAttribute("boutCandiPolForConUIBean");
  List<Object[]> rows = new ArrayList<Object[]>();
  String[] messages = bean.getMessageArray();
  pageContext.setAttribute("message", messages == null || messages[0] == null ? "" : messages[0].trim());
  // populate() searches only when the contract has policies; otherwise its message is set and there is no cursor.
  while (pageContext.getAttribute("message").equals("") && bean.hasMoreAssociatedPolicies()) {
    bean.populateAssociatedPolDetails();
    rows.add(new Object[] {String.valueOf(bean.getPolicyNo()), bean.getDispPolicyEfctvDt(), bean.getLobCd(), bean.getPolicyXpirtnDt(),
        bean.getCoverageTypeDesc(), bean.getExternalBoughtOutIn(), Boolean.valueOf(bean.getIsValidPolicy())});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Add Contract Policies to Buy-out</title></head>
<body>
<h1>Policies of contract <c:out value="${txt_CtrctNo}"/> <c:out value="${txt_CtrctEffDt}"/> for buy-out policy ${policyNo} ${policyEfctvDt}</h1>
<c:if test="${hid_SaveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<c:if test="${not empty message}"><p id="message"><c:out value="${message}"/></p></c:if>
<form id="addPolToContract" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BuyoutDetail"><input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="NavButton" value="SavePolToContract"><input type="hidden" name="poltocontract" value="yes">
  <input type="hidden" name="policyNo" value="${policyNo}"><input type="hidden" name="policyEfctvDt" value="${policyEfctvDt}">
  <input type="hidden" name="txt_CtrctNo" value="<c:out value='${fn:trim(txt_CtrctNo)}'/>"><input type="hidden" name="txt_CtrctEffDt" value="<c:out value='${fn:trim(txt_CtrctEffDt)}'/>">
  <c:forEach var="f" items="hid_chk_open,hid_chk_close_reopen,hid_chk_ibnr,hid_chk_specific_claims">
  ${f}: <select name="${f}"><option>N</option><option>Y</option></select>
  </c:forEach>
  <table id="policies" border="1">
    <tr><th>Add</th><th>Policy</th><th>Eff. date</th><th>LOB</th><th>Exp. date</th><th>Coverage</th><th>Ext. bought out</th><th>SIR</th><th>Ded. above SIR</th></tr>
    <c:forEach var="r" items="${rows}">
    <tr class="policy">
      <td><c:choose><c:when test="${r[6]}"><select name="hid_checked_policy"><option>N</option><option>Y</option></select></c:when>
        <c:otherwise><input type="hidden" name="hid_checked_policy" value="N">not valid</c:otherwise></c:choose>
        <input type="hidden" name="txt_PolicyNo" value="${r[0]}"><input type="hidden" name="txt_PolEffDt" value="${r[1]}"></td>
      <td>${r[0]}</td><td>${r[1]}</td><td><c:out value="${r[2]}"/></td><td>${r[3]}</td><td><c:out value="${r[4]}"/></td><td><c:out value="${r[5]}"/></td>
      <td><select name="hid_chk_sir_in"><option>N</option><option>Y</option></select></td>
      <td><select name="hid_chk_ded_above_sir_in"><option>N</option><option>Y</option></select></td>
    </tr>
    </c:forEach>
  </table>
  <c:if test="${not empty rows}"><input type="submit" id="btnSave" value="Save"></c:if>
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;policyNo=${policyNo}&amp;policyEfctvDt=${policyEfctvDt}&amp;NavButton=AddContract">Another contract</a></p>
</body>
</html>
