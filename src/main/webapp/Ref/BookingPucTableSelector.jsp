<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BookingPucTableMntServlet (BookingPucTableMntCommand): reportUrl and the caches
     dspDivisonNoCache, supplementalCdCache, splitlossComIdCache, bookingAdjCdCache, dspPucNoCache.
     Each list offers the codes in use in the division PUC table (TDIVISION_PUC) with the
     description of its internal code; the selection goes to the report server at reportUrl. --%>
<html>
<head><title>TPAIR - Booking PUC Table Maintenance</title></head>
<body>
<h1>Booking PUC Table Maintenance</h1>
<form id="bookingPucForm" method="get" action="${reportUrl}">
  <input type="hidden" name="op" value="Replet"/>
  <input type="hidden" name="name" value="BookingPucTable"/>
  <input type="hidden" name="outtype" value="REPORT"/>
  <table>
  <tr><td>DSP division</td><td><select name="dspDivisionNo" id="dspDivisionNo"><option value="">All</option>
    <c:forEach var="cd" items="${dspDivisonNoCache.sortedDspDivisionNoPUCList}">
      <option value="${cd}"><c:out value="${cd} - ${dspDivisonNoCache.getDSPDivisonNoDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Split component</td><td><select name="splitComponentId" id="splitComponentId"><option value="">All</option>
    <c:forEach var="cd" items="${splitlossComIdCache.sortedSplitComIdPUCList}">
      <option value="${cd}"><c:out value="${cd} - ${splitlossComIdCache.getSplitlossComIdDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Captive</td><td><select name="captiveIn" id="captiveIn"><option value="">All</option>
    <option value="Y">Y</option><option value="N">N</option></select></td></tr>
  <tr><td>Supplemental code</td><td><select name="supplementalCd" id="supplementalCd"><option value="">All</option>
    <c:forEach var="cd" items="${supplementalCdCache.sortedSupplementalCdPUCList}">
      <option value="${cd}"><c:out value="${cd} - ${supplementalCdCache.getSupplementalCodeDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>Booking adjustment</td><td><select name="bookingAdjCd" id="bookingAdjCd"><option value="">All</option>
    <c:forEach var="cd" items="${bookingAdjCdCache.sortedBkAdjCdPUCList}">
      <option value="${cd}"><c:out value="${cd} - ${bookingAdjCdCache.getBookingAdjCodeDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  <tr><td>DSP PUC</td><td><select name="dspPucNo" id="dspPucNo"><option value="">All</option>
    <c:forEach var="cd" items="${dspPucNoCache.sortedDspPucNoPUCList}">
      <option value="${cd}"><c:out value="${cd} - ${dspPucNoCache.getDSPPucNoDesc(cd)}"/></option>
    </c:forEach></select></td></tr>
  </table>
  <input type="submit" value="Submit"/>
</form>
</body>
</html>
