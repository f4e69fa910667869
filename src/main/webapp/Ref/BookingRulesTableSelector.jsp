<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BookingRulesTableMntServlet (BookingRulesTableMntCommand): reportUrl and the caches
     supplementalCdCache, splitlossComIdCache, bookingAdjCdCache, prepaidInstallProgCache,
     paymentPlanCache, kindCdCache, coverageTypeCache, calcTypeCodeCache,
     crsFeedTransactionTypeCodeCache. Lists of the codes in use in the booking rules table
     (TCRS_DEM_FD_BK_RUL) or, where the caches hold no such list, all codes of the internal code;
     the selection goes to the report server at reportUrl. --%>
<html>
<head><title>TPAIR - Booking Rules Table Maintenance</title></head>
<body>
<h1>Booking Rules Table Maintenance</h1>
<form id="bookingRulesForm" method="get" action="${reportUrl}">
  <input type="hidden" name="op" value="Replet"/>
  <input type="hidden" name="name" value="BookingRulesTable"/>
  <input type="hidden" name="outtype" value="REPORT"/>
  <table>
  <tr><td>Calculation type</td><td><select name="calcTypeCd" id="calcTypeCd"><option value="">All</option>
    <c:forEach var="cd" items="${calcTypeCodeCache.sortedCalcTypeCdRuleList}">
      <option value="${cd}"><c:out value="${cd} - ${calcTypeCodeCache.getCalcTypeCodeIdDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Split component</td><td><select name="splitComponentId" id="splitComponentId"><option value="">All</option>
    <c:forEach var="cd" items="${splitlossComIdCache.sortedSplitComIdRuleList}">
      <option value="${cd}"><c:out value="${cd} - ${splitlossComIdCache.getSplitlossComIdDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Primary coverage type</td><td><select name="primCovgTypeCd" id="primCovgTypeCd"><option value="">All</option>
    <c:forEach var="row" items="${coverageTypeCache.coverageTypeArray}">
      <option value="${row[0]}"><c:out value="${row[0]} - ${row[1]}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Buy-back coverage type</td><td><select name="buybkCovgTypeCd" id="buybkCovgTypeCd"><option value="">All</option>
    <c:forEach var="row" items="${coverageTypeCache.coverageTypeArray}">
      <option value="${row[0]}"><c:out value="${row[0]} - ${row[1]}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Loss payment plan</td><td><select name="lossPymtPlanCd" id="lossPymtPlanCd"><option value="">All</option>
    <c:forEach var="row" items="${paymentPlanCache.paymentPlanArray}">
      <option value="${row[0]}"><c:out value="${row[0]} - ${row[1]}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Prepaid / installment</td><td><select name="prepaidInstlmtCd" id="prepaidInstlmtCd"><option value="">All</option>
    <c:forEach var="row" items="${prepaidInstallProgCache.prepaidInstPrgCdArray}">
      <option value="${row[0]}"><c:out value="${row[0]} - ${row[1]}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Captive</td><td><select name="captiveIn" id="captiveIn"><option value="">All</option>
    <option value="Y">Y</option><option value="N">N</option></select></td></tr>
  <tr><td>Kind</td><td><select name="kindCd" id="kindCd"><option value="">All</option>
    <c:forEach var="row" items="${kindCdCache.kindCdArray}">
      <option value="${row[0]}"><c:out value="${row[0]} - ${row[1]}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Supplemental code</td><td><select name="supplementalCd" id="supplementalCd"><option value="">All</option>
    <c:forEach var="cd" items="${supplementalCdCache.sortedSupplementalCdRuleList}">
      <option value="${cd}"><c:out value="${cd} - ${supplementalCdCache.getSupplementalCodeDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Booking adjustment</td><td><select name="bookingAdjCd" id="bookingAdjCd"><option value="">All</option>
    <c:forEach var="cd" items="${bookingAdjCdCache.sortedBkAdjCdRuleList}">
      <option value="${cd}"><c:out value="${cd} - ${bookingAdjCdCache.getBookingAdjCodeDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>CRS feed transaction type</td><td><select name="crsFdTrnTypCd" id="crsFdTrnTypCd"><option value="">All</option>
    <c:forEach var="cd" items="${crsFeedTransactionTypeCodeCache.sortedCrsFedTransTypeCdRuleList}">
      <option value="${cd}"><c:out value="${cd} - ${crsFeedTransactionTypeCodeCache.getCRSFeedTransactionTypeCodeDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  </table>
  <input type="submit" value="Submit"/>
</form>
</body>
</html>
