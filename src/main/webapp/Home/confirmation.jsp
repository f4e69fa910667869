<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.BroadcastMsgBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Home page after login: LogInServlet hands over broadcastMsgCount, broadcastMsgBean (the open
     result set of active messages, read with next()) and displayUserId. Menu: the first URL of
     every job; jobs that need a TPA, valuation date, policy etc. start from their selector. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Home</title></head>
<body>
<h1>TPAIR</h1>
<p>User: <span id="userId"><c:out value="${displayUserId}"/></span> |
  <a href="${ctx}/LogInServlet?NavButton=ChangePassword">Change password</a> |
  <a href="${ctx}/LogOutServlet">Logout</a></p>

<h2>Broadcast Messages (<c:out value="${broadcastMsgCount}"/>)</h2>
<ul id="broadcastMessages">
<%
  BroadcastMsgBean msgBean = (BroadcastMsgBean) request.getAttribute("broadcastMsgBean");
  try {
    while (msgBean != null && msgBean.next()) {
      pageContext.setAttribute("msgText", msgBean.getMessageText());
      pageContext.setAttribute("msgFrom", msgBean.getMsgeffctvTS());
%>
  <li class="broadcast"><c:out value="${msgText}"/> <small>(<c:out value="${msgFrom}"/>)</small></li>
<%
    }
  } catch (java.sql.SQLException e) {
    throw new ServletException(e);
  }
%>
</ul>

<h2>Menu</h2>

<h3>Security, location codes, reference tables</h3>
<ul>
  <li><a href="${ctx}/SecuritySelectorServlet">Security administration menu</a></li>
  <li><a href="${ctx}/SecurityServlet?command=SecuUserView&amp;lsb_usrGrpId=All">Users</a></li>
  <li><a href="${ctx}/SecurityServlet?command=SecuUserGroupView&amp;lsb_usrGrpId=All">User groups</a></li>
  <li><a href="${ctx}/SecurityServlet?command=SecuUserAccess">Screen access</a></li>
  <li><a href="${ctx}/SecurityServlet?command=BroadcastMsg">Broadcast message</a></li>
  <li><a href="${ctx}/SecurityTestServlet">User access requests</a></li>
  <li><a href="${ctx}/UserLookUpServlet?command=UserLookUp&amp;status=TBAPV">User look-up</a></li>
  <li><a href="${ctx}/MajorClassInfoServlet?lob=WC">Major class codes by line of business</a></li>
  <li><a href="${ctx}/BookingPucTableMntServlet">Booking PUC table maintenance</a></li>
  <li><a href="${ctx}/BookingRulesTableMntServlet">Booking rules table maintenance</a></li>
  <li><a href="${ctx}/reftbls/AigContactPersonList.faces">AIG contacts</a></li>
  <li><a href="${ctx}/LocationCodeSelectorServlet">Location codes</a></li>
  <li><a href="${ctx}/TpairServlet?process=1">Connection test and cache refresh</a></li>
</ul>

<h3>Audit, build input, internal review</h3>
<ul>
  <li><a href="${ctx}/AuditSelectorServlet">Audit selector and audit files</a></li>
  <li><a href="${ctx}/AuditSelectorServlet">Audit summary report</a> (from the audit selector)</li>
  <li><a href="${ctx}/AuditSelectorServlet">Audit field mismatch report</a> (from the audit selector)</li>
  <li><a href="${ctx}/AuditSelectorServlet">Audit missing claims report</a> (from the audit selector)</li>
  <li><a href="${ctx}/AuditSelectorServlet">Audit client summary</a> (from the audit selector)</li>
  <li><a href="${ctx}/BuildInputAccessServlet?name=buildinput">Build input request</a></li>
  <li><a href="${ctx}/DelClaimDiscrRptServlet?tpa=101&amp;valuation=2024-03-31&amp;vendorName=ALPHA%20CLAIMS%20SERVICES">Deleted claims discrepancy report</a> (TPA 101, 2024-03-31; others from the internal review selector)</li>
  <li><a href="${ctx}/MthlyControlTotRptServlet?tpa=101&amp;valuation=2024-03-31&amp;vendorName=ALPHA%20CLAIMS%20SERVICES">Monthly control totals report</a> (TPA 101, 2024-03-31; others from the internal review selector)</li>
</ul>

<h3>Input control</h3>
<ul>
  <li><a href="${ctx}/SelectorServlet2">Input-control selector</a></li>
  <li><a href="${ctx}/SelectorServlet2">TPA profile</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">TPA profile report</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">TPA profile 12-month averages</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">Billing priority</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">Monthly status and monthly activities</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">Valuation history</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">Monthly file headers</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">TPA information</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">Input file naming</a> (from the input-control selector)</li>
  <li><a href="${ctx}/SelectorServlet2">Input files association</a> (from the input-control selector)</li>
  <li><a href="${ctx}/ReserveIncreaseSelectServlet">Reserve increase limit</a></li>
