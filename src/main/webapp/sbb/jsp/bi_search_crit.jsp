<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BISearchCritServlet: TPAIdList, TPANameList, firstValuationDate, lastValuationDate, AIGCollectorList,
     AIGVSContactList, PrefixList, InvoiceTypeList, InvoiceToList (DDListItem). The criteria (also BkpetInd,
     InvoiceDate, ClaimNumber, ClaimantName) go to BISearchServlet (NewSearch=Y); BIEntitySearchServlet looks up billing entity numbers by name. --%>
<html>
<head><title>TPAIR - Billing Invoices</title></head>
<body>
<h1>Billing Invoices</h1>
<form id="biForm" method="post" action="${pageContext.request.contextPath}/BISearchServlet">
  <input type="hidden" name="NewSearch" value="Y"/>
  <input type="hidden" name="StartPage" value="1"/><input type="hidden" name="EndPage" value="1"/>
  <table>
  <tr><td>Invoice type</td><td><select name="InvoiceType" id="InvoiceType"><option value="">All</option>
    <c:forEach var="i" items="${InvoiceTypeList}"><option value="${i.code}"><c:out value="${i.desc}"/></option></c:forEach></select></td></tr>
  <tr><td>Status</td><td><input type="checkbox" name="OnHoldInd" value="Y"/>On hold <input type="checkbox" name="ApprovedInd" value="Y"/>Approved
    <input type="checkbox" name="ClosedInd" value="Y"/>Closed <input type="checkbox" name="OfflineInd" value="Y"/>Offline</td></tr>
  <tr><td>Invoice to</td><td><select name="InvoiceTo" id="InvoiceTo"><option value="">All</option>
    <c:forEach var="i" items="${InvoiceToList}"><option value="${i.code}"><c:out value="${i.desc}"/></option></c:forEach></select>
    <select name="BkpetInd" id="BkpetInd"><option value="">Standard and bankruptcy</option><option value="N">Standard</option>
    <option value="Y">Bankruptcy</option></select></td></tr>
  <tr><td>Invoice date</td><td><input type="text" name="InvoiceDate" id="InvoiceDate"/></td></tr>
  <tr><td>Claim number / claimant name</td><td><input type="text" name="ClaimNumber" id="ClaimNumber"/>
    <input type="text" name="ClaimantName" id="ClaimantName"/></td></tr>
  <tr><td>Valuation from / to (${firstValuationDate} - ${lastValuationDate})</td><td><input type="text" name="ValFromMonth" id="ValFromMonth"/> <input type="text" name="ValToMonth" id="ValToMonth"/></td></tr>
  <tr><td>TPA</td><td><select name="TPAID" id="TPAID"><option value="">All</option>
    <c:forEach var="i" items="${TPANameList}"><option value="${i.code}"><c:out value="${i.code} - ${i.desc}"/></option></c:forEach></select></td></tr>
  <tr><td>Billing entity</td><td><input type="text" name="BillingEntityNo" id="BillingEntityNo"/>
    <a id="entitySearch" href="${pageContext.request.contextPath}/BIEntitySearchServlet" target="_blank">Find by name</a></td></tr>
  <tr><td>AIG collector</td><td><select name="AIGContact" id="AIGContact"><option value="">All</option>
    <c:forEach var="i" items="${AIGCollectorList}"><option value="${i.code}"><c:out value="${i.desc}"/></option></c:forEach></select></td></tr>
  <tr><td>AIGVS contact</td><td><select name="AIGVSContact" id="AIGVSContact"><option value="">All</option>
    <c:forEach var="i" items="${AIGVSContactList}"><option value="${i.code}"><c:out value="${i.desc}"/></option></c:forEach></select></td></tr>
  <tr><td>Invoice</td><td><select name="InvoicePrefix" id="InvoicePrefix"><option value="">All</option>
    <c:forEach var="i" items="${PrefixList}"><option value="${i.code}"><c:out value="${i.desc}"/></option></c:forEach></select>
    <input type="text" name="InvoiceNo" id="InvoiceNo"/></td></tr>
  </table>
  <input type="submit" id="search" value="Search"/>
</form>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
