<%@ page contentType="text/html; charset=UTF-8" import="java.sql.*,java.util.*,tpair3.lossadvance.LALogSearch,tpair3.persistency.framework.ApplicationSettings" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LALogSearchServlet redirects here with the criteria in session LALogSearch. No procedure exists for
     the log search, so the page reads the loss advance requests (TLA_REQUEST) itself: the log type
     (1 created, 2 pending approval, 3 approved, 4 paid, 5 deleted) picks the status, the other
     criteria narrow: the AIG invoice through the claim's billing information (TCLM_BILL_INF), the
     account, its name (start) and its billing entity's AIG and AIGVS contacts through the policy. Each row links to its summary, details and payment details. --%>
<%
  LALogSearch s = (LALogSearch) session.getAttribute("LALogSearch");
  List rows = new ArrayList();
  if (s != null) {
    String[] status = {"", "CREA", "CREA", "APPR", "PAID", "DELE"};
    int log = "12345".indexOf(s.getLogType()) >= 0 && s.getLogType().length() == 1 ? Integer.parseInt(s.getLogType()) : 1;
    StringBuffer sql = new StringBuffer("SELECT R.TPA_ID, R.CLIENT_CD, R.BRANCH_NO, R.CASE_NO, R.CASE_SYMBOL_NO,"
        + " CHAR_USA(R.SYMBOL_CREATE_DT), CHAR_USA(R.FINCL_VALTN_EFF_DT), R.SEQUENCE_NO, R.VERSION_NO, R.LA_TYPE,"
        + " R.TPA_INVOICE_ID, CHAR_USA(R.TPA_INVOICE_DT), R.INDEMNITY_AM, R.MEDICAL_AM, R.ALAE_AM, R.LA_STATUS_CD,"
        + " R.CHECK_WIRE_NO, CHAR_USA(R.TPA_PAID_DT), CHAR_USA(R.INS_PMT_RCVD_DT), CHAR_USA(R.AIGVS_PMT_RCVD_DT)"
        + " FROM TLA_REQUEST R WHERE R.LA_STATUS_CD = ?");
    List params = new ArrayList();
    params.add(status[log]);
    if (log != 5) sql.append(" AND R.TXN_XPIRY_DT = '9999-12-31'");
    if (s.getTpId().length() > 0) { sql.append(" AND R.TPA_ID = ?"); params.add(s.getTpId()); }
    if (s.getClientCd().length() > 0) { sql.append(" AND R.CLIENT_CD = ?"); params.add(s.getClientCd()); }
    if (s.getTpaInvoiceNo().length() > 0) { sql.append(" AND R.TPA_INVOICE_ID = ?"); params.add(s.getTpaInvoiceNo()); }
    if (s.getTpaInvoiceDt().length() > 0) { sql.append(" AND R.TPA_INVOICE_DT = ?"); params.add(s.getTpaInvoiceDt()); }
    if (s.getFromDt().length() > 0) { sql.append(" AND R.TPA_INVOICE_DT >= ?"); params.add(s.getFromDt()); }
    if (s.getToDt().length() > 0) { sql.append(" AND R.TPA_INVOICE_DT <= ?"); params.add(s.getToDt()); }
    if (s.getLaType().equals("A") || s.getLaType().equals("M")) { sql.append(" AND R.LA_TYPE = ?"); params.add(s.getLaType()); }
    if (s.getAigInvoiceNo().length() > 0) { sql.append(" AND EXISTS (SELECT 1 FROM TCLM_BILL_INF B WHERE B.TPA_ID = R.TPA_ID"
        + " AND B.CLIENT_CD = R.CLIENT_CD AND B.BRANCH_NO = R.BRANCH_NO AND B.CASE_NO = R.CASE_NO"
        + " AND B.FINCL_VALTN_EFF_DT = R.FINCL_VALTN_EFF_DT AND (B.PRIMARY_INVOICE_ID = ? OR B.EXCESS_INVOICE_ID = ?))");
      params.add(s.getAigInvoiceNo()); params.add(s.getAigInvoiceNo()); }
    String account = " AND EXISTS (SELECT 1 FROM VPOLICY_CURRENT P JOIN VCONTRACT_CURRENT C ON C.CONTRACT_NO = P.CONTRACT_NO"
        + " AND C.CONTRACT_EFCTV_DT = P.CONTRACT_EFCTV_DT LEFT OUTER JOIN TACCT_BILLING_ENT A ON A.ACCT_NO = C.ACCOUNT_NO"
        + " AND A.QUAD_NO = C.QUAD_NO AND A.VALUATION_XPIRY_DT = '9999-12-31' AND A.TXN_XPIRY_DT = '9999-12-31'"
        + " LEFT OUTER JOIN TBILLING_ENTITY E ON E.BILLING_ENTITY_NO = A.BILLING_ENTITY_NO AND E.TXN_XPIRY_DT = '9999-12-31'"
        + " WHERE P.POLICY_NO = R.POLICY_NO AND P.POLICY_EFCTV_DT = R.POLICY_EFCTV_DT AND ";
    if (s.getAcct().length() > 0) { sql.append(account + "C.ACCOUNT_NO = ?)"); params.add(s.getAcct()); }
    if (s.getAcctName().length() > 0) { sql.append(account + "UPPER(C.ACCOUNT_NM) LIKE ?)"); params.add(s.getAcctName().toUpperCase() + "%"); }
    if (s.getAigContact().length() > 0) { sql.append(account + "E.AIG_CONTACT_ID = ?)"); params.add(s.getAigContact()); }
    if (s.getAigvsContact().length() > 0) { sql.append(account + "E.AIGVS_CONTACT_ID = ?)"); params.add(s.getAigvsContact()); }
    sql.append(" ORDER BY R.TPA_ID, R.CLIENT_CD, R.TPA_INVOICE_ID, R.SEQUENCE_NO");
    Connection conn = ApplicationSettings.getConnection();
    try {
      PreparedStatement ps = conn.prepareStatement(sql.toString());
      for (int i = 0; i < params.size(); i++) ps.setString(i + 1, (String) params.get(i));
      ResultSet rs = ps.executeQuery();
      String[] names = {"TPAID", "ClientCd", "Branch", "Case", "SymbolNo", "SymbolCreateDt", "FinancialEffDt",
          "SequenceNo", "VersionNo", "LAType", "TPAInvoiceNo", "TPAInvoiceDt", "IndemnityAmt", "MedicalAmt", "AlaeAmt",
          "LAStatus", "CheckWireNo", "PaidDt", "RecdFromInsCapDt", "RecdFromAIGVSDt"};
      Map statusNames = new HashMap();
      statusNames.put("CREA", "Created"); statusNames.put("APPR", "Approved"); statusNames.put("PAID", "Paid"); statusNames.put("DELE", "Deleted");
      while (rs.next()) {
        Map row = new LinkedHashMap();
        StringBuffer q = new StringBuffer();
        for (int i = 0; i < names.length; i++) {
          String v = rs.getString(i + 1) == null ? "" : rs.getString(i + 1).trim();
          if (i == 15) v = (String) statusNames.get(v);
          row.put(names[i], v);
          q.append(i == 0 ? "" : "&").append(names[i]).append('=').append(java.net.URLEncoder.encode(v, "UTF-8"));
        }
        row.put("query", q.toString());
        rows.add(row);
      }
      rs.close();
      ps.close();
    } finally {
      conn.commit();
      conn.close();
    }
  }
  request.setAttribute("laRows", rows);
