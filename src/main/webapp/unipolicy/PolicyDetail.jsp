<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2,tpair1.common.structures.TpaClientInfo,tpair2.unifiedtable.uibeans.PolicyDetailUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Policy detail (PolicyDetailServlet command=PolicyDetail): policyDetailUIBean, saveStatus,
     preReqErrMsg, masterExist, tpaCache (Mode=New), isUpdate/isCreate/isDelete, compCode. View mode
     shows the policy and the links to its other screens; Edit/New mode posts the fields
     PolicyDetailCommand.receiveParm reads (whatToDo=Save, POLICY=POLICY). --%>
<%!
  static String h(Object o) {
    return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
  static String opts(String[][] a, String sel) {
    StringBuilder s = new StringBuilder("<option value=\"\"></option>");
    for (int i = 0; a != null && i < a.length; i++) {
      if (a[i] == null || a[i][0] == null) continue;
      String v = a[i][0].trim();
      s.append("<option value=\"").append(h(v)).append('"').append(v.equals(sel == null ? "" : sel.trim()) ? " selected" : "")
       .append('>').append(h(v)).append(' ').append(h(a[i].length > 1 ? a[i][1] : "")).append("</option>");
    }
    return s.toString();
  }
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PolicyDetailUIBean p = (PolicyDetailUIBean) request.getAttribute("policyDetailUIBean");
  String mode = p.getModeValue() == null ? "View" : p.getModeValue();
  boolean edit = mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("New");
  boolean isNew = mode.equalsIgnoreCase("New");
  String key = "policyNo=" + p.getPolicyNo() + "&amp;policyEfctvDt=" + h(p.getDispPolicyEfctvDt()).trim();
  request.setAttribute("key", key);
%>
<html>
<head><title>TPAIR - Policy Detail</title></head>
<body>
<h1>Policy Detail</h1>
<p id="mode">Mode: <%= h(mode) %></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<c:if test="${saveStatus == 'F'}"><p id="saveStatus">Not saved.</p></c:if>
<p id="errors"><c:out value="${preReqErrMsg}"/></p>
<c:if test="${masterExist == 'F'}"><p id="masterMissing">The master policy of this sub-policy does not exist.</p></c:if>
<% if (!edit) { %>
<table id="policy" border="1">
<tr><th>Policy No</th><td id="policyNo"><%= p.getPolicyNo() %></td><th>Effective</th><td id="policyEfctvDt"><%= h(p.getDispPolicyEfctvDt()) %></td>
    <th>Expiration</th><td><%= h(p.getDispPolicyXpirtnDt()) %></td></tr>
<tr><th>LOB</th><td id="lobCd"><%= h(p.getLobCd()) %></td><th>Policy Type</th><td id="policyType"><%= h(p.getPolicyTypeCd()) %></td><th>Prefix</th><td><%= h(p.getPolicyPrefix()) %></td></tr>
<tr><th>Contract</th><td><%= h(p.getDispContractNo()) %> <%= h(p.getDispContractEfctvDt()) %></td><th>Contract Expiration</th><td><%= h(p.getDispCntrctXpirtnDt()) %></td>
    <th>Division</th><td><%= p.getDivisionNo() %></td></tr>
<tr><th>Insured</th><td id="insuredName"><%= h(p.getInsuredName()) %></td><th>Issuing Co</th><td><%= h(p.getDispIssuingCoCd()) %></td><th>Source</th><td><%= h(p.getcurrentSystemSrcCd()) %></td></tr>
<tr><th>Insured Retention</th><td id="retention"><%= h(p.getDispInsuredRetntnAm()) %></td><th>Policy Limit</th><td><%= h(p.getDispPolicyLimitAm()) %></td>
    <th>Aggregates (gen/prod)</th><td><%= h(p.getDispGenAggregateAm()) %> / <%= h(p.getDispProdAggregateAm()) %></td></tr>
<tr><th>Coverage Trigger</th><td><%= h(p.getDispCovgTriggerCd()) %></td><th>Coverage Type</th><td id="coverageType"><%= h(p.getDispCoverageTypeCd()) %></td>
    <th>Loss Payment Plan</th><td><%= h(p.getDispLossPymtPlanCd()) %></td></tr>
<tr><th>Expense Type</th><td><%= h(p.getDispExpenseTypeCd()) %> <%= p.getExcessExpensePc() %></td><th>Captive</th><td><%= h(p.getCaptiveIn()) %></td>
    <th>Valuation</th><td><%= h(p.getDispValuationEfctvDt()) %></td></tr>
<tr><th>Producer</th><td><%= h(p.getDispProducerNo()) %></td><th>Credited Branch</th><td><%= h(p.getDispCreditedBranchCd()) %></td>
    <th>Prepaid/Installment</th><td><%= h(p.getDispPrepaidInstallProg()) %></td></tr>
<tr><th>Deal Type</th><td><%= h(p.getDispDealTypeCd()) %></td><th>Buyback/Buyout</th><td><%= h(p.getBuybackBuyoutInd()) %> <%= p.getBuybackPolicyId() %> <%= h(p.getDispBuybackPolicyDt()) %></td>
    <th>All states covered / booked</th><td id="allStates"><%= h(p.getAllStatesCovrdIn()) %> / <%= h(p.getAllStatesBookdIn()) %></td></tr>
<% if (p.isSubPolicy()) { p.isMasterPolicyPresent(); %>
<tr><th>Master Policy</th><td id="masterPolicy" colspan="5"><%= p.getMasterPolicyNo() %> <%= h(p.getDispMasterPolicyEffDt()) %></td></tr>
<% } %>
</table>
<h2>TPA / Client</h2>
<ul id="tpaClients">
<% for (Iterator t = p.getTpaClientInfo(); t.hasNext();) { TpaClientInfo i = (TpaClientInfo) t.next(); %>
  <li><%= i.getTpaId() %> <%= h(i.getTpaName()) %> / <%= h(i.getClientCd()) %> <%= h(i.getClientName()) %></li>
<% } %>
</ul>
<p id="coveredStates">Covered states: <% for (Object s : p.getCoverageStateName()) { %><%= h(s) %> <% } %></p>
<p id="bookedStates">Booked states: <% for (Object s : p.getBookedStateName()) { %><%= h(s) %> <% } %></p>
<p id="coveredMjc">Covered major classes: <% for (Iterator m = p.getCoveredMajorClassCd(); m.hasNext();) { %><%= h(m.next()) %> <% } %></p>
<p id="bookedMjc">Booked major classes: <% for (Iterator m = p.getBookedMajorClassCd(); m.hasNext();) { %><%= h(m.next()) %> <% } %></p>
<form id="changeForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="PolicyDetail"><input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="whatToDo" value="Change"><input type="hidden" name="ButtonPressed" value="Change">
  <input type="hidden" name="policyNo" value="<%= p.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= h(p.getDispPolicyEfctvDt()).trim() %>">
  <input type="submit" id="change" value="Change">
</form>
<form id="deleteForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="PolicyDetail"><input type="hidden" name="Mode" value="Delete">
  <input type="hidden" name="POLICY" value="POLICY">
  <input type="hidden" name="policyNo" value="<%= p.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= h(p.getDispPolicyEfctvDt()).trim() %>">
  <input type="hidden" name="txt_LobCd" value="<%= h(p.getLobCd()) %>"><input type="hidden" name="allStatesCoveredIn" value="<%= h(p.getAllStatesCovrdIn()) %>">
  <input type="submit" id="delete" value="Delete">
</form>
<ul id="links">
  <li><a id="copyLink" href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;NavButton=CopyPolicy&amp;${key}">Copy policy</a></li>
  <li><a id="historyLink" href="${ctx}/PolicyDetailServlet?command=PolicyHist&amp;historyType=PolicyHistory&amp;${key}">Policy history</a></li>
  <li><a id="tpaHistoryLink" href="${ctx}/PolicyDetailServlet?command=PolicyHist&amp;historyType=TpaClientHistory&amp;${key}">TPA/client history</a></li>
  <li><a id="commentLink" href="${ctx}/PolicyDetailServlet?command=PolUserComment&amp;Mode=View&amp;${key}">User comment</a></li>
  <li><a id="coveredStatesLink" href="${ctx}/PolicyDetailServlet?command=CoverageStates&amp;Mode=View&amp;${key}">Covered states</a>,
      <a id="addCoveredStatesLink" href="${ctx}/PolicyDetailServlet?command=AddCoverageStates&amp;Mode=View&amp;stateIn=COVERED_IN&amp;allStatesCoveredIn=<%= h(p.getAllStatesCovrdIn()) %>&amp;${key}">add covered states</a>,
      <a id="bookedStatesLink" href="${ctx}/PolicyDetailServlet?command=BookedStates&amp;Mode=View&amp;stateIn=BOOKED_IN&amp;allStatesCoveredIn=<%= h(p.getAllStatesBookdIn()) %>&amp;txt_LobCd=<%= h(p.getLobCd()) %>&amp;${key}">booked states</a></li>
  <li><a id="coveredMjcLink" href="${ctx}/PolicyDetailServlet?command=AddCoverageMjc&amp;Mode=View&amp;mjcIn=COVERED_IN&amp;txt_LobCd=<%= h(p.getLobCd()) %>&amp;txt_Source_Code=<%= h(p.getcurrentSystemSrcCd()) %>&amp;hid_Policy_Type=<%= h(p.getPolicyTypeCd()) %>&amp;${key}">Covered major classes</a>,
      <a id="bookedMjcLink" href="${ctx}/PolicyDetailServlet?command=AddCoverageMjc&amp;Mode=View&amp;mjcIn=BOOKED_IN&amp;txt_LobCd=<%= h(p.getLobCd()) %>&amp;txt_Source_Code=<%= h(p.getcurrentSystemSrcCd()) %>&amp;hid_Policy_Type=<%= h(p.getPolicyTypeCd()) %>&amp;${key}">booked major classes</a></li>
  <li><a id="subPolicyLink" href="${ctx}/PolicyDetailServlet?command=SubPolicy&amp;Mode=View&amp;policyExprnDt=<%= h(p.getDispPolicyXpirtnDt()).trim() %>&amp;${key}">Sub-policies</a></li>
  <li><a id="tpaClientLink" href="${ctx}/PolicyDetailServlet?command=AddTpaClient&amp;Mode=View&amp;${key}">Assign TPA/client</a></li>
  <li><a id="ptrLink" href="${ctx}/PolicyDetailServlet?command=PolTpaRmbrsmnt&amp;Mode=View&amp;contractNo=<%= p.getContractNo() %>&amp;contractEfctvDt=<%= h(p.getDispContractEfctvDt()).trim() %>&amp;${key}">TPA reimbursement rules</a></li>
  <li><a id="layerRuleLink" href="${ctx}/PolicyDetailServlet?command=PolLayerRule&amp;Mode=View&amp;contractNo=<%= p.getContractNo() %>&amp;contractEfctvDt=<%= h(p.getDispContractEfctvDt()).trim() %>&amp;${key}">Layer rules</a></li>
  <li><a id="dedRetLink" href="${ctx}/PolicyDetailServlet?command=DedRetAboveSIR&amp;Mode=View&amp;isMasterPolicy=<%= p.isMasterPolicy() %>&amp;${key}">Deductibles/retentions above SIR</a>,
      <a id="mjcSplDedLink" href="${ctx}/PolicyDetailServlet?command=PolMjcSplDed&amp;Mode=View&amp;isMasterPolicy=<%= p.isMasterPolicy() %>&amp;txt_LobCd=<%= h(p.getLobCd()) %>&amp;${key}">major-class special deductibles</a>,
      <a id="stateSplDedLink" href="${ctx}/PolicyDetailServlet?command=PolStateSplDed&amp;Mode=View&amp;isMasterPolicy=<%= p.isMasterPolicy() %>&amp;${key}">state special deductibles</a>,
      <a id="mjcRetentionLink" href="${ctx}/PolicyDetailServlet?command=PolMjcRetention&amp;Mode=View&amp;txt_LobCd=<%= h(p.getLobCd()) %>&amp;${key}">major-class retention</a></li>
  <li><a id="pymtPlanLink" href="${ctx}/PolicyDetailServlet?command=PolPymtPlan&amp;Mode=View&amp;${key}">Payment plans</a></li>
  <li><a id="pucLink" href="${ctx}/PolicyDetailServlet?command=PUCList&amp;NavButton=PUCList&amp;Mode=View&amp;${key}">PUCs</a></li>
  <li><a id="boughtBackLink" href="${ctx}/PolicyDetailServlet?command=BoughtBackPol&amp;Mode=View&amp;${key}">Bought-back policy</a>,
      <a id="buyoutLink" href="${ctx}/PolicyDetailServlet?command=BuyoutDetail&amp;Mode=View&amp;${key}">bought-out policy</a></li>
</ul>
<% } else { %>
<form id="policyForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="PolicyDetail">
  <input type="hidden" name="Mode" value="<%= isNew ? "New" : "Edit" %>">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="POLICY" value="POLICY">
  <input type="hidden" name="whichMode" value="<%= isNew ? "New" : "Edit" %>">
<% if (isNew) { TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache"); %>
  Policy No <input type="text" name="txt_PolicyNo" id="txt_PolicyNo">
  Effective (MM/DD/YYYY) <input type="text" name="txt_PolEffDt" id="txt_PolEffDt"><br>
  LOB <select name="lsb_Lob" id="lsb_Lob"><% for (Iterator l = p.getLobDetails(); l.hasNext();) { String v = String.valueOf(l.next()); %><option value="<%= h(v) %>"><%= h(v) %></option><% } %></select>
  TPA <select name="cmbTpaId" id="cmbTpaId"><option value="0"></option>
  <% if (tpaCache != null) for (Iterator ids = tpaCache.getSortedTpaIdList(), names = tpaCache.getSortedTpaNmList(); ids.hasNext();) { Object id = ids.next(); %><option value="<%= id %>"><%= id %> <%= h(names.next()) %></option><% } %></select>
  Client <input type="text" name="txtClientId" id="txtClientId"><br>
  Policy Type <select name="lsb_PolicyType"><option value=""></option><% String[][] t = p.getLobPolicyTypeDetails(); for (int i = 0; t != null && i < t.length; i++) { %><option value="<%= h(t[i][1]) %>"><%= h(t[i][0] + " " + t[i][1]) %></option><% } %></select>
  <input type="hidden" name="hid_Policy_Type" value="">
<% } else { %>
  Policy <b><%= p.getPolicyNo() %></b> effective <b><%= h(p.getDispPolicyEfctvDt()) %></b>, LOB <%= h(p.getLobCd()) %><br>
  <input type="hidden" name="policyNo" value="<%= p.getPolicyNo() %>"><input type="hidden" name="policyEfctvDt" value="<%= h(p.getDispPolicyEfctvDt()).trim() %>">
  <input type="hidden" name="txt_LobCd" value="<%= h(p.getLobCd()) %>"><input type="hidden" name="allStatesCoveredIn" value="<%= h(p.getAllStatesCovrdIn()) %>">
  Policy Type <select name="lsb_PolicyType"><option value=""></option><% for (Iterator t = p.getPolicyTypeByLob(); t.hasNext();) { String v = String.valueOf(t.next()); %><option value="<%= h(v) %>"<%= v.equals(p.getPolicyTypeCd()) ? " selected" : "" %>><%= h(v) %></option><% } %></select>
  <input type="hidden" name="hid_Policy_Type" value="<%= h(p.getPolicyTypeCd()) %>">
<% } %>
  <input type="hidden" name="hid_policy_eff_date" value="<%= h(p.getDispPolicyEfctvDt()).trim() %>">
  <input type="hidden" name="currentSystemSrcCd" value="<%= h(isNew ? "FUSION" : p.getcurrentSystemSrcCd()) %>">
  <input type="hidden" name="txt_SystemSrcCd" value="<%= h(isNew ? "FUSION" : p.getPolSystemSrcCd()) %>">
  <input type="hidden" name="originalSystemSrcCd" value="<%= h(isNew ? "FUSION" : p.getPolSystemSrcCd()) %>">
  <input type="hidden" name="hid_pre99ProformaDt" value="">
  <input type="hidden" name="hid_ProformaCreditCd" value="<%= h(p.getProformaCreditCd()) %>">
  <input type="hidden" name="hid_Buyback" value="<%= h(p.getBuybackBuyoutInd()) %>">
  <input type="hidden" name="hid_BuyBackPolicyNo" value="<%= p.getBuybackPolicyId() %>">
  <input type="hidden" name="hid_BuyBackPolicyEffectiveDate" value="<%= h(p.getDispBuybackPolicyDt()) %>"><br>
  Expiration (MM/DD/YYYY) <input type="text" name="txt_PolicyXprtnDt" id="txt_PolicyXprtnDt" value="<%= h(p.getDispPolicyXpirtnDt()).trim() %>">
  Valuation <input type="text" name="txt_polLossValnEffDt" value="<%= h(p.getDispValuationEfctvDt()).trim() %>"><br>
  Contract No <input type="text" name="txt_ContractNo" id="txt_ContractNo" value="<%= p.getContractNo() %>">
  Contract Effective <input type="text" name="txt_ContractEffectiveDate" value="<%= h(p.getDispContractEfctvDt()).trim() %>">
  Contract Expiration <input type="text" name="txt_ContractExpirationDate" value="<%= h(p.getDispCntrctXpirtnDt()) %>"><br>
  Prefix <input type="text" name="txt_PolicyPrefix" value="<%= h(p.getPolicyPrefix()).trim() %>">
  Division <input type="text" name="txt_DivisionNo" id="txt_DivisionNo" value="<%= p.getDivisionNo() %>">
  Issuing Co <input type="text" name="txt_IssuingCo" value="<%= p.getIssuingCoCd() %>"> (<c:out value="${compCode}"/>)<br>
  Insured Name <input type="text" name="txt_InsuredName" id="txt_InsuredName" value="<%= h(p.getInsuredName()) %>"><br>
  Insured Retention <input type="text" name="txt_InsuredRetention" id="txt_InsuredRetention" value="<%= p.getLongInsuredRetntnAm() %>">
  Policy Limit <input type="text" name="txt_PolicyLimit" id="txt_PolicyLimit" value="<%= p.getLongPolicyLimitAm() %>">
  General Aggregate <input type="text" name="txt_GenAgg" value="<%= p.getLongGenAggregateAm() %>">
  Products Aggregate <input type="text" name="txt_ProdAgg" value="<%= p.getLongProdAggregateAm() %>"><br>
  Coverage Trigger <select name="lsb_CoverageTrigger"><%= opts(p.getCoverageTriggerDetails(), p.getCovgTriggerCd()) %></select>
  Retroactive <input type="text" name="txt_retroactiveDate" value="<%= h(p.getDispRetroactiveDate()) %>">
  Discovery <input type="text" name="txt_discoveryDate" value="<%= h(p.getDispDiscoveryDate()) %>"><br>
  Change Reason <select name="lsb_PolChangeRsnCd"><%= opts(p.getPolChangeReasonCdDetails(), p.getPolChangeRsnCd()) %></select>
  AIGRM policy <input type="checkbox" name="chk_AigrmPolicyIn" value="Y"<%= "Y".equals(p.getAigrmPolicyIn()) ? " checked" : "" %>>
  SIR before deductible <input type="radio" name="rad_sir_before_ded" value="Y"<%= "1".equals(p.getDeductibleSirCd()) ? " checked" : "" %>>Y
  <input type="radio" name="rad_sir_before_ded" value="N"<%= "1".equals(p.getDeductibleSirCd()) ? "" : " checked" %>>N<br>
  Coverage Type <select name="lsb_CoverageType" id="lsb_CoverageType"><%= opts(p.getCoverageTypeDetails(), p.getCoverageTypeCd()) %></select>
  Loss Payment Plan <select name="lsb_LossPayment"><%= opts(p.getPaymentPlanDetails(), String.valueOf(p.getLossPymtPlanCd())) %></select>
  Expense Type <select name="lsb_ExpenseTypeCd"><%= opts(p.getExpenseTypeDetails(), String.valueOf(p.getExpenseTypeCd())) %></select>
  Excess Expense % <input type="text" name="txt_ExcessExpense" value="<%= p.getExcessExpensePc() %>"><br>
  Captive <input type="checkbox" name="chk_CaptiveInd" value="Y"<%= "Y".equals(p.getCaptiveIn()) ? " checked" : "" %>>
  Program Valuation <input type="text" name="txt_prgLossValnEffDt" value="<%= h(p.getDispPrgValnEfctvDt()).trim() %>">
  Program Change Reason <select name="lsb_PrgChangeRsnCd"><%= opts(p.getChangeReasonCdDetails(), p.getPrgChangeRsnCd()) %></select><br>
<% String fromContract = p.getContractNo() > 0 || "Y".equals(p.getAigrmPolicyIn()) ? " disabled" : ""; %>
  Producer No <input type="text" name="txt_ProducerNo" id="txt_ProducerNo" value="<%= h(p.getDispProducerNo()) %>"<%= fromContract %>>
  Credited Branch <input type="text" name="txt_CreditedBranchCd" value="<%= h(p.getDispCreditedBranchCd()) %>"<%= fromContract %>>
  Reinsurance Attachment Point <input type="text" name="txt_ReinsuranceAttPt" value="<%= p.getLongReinsuranceAttPt() == 0 ? "" : String.valueOf(p.getLongReinsuranceAttPt()) %>"><br>
  Ground-up loss <input type="checkbox" name="chk_GroundUpLoss" value="Y"<%= "Y".equals(p.getGroundUpLoss()) ? " checked" : "" %>>
  Externally bought out <input type="checkbox" name="chk_ExtBoughtOut" value="Y"<%= "Y".equals(p.getExtBoughtOut()) ? " checked" : "" %>>
  Proforma Credit <select name="lsb_ProformaCredit"><%= opts(p.getProformaCreditDetails(), p.getProformaCreditCd()) %></select>
  Prepaid/Installment <select name="lsb_PrepaidInstallProg"><%= opts(p.getPrepaidInstallProgDetails(), p.getPrepaidInstallProg()) %></select>
  Deal Type <select name="lsb_DealType"><% String[][] dt = p.getDealTypeDetails(); for (int i = 0; dt != null && i < dt.length; i++) { %><option value="<%= h(dt[i][0].trim()) %>"<%= dt[i][1].trim().equals(h(p.getDispDealTypeCd()).trim()) ? " selected" : "" %>><%= h(dt[i][1]) %></option><% } %></select><br>
<% if ("BOUT".equals(p.getLobCd() == null ? "" : p.getLobCd().trim())) { %>
  Internal buyout <input type="checkbox" name="chk_BuyoutTypeInternal" value="Y"<%= "Y".equals(p.getInternalBuyoutIn()) ? " checked" : "" %>>
  External buyout <input type="checkbox" name="chk_BuyoutTypeExternal" value="Y"<%= "Y".equals(p.getExternalBuyoutIn()) ? " checked" : "" %>>
  Premium <input type="text" name="txt_BuyoutPremiumAmt" value="<%= p.getPremiumAm() %>">
  Buyout Program <select name="lsb_BuyoutPgmTypeCd"><%= opts(p.getBuyoutProgramCdArray(), p.getBuyoutProgramCd()) %></select><br>
<% } %>
  User comment<br><textarea name="txa_userComment" id="txa_userComment" rows="3" cols="60"></textarea><br>
  <input type="submit" id="save" value="Save">
</form>
<% if (!isNew) { %><p><a id="viewLink" href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;${key}">Back to the policy</a></p><% } %>
<% } %>
<p><a href="${ctx}/PolicySelectorServlet">Policy search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
