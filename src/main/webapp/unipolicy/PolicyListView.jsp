<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.structures.TpaClientInfo,tpair2.unifiedtable.uibeans.PolicyListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Paged policy list (PolicyListViewServlet): policyListViewUIBean (hasMoreElements/next per row),
     PAGE_SIZE, maxReportLines (View All), pageNo, maxRows, maxPages and the filters, which the
     paging form posts back with NavButton. Each row opens the policy detail. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolicyListViewUIBean list = (PolicyListViewUIBean) request.getAttribute("policyListViewUIBean");
  int rows = ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  int all = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  if (all > 0) rows = all;
%>
<html>
<head><title>TPAIR - Policy List</title></head>
<body>
<h1>Policy List</h1>
<p id="counts">Rows: <span id="maxRows">${maxRows}</span>, page <span id="pageNo">${pageNo}</span> of <span id="maxPages">${maxPages}</span></p>
<table id="policies" border="1">
<tr><th>Policy No</th><th>Effective</th><th>Expiration</th><th>LOB</th><th>Policy Type</th><th>Contract</th><th>Account</th>
<th>TPA / Client</th><th>Coverage</th><th>Payment Plan</th><th>Billing Entity</th><th>Division</th><th>Retention</th></tr>
<% for (int n = 0; n < rows && list.hasMoreElements(); n++) { list.next(); %>
<tr class="policy">
  <td><a class="policyLink" href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;NavButton=ListView&amp;policyNo=<%= list.getPolicyNo() %>&amp;policyEfctvDt=<%= list.getPolicyEffDate() %>"><%= list.getPolicyNo() %></a></td>
  <td><%= list.getPolicyEffDate() %></td><td><%= list.getPolicyExpDate() %></td>
  <td><c:out value="<%= list.getLob() %>"/></td><td><c:out value="<%= list.getPolicyType() %>"/></td>
  <td><c:out value="<%= list.getDispContractNo() %>"/> <c:out value="<%= list.getContractEffDate() %>"/></td>
  <td><c:out value="<%= list.getFmtdAccountNo() %>"/> <c:out value="<%= list.getAccountName() %>"/></td>
  <td><% for (Iterator t = list.getTpaClientInfo(); t.hasNext();) { TpaClientInfo info = (TpaClientInfo) t.next(); %>
    <c:out value="<%= info.getTpaId() + \" \" + info.getTpaName() + \" / \" + info.getClientCd() + \" \" + info.getClientName() %>"/><br>
  <% } %></td>
  <td><c:out value="<%= list.getCoverageType() %>"/></td><td><c:out value="<%= list.getpayPlan() %>"/></td>
  <td><%= list.getbillEnt() %></td><td><%= list.getDivision() %></td><td><%= list.getRetntnAm() %></td>
</tr>
<% } %>
</table>
<form id="paging" method="post" action="${ctx}/PolicyListViewServlet">
  <input type="hidden" name="txtPolicyNo" value="<c:out value='${txtPolicyNo}'/>">
  <input type="hidden" name="cmbTpaId" value="<c:out value='${cmbTpaId}'/>">
  <input type="hidden" name="txtClientId" value="<c:out value='${txtClientId}'/>">
  <input type="hidden" name="txtContractNo" value="<c:out value='${txtContractNo}'/>">
  <input type="hidden" name="txtContractNo6" value="0">
  <input type="hidden" name="cmbCoverageType" value="<c:out value='${cmbCoverageType}'/>">
  <input type="hidden" name="txtTreatyNo" value="<c:out value='${txtTreatyNo}'/>">
  <input type="hidden" name="txtDiv" value="<c:out value='${txtDiv}'/>">
  <input type="hidden" name="cmbEntryMth" value="<c:out value='${cmbEntryMth}'/>">
  <input type="hidden" name="cmbLob" value="<c:out value='${cmbLob}'/>">
  <input type="hidden" name="ptype" value="<c:out value='${ptype}'/>">
  <input type="hidden" name="delegateFrom" value="<c:out value='${delegateFrom}'/>">
  <input type="hidden" name="maxRows" value="${maxRows}">
  <input type="hidden" name="maxPages" value="${maxPages}">
  <input type="hidden" name="pageNo" value="${pageNo}">
  <input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
  <input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
  <input type="submit" name="NavButton" value="View All">
  Page <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/PolicySelectorServlet">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