%>
<html>
<head><title>TPAIR - Loss Advance Log Results</title></head>
<body>
<h1>Loss Advance Log Results</h1>
<table id="laLog" border="1">
<tr><th>TPA</th><th>Client</th><th>Claim</th><th>Symbol</th><th>Type</th><th>TPA invoice</th><th>Invoice date</th>
  <th>Indemnity</th><th>Medical</th><th>ALAE</th><th>Status</th><th>Check/wire</th><th>Paid</th><th></th></tr>
<c:forEach var="r" items="${laRows}">
<tr><td>${r.TPAID}</td><td>${r.ClientCd}</td><td>${r.Branch}-${r.Case}</td><td>${r.SymbolNo}</td><td>${r.LAType}</td>
  <td>${r.TPAInvoiceNo}</td><td>${r.TPAInvoiceDt}</td><td>${r.IndemnityAmt}</td><td>${r.MedicalAmt}</td><td>${r.AlaeAmt}</td>
  <td>${r.LAStatus}</td><td>${r.CheckWireNo}</td><td>${r.PaidDt}</td>
  <td><a class="summary" href="${pageContext.request.contextPath}/LARequestCreatedSummaryServlet?${r.query}">Summary</a>
    <a class="details" href="${pageContext.request.contextPath}/LADetailsServlet?${r.query}">Details</a>
    <c:if test="${r.LAStatus == 'Approved' || r.LAStatus == 'Paid'}"><a class="payment" href="${pageContext.request.contextPath}/LAViewInvoiceServlet?${r.query}">Payment details</a></c:if></td></tr>
</c:forEach>
</table>
<c:if test="${empty laRows}"><p id="noRows">No loss advances match the criteria.</p></c:if>
<p><a href="${pageContext.request.contextPath}/LALogCriteriaServlet">Back to the criteria</a> |
  <a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
