<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, javax.faces.context.FacesContext, tpair1.common.DateRoutine, tpair1.common.structures.TpaClientEscrowBalanceTotal, tpair2.escrow.uibeans.TpaClientEscrowBalanceBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- Client escrow balances of a TPA balance (escrow/TpaClientEscrowBalance.faces?tpaId&tpaNm&balanceEffDt
     &escrowprefixCd): TpaClientEscrowBalanceBackingBean.populate lists the clients' balances against the
     TPA's balance; save hands the edited amounts (amount<i>) to save, remove the ticked rows
     (select<i>) to remove, and the list is read again. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaClientEscrowBalanceBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaClientEscrowBalanceBackingBean}", TpaClientEscrowBalanceBackingBean.class);
  short tpaId = Short.parseShort(request.getParameter("tpaId"));
  java.sql.Date effDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(request.getParameter("balanceEffDt")));
  request.setAttribute("escrowprefixCd", request.getParameter("escrowprefixCd"));
  b.populate(tpaId, effDt);
  if (request.getParameter("save") != null || request.getParameter("remove") != null) {
    List rows = b.getBalanceArray();
    try {
      for (int i = 0; i < rows.size(); i++) {
        TpaClientEscrowBalanceTotal r = (TpaClientEscrowBalanceTotal) rows.get(i);
        r.setSelectInd(request.getParameter("select" + i) != null);
        if (request.getParameter("amount" + i) != null) r.setEscrowBalanceAm(Integer.parseInt(request.getParameter("amount" + i).trim()));
      }
      if (request.getParameter("save") != null) b.save(); else b.remove();
    } catch (NumberFormatException e) {
      request.setAttribute("Exception", e);
    }
    b.setSumBalance(0);
    b.populate(tpaId, effDt);
  }
%>
<html>
<head><title>TPAIR - Client Escrow Balances</title></head>
<body>
<h1>Client Escrow Balances: TPA <c:out value="${param.tpaId} ${param.tpaNm}"/>, <c:out value="${param.balanceEffDt}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty successStatus}"><p id="successStatus">Done: <c:out value="${successStatus}"/></p></c:if>
<p>TPA escrow balance <span id="escrowBalance"><fmt:formatNumber value="${TpaClientEscrowBalanceBackingBean.escrowBalance}" pattern="0.##"/></span>,
  client balances <span id="sumBalance">${TpaClientEscrowBalanceBackingBean.sumBalance}</span>,
  difference <span id="difference"><fmt:formatNumber value="${TpaClientEscrowBalanceBackingBean.difference}" pattern="0.##"/></span></p>
<c:if test="${noRecordFoundIn == 'Y'}"><p id="noRecords">No client escrow balances found.</p></c:if>
<form id="clients" method="post" action="TpaClientEscrowBalance.faces">
<c:forEach items="tpaId,tpaNm,balanceEffDt,escrowprefixCd" var="n"><input type="hidden" name="${n}" value="<c:out value='${param[n]}'/>"/></c:forEach>
<table id="balances" border="1">
<tr><th></th><th>Client</th><th>Insured</th><th>Reimbursement category</th><th>Balance</th></tr>
<c:forEach items="${TpaClientEscrowBalanceBackingBean.balanceArray}" var="r" varStatus="s">
<tr><td><input type="checkbox" name="select${s.index}" value="Y"/></td><td><c:out value="${r.clientCd}"/></td><td><c:out value="${r.insuredName}"/></td>
  <td><c:out value="${r.reimbrsmentCategoryCd}"/></td><td><input type="text" name="amount${s.index}" value="${r.escrowBalanceAm}"/></td></tr>
</c:forEach>
</table>
<input type="submit" id="save" name="save" value="Save"/> <input type="submit" id="remove" name="remove" value="Remove selected"/>
</form>
<c:url var="add" value="TpaClientEscrowBalanceAdd.faces"><c:param name="tpaId" value="${param.tpaId}"/><c:param name="tpaNm" value="${param.tpaNm}"/>
  <c:param name="balanceEffDt" value="${param.balanceEffDt}"/><c:param name="escrowprefixCd" value="${param.escrowprefixCd}"/></c:url>
<c:url var="hist" value="TpaClientEscrowBalanceHistory.faces"><c:param name="tpaId" value="${param.tpaId}"/>
  <c:param name="balanceEffDt" value="${param.balanceEffDt}"/><c:param name="escrowprefixCd" value="${param.escrowprefixCd}"/></c:url>
<p><a id="addClients" href="<c:out value='${add}'/>">Add client balances</a> | <a id="history" href="<c:out value='${hist}'/>">History</a> |
  <a href="TpaEscrowBalanceList.faces">TPA escrow balances</a></p>
</body>
</html>
</f:view>
