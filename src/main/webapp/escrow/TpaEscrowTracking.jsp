<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowTrackingBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA escrow tracking (escrow/TpaEscrowTracking.faces): the search (cmbTpaId "0" all TPAs, cmbEntryMth
     MM/YYYY of the run, cmbStatus "ALL" or a run status) is kept in the session, where
     TpaEscrowTrackingBackingBean.populate reads it. Each run row posts listView:hid_tpaId_Selected,
     listView:hid_escrowRunSqn_Selected and listView:hid_escrowPeriodEndDate_Selected to calculate
     (a new run of the period) or markIssued; the T/F flags of the row disable what does not apply. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowTrackingBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowTrackingBackingBean}", TpaEscrowTrackingBackingBean.class);
  if (request.getParameter("cmbTpaId") != null) {
    session.setAttribute("cmbTpaId", request.getParameter("cmbTpaId"));
    String mth = request.getParameter("cmbEntryMth"), status = request.getParameter("cmbStatus");
    session.setAttribute("cmbEntryMth", mth == null ? "" : mth.trim());
    session.setAttribute("cmbStatus", status == null ? "ALL" : status);
  }
  if (request.getParameter("calculate") != null) b.calculate();
  if (request.getParameter("issued") != null) b.markIssued();
  b.loadTpa();
  b.populate();
  request.setAttribute("tpaSel", request.getAttribute("cmbTpaId"));
%>
<html>
<head><title>TPAIR - TPA Escrow Tracking</title></head>
<body>
<h1>TPA Escrow Tracking</h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${sessionScope.successStatusIssued == 'true'}"><p id="successStatus">The escrow run was updated.</p></c:if>
<form id="search" method="post" action="TpaEscrowTracking.faces">
TPA <select name="cmbTpaId"><option value="0">All</option><%@ include file="tpaOptions.jspf" %></select>
Run month (MM/YYYY) <input type="text" name="cmbEntryMth" value="<c:out value='${cmbEntryMth}'/>"/>
Status <select name="cmbStatus"><option value="ALL">All</option><c:forEach items="${escrowRunStatusCache.escrowRunStatusArray}" var="o">
  <option value="${o[0]}" <c:if test="${o[0] == cmbStatus}">selected</c:if>><c:out value="${o[1]}"/></option></c:forEach></select>
<input type="submit" id="searchButton" value="Search"/>
</form>
<c:if test="${noRecordFoundIn == 'Y'}"><p id="noRecords">No escrow runs found.</p></c:if>
<table id="runs" border="1">
<tr><th>TPA</th><th>Name</th><th>Period end</th><th>Run</th><th>Run date</th><th>Status</th><th>Funding type</th><th>Loss valuation dates</th><th>Active</th><th></th></tr>
<c:forEach items="${TpaEscrowTrackingBackingBean.tpaEscrowTrackingArrayList}" var="r">
<tr><td><c:out value="${r.tpaId}"/></td><td><c:out value="${r.tpaName}"/></td><td><c:out value="${r.escrowPeriodEndDt}"/></td>
  <td><c:out value="${r.escrowRunSqn}"/></td><td><c:out value="${r.runDate}"/></td><td><c:out value="${r.runStatus}"/></td>
  <td><c:out value="${r.fundingType}"/></td><td><c:out value="${r.lossValuationDates}"/></td><td><c:out value="${r.activeIn}"/></td>
  <td><form method="post" action="TpaEscrowTracking.faces">
    <input type="hidden" name="listView:hid_tpaId_Selected" value="${r.tpaId}"/>
    <input type="hidden" name="listView:hid_escrowRunSqn_Selected" value="${r.escrowRunSqn}"/>
    <input type="hidden" name="listView:hid_escrowPeriodEndDate_Selected" value="${r.escrowPeriodEndDt}"/>
    <input type="submit" name="calculate" value="Calculate" <c:if test="${r.calculate == 'T'}">disabled</c:if>/>
    <input type="submit" name="issued" value="Issued" <c:if test="${r.issued == 'T'}">disabled</c:if>/></form>
    <c:url var="params" value="TpaEscrowParamList.faces"><c:param name="tpaId" value="${r.tpaId}"/>
      <c:param name="escrowPeriodEndDt" value="${r.escrowPeriodEndDt}"/><c:param name="runSqn" value="${r.escrowRunSqn}"/></c:url>
    <a href="<c:out value='${params}'/>">Parameters</a>
    <c:if test="${r.escrowStatement == 'F'}"><c:url var="stmt" value="${TpaEscrowTrackingBackingBean.reportUrl}"><c:param name="op" value="Replet"/><c:param name="name" value="TpaEscrowStatement"/>
      <c:param name="tpa" value="${r.tpaId}"/><c:param name="periodEndDt" value="${r.escrowPeriodEndDt}"/><c:param name="runSqn" value="${r.escrowRunSqn}"/>
      <c:param name="appUrl" value="${TpaEscrowTrackingBackingBean.appURL}"/></c:url><a href="<c:out value='${stmt}'/>">Statement</a></c:if>
    <c:if test="${r.escrowAnalysis == 'F'}"><c:url var="anl" value="${TpaEscrowTrackingBackingBean.reportUrl}"><c:param name="op" value="Replet"/><c:param name="name" value="TpaEscrowAnalysis"/>
      <c:param name="tpa" value="${r.tpaId}"/><c:param name="periodEndDt" value="${r.escrowPeriodEndDt}"/><c:param name="runSqn" value="${r.escrowRunSqn}"/>
      <c:param name="appUrl" value="${TpaEscrowTrackingBackingBean.appURL}"/></c:url><a href="<c:out value='${anl}'/>">Analysis report</a></c:if></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
</f:view>
