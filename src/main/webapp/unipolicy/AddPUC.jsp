<%@ page contentType="text/html; charset=UTF-8" import="tpair1.common.DateRoutine,tpair2.unifiedtable.uibeans.PUCAddUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Add a policy PUC from a new valuation date (PUCListCommand, buttonPressed=Add; again after
     buttonPressed=Save): pucAddUIBean (the row it starts from), prevDspDivisionNo/SectionNo/PucNo,
     saveStatus, errorMessage (INVALIDCOMBINATION, IDENTICALVALUESBEFORE, IDENTICALVALUESAFTER,
     SAMEVALUATIONEFFDT). Posts buttonPressed=Save, Mode=Add, the row's key, txt_Valn_Eff_Dt and
     txt_Div_No / txt_Sec_No / txt_PUC_No. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PUCAddUIBean u = (PUCAddUIBean) request.getAttribute("pucAddUIBean");
  String polDt = DateRoutine.getDisplayDate(u.getPolicyEffDate());
%>
<html>
<head><title>TPAIR - Add Policy PUC</title></head>
<body>
<h1>Add Policy PUC</h1>
<p>Policy <span id="policyNo"><%= u.getPolicyNumber() %></span> effective <%= polDt %>: <c:out value="<%= u.getSplitComponentId() + \" \" + u.getCalcTypeCode() + \" layer \" + u.getSplitLayerId() + \" captive \" + u.getCaptiveIndicator() %>"/>,
valuation <%= DateRoutine.getDisplayDate(u.getValuationEfctvDt()) %> - <%= DateRoutine.getDisplayDate(u.getValuationXpiryDt()) %></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">PUC added.</p></c:if>
<c:if test="${not empty errorMessage}"><p id="errorMessage"><c:out value="${errorMessage}"/></p></c:if>
<form id="pucForm" method="post" action="${ctx}/PolicyDetailServlet">
<input type="hidden" name="command" value="PUCList"><input type="hidden" name="Mode" value="Add">
<input type="hidden" name="buttonPressed" value="Save"><input type="hidden" name="whatToDo" value="Save">
<input type="hidden" name="isSubPolicy" value="<c:out value='${isSubPolicy}'/>">
<input type="hidden" name="policyNo" value="<%= u.getPolicyNumber() %>"><input type="hidden" name="policyEfctvDt" value="<%= polDt %>">
<input type="hidden" name="calcTypeCode" value="<c:out value='<%= u.getCalcTypeCode() %>'/>"><input type="hidden" name="splitLayerId" value="<c:out value='<%= u.getSplitLayerId() %>'/>">
<input type="hidden" name="splitComponentId" value="<c:out value='<%= u.getSplitComponentId() %>'/>"><input type="hidden" name="captiveIndicator" value="<c:out value='<%= u.getCaptiveIndicator() %>'/>">
<input type="hidden" name="systemSourceCode" value="<c:out value='<%= u.getSystemSourceCode() %>'/>"><input type="hidden" name="supplementalCode" value="<c:out value='<%= u.getSupplementalCode() %>'/>">
<input type="hidden" name="bookingAdjCode" value="<c:out value='<%= u.getBookingAdjCode() %>'/>"><input type="hidden" name="kindCode" value="<c:out value='<%= u.getKindCode() %>'/>">
<input type="hidden" name="valuationEfctvDt" value="<%= DateRoutine.getDisplayDate(u.getValuationEfctvDt()) %>">
<input type="hidden" name="valuationXpiryDt" value="<%= DateRoutine.getDisplayDate(u.getValuationXpiryDt()) %>">
<input type="hidden" name="prevDspDivisionNo" value="<c:out value='${prevDspDivisionNo}'/>"><input type="hidden" name="prevDspSectionNo" value="<c:out value='${prevDspSectionNo}'/>">
<input type="hidden" name="prevDspPucNo" value="<c:out value='${prevDspPucNo}'/>">
<input type="hidden" name="auditTrailId" value="<%= u.getAuditTrailId() %>">
<table>
<tr><td>New valuation effective date (MM/DD/YYYY)</td><td><input type="text" name="txt_Valn_Eff_Dt" id="txt_Valn_Eff_Dt" value=""></td></tr>
<tr><td>Division / section / PUC</td><td><input type="text" name="txt_Div_No" id="txt_Div_No" value="<c:out value='<%= u.getDspDivisionNo() %>'/>">
 <input type="text" name="txt_Sec_No" id="txt_Sec_No" value="<c:out value='<%= u.getDspSectionNo() %>'/>">
 <input type="text" name="txt_PUC_No" id="txt_PUC_No" value="<c:out value='<%= u.getDspPucNo() %>'/>"></td></tr>
</table>
<input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PUCList&amp;NavButton=PUCList&amp;Mode=View&amp;policyNo=<%= u.getPolicyNumber() %>&amp;policyEfctvDt=<%= polDt %>">PUC list</a></p>
</body>
</html>