</ul>

<h3>Pre-processing reports and transfers</h3>
<ul>
  <li>Selectors: <a href="${ctx}/SelectorServlet?option=P">pre-processing</a>,
    <a href="${ctx}/SelectorServlet?option=R">RMG240</a>,
    <a href="${ctx}/SelectorServlet?option=I">internal review</a>,
    <a href="${ctx}/SelectorServlet?option=L">lag time</a></li>
  <li><a href="${ctx}/ReportsSelServlet">Pre-processing report menu</a>, <a href="${ctx}/PreProcRptFTPSelServlet">FTP report menu</a></li>
  <li><a href="${ctx}/ReportsSelServlet">Launch a pre-processing report</a> (from the report menu)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Pre-processing statistics</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Fatal error summary</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Fatal error detail</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Claim-to-draft comparison</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Soft and fatal claim errors</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Pre-update static field changes</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Accounts with 100 or more claims added</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Pre-update fatal claim detail</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Claim non-numeric errors</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Payment report</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/SelectorServlet?option=P">Negative paid amount claims</a> (from the pre-processing selector)</li>
  <li><a href="${ctx}/TransferSelectorServlet">Transfer requests</a></li>
  <li><a href="${ctx}/TransferSelectorServlet">Transfer request detail</a> (from the transfer list)</li>
  <li><a href="${ctx}/TransferSelectorServlet">Transfer candidate claims</a> (from the transfer list)</li>
</ul>

<h3>Billing, reconciliation, CV errors, loss reports</h3>
<ul>
  <li>Reconciliation report selectors:
    <a href="${ctx}/TPAIRReconRptServlet?command=TpaSplitLossSumRpt">TPA split-loss summary</a>,
    <a href="${ctx}/TPAIRReconRptServlet?command=ReceivableReconRpt">receivable reconciliation</a>,
    <a href="${ctx}/TPAIRReconRptServlet?command=GrossLossReconRpt&amp;hid_tableIndex=0">gross-loss booking reconciliation</a>,
    <a href="${ctx}/TPAIRReconRptServlet?command=PayableReconRpt">payable reconciliation</a>,
    <a href="${ctx}/TPAIRReconRptServlet?command=TPAPymtRptSumPollRpt">TPA payment summary by pooling company</a>,
    <a href="${ctx}/TPAIRReconRptServlet?command=BookingSummaryRpt&amp;paidOs=paid">booking summary</a></li>
  <li>TPA payment report selectors: <a href="${ctx}/TpaPaymentReportServlet">plain</a>,
    <a href="${ctx}/TpaPaymentReportSplitLossServlet">split loss</a></li>
  <li><a href="${ctx}/TPAPymtRptSplitLossServlet?command=Select">TPA payment report (split loss) and funding information</a></li>
  <li><a href="${ctx}/InvoiceComparisionSelectorServlet">CARS invoice comparison selector</a></li>
  <li><a href="${ctx}/billing/InvoiceCompDetail.faces?tpaId=101&amp;valDt=03/31/2024&amp;status=ALL">Invoice comparison details</a> (TPA 101, 03/31/2024; from it reconcile, view, mark complete)</li>
  <li><a href="${ctx}/billing/BillingEntitySearch.faces">Billing entity maintenance</a></li>
  <li><a href="${ctx}/CvErrorRptServlet">Coverage-verification error reports</a></li>
  <li>CV errors of TPA 801 (the CV error reports on the report server lead here): <a href="${ctx}/CvMarkForDelServlet?command=MarkForDelete&amp;actionCd=MARK&amp;tpaId=801&amp;tpaName=EPSILON%20CV%20SERVICES&amp;clientCd=000811&amp;insuredName=ZETA%20FOODS&amp;lobCd=WC&amp;contractNo=&amp;policyNo=&amp;contractErr=&amp;policyErr=TPA%20policy%20number%20is%20not%20on%20the%20unified%20table&amp;policyEffDt=&amp;tpaContractNo=&amp;tpaPolicyNo=880001&amp;clmCount=2&amp;minAccidentDate=01/15/2024&amp;maxAccidentDate=02/10/2024&amp;paidToDate=1150.00&amp;incurredToDate=3600.00&amp;totalOutstanding=2450.00&amp;errorSource=DB&amp;errorStatus=SUSP&amp;conErrMsgCd=-1&amp;polErrMsgCd=8801">mark for delete or cancel</a>,
    <a href="${ctx}/CvMarkForDelServlet?command=ErrorClaimView&amp;NavButton=Error%20Claim%20View&amp;actionCd=&amp;tpaId=801&amp;errorSourceCd=DB&amp;clientCd=000811&amp;valuationEffDt=2024-03-31&amp;errorStatusCd=MDEL&amp;postedPymtCd=P&amp;branchNo=001&amp;caseNo=CV000003&amp;caseSymbolNo=1">error claim view</a></li>
  <li><a href="${ctx}/LossReportsServlet?reportType=Summary">Loss report pop-ups</a> (from the loss report selectors)</li>
  <li><a href="${ctx}/CaptiveFundsHeldServlet">Captive funds held paid loss report</a></li>
  <li>Loss run reports: <a href="${ctx}/LossReportsServlet?reportType=Summary">summary</a>,
    <a href="${ctx}/LossReportsServlet?reportType=Detail">detail</a>,
    <a href="${ctx}/LossReportsServlet?reportType=MthLossRun">monthly loss run</a></li>
  <li>CV-enabled loss reports: <a href="${ctx}/LossRptCvEnabledServlet?reportType=Summary">summary</a>,
    <a href="${ctx}/LossRptCvEnabledServlet?reportType=Detail">detail</a>,
    <a href="${ctx}/LossRptCvEnabledServlet?reportType=CheckRegister">check register</a>,
    <a href="${ctx}/LossRptCvEnabledServlet?reportType=SecurityCal">security</a>,
    <a href="${ctx}/LossRptCvEnabledServlet?reportType=PostedPayment">posted payment</a>,
    <a href="${ctx}/LossRptCvEnabledServlet?reportType=CaptiveFundsHeldPaidLossReport">captive funds held</a>;
    <a href="${ctx}/LossReportsCVEnabledServlet?reportType=CheckRegister">check register</a></li>
  <li><a href="${ctx}/InsuredNameSearchAppServlet?reportType=INSNMSCH">Insured name search</a>,
    <a href="${ctx}/TPAClaimSearchServlet?reportType=TPACLMSH">TPA claim search</a></li>
  <li><a href="${ctx}/NoClaimsReceivedRptServlet">No claims received report</a></li>
  <li><a href="${ctx}/ZeroBalanceErrorReportServlet">Zero balance error reports</a></li>
  <li><a href="${ctx}/LossAdvServlet?command=LossAdvLog&amp;fromPage=BillingMenu">Loss advance log and detail</a></li>
  <li><a href="${ctx}/InvoiceListServlet?command=InvoiceListView&amp;NavButton=BillingMenu">Invoice search, list, approve and regenerate</a></li>
