<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.InternalCodes,tpair1.common.ReturnLobNames,tpair1.common.ReturnStateNames,tpair1.common.cache.TpaCache2,tpair1.transfer.bo.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="trnsDate.jspf" %>
<%-- One transfer request (TrnsDetViewServlet, command TrnsDetView): mode (New/Edit), requestNo,
     saveStatus ("T" saved), errorMsg, createAccess/updateAccess, internalCodesTrnsfrType and
     internalCodesTrnsfrStatus, tpaCache2 (TPAs), returnLobNames and returnStateNames (names of the
     request's lines of business and payroll states); in Edit transferRequestQueryData (the request)
     and returnValidTrnsfrStatusCodes (the statuses it may move to). The form posts NavButton Save
     with requestNo, mode, requestType, effectiveDate, fromAccidentDate, toAccidentDate (MM/DD/YYYY),
     claimStatus, fromTPA, toTPA, toClientID, toClientName, fromClient, lobVar, payrollStatesVar
     ("|"-separated), payrollExclude (CHECKED), auditSqnNo, comments and, in Edit, lastStatusType.
     The pick-lists (AuditFileSelect, ClientSelect, LobSelect, PayrollStateSelect) open in a window
     of their own and fill those fields. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  String mode = String.valueOf(request.getAttribute("mode"));
  TransferRqst tr = null;
  if (mode.equals("Edit")) {
    TransferRequestQueryData data = (TransferRequestQueryData) request.getAttribute("transferRequestQueryData");
    if (data.hasMoreTransferRqst()) {
      tr = data.getNext();
    }
  }
  InternalCodes types = (InternalCodes) request.getAttribute("internalCodesTrnsfrType");
  InternalCodes statuses = (InternalCodes) request.getAttribute("internalCodesTrnsfrStatus");
  Map<String, String> f = new HashMap<String, String>();
  for (String n : new String[] {"requestType", "effectiveDate", "fromAccidentDate", "toAccidentDate", "claimStatus",
      "fromTPA", "toTPA", "toClientID", "toClientName", "fromClient", "lobVar", "payrollStatesVar", "payrollExclude",
      "auditSqnNo", "comments"}) {
    f.put(n, request.getParameter(n) == null ? "" : request.getParameter(n));
  }
  if (tr != null) {
    StringBuilder clients = new StringBuilder();
    for (Enumeration e = tr.getClientDetails(); e.hasMoreElements(); ) {
      TransferRqstClient client = (TransferRqstClient) e.nextElement();
      clients.append(clients.length() == 0 ? "" : "|").append(client.getFromClientCd());
    }
    StringBuilder lobs = new StringBuilder();
    for (Object lob : tr.getLobs()) lobs.append(lobs.length() == 0 ? "" : "|").append(lob);
    StringBuilder states = new StringBuilder();
    for (Object st : tr.getPayrollStates()) states.append(states.length() == 0 ? "" : "|").append(st);
    f.put("requestType", tr.getTransferType());
    f.put("effectiveDate", mdy(tr.getTransferEffectiveDate()));
    f.put("fromAccidentDate", mdy(tr.getFromAccidentDate()));
    f.put("toAccidentDate", mdy(tr.getToAccidentDate()));
    f.put("claimStatus", tr.getClaimStatus());
    f.put("fromTPA", String.valueOf(tr.getFromTpa()));
    f.put("toTPA", String.valueOf(tr.getToTpa()));
    f.put("toClientID", tr.getToClientCd());
    f.put("toClientName", tr.getToInsuredName());
    f.put("fromClient", clients.toString());
    f.put("lobVar", lobs.toString());
    f.put("payrollStatesVar", states.toString());
    f.put("payrollExclude", "Y".equals(tr.getPayrollStateExclude()) ? "CHECKED" : "");
    f.put("auditSqnNo", String.valueOf(tr.getAuditInputSqnNo()));
    f.put("comments", tr.getRemarks() == null ? "" : tr.getRemarks().trim());
    pageContext.setAttribute("tr", tr);
    pageContext.setAttribute("statusDs", statuses.getCodeDesc(String.valueOf(tr.getLatestStatus())));
    pageContext.setAttribute("candidates", tr.getIntDupClaimCt() + tr.getExtDupClaimCt() + tr.getAlreadyTrnsClaimCt()
        + tr.getAuditOnlyClaimCount() + tr.getTpairOnlyClaimCount());
    ReturnLobNames lobNames = (ReturnLobNames) request.getAttribute("returnLobNames");
    lobNames.setLobCodes(tr.getLobs());
    lobNames.populate();
    ReturnStateNames stateNames = (ReturnStateNames) request.getAttribute("returnStateNames");
    stateNames.setStateCodes(tr.getPayrollStates());
    stateNames.populate();
  }
  pageContext.setAttribute("f", f);
  pageContext.setAttribute("typeCodes", types.getTransferRequestTypeCodes());
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache2");
  List<String[]> tpas = new ArrayList<String[]>();
  for (Iterator ids = tpaCache.getSortedTpaIdList(), nms = tpaCache.getSortedTpaNmList(); ids.hasNext(); ) {
    tpas.add(new String[] {String.valueOf(ids.next()), String.valueOf(nms.next())});
  }
  pageContext.setAttribute("tpas", tpas);
%>
<html>
<head><title>TPAIR - Transfer Request</title>
<script>
  function val(id) { return encodeURIComponent(document.getElementById(id).value); }
  function pickList(command, more) {
    window.open('${ctx}/TrnsDetViewServlet?command=' + command + more, 'trnsPick', 'width=750,height=550,scrollbars=yes');
    return false;
  }
</script>
</head>
<body>
<h1>Transfer Request <span id="requestNo"><c:out value="${mode == 'New' ? 'New' : requestNo}"/></span></h1>
<c:if test="${saveStatus == 'T'}"><p id="savedMsg">The transfer request was saved.</p></c:if>
<c:if test="${not empty errorMsg}"><p id="errorMsg"><c:out value="${errorMsg}"/></p></c:if>
<c:if test="${mode == 'Edit' && empty tr}"><p id="notFound">Transfer request <c:out value="${requestNo}"/> was not found.</p></c:if>
<c:if test="${not empty tr}">
<p>Status <span id="status"><c:out value="${tr.latestStatus} ${statusDs}"/></span> since <c:out value="${tr.latestStatusTs}"/></p>
<table id="statusHistory" border="1">
  <tr><th>Status</th><th>Since</th><th>Expires</th></tr>
<% for (Enumeration e = tr.getStatusHistory(); e.hasMoreElements(); ) {
     TransferRqstStatusHist hist = (TransferRqstStatusHist) e.nextElement();
     pageContext.setAttribute("hist", hist);
     pageContext.setAttribute("histDs", statuses.getCodeDesc(String.valueOf(hist.getTransferStatCode())));
     pageContext.setAttribute("histExp", mdy(hist.getExpirationDate())); %>
  <tr class="statusRow"><td><c:out value="${hist.transferStatCode} ${histDs}"/></td><td><c:out value="${hist.statusTs}"/></td><td><c:out value="${histExp}"/></td></tr>
<% } %></table>
<table id="statistics" border="1">
  <tr><th>Audit file claims</th><th>TPAIR claims</th><th>Transferred</th><th>Already transferred</th>
      <th>External duplicates</th><th>Internal duplicates</th><th>Audit only</th><th>TPAIR only</th><th>Paid</th><th>Outstanding</th></tr>
  <tr><td><c:out value="${tr.auditFileClaimCt}"/></td><td><c:out value="${tr.tpairClaimCt}"/></td>
      <td><c:out value="${tr.transferredClaimCt}"/></td><td><c:out value="${tr.alreadyTrnsClaimCt}"/></td>
      <td><c:out value="${tr.extDupClaimCt}"/></td><td><c:out value="${tr.intDupClaimCt}"/></td>
      <td><c:out value="${tr.auditOnlyClaimCount}"/></td><td><c:out value="${tr.tpairOnlyClaimCount}"/></td>
      <td id="paid"><c:out value="${tr.paidAmount}"/></td><td id="outstanding"><c:out value="${tr.osAmount}"/></td></tr>
</table>
<p>Audit file: <span id="auditFileName"><c:out value="${tr.auditFileName}"/></span>
  (received <c:out value="${tr.auditFileReceivedDate}"/>, valuation <c:out value="${tr.auditFilevaluationDate}"/>)</p>
<p>From clients:
<% for (Enumeration e = tr.getClientDetails(); e.hasMoreElements(); ) {
     pageContext.setAttribute("client", e.nextElement()); %>
  <span class="client"><c:out value="${client.fromClientCd} ${client.fromInsuredName}"/></span>
<% } %></p>
<p>Lines of business: <span id="lobNames"><c:forEach var="ds" items="${returnLobNames.lobDescs}"><c:out value="${ds}"/>; </c:forEach></span>
  Payroll states: <span id="stateNames"><c:forEach var="nm" items="${returnStateNames.stateNames}"><c:out value="${nm}"/>; </c:forEach></span></p>
<c:url var="candUrl" value="/TrnsDetViewServlet"><c:param name="command" value="CandidateClaims"/><c:param name="NavButton" value="Candidate Claims"/>
  <c:param name="requestNo" value="${requestNo}"/><c:param name="fromTPA" value="${tr.fromTpa}"/><c:param name="maxRows" value="${candidates}"/></c:url>
<c:url var="byClmUrl" value="/TrnsDetViewServlet"><c:param name="command" value="TransferByClaims"/><c:param name="NavButton" value="By Claim Details"/>
  <c:param name="requestNo" value="${requestNo}"/></c:url>
<c:url var="sumUrl" value="/TrnsDetViewServlet"><c:param name="command" value="TransferSummary"/>
  <c:param name="requestNo" value="${requestNo}"/><c:param name="fromTPA" value="${tr.fromTpa}"/></c:url>
<p><a id="candidateClaims" href="<c:out value='${candUrl}'/>">Candidate claims</a> |
  <a id="byClaims" href="<c:out value='${byClmUrl}'/>">By claim details</a> |
  <a id="summary" href="<c:out value='${sumUrl}'/>">Transfer summary</a></p>
</c:if>
<form id="trnsDetail" method="post" action="${ctx}/TrnsDetViewServlet">
  <input type="hidden" name="command" value="TrnsDetView">
  <input type="hidden" name="requestNo" value="<c:out value='${requestNo}'/>">
  <input type="hidden" name="mode" value="<c:out value='${mode}'/>">
  <table>
    <tr><td>Transfer type</td><td><select name="requestType" id="requestType">
      <c:forEach var="t" items="${typeCodes}"><option value="<c:out value='${t[0]}'/>" ${t[0] == f.requestType ? 'selected' : ''}><c:out value="${t[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Effective date (MM/DD/YYYY)</td><td><input type="text" name="effectiveDate" id="effectiveDate" value="<c:out value='${f.effectiveDate}'/>"></td></tr>
    <tr><td>From TPA</td><td><select name="fromTPA" id="fromTPA">
      <c:forEach var="t" items="${tpas}"><option value="${t[0]}" ${t[0] == f.fromTPA ? 'selected' : ''}><c:out value="${t[0]} ${t[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>To TPA</td><td><select name="toTPA" id="toTPA">
      <c:forEach var="t" items="${tpas}"><option value="${t[0]}" ${t[0] == f.toTPA ? 'selected' : ''}><c:out value="${t[0]} ${t[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>From clients ("|"-separated)</td><td><input type="text" name="fromClient" id="fromClient" value="<c:out value='${f.fromClient}'/>">
      <a href="#" id="clientPick" onclick="return pickList('ClientSelect', '&fromTpa=' + val('fromTPA'))">Select clients</a></td></tr>
    <tr><td>To client</td><td><input type="text" name="toClientID" id="toClientID" value="<c:out value='${f.toClientID}'/>">
      name <input type="text" name="toClientName" id="toClientName" value="<c:out value='${f.toClientName}'/>"></td></tr>
    <tr><td>Accident dates (MM/DD/YYYY)</td><td><input type="text" name="fromAccidentDate" id="fromAccidentDate" value="<c:out value='${f.fromAccidentDate}'/>">
      to <input type="text" name="toAccidentDate" id="toAccidentDate" value="<c:out value='${f.toAccidentDate}'/>"></td></tr>
    <tr><td>Claim status</td><td><select name="claimStatus" id="claimStatus">
      <option value="A" ${f.claimStatus == 'A' ? 'selected' : ''}>All claims</option>
      <option value="O" ${f.claimStatus == 'O' ? 'selected' : ''}>Open claims</option>
      <option value="C" ${f.claimStatus == 'C' ? 'selected' : ''}>Closed claims</option>
    </select></td></tr>
    <tr><td>Lines of business ("|"-separated)</td><td><input type="text" name="lobVar" id="lobVar" value="<c:out value='${f.lobVar}'/>">
      <a href="#" id="lobPick" onclick="return pickList('LobSelect', '')">Select lines of business</a></td></tr>
    <tr><td>Payroll states ("|"-separated)</td><td><input type="text" name="payrollStatesVar" id="payrollStatesVar" value="<c:out value='${f.payrollStatesVar}'/>">
      <a href="#" id="statePick" onclick="return pickList('PayrollStateSelect', '')">Select payroll states</a>
      <label><input type="checkbox" name="payrollExclude" value="CHECKED" ${f.payrollExclude == 'CHECKED' ? 'checked' : ''}> exclude these states</label></td></tr>
    <tr><td>Audit file (input sequence)</td><td><input type="text" name="auditSqnNo" id="auditSqnNo" value="<c:out value='${f.auditSqnNo}'/>">
      <a href="#" id="auditPick" onclick="return pickList('AuditFileSelect', '&param=' + val('fromTPA') + '&effectiveDate=' + val('effectiveDate'))">Select audit file</a></td></tr>
    <tr><td>Comments</td><td><textarea name="comments" id="comments" rows="3" cols="60"><c:out value="${f.comments}"/></textarea></td></tr>
<c:if test="${not empty tr}">
    <tr><td>Change status to</td><td><select name="lastStatusType" id="lastStatusType">
      <option value="<c:out value='${tr.latestStatus}'/>">No change</option>
<% String[][] next = null;
   ReturnValidTrnsfrStatusCodes valid = (ReturnValidTrnsfrStatusCodes) request.getAttribute("returnValidTrnsfrStatusCodes");
   valid.setStatusCode(tr.getLatestStatus());
   next = valid.getValidStatusCodes();
   pageContext.setAttribute("nextCodes", next == null ? new String[0][] : next); %>
      <c:forEach var="s" items="${nextCodes}"><option value="<c:out value='${s[0]}'/>"><c:out value="${s[0]} ${s[1]}"/></option></c:forEach>
    </select></td></tr>
</c:if>
  </table>
<c:if test="${(mode == 'New' && createAccess == 'Y') || (not empty tr && updateAccess == 'Y')}">
  <input type="submit" name="NavButton" value="Save" id="save">
</c:if>
</form>
<p><a href="${ctx}/TransferSelectorServlet">Transfer selection</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
