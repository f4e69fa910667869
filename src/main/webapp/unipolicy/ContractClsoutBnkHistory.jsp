<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractCloseoutHistUIBean,tpair2.unifiedtable.uibeans.ContractBnkrptcyHistUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Close-out and bankruptcy history (ContractCloseHistoryCommand): clseoutHistUiBean and
     bnkrptcyHistUiBean, one row per stored version (hasMoreElements/next). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractCloseoutHistUIBean c = (ContractCloseoutHistUIBean) request.getAttribute("clseoutHistUiBean");
   ContractBnkrptcyHistUIBean b = (ContractBnkrptcyHistUIBean) request.getAttribute("bnkrptcyHistUiBean"); %>
<html>
<head><title>TPAIR - Close-out / Bankruptcy History</title></head>
<body>
<h1>Close-out / Bankruptcy History, contract <c:out value="${param.contractNo}"/></h1>
<h2>Close-out</h2>
<table id="closeouts" border="1"><tr><th>Contract</th><th>Effective</th><th>Close-out date</th><th>Payment</th><th>User</th><th>Active</th></tr>
<% while (c.hasMoreElements()) { c.next(); %>
<tr class="closeout"><td><%= c.getContractNo() %></td><td><%= c.getDispContractEfctDt() %></td><td><%= c.getDispNegotiatedCloseoutDt() %></td><td><%= c.getPaymentAm() %></td><td><c:out value="<%= c.getUsrId() %>"/></td><td><%= c.isActive() ? "Y" : "N" %></td></tr>
<% } %></table>
<h2>Bankruptcy</h2>
<table id="bankruptcies" border="1"><tr><th>Contract</th><th>Effective</th><th>Petition</th><th>Discharge</th><th>Emerged</th><th>Insured</th><th>Captive</th><th>Pre-petition billing</th><th>Loss provision</th><th>User</th><th>Active</th></tr>
<% while (b.hasMoreElements()) { b.next(); %>
<tr class="bankruptcy"><td><%= b.getContractNo() %></td><td><%= b.getDispContractEfctDt() %></td><td><%= b.getDispPetitionDt() %></td><td><%= b.getDispDischargeDt() %></td><td><%= b.getDispEmergedDt() %></td>
  <td><%= b.getInsuredIn() %></td><td><%= b.getCaptiveIn() %></td><td><%= b.getPrePetBill() %></td><td><%= b.getLossProvAm() %></td><td><c:out value="<%= b.getUsrId() %>"/></td><td><%= b.isActive() ? "Y" : "N" %></td></tr>
<% } %></table>
<p><a href="${ctx}/ContractDetailServlet?command=ContractClose&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Close-out / bankruptcy</a></p>
</body>
</html>