</ul>

<h3>Escrow</h3>
<ul>
  <li><a href="${ctx}/InsuredEscrowTrackingSelServlet">Insured escrow tracking</a></li>
  <li><a href="${ctx}/SubLedgerBalanceChangesRptServlet?reportType=SubLedgerBalanceChangesReport">Insured escrow sub-ledger balance changes report</a></li>
  <li><a href="${ctx}/escrow/InsuredEscrowBalanceList.faces">Insured escrow balances</a></li>
  <li><a href="${ctx}/escrow/InsuredEscrowParameter.faces">Insured escrow parameters</a></li>
  <li><a href="${ctx}/escrow/TpaEscrowBalanceList.faces">TPA escrow balances and client escrow balances</a></li>
  <li><a href="${ctx}/escrow/IncludeExcludeClientList.faces">TPA escrow: include and exclude clients</a></li>
  <li><a href="${ctx}/escrow/TpaEscrowParameter.faces">TPA escrow parameters</a></li>
  <li><a href="${ctx}/escrow/TpaEscrowTracking.faces">TPA escrow tracking</a></li>
  <li><a href="${ctx}/escrow/TpaAddressList.faces">TPA addresses</a></li>
</ul>

<h3>Unified table: policies</h3>
<ul>
  <li><a href="${ctx}/PolicySelectorServlet">Policy search and list</a></li>
  <li><a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;NavButton=ListView&amp;policyNo=700001&amp;policyEfctvDt=01/01/2024">Policy detail</a> (also from the policy list)</li>
  <li><a href="${ctx}/PolicyDetailServlet?command=CoverageStates&amp;Mode=View&amp;policyNo=700001&amp;policyEfctvDt=01/01/2024">Covered and booked states, coverage major classes</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicyDetailServlet?command=SubPolicy&amp;Mode=View&amp;policyNo=800010&amp;policyEfctvDt=01/01/2024&amp;policyExprnDt=01/01/2025">Sub-policies</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicyDetailServlet?command=AddTpaClient&amp;Mode=View&amp;policyNo=700001&amp;policyEfctvDt=01/01/2024">Policy TPA/client</a> and <a href="${ctx}/PolicyDetailServlet?command=PolTpaRmbrsmnt&amp;Mode=View&amp;policyNo=700001&amp;policyEfctvDt=01/01/2024">reimbursement rules</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicySelectorServlet">Policy layer rules</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicySelectorServlet">Deductibles and retentions</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicySelectorServlet">Policy payment plans</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicySelectorServlet">Policy PUCs</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicySelectorServlet">Bought-back policies</a> (from the policy detail)</li>
  <li><a href="${ctx}/PolicySelectorServlet">Bought-out policies</a> (from the policy detail)</li>
  <li><a href="${ctx}/ExcludePolicyServlet">Excluded policies</a></li>
  <li><a href="${ctx}/CovgTypeMatrixMntServlet">Coverage type matrix</a></li>
  <li><a href="${ctx}/UnifiedTableRptServlet">Unified table reports</a></li>
