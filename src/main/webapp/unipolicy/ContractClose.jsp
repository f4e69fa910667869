<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.ContractCloseUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract close-out / bankruptcy (ContractCloseCommand): contractCloseUIBean, saveStatus. Posts
     whatToDo=Save with rad_UserContractType C (close-out), B (bankruptcy) or N (neither) and the
     close-out or bankruptcy fields. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% ContractCloseUIBean b = (ContractCloseUIBean) request.getAttribute("contractCloseUIBean"); %>
<html>
<head><title>TPAIR - Contract Close-out / Bankruptcy</title></head>
<body>
<h1>Close-out / Bankruptcy, contract <c:out value="<%= b.getDispContractNo() %>"/> <c:out value="<%= b.getDispContractEfctvDt() %>"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<p id="state"><%= b.isCloseoutContract() ? "Closed out" : b.isBankruptContract() ? "Bankrupt" : "Neither" %></p>
<form id="close" method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="ContractClose">
<input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
<label><input type="radio" name="rad_UserContractType" value="N" <%= !b.isCloseoutContract() && !b.isBankruptContract() ? "checked" : "" %>> Neither</label>
<h2><label><input type="radio" name="rad_UserContractType" value="C" <%= b.isCloseoutContract() ? "checked" : "" %>> Close-out</label></h2>
Effective <input type="text" name="txt_CloseoutEfctvDt" value="<c:out value='<%= b.getDispCloseoutEfctvDt() %>'/>">
Payment <input type="text" name="txt_CloseoutPaymentAm" value="<%= b.getCloseoutPaymentAm() %>">
<h2><label><input type="radio" name="rad_UserContractType" value="B" <%= b.isBankruptContract() ? "checked" : "" %>> Bankruptcy</label></h2>
Petition <input type="text" name="txt_BnkrptcyPetitionDt" value="<c:out value='<%= b.getDispPetitionDt() %>'/>">
Discharge <input type="text" name="txt_BnkrptcyDischargeDt" value="<c:out value='<%= b.getDispDischargeDt() %>'/>">
Emerged <input type="text" name="txt_BnkrptcyEmergedDt" value="<c:out value='<%= b.getDispEmergedDt() %>'/>"><br>
<label><input type="checkbox" name="chk_BnkrptcyInsuredIn" value="Y" <%= "Y".equals(b.getBnkrptcyInsuredIn()) ? "checked" : "" %>> Insured</label>
<label><input type="checkbox" name="chk_BnkrptcyCaptiveIn" value="Y" <%= "Y".equals(b.getBnkrptcyCaptiveIn()) ? "checked" : "" %>> Captive</label>
<label><input type="checkbox" name="chk_BnkrptcyPrePetBill" value="Y" <%= "Y".equals(b.getBnkrptcyPrePetBill()) ? "checked" : "" %>> Pre-petition billing</label>
Loss provision <input type="text" name="txt_BnkrptcyLossProvAm" value="<%= b.getBnkrptcyLossProvAm() %>"><br>
<input type="submit" value="Save">
</form>
<p><a href="${ctx}/ContractDetailServlet?command=ContractCloseHistory&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">History</a> |
<a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Contract detail</a></p>
</body>
</html>
