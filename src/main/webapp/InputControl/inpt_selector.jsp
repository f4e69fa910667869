<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.cache.TpaCache2,java.util.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Input-control selector (SelectorServlet2): request tpaCache (TpaCache2). Pick a TPA (or All) and
     a valuation date (yyyy-mm-dd); the page comes back here with them as tpa and valuation and then
     posts each job the parameters its servlet reads (valuation history takes MM/DD/YYYY, input files
     association the name as tpaname, the others tpanm). --%>
<%
  TpaCache2 cache = (TpaCache2) request.getAttribute("tpaCache");
  List<String[]> tpas = new ArrayList<String[]>();
  for (Iterator ids = cache.getSortedTpaIdList(), nms = cache.getSortedTpaNmList(); ids.hasNext() && nms.hasNext(); )
    tpas.add(new String[] {(String) ids.next(), (String) nms.next()});
  pageContext.setAttribute("tpas", tpas);
  String tpa = request.getParameter("tpa"), val = request.getParameter("valuation");
  if (tpa != null && !tpa.equals("All") && tpa.trim().length() > 0) {
    try { pageContext.setAttribute("tpanm", cache.getTpaName(Short.parseShort(tpa.trim()))); } catch (NumberFormatException e) { }
  }
  if (val != null && val.trim().length() == 10)
    pageContext.setAttribute("valuationMdy", val.substring(5, 7) + "/" + val.substring(8, 10) + "/" + val.substring(0, 4));
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Input Control</title></head>
<body>
<h1>Input Control</h1>
<form id="select" method="get" action="${ctx}/SelectorServlet2">
  TPA <select name="tpa">
    <option value="All">All</option>
    <c:forEach var="t" items="${tpas}">
      <option value="${t[0]}" <c:if test="${param.tpa == t[0]}">selected</c:if>>${t[0]} <c:out value="${t[1]}"/></option>
    </c:forEach>
  </select>
  Valuation date (yyyy-mm-dd) <input type="text" name="valuation" value="<c:out value='${param.valuation}'/>">
  <input type="submit" value="Select">
</form>
<c:if test="${not empty param.tpa and not empty valuationMdy}">
<c:set var="tpaNo" value="${param.tpa}"/>
<c:set var="val" value="${param.valuation}"/>
<c:if test="${tpaNo != 'All' and empty tpanm}"><p id="unknownTpa">TPA <c:out value="${tpaNo}"/> is not known.</p></c:if>
<h2>TPA <c:out value="${tpaNo} ${tpanm}"/>, valuation <c:out value="${val}"/></h2>
<table id="jobs">
<c:if test="${not empty tpanm}">
  <tr><td><form id="tpaProfile" method="post" action="${ctx}/ProfileServlet"><input type="hidden" name="command" value="TPAProfile">
    <input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>"><input type="hidden" name="tpanm" value="<c:out value='${tpanm}'/>">
    <input type="hidden" name="valuation" value="<c:out value='${val}'/>"><input type="submit" value="TPA profile"></form></td></tr>
  <tr><td><form id="tpaProfileReport" method="post" action="${ctx}/ProfileServlet"><input type="hidden" name="command" value="TPAProfileReport">
    <input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>"><input type="hidden" name="tpanm" value="<c:out value='${tpanm}'/>">
    <input type="hidden" name="valuation" value="<c:out value='${val}'/>"><input type="submit" value="TPA profile report"></form></td></tr>
  <tr><td><form id="tpaProfileAverage" method="post" action="${ctx}/ProfileServlet"><input type="hidden" name="command" value="TPAProfileAverage">
    <input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>"><input type="hidden" name="tpanm" value="<c:out value='${tpanm}'/>">
    <input type="hidden" name="valuation" value="<c:out value='${val}'/>"><input type="submit" value="TPA profile 12-month averages"></form></td></tr>
</c:if>
  <tr><td><form id="billingPriority" method="post" action="${ctx}/BillingPriorityServlet"><input type="hidden" name="sort" value="1">
    <input type="hidden" name="hid_Valuation" value="<c:out value='${val}'/>"><input type="submit" value="Billing priority"></form></td></tr>
  <tr><td><form id="monthlyStatus" method="post" action="${ctx}/MonthlyStatusServlet"><input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>">
    <input type="hidden" name="valuation" value="<c:out value='${val}'/>"><input type="submit" value="Monthly status"></form>
    (monthly file headers: from a row of the monthly status)</td></tr>
<c:if test="${not empty tpanm}">
  <tr><td><form id="valuationHistory" method="post" action="${ctx}/ValuationHistoryServlet"><input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>">
    <input type="hidden" name="tpanm" value="<c:out value='${tpanm}'/>"><input type="hidden" name="valuation" value="<c:out value='${valuationMdy}'/>">
    <input type="submit" value="Valuation history"></form></td></tr>
</c:if>
  <tr><td><form id="tpaInfo" method="post" action="${ctx}/TpaInfoServlet"><input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>">
    <input type="hidden" name="valuation" value="<c:out value='${val}'/>"><input type="submit" value="TPA information"></form></td></tr>
<c:if test="${not empty tpanm}">
  <tr><td><form id="inputFilesNaming" method="post" action="${ctx}/TPaInputFilesNamingServlet"><input type="hidden" name="screenValue" value="frst">
    <input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>"><input type="hidden" name="valuation" value="<c:out value='${val}'/>">
    <input type="submit" value="Input files naming"></form></td></tr>
  <tr><td><form id="inputFilesAssocn" method="post" action="${ctx}/InputFilesAssocnServlet"><input type="hidden" name="screenValue" value="frst">
    <input type="hidden" name="tpa" value="<c:out value='${tpaNo}'/>"><input type="hidden" name="tpaname" value="<c:out value='${tpanm}'/>">
    <input type="hidden" name="valuation" value="<c:out value='${val}'/>"><input type="submit" value="Input files association"></form></td></tr>
</c:if>
  <tr><td><form id="reserveIncrease" method="post" action="${ctx}/ReserveIncreaseSelectServlet"><input type="submit" value="Reserve increase limit"></form></td></tr>
</table>
</c:if>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
