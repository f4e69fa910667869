<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Mark CV error claims for delete (CvMarkForDelServlet command=MarkForDelete). Request: the group's
     filter and totals (tpaId, tpaName, clientCd, insuredName, lobCd, contractNo, policyNo,
     contractErr, policyErr, policyEffDt, tpaContractNo, tpaPolicyNo, clmCount, minAccidentDate,
     maxAccidentDate, paidToDate, incurredToDate, totalOutstanding, errorSource, errorStatus,
     conErrMsgCd, polErrMsgCd), the prerequisites (preRequisiteStatus, splitLossStatus, currentStatus,
     maxValuationEffctvDt, nextValuationEffctvDt), actionCd, saveStatus, postedPymntCd,
     parmpostedPymntCd, isUpdate. MARK / CANCEL only show the group; the page then offers the toggle:
     MARK_UPDATE (every claim of the group to MDEL with postedPaymentCodes) after MARK or
     CANCEL_UPDATE, else CANCEL_UPDATE (back to SUSP) and SAVE_UPDATE (new posted payment code), both
     for the claims whose code is parmpostedPymntCd and only when the prerequisites pass. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="offerMark" value="${actionCd == 'MARK' or actionCd == 'CANCEL_UPDATE'}"/>
<c:set var="currentCode" value="${saveStatus == 'T' and (actionCd == 'MARK_UPDATE' or actionCd == 'SAVE_UPDATE') ? postedPymntCd : parmpostedPymntCd}"/>
<html>
<head><title>TPAIR - CV Errors: Mark for Delete</title></head>
<body>
<h1>CV Errors: Mark for Delete</h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved: the claims are now <c:out value="${errorStatus}"/>.</p></c:if>
<c:if test="${saveStatus == 'F'}"><p id="saveStatus">Nothing was saved: no claim of the group could be changed.</p></c:if>
<table id="group">
  <tr><td>TPA</td><td id="tpa"><c:out value="${tpaId} ${tpaName}"/></td></tr>
  <tr><td>Client / insured</td><td id="client"><c:out value="${clientCd} ${insuredName}"/></td></tr>
  <tr><td>Line of business</td><td><c:out value="${lobCd}"/></td></tr>
  <tr><td>TPA contract / policy</td><td><c:out value="${tpaContractNo} / ${tpaPolicyNo}"/></td></tr>
  <tr><td>Contract / policy / effective</td><td><c:out value="${contractNo} / ${policyNo} / ${policyEffDt}"/></td></tr>
  <tr><td>Contract error</td><td><c:out value="${contractErr}"/></td></tr>
  <tr><td>Policy error</td><td id="policyErr"><c:out value="${policyErr}"/></td></tr>
  <tr><td>Claims</td><td id="clmCount"><c:out value="${clmCount}"/></td></tr>
  <tr><td>Accident dates</td><td><c:out value="${minAccidentDate} - ${maxAccidentDate}"/></td></tr>
  <tr><td>Paid / incurred / outstanding</td><td><c:out value="${paidToDate} / ${incurredToDate} / ${totalOutstanding}"/></td></tr>
  <tr><td>Error source / status</td><td id="errorStatus"><c:out value="${errorSource} ${errorStatus}"/></td></tr>
  <tr><td>Last processed valuation</td><td id="maxValuation"><c:out value="${maxValuationEffctvDt}"/></td></tr>
  <tr><td>Next valuation: status</td><td id="currentStatus"><c:out value="${nextValuationEffctvDt}: ${currentStatus}"/></td></tr>
  <tr><td>Prerequisites met / before split loss</td><td id="preRequisite"><c:out value="${preRequisiteStatus} / ${splitLossStatus}"/></td></tr>
</table>
<form id="markForDelete" method="post" action="${ctx}/CvMarkForDelServlet">
  <input type="hidden" name="command" value="MarkForDelete">
  <c:forEach var="f" items="tpaId,tpaName,clientCd,insuredName,lobCd,contractNo,policyNo,contractErr,policyErr,policyEffDt,tpaContractNo,tpaPolicyNo,clmCount,minAccidentDate,maxAccidentDate,paidToDate,incurredToDate,totalOutstanding,errorSource,errorStatus,conErrMsgCd,polErrMsgCd">
    <input type="hidden" name="${f}" value="<c:out value='${requestScope[f]}'/>">
  </c:forEach>
  <c:if test="${not offerMark}">Current posted payment code <input type="text" name="parmpostedPymntCd" id="parmpostedPymntCd" value="<c:out value='${currentCode}'/>"></c:if>
  New posted payment code <input type="text" name="postedPaymentCodes" id="postedPaymentCodes">
  <c:if test="${isUpdate == 'Y'}">
    <c:if test="${offerMark}"><button type="submit" name="actionCd" value="MARK_UPDATE" id="mark">Mark for delete</button></c:if>
    <c:if test="${not offerMark and preRequisiteStatus == 'true'}">
      <button type="submit" name="actionCd" value="CANCEL_UPDATE" id="cancel">Cancel the mark</button>
      <button type="submit" name="actionCd" value="SAVE_UPDATE" id="save">Save the posted payment code</button>
    </c:if>
  </c:if>
</form>
<p><a href="${ctx}/CvErrorRptServlet">CV error reports</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
