<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- CV error report selector (CvErrorRptServlet: the reports the user may read; CvErrorRjctFileServlet:
     the selection posted back, again the reports the user may read). Request: tpaCache, reportUrl, txt_appUrl,
     cvErrReportsList / cvErrCommandsList (Iterators: label, "?op=Replet&name=...&outtype=REPORT"),
     levelIISummaryHasAccess, claimListHasAccess; after a selection also tpa_id, tpa_nm, client_id,
     status_cd, source_cd, val_dt, report_cd, txt_FromDt, txt_ToDt, report_format, AllPolicies and
     isRjctFile (source 0 = monthly: "true" when the TPA's claim file of that valuation is rejected).
     The chosen report then runs on the report server with the selection and the application URL. --%>
<%
  TpaCache2 cache = (TpaCache2) request.getAttribute("tpaCache");
  List<String[]> tpas = new ArrayList<String[]>();
  for (Iterator ids = cache.getSortedTpaIdList(), nms = cache.getSortedTpaNmList(); ids.hasNext() && nms.hasNext(); )
    tpas.add(new String[] {(String) ids.next(), (String) nms.next()});
  List<String[]> reports = new ArrayList<String[]>();
  for (Iterator l = (Iterator) request.getAttribute("cvErrReportsList"), m = (Iterator) request.getAttribute("cvErrCommandsList"); l.hasNext() && m.hasNext(); )
    reports.add(new String[] {(String) l.next(), (String) m.next()});
  pageContext.setAttribute("tpas", tpas);
  pageContext.setAttribute("reports", reports);
  String tpaId = (String) request.getAttribute("tpa_id");
  if (tpaId != null && tpaId.trim().length() > 0) {
    try { pageContext.setAttribute("tpaName", cache.getTpaName(Short.parseShort(tpaId.trim()))); } catch (NumberFormatException e) { }
  }
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - CV Error Reports</title></head>
<body>
<h1>Coverage Verification Error Reports</h1>
<form id="selection" method="post" action="${ctx}/CvErrorRjctFileServlet">
  <input type="hidden" name="tpaname" value="<c:out value='${tpaName}'/>">
  <table>
    <tr><td>TPA</td><td><select name="tpa" id="tpa">
      <c:forEach var="t" items="${tpas}"><option value="${t[0]}" <c:if test="${tpa_id == t[0]}">selected</c:if>>${t[0]} <c:out value="${t[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Client id</td><td><input type="text" name="txtClientId" id="txtClientId" value="<c:out value='${client_id}'/>"></td></tr>
    <tr><td>Error status</td><td><select name="statusCd" id="statusCd">
      <c:forEach var="s" items="COMREJ,REJC,SUSP,WARN,MDEL,UDEL,TDEL"><option <c:if test="${status_cd == s}">selected</c:if>>${s}</option></c:forEach>
    </select></td></tr>
    <tr><td>Source</td><td><select name="source" id="source">
      <option value="0">0 - Monthly</option><option value="1" <c:if test="${source_cd == '1'}">selected</c:if>>1 - Database</option>
    </select></td></tr>
    <tr><td>Valuation date (yyyy-mm-dd)</td><td><input type="text" name="valuation" id="valuation" value="<c:out value='${val_dt}'/>"></td></tr>
    <tr><td>From / to date (MM/DD/YYYY)</td><td><input type="text" name="txtFromDt" value="<c:out value='${txt_FromDt}'/>">
      <input type="text" name="txtToDt" value="<c:out value='${txt_ToDt}'/>"></td></tr>
    <tr><td>Report</td><td><select name="report" id="report">
      <c:forEach var="r" items="${reports}"><option value="<c:out value='${r[1]}'/>" class="report" <c:if test="${report_cd == r[1]}">selected</c:if>><c:out value="${r[0]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Format</td><td><select name="reportFormat">
      <option>PDF</option><option <c:if test="${report_format == 'EXCEL'}">selected</c:if>>EXCEL</option></select></td></tr>
    <tr><td>Include all policies</td><td><input type="checkbox" name="AllPolicies" value="Y" <c:if test="${AllPolicies == 'Y'}">checked</c:if>></td></tr>
  </table>
  <input type="submit" id="select" value="Select">
</form>
<c:if test="${isRjctFile == 'true'}"><p id="rjctFile">The TPA's claim file of valuation <c:out value="${val_dt}"/> was rejected: no CV error report for it.</p></c:if>
<c:if test="${not empty report_cd and isRjctFile != 'true'}">
  <c:url var="runUrl" value="${reportUrl}${report_cd}">
    <c:param name="tpa" value="${tpa_id}"/><c:param name="tpaname" value="${tpaName}"/>
    <c:param name="txtClientId" value="${client_id}"/><c:param name="statusCd" value="${status_cd}"/>
    <c:param name="source" value="${source_cd}"/><c:param name="valuation" value="${val_dt}"/>
    <c:param name="txtFromDt" value="${txt_FromDt}"/><c:param name="txtToDt" value="${txt_ToDt}"/>
    <c:param name="reportFormat" value="${report_format}"/><c:param name="AllPolicies" value="${AllPolicies}"/>
    <c:param name="levelIISummaryHasAccess" value="${levelIISummaryHasAccess}"/>
    <c:param name="claimListHasAccess" value="${claimListHasAccess}"/><c:param name="appUrl" value="${txt_appUrl}"/>
  </c:url>
  <p><a id="runReport" href="<c:out value='${runUrl}'/>">Run the report</a></p>
</c:if>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
