<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,java.util.List,tpair2.entityvo.grp21.DmsPolicyPucErrorVO,tpair2.unifiedtable.uibeans.PUCListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- PUCs of a policy (PUCListCommand, NavButton=PUCList; also after a delete): pucListViewUIBean
     (hasMoreElements/next per supplement row), dmsPucErrorList, policyNumber, policyEffDate,
     saveStatus, errorMessage (ISDEFAULTVALUATIONEFCTVDT: the default valuation row is not deleted).
     Each row opens Change/Add (buttonPressed) with its key and posts Delete. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  PUCListViewUIBean l = (PUCListViewUIBean) request.getAttribute("pucListViewUIBean");
  Integer polNo = (Integer) request.getAttribute("policyNumber");
  String polDt = tpair1.common.DateRoutine.getDisplayDate((java.sql.Date) request.getAttribute("policyEffDate"));
  List errs = (List) request.getAttribute("dmsPucErrorList");
%>
<html>
<head><title>TPAIR - Policy PUCs</title></head>
<body>
<h1>Policy PUCs</h1>
<p>Policy <span id="policyNo"><%= polNo %></span> effective <span id="policyEfctvDt"><%= polDt %></span></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">PUC deleted.</p></c:if>
<c:if test="${not empty errorMessage}"><p id="errorMessage"><c:out value="${errorMessage}"/></p></c:if>
<table id="pucs" border="1">
<tr><th>Component</th><th>Calc type</th><th>Layer</th><th>Captive</th><th>Supplemental</th><th>Booking adj.</th><th>Kind</th>
<th>Division</th><th>Section</th><th>PUC</th><th>Valuation from</th><th>to</th><th></th></tr>
<% while (l.hasMoreElements()) { l.next();
   String key = "policyNo=" + polNo + "&amp;policyEfctvDt=" + polDt + "&amp;calcTypeCode=" + l.getCalcTypeCode().trim() + "&amp;splitLayerId=" + l.getSplitLayerId().trim()
     + "&amp;splitComponentId=" + l.getSplitComponentId().trim() + "&amp;captiveIndicator=" + l.getCaptiveIndicator().trim() + "&amp;systemSourceCode=" + l.getSystemSourceCode().trim()
     + "&amp;supplementalCode=" + l.getSupplementalCode().trim() + "&amp;bookingAdjCode=" + l.getBookingAdjCode().trim() + "&amp;kindCode=" + l.getKindCode().trim()
     + "&amp;valuationEfctvDt=" + tpair1.common.DateRoutine.getDisplayDate(l.getValuationEfctvDt()) + "&amp;valuationXpiryDt=" + tpair1.common.DateRoutine.getDisplayDate(l.getValuationXpiryDt());
   String url = request.getContextPath() + "/PolicyDetailServlet?command=PUCList&amp;isSubPolicy=" + request.getAttribute("isSubPolicy") + "&amp;" + key; %>
<tr class="puc"><td><c:out value="<%= l.getSplitComponentId() %>"/></td><td><c:out value="<%= l.getCalcTypeCode() %>"/></td><td><c:out value="<%= l.getSplitLayerId() %>"/></td>
<td><c:out value="<%= l.getCaptiveIndicator() %>"/></td><td><c:out value="<%= l.getSupplementalCode() %>"/></td><td><c:out value="<%= l.getBookingAdjCode() %>"/></td><td><c:out value="<%= l.getKindCode() %>"/></td>
<td class="div"><c:out value="<%= l.getDspDivisionNo() %>"/></td><td class="sec"><c:out value="<%= l.getDspSectionNo() %>"/></td><td class="pucNo"><c:out value="<%= l.getDspPucNo() %>"/></td>
<td class="valuation"><%= tpair1.common.DateRoutine.getDisplayDate(l.getValuationEfctvDt()) %></td><td><%= tpair1.common.DateRoutine.getDisplayDate(l.getValuationXpiryDt()) %></td>
<td><a class="changeLink" href="<%= url %>&amp;Mode=Change&amp;buttonPressed=Change">Change</a>
 <a class="addLink" href="<%= url %>&amp;Mode=Add&amp;buttonPressed=Add&amp;dspDivisionNo=<c:out value='<%= l.getDspDivisionNo() %>'/>&amp;dspSectionNo=<c:out value='<%= l.getDspSectionNo() %>'/>&amp;dspPucNo=<c:out value='<%= l.getDspPucNo() %>'/>">Add</a>
 <a class="deleteLink" href="<%= url %>&amp;Mode=Delete&amp;buttonPressed=Delete&amp;whatToDo=Save">Delete</a></td></tr>
<% } %>
</table>
<% if (errs != null && !errs.isEmpty()) { %>
<h2>DMS PUC errors</h2>
<table id="dmsErrors" border="1"><tr><th>Division</th><th>Coverage</th><th>DMS section</th><th>DMS PUC</th><th>Captive</th><th>Buy-back</th></tr>
<% for (Iterator i = errs.iterator(); i.hasNext();) { tpair2.entityvo.grp21.DmsPolicyPucErrorPK e = ((DmsPolicyPucErrorVO) i.next()).getdmsPolicyPucErrorPK(); %>
<tr class="dmsError"><td><c:out value="<%= e.getDspDivisionNo() %>"/></td><td><c:out value="<%= e.getCoverageType() %>"/></td><td><c:out value="<%= e.getDmsSectionNo() %>"/></td>
<td><c:out value="<%= e.getDmsPucNo() %>"/></td><td><c:out value="<%= e.getCaptiveIn() %>"/></td><td><c:out value="<%= e.getBuybackIn() %>"/></td></tr>
<% } %></table>
<% } %>
<p><a id="historyLink" href="${ctx}/PolicyDetailServlet?command=PUCList&amp;NavButton=History&amp;Mode=View&amp;policyNo=<%= polNo %>&amp;policyEfctvDt=<%= polDt %>">History</a></p>
</body>
</html>
