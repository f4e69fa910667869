<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Assign TPA/client, update (AssignTpaClientServlet Mode=Display/Save): tpaCache2, message (chosen
     policies), counter, action (Add/Delete), contractNo, contractEfctvDt, assignedFlag, cmbLob; after
     a save saveStatus, deleteStatus, deleteMsg, deleteUnsuccessfulFlag, tpaId, clientId. Posts Mode=Save
     with cmbTpaId and txt_clientCd. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% TpaCache2 tpas = (TpaCache2) request.getAttribute("tpaCache2"); %>
<html>
<head><title>TPAIR - Assign TPA / Client</title></head>
<body>
<h1><c:out value="${action}"/> TPA / Client: contract <c:out value="${contractNo}"/> <c:out value="${contractEfctvDt}"/></h1>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved for TPA <c:out value="${tpaId}"/>, client <c:out value="${clientId}"/>.</p></c:if>
<c:if test="${deleteStatus == 'T'}"><p id="deleteStatus">Deleted for TPA <c:out value="${tpaId}"/>, client <c:out value="${clientId}"/>.</p></c:if>
<c:if test="${deleteUnsuccessfulFlag == 'T'}"><p id="deleteMsg"><c:out value="${deleteMsg}"/></p></c:if>
<p>Policies (<span id="counter"><c:out value="${counter}"/></span>): <span id="message"><c:out value="${message}"/></span></p>
<form id="assign" method="post" action="${ctx}/AssignTpaClientServlet">
<input type="hidden" name="Mode" value="Save"><input type="hidden" name="Action" value="<c:out value='${action}'/>">
<input type="hidden" name="message" value="<c:out value='${message}'/>"><input type="hidden" name="counter" value="<c:out value='${counter}'/>">
<input type="hidden" name="txt_ContractNo" value="<c:out value='${contractNo}'/>"><input type="hidden" name="txt_ContractEffectiveDate" value="<c:out value='${contractEfctvDt}'/>">
<c:if test="${not empty assignedFlag}"><input type="hidden" name="chk_UnAssigned" value="<c:out value='${assignedFlag}'/>"></c:if><input type="hidden" name="cmbLobCd" value="<c:out value='${cmbLob}'/>">
TPA <select name="cmbTpaId" id="cmbTpaId">
<% for (Iterator i = tpas.getSortedTpaIdList(), n = tpas.getSortedTpaNmList(); i.hasNext();) { Object id = i.next(); %>
  <option value="<%= id %>"><%= id %> <c:out value="<%= n.hasNext() ? n.next() : \"\" %>"/></option><% } %></select>
Client <input type="text" name="txt_clientCd" id="txt_clientCd">
<input type="submit" value="Save">
</form>
<form method="post" action="${ctx}/AssignTpaClientServlet"><input type="hidden" name="Mode" value="Search">
<input type="hidden" name="txt_ContractNo" value="<c:out value='${contractNo}'/>"><input type="hidden" name="txt_ContractEffectiveDate" value="<c:out value='${contractEfctvDt}'/>">
<input type="hidden" name="cmbLobCd" value="<c:out value='${cmbLob}'/>"><input type="submit" value="Back to policies"></form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
