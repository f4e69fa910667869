<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.DbcvStatusUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- DB coverage-validation status of policy changes, one page (CoverageValidationServlet
     command=DbcvStatusList): dbcvStatusUIBean, txtFromDate, txtToDate, txtPolicyNo, dbcvStatus,
     pageNo, maxRows, maxPages. Paging posts NavButton Top/Next/Back/Bottom/View All/Go To Page. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  DbcvStatusUIBean u = (DbcvStatusUIBean) request.getAttribute("dbcvStatusUIBean");
%>
<html>
<head><title>TPAIR - DB Coverage Validation Status</title></head>
<body>
<h1>DB Coverage Validation Status</h1>
<p>Page <span id="pageNo">${pageNo}</span> of <span id="maxPages">${maxPages}</span>, <span id="maxRows">${maxRows}</span> changes</p>
<table id="changes" border="1">
<tr><th>Changed</th><th>Policy</th><th>Eff. date</th><th>Processing date</th><th>Policy error run</th><th>DBCV run</th></tr>
<% while (u.hasMoreElements()) { u.next(); %>
<tr class="change"><td><%= u.getTxtUtChangeDt() %></td><td class="policyNo"><%= u.getTxtPolicyNo() %></td><td><%= u.getTxtPolicyEfctvDt() %></td>
  <td><%= u.getUtChgPrcsDt() %></td><td class="polErr"><%= u.getPolErrStatusDesc() %></td><td class="dbcv"><%= u.getDbcvStatusDesc() %></td></tr>
<% } %>
</table>
<form id="paging" method="post" action="${ctx}/CoverageValidationServlet">
<input type="hidden" name="command" value="DbcvStatusList"><input type="hidden" name="screenId" value="UNITBL11">
<input type="hidden" name="txtFromDate" value="<c:out value='${txtFromDate}'/>"><input type="hidden" name="txtToDate" value="<c:out value='${txtToDate}'/>">
<input type="hidden" name="txtPolicyNo" value="<c:out value='${txtPolicyNo == "0" ? "" : txtPolicyNo}'/>"><input type="hidden" name="dbcvStatus" value="<c:out value='${dbcvStatus}'/>">
<input type="hidden" name="maxRows" value="${maxRows}"><input type="hidden" name="maxPages" value="${maxPages}">
<input type="hidden" name="pageNo" value="${pageNo}">
<input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
<input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
<input type="submit" name="NavButton" value="View All">
Page <input type="text" name="goToPage" size="3" value="${pageNo}"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/CoverageValidationServlet?command=DbcvStatusSelector&amp;screenId=UNITBL11">New search</a> | <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
