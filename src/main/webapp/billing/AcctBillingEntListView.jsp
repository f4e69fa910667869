<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, javax.faces.context.FacesContext, tpair2.billing.uibeans.AcctBillingEntListViewBackingBean, tpair1.common.structures.*" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Account list view (billing/AcctBillingEntListView.faces?acctNo=&quadNo=),
     AcctBillingEntListViewBackingBean (session): the account's contracts, their lines of business and
     policies with the billing entity of each. A contract (c<row>), a line of business (c<row>l<n>) or
     a policy (c<row>l<n>p<n>) ticked moves with move (to selectedBillingEntityNo) or loses its
     association with delete; moveNew ticks them and leads to a new billing entity (EntityDetail,
     action=Move) that takes them. Above 200 policies the account shows its contract summary first
     (s<n>, showContracts). --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  AcctBillingEntListViewBackingBean v = fc.getApplication().evaluateExpressionGet(fc,
      "#{AcctBillingEntListViewBackingBean}", AcctBillingEntListViewBackingBean.class);
  String acctNo = request.getParameter("acctNo"), quadNo = request.getParameter("quadNo");
  String action = request.getParameter("move") != null ? "move" : request.getParameter("delete") != null ? "delete"
      : request.getParameter("moveNew") != null ? "moveNew" : request.getParameter("showContracts") != null ? "show" : null;
  if ("show".equals(action)) {
    List summary = v.getContractSummaryList();
    for (int i = 0; i < summary.size(); i++) {
      ((ContractBillingEntDetails) summary.get(i)).setSelected(request.getParameter("s" + i) != null);
    }
    v.populateSelectedContracts();
  } else if (action != null) {
    StringBuilder expand = new StringBuilder();
    for (Object o : v.getContractList()) {
      ContractBillingEntDetails contract = (ContractBillingEntDetails) o;
      String c = "c" + contract.getRowNo();
      expand.append("false:");
      contract.setSelected(request.getParameter(c) != null);
      List lobs = contract.getLobList();
      for (int l = 0; l < lobs.size(); l++) {
        LobBillingEntDetails lob = (LobBillingEntDetails) lobs.get(l);
        lob.setSelected(request.getParameter(c + "l" + l) != null);
        List policies = lob.getPolicyList();
        for (int p = 0; p < policies.size(); p++) {
          ((PolicyBillingEntDetails) policies.get(p)).setSelected(request.getParameter(c + "l" + l + "p" + p) != null);
        }
      }
    }
    v.setExpandSel(expand.toString());
    if ("delete".equals(action)) {
      v.setDeleteMode();
      v.deleteAssociation();
    } else if ("move".equals(action)) {
      v.setMoveMode();
      v.setSelectedBillingEntityNo(request.getParameter("selectedBillingEntityNo"));
      v.move();
    } else {
      v.setMoveMode();
    }
  }
  if (acctNo != null && !"moveNew".equals(action) && !"show".equals(action)) {
    v.populate(Integer.parseInt(acctNo), Short.parseShort(quadNo));
  }
%>
<html>
<head><title>TPAIR - Account List View</title></head>
<body>
<h1>Billing Entities of Account <c:out value="${param.acctNo}-${param.quadNo}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty message}"><p id="message"><c:out value="${message}"/></p></c:if>
<c:if test="${successStatus == 'true'}"><p>Deleted: <span id="successStatus">true</span></p></c:if>
<c:if test="${not empty AcctBillingEntListViewBackingBean.successStatus}"><p>Moved: <span id="moveStatus">${AcctBillingEntListViewBackingBean.successStatus}</span></p></c:if>
<form id="accountForm" method="get" action="AcctBillingEntListView.faces">
Account <input type="text" name="acctNo" value="<c:out value="${param.acctNo}"/>"/>
Quad <input type="text" name="quadNo" value="<c:out value="${param.quadNo}"/>"/> <input type="submit" value="Show"/>
</form>
<c:if test="${not empty param.moveNew and empty Exception}">
  <p><a id="newEntity" href="EntityDetail.faces?mode=Add&amp;action=Move">Add the billing entity that takes the ticked contracts, lines of business and policies</a>,
  then <a href="AcctBillingEntListView.faces?acctNo=${param.acctNo}&amp;quadNo=${param.quadNo}">show the account again</a>.</p>
</c:if>
<form id="listForm" method="post" action="AcctBillingEntListView.faces">
<input type="hidden" name="acctNo" value="<c:out value="${param.acctNo}"/>"/><input type="hidden" name="quadNo" value="<c:out value="${param.quadNo}"/>"/>
<c:if test="${not empty AcctBillingEntListViewBackingBean.contractSummaryList}">
<p>The account has <c:out value="${AcctBillingEntListViewBackingBean.totalCount}"/> policies; choose the contracts to show.</p>
<table id="summary" border="1">
<tr><th></th><th>Contract</th><th>Effective</th><th>Policies</th><th>Billing entity</th></tr>
<c:forEach var="s" items="${AcctBillingEntListViewBackingBean.contractSummaryList}" varStatus="st">
<tr><td><input type="checkbox" name="s${st.index}"/></td><td>${s.contractNo}</td><td>${s.contractEfctvDt}</td><td>${s.count}</td>
  <td>${s.billingEntNo} <c:out value="${s.billingEntNm}"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="showContracts" value="Show contracts"/>
</c:if>
<table id="contracts" border="1">
<tr><th></th><th>Contract / line of business / policy</th><th>Effective</th><th>Expires</th><th>Type</th><th>Coverage</th><th>Captive</th><th>Billing entity</th></tr>
<c:forEach var="k" items="${AcctBillingEntListViewBackingBean.contractList}">
<tr><td><input type="checkbox" name="c${k.rowNo}"/></td><td>Contract ${k.contractNo} <c:out value="${k.accountNm}"/></td>
  <td>${k.contractEfctvDt}</td><td>${k.contractXpirtnDt}</td><td></td><td></td><td></td><td>${k.billingEntNo} <c:out value="${k.billingEntNm}"/></td></tr>
<c:forEach var="l" items="${k.lobList}" varStatus="ls">
<tr><td><input type="checkbox" name="c${k.rowNo}l${ls.index}"/></td><td>&nbsp; LOB ${l.lobName}</td><td colspan="6"></td></tr>
<c:forEach var="p" items="${l.policyList}" varStatus="ps">
<tr><td><input type="checkbox" name="c${k.rowNo}l${ls.index}p${ps.index}"/></td><td>&nbsp; &nbsp; Policy ${p.policyNo}</td>
  <td>${p.policyEfctvDt}</td><td>${p.policyXpirtnDt}</td><td>${p.policyType}</td><td>${p.coverageType}</td><td>${p.captiveInd}</td>
  <td>${p.billingEntNo} <c:out value="${p.billingEntNm}"/></td></tr>
</c:forEach>
</c:forEach>
</c:forEach>
</table>
Billing entity <input type="text" id="selectedBillingEntityNo" name="selectedBillingEntityNo"/>
<input type="submit" id="move" name="move" value="Move"/> <input type="submit" id="moveNew" name="moveNew" value="Move to a new billing entity"/>
<input type="submit" id="delete" name="delete" value="Delete association"/>
</form>
<p><a href="BillingEntitySearch.faces">Billing entity search</a></p>
</body>
</html>
</f:view>
