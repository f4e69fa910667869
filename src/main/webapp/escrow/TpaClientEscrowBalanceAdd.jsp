<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, javax.faces.context.FacesContext, tpair1.common.structures.TpaClientIdAdd, tpair2.escrow.uibeans.TpaClientEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add client escrow balances (escrow/TpaClientEscrowBalanceAdd.faces?tpaId&tpaNm&balanceEffDt
     &escrowprefixCd): TpaClientEscrowBalanceBackingBean.populate gives ten blank client rows; add posts
     the addClientForm:hid_* fields with the clients and amounts (client<i>, amount<i>) to add, which
     checks each client first. For a chosen category, selectClientId lists the clients still without
     a balance in it. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaClientEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaClientEscrowBalanceBackingBean}", TpaClientEscrowBalanceBackingBean.class);
  String[] hid = {"tpaId", "tpaNm", "balanceEffDt", "escrowprefixCd"};
  String[] form = {"tpaId", "tpaNm", "balanceEffDt", "escrowPrefix"};
  for (int i = 0; i < hid.length; i++) {
    String v = request.getParameter(hid[i]);
    pageContext.setAttribute(hid[i], v != null ? v : request.getParameter("addClientForm:hid_" + form[i] + "_Selected"));
  }
  String tpaId = (String) pageContext.getAttribute("tpaId");
  String cat = request.getParameter("addClientForm:hid_reimbursementCatCd_Selected");
  request.setAttribute("tpaId", tpaId);
  request.setAttribute("reimbursementCatCd", cat);
  b.populate();
  if (request.getParameter("add") != null) {
    List rows = b.getAddClientArray();
    for (int i = 0; i < rows.size(); i++) {
      TpaClientIdAdd r = (TpaClientIdAdd) rows.get(i);
      r.setClientId(request.getParameter("client" + i) == null ? "" : request.getParameter("client" + i));
      r.setEscrowAmount(request.getParameter("amount" + i));
    }
    b.add();
  }
  if (cat != null && cat.length() > 0 && !"0".equals(cat)) b.selectClientId(tpaId, cat);
%>
<html>
<head><title>TPAIR - Add Client Escrow Balances</title></head>
<body>
<h1>Add Client Escrow Balances: TPA <c:out value="${tpaId} ${tpaNm}"/>, <c:out value="${balanceEffDt}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${successStatus == 'add'}"><p id="successStatus">The client escrow balances were added.</p></c:if>
<c:if test="${clientError == 'true'}"><p id="clientError">Some clients cannot be given a balance (see below).</p></c:if>
<form id="addClientForm" method="post" action="TpaClientEscrowBalanceAdd.faces">
<input type="hidden" name="addClientForm:hid_tpaId_Selected" value="<c:out value='${tpaId}'/>"/>
<input type="hidden" name="addClientForm:hid_tpaNm_Selected" value="<c:out value='${tpaNm}'/>"/>
<input type="hidden" name="addClientForm:hid_balanceEffDt_Selected" value="<c:out value='${balanceEffDt}'/>"/>
<input type="hidden" name="addClientForm:hid_escrowPrefix_Selected" value="<c:out value='${escrowprefixCd}'/>"/>
<p>Reimbursement category <select id="reimbursementCatCd" name="addClientForm:hid_reimbursementCatCd_Selected">
<c:forEach items="${TpaClientEscrowBalanceBackingBean.reimbrsmentCdArray}" var="o">
  <option value="${o.value}" <c:if test="${o.value == reimbursementCatCd}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <input type="submit" id="select" name="select" value="Show clients"/></p>
<table id="newClients" border="1">
<tr><th>Client</th><th>Balance</th><th>Message</th></tr>
<c:forEach items="${TpaClientEscrowBalanceBackingBean.addClientArray}" var="r" varStatus="s">
<tr><td><input type="text" name="client${s.index}" value="<c:out value='${r.clientId}'/>"/></td>
  <td><input type="text" name="amount${s.index}" value="<c:out value='${r.escrowAmount}'/>"/></td><td><c:out value="${r.errorMessage}"/></td></tr>
</c:forEach>
</table>
<input type="submit" id="add" name="add" value="Add"/>
</form>
<c:if test="${not empty clientSelectionList}">
<p>Clients without a balance in the category:</p>
<ul id="clientSelection"><c:forEach items="${clientSelectionList}" var="v" varStatus="s"><c:if test="${s.index % 2 == 0}"><li><c:out value="${v}"/> </c:if><c:if test="${s.index % 2 == 1}"><c:out value="${v}"/></li></c:if></c:forEach></ul>
</c:if>
<c:url var="back" value="TpaClientEscrowBalance.faces"><c:param name="tpaId" value="${tpaId}"/><c:param name="tpaNm" value="${tpaNm}"/>
  <c:param name="balanceEffDt" value="${balanceEffDt}"/><c:param name="escrowprefixCd" value="${escrowprefixCd}"/></c:url>
<p><a href="<c:out value='${back}'/>">Client escrow balances</a></p>
</body>
</html>
</f:view>
