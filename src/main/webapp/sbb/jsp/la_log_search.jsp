<%@ page contentType="text/html; charset=UTF-8" import="java.sql.*,java.util.*,tpair3.lossadvance.LALogSearch,tpair3.persistency.framework.ApplicationSettings" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- LALogSearchServlet redirects here with the criteria in session LALogSearch. No procedure exists for
     the log search, so the page reads the loss advance requests (TLA_REQUEST) itself: the log type
     (1 created, 2 pending approval, 3 approved, 4 paid, 5 deleted) picks the status, the other
     criteria narrow. Each row links to its summary, details and payment details. --%>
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
