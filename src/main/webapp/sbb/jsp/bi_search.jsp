<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- BISearchServlet: ListVO (GenericListVO of BIDVO with its SortPagingAF), BISearchDVO, allowChange (T/F),
     Updated (true/false), Messages, ReportsURL. Paging/sorting post back to BISearchServlet (StartPage,
     EndPage, SortColumn, SortOrder); a status change posts Update=Y, docID, Status (Approved/Offline);
     the selected DocumentId values go to BIApproveServlet. --%>
<html>
<head><title>TPAIR - Billing Invoices</title></head>
<body>
<h1>Billing Invoices</h1>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:if test="${Updated == 'true'}"><p id="updated">Status changed.</p></c:if>
<c:forEach var="m" items="${Messages}"><p class="message"><c:out value="${m.code} ${m.description}"/></p></c:forEach>
<c:if test="${empty ListVO.items}"><p id="noData">No invoices found.</p></c:if>
<form id="approveForm" method="post" action="${ctx}/BIApproveServlet">
<table id="invoices">
<tr><th></th><th>Invoice</th><th>Billing entity</th><th>Valuation</th><th>Invoice date</th><th>Amount</th><th>Type</th><th>Status</th><th>Held reason</th><th>TPA</th><th>Approved</th><th>Change status</th></tr>
<c:forEach var="i" items="${ListVO.items}">
<tr><td><input type="checkbox" name="DocumentId" value="${i.documentId}"/></td><td><c:out value="${i.invoiceNo}"/></td>
  <td><c:out value="${i.entityDVO.no} - ${i.entityDVO.name}"/></td><td><c:out value="${i.valuationDt}"/></td><td><c:out value="${i.invoiceDt}"/></td>
  <td><c:out value="${i.invoiceAmt}"/></td><td><c:out value="${i.invoiceType}"/></td><td class="status"><c:out value="${i.status}"/></td>
  <td><c:out value="${i.heldReason}"/></td><td><c:out value="${i.tpaIDs}"/></td><td><c:out value="${i.approvedDt}"/></td>
  <td><c:if test="${allowChange == 'T'}"><a href="${ctx}/BISearchServlet?Update=Y&amp;docID=${i.documentId}&amp;Status=Approved">Approved</a>
    <a href="${ctx}/BISearchServlet?Update=Y&amp;docID=${i.documentId}&amp;Status=Offline">Offline</a></c:if></td></tr>
</c:forEach>
</table>
<c:if test="${allowChange == 'T'}"><input type="submit" id="approve" value="Approve selected"/></c:if>
</form>
<form id="pageForm" method="post" action="${ctx}/BISearchServlet">
  Page <input type="text" name="StartPage" id="StartPage" value="${ListVO.sortPaging.paging.startPage}" size="3"/>
  <input type="hidden" name="EndPage" value="${ListVO.sortPaging.paging.startPage}"/> of <c:out value="${ListVO.sortPaging.paging.totalPages}"/>
  Sort <select name="SortColumn"><option value="InvoiceNo">Invoice</option><option value="Status">Status</option></select>
  <select name="SortOrder"><option value="A">Ascending</option><option value="D">Descending</option></select>
  <input type="submit" id="go" value="Go"/>
</form>
<p><a id="excessExport" href="${ctx}/BIExcessExportListServlet">Excess export list</a> |
   <a href="${ctx}/BISearchCritServlet">New search</a></p>
</body>
</html>