</ul>

<h3>Unified table: accounts, contracts, payment plans, DMS, coverage validation</h3>
<ul>
  <li><a href="${ctx}/AccountListServlet">Account and contract search</a></li>
  <li><a href="${ctx}/ContractDetailServlet?command=ContractDetail&amp;Mode=View&amp;NavButton=ListView&amp;contractNo=600001&amp;contractEfctvDt=01/01/2024">Contract detail</a> (also from the contract list)</li>
  <li><a href="${ctx}/ContractDetailServlet?command=ContractAggr&amp;Mode=View&amp;screenName=A&amp;contractNo=600001&amp;contractEfctvDt=01/01/2024">Contract aggregates, close-out, buyout financials</a> (also from the contract detail)</li>
  <li><a href="${ctx}/AssignTpaClientServlet?Mode=Select">Assign a TPA and client to a contract's policies</a> (also from the contract detail)</li>
  <li><a href="${ctx}/DmsDelPolicySearchServlet">DMS deleted policies</a></li>
  <li><a href="${ctx}/PolicyDetermnSelectorServlet">Policy determination of TPA and client</a></li>
  <li>DB coverage validation: <a href="${ctx}/CoverageValidationServlet?command=DbcvSelector&amp;screenId=UNITBL10">requests</a>,
    <a href="${ctx}/CoverageValidationServlet?command=DbcvStatusSelector&amp;screenId=UNITBL11">status</a></li>
  <li><a href="${ctx}/BillingEntityDetailServlet?command=BillEntUserComment&amp;entNo=1001">Billing entity user comments</a></li>
  <li><a href="${ctx}/DMSPymntSelectorServlet?command=DMSPymntSelector">DMS payment plan changes</a></li>
  <li><a href="${ctx}/DMSPaymentPlanQueueSelectorServlet?command=DMSPaymentPlanQueueSelector">DMS payment plan change queue</a></li>
  <li><a href="${ctx}/AssignPymntSelectorServlet?command=AssignPymntSelector">Assign payment plans</a></li>
  <li><a href="${ctx}/PymntPlanReimTypeServlet">Payment plan reimbursement types</a></li>
  <li><a href="${ctx}/WireAndCheckListViewServlet">Wire and check payment addresses</a></li>
</ul>

<h3>Loss advances, main search, billing invoices, reports</h3>
<ul>
  <li><a href="${ctx}/LARequestCritServlet">Loss advance: system request</a></li>
  <li><a href="${ctx}/LARequestCritServlet">Loss advance: manual request</a> (from the claim search of the request: "Manual request")</li>
  <li><a href="${ctx}/LALogCriteriaServlet">Loss advance log</a></li>
  <li><a href="${ctx}/LALogCriteriaServlet">Loss advance: created request summary and details</a> (from the log)</li>
  <li><a href="${ctx}/LALogCriteriaServlet">Loss advance: approve, modify, delete</a> (from the log)</li>
  <li><a href="${ctx}/LALogCriteriaServlet">Loss advance invoice payment details</a> (from the log: "Payment details" of an approved or paid request)</li>
  <li><a href="${ctx}/MSSearchCritServlet">Main search</a></li>
  <li><a href="${ctx}/MSSearchCritServlet">Main search pickers</a> (from the main search)</li>
  <li><a href="${ctx}/BISearchCritServlet">Billing invoices</a></li>
  <li><a href="${ctx}/BLRSearchCritServlet">Billing reports</a></li>
  <li><a href="${ctx}/BKRSearchCritServlet">Booking reports</a></li>
  <li><a href="${ctx}/CATRSearchCritServlet">CAT and aggregate reports</a></li>
</ul>
</body>
</html>
