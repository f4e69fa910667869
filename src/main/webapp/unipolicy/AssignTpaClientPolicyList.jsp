<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.structures.TpaClientInfo,tpair2.unifiedtable.uibeans.PolicyListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Policies of the contract (AssignTpaClientServlet Mode=Search): policyListViewUiBean, cmbLob, isUpdate.
     The checked policies go to Mode=Display as message ("policyNo:effective|…") with counter and Action
     (Add/Delete). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% PolicyListViewUIBean list = (PolicyListViewUIBean) request.getAttribute("policyListViewUiBean"); %>
<html>
<head><title>TPAIR - Assign TPA / Client: Policies</title></head>
<body>
<h1>Policies of contract <c:out value="${param.txt_ContractNo}"/> <c:out value="${param.txt_ContractEffectiveDate}"/></h1>
<form id="policies" method="post" action="${ctx}/AssignTpaClientServlet"
  onsubmit="var s=[];var b=this.querySelectorAll('input[name=pol]:checked');for(var i=0;i&lt;b.length;i++)s.push(b[i].value);this.message.value=s.join('|');this.counter.value=s.length;">
<input type="hidden" name="Mode" value="Display">
<input type="hidden" name="txt_ContractNo" value="<c:out value='${param.txt_ContractNo}'/>">
<input type="hidden" name="txt_ContractEffectiveDate" value="<c:out value='${param.txt_ContractEffectiveDate}'/>">
<c:if test="${not empty param.chk_UnAssigned}"><input type="hidden" name="chk_UnAssigned" value="<c:out value='${param.chk_UnAssigned}'/>"></c:if>
<input type="hidden" name="cmbLobCd" value="<c:out value='${cmbLob}'/>">
<input type="hidden" name="message" value=""><input type="hidden" name="counter" value="0">
<table id="policyTable" border="1">
<tr><th></th><th>Policy No</th><th>Effective</th><th>LOB</th><th>TPA / Client</th></tr>
<% while (list.hasMoreElements()) { list.next(); %>
<tr class="policy"><td><input type="checkbox" name="pol" value="<%= list.getPolicyNo() %>:<%= list.getPolicyEffDate() %>"></td>
  <td><%= list.getPolicyNo() %></td><td><%= list.getPolicyEffDate() %></td><td><c:out value="<%= list.getLob() %>"/></td>
  <td><% for (Iterator t = list.getTpaClientInfo(); t.hasNext();) { TpaClientInfo info = (TpaClientInfo) t.next(); %>
    <c:out value="<%= info.getTpaId() + \" / \" + info.getClientCd() %>"/><br><% } %></td></tr>
<% } %>
</table>
<c:if test="${isUpdate == 'Y'}"><input type="submit" name="Action" value="Add"> <input type="submit" name="Action" value="Delete"></c:if>
</form>
<p><a href="${ctx}/AssignTpaClientServlet?Mode=Select">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
