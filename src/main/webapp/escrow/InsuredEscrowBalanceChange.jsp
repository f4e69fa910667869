<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.InsuredEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="h" uri="http://java.sun.com/jsf/html" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change an insured escrow balance and its comment (escrow/InsuredEscrowBalanceChange.faces): the
     list row's values come as hid_* parameters and are handed to the bean as request attributes of
     those names; populateChange reads the stored balance and comment. The form change posts them
     back with the new balance (escrowBalanceAm) and comment (comments): "Save" changes the balance
     as a FUSION row (changeInsuredEscrowBalance), "Save comment" only stores the comment
     (addComments). --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  InsuredEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{InsuredEscrowBalanceBackingBean}", InsuredEscrowBalanceBackingBean.class);
  String[] keys = {"hid_entityNo", "hid_entityNm", "hid_contractNm", "hid_contractEffDt", "hid_account", "hid_quadNo",
      "hid_accountNm", "hid_escrowPrefixCd", "hid_subLedgerEscrowBalance", "hid_asOfDate", "hid_fusionModifiedAmount"};
  for (String key : keys) {
    if (request.getParameter(key) != null) request.setAttribute(key, request.getParameter(key));
  }
  b.populateChange();
  if (request.getParameter("save") != null || request.getParameter("saveComment") != null) {
    b.setComments(request.getParameter("comments"));
    if (request.getParameter("save") != null) {
      b.setEscrowBalanceAm(Double.parseDouble(request.getParameter("escrowBalanceAm").trim()));
      b.changeInsuredEscrowBalance();
    } else {
      b.addComments();
    }
  }
%>
<html>
<head><title>TPAIR - Change Insured Escrow Balance</title></head>
<body>
<h1>Change Insured Escrow Balance</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${updateStatus == 'success'}"><p id="updated">The balance was changed.</p></c:if>
<c:if test="${successCommentStatus == 'true'}"><p id="commentSaved">The comment was saved.</p></c:if>
<form id="change" method="post" action="InsuredEscrowBalanceChange.faces">
<c:forEach var="k" items="hid_entityNo,hid_entityNm,hid_contractNm,hid_contractEffDt,hid_account,hid_quadNo,hid_accountNm,hid_escrowPrefixCd,hid_subLedgerEscrowBalance,hid_asOfDate,hid_fusionModifiedAmount">
<input type="hidden" name="${k}" value="<c:out value="${param[k]}"/>"/></c:forEach>
<input type="hidden" name="change:hid_account" value="<c:out value="${param.hid_account}"/>"/>
<input type="hidden" name="change:hid_quadNo" value="<c:out value="${param.hid_quadNo}"/>"/>
<input type="hidden" name="change:hid_accountNm" value="<c:out value="${param.hid_accountNm}"/>"/>
<table>
<tr><td>Billing entity</td><td><c:out value="${param.hid_entityNo}"/></td></tr>
<tr><td>Contract</td><td id="contract"><c:out value="${param.hid_contractNm} ${param.hid_contractEffDt}"/></td></tr>
<tr><td>Account</td><td><c:out value="${InsuredEscrowBalanceBackingBean.account}-${InsuredEscrowBalanceBackingBean.quadNo} ${InsuredEscrowBalanceBackingBean.accountNm}"/></td></tr>
<tr><td>Escrow prefix</td><td><c:out value="${param.hid_escrowPrefixCd}"/></td></tr>
<tr><td>Balance effective date</td><td><c:out value="${InsuredEscrowBalanceBackingBean.balanceEffDt}"/></td></tr>
<tr><td>Sub-ledger balance</td><td><c:out value="${InsuredEscrowBalanceBackingBean.subLedgerEscrowBalance}"/></td></tr>
<tr><td>Escrow balance</td><td><input type="text" id="escrowBalanceAm" name="escrowBalanceAm" value="${InsuredEscrowBalanceBackingBean.escrowBalanceAm}"/></td></tr>
<tr><td>Comment</td><td><textarea id="comments" name="comments" rows="3" cols="60"><c:out value="${InsuredEscrowBalanceBackingBean.comments}"/></textarea></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/> <input type="submit" id="saveComment" name="saveComment" value="Save comment"/>
</form>
<p><a id="list" href="InsuredEscrowBalanceList.faces?entityNo=<c:out value="${param.hid_entityNo}"/>">Balances</a></p>
</body>
</html>
</f:view>
