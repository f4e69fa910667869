<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Change a TPA escrow balance (escrow/TpaEscrowBalanceChange.faces): the row chosen on the list
     (hid_*_Selected, handed to TpaEscrowBalanceBackingBean as request attributes) is shown by
     populateForChange; save posts the new balance and comment to performUpdate, addComments only the
     comment. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowBalanceBackingBean}", TpaEscrowBalanceBackingBean.class);
  String[] sel = {"hid_tpaId_Selected", "hid_tpaName_Selected", "hid_balanceEffDt_Selected",
      "hid_escrowPrefix_Selected", "hid_subledgerBalanceAm_Selected"};
  for (String n : sel) request.setAttribute(n, request.getParameter(n));
  if (request.getParameter("save") != null || request.getParameter("addComments") != null) {
    b.setTpaId(request.getParameter(sel[0]));
    b.setTpaName(request.getParameter(sel[1]));
    b.setBalanceEffDt(request.getParameter(sel[2]));
    b.setEscrowPrefix(request.getParameter(sel[3]));
    b.setSubledgerBalance(request.getParameter(sel[4]));
    b.setEscrowBalance(request.getParameter("escrowBalance"));
    b.setComments(request.getParameter("comments"));
    if (request.getParameter("save") != null) b.performUpdate(); else b.addComments();
  }
  if (request.getAttribute("Exception") == null) b.populateForChange();
%>
<html>
<head><title>TPAIR - Change TPA Escrow Balance</title></head>
<body>
<h1>Change TPA Escrow Balance</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${TpaEscrowBalanceBackingBean.successStatus == 'true'}"><p id="successStatus">The TPA escrow balance was saved.</p></c:if>
<form id="change" method="post" action="TpaEscrowBalanceChange.faces">
<c:forEach items="hid_tpaId_Selected,hid_tpaName_Selected,hid_balanceEffDt_Selected,hid_escrowPrefix_Selected,hid_subledgerBalanceAm_Selected" var="n">
<input type="hidden" name="${n}" value="<c:out value='${param[n]}'/>"/></c:forEach>
<table>
<tr><td>TPA</td><td id="tpa"><c:out value="${TpaEscrowBalanceBackingBean.tpaId} ${TpaEscrowBalanceBackingBean.tpaName}"/></td></tr>
<tr><td>Escrow prefix</td><td><c:out value="${TpaEscrowBalanceBackingBean.escrowPrefix}"/></td></tr>
<tr><td>Balance effective date</td><td><c:out value="${TpaEscrowBalanceBackingBean.balanceEffDt}"/></td></tr>
<tr><td>Sub-ledger balance</td><td><c:out value="${TpaEscrowBalanceBackingBean.subledgerBalance}"/></td></tr>
<tr><td>Escrow balance</td><td><input type="text" id="escrowBalance" name="escrowBalance" value="<c:out value='${TpaEscrowBalanceBackingBean.escrowBalance}'/>"/></td></tr>
<tr><td>Comments</td><td><textarea id="comments" name="comments" rows="3" cols="60"><c:out value="${TpaEscrowBalanceBackingBean.comments}"/></textarea></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/> <input type="submit" id="addComments" name="addComments" value="Save comments"/>
</form>
<p><a href="TpaEscrowBalanceList.faces">TPA escrow balances</a></p>
</body>
</html>
</f:view>
