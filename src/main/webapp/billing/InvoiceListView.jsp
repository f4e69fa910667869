<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair2.billing.uibeans.InvoiceListViewUIBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Invoice list (InvoiceListServlet): invoiceListViewUIBean (rows from the page's start row through
     hasMoreElements/next), PAGE_SIZE, maxReportLines, pageNo, maxRows, maxPages, and the filter tpaId,
     quadNo, acctNo, valuation, status, invoiceType, posted again as hid_* with the paging buttons
     (command=InvoiceListView) and with Approve / Regenerate (command=InvoiceStatusUpdate: each checked
     chk_Select is the row index of its hid_InvoiceId). --%>
<%
  InvoiceListViewUIBean bean = (InvoiceListViewUIBean) request.getAttribute("invoiceListViewUIBean");
  int lines = ((Integer) request.getAttribute("PAGE_SIZE")).intValue();
  int maxReportLines = Integer.parseInt((String) request.getAttribute("maxReportLines"));
  if (maxReportLines > 0) lines = maxReportLines;
  List rows = new ArrayList();
  while (rows.size() < lines && bean.hasMoreElements()) {
    bean.next();
    rows.add(new String[] {String.valueOf(bean.getInvoiceId()), bean.getInvoiceNo(), bean.getAccountNo(),
        String.valueOf(bean.getQuadNo()), bean.getAccountName(), bean.getDispValuationDate(), bean.getInvoiceStatus()});
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="filter">
  <input type="hidden" name="hid_TpaId" value="<c:out value='${tpaId}'/>">
  <input type="hidden" name="hid_Srch_QuadNo" value="<c:out value='${quadNo}'/>">
  <input type="hidden" name="hid_AcctNo" value="<c:out value='${acctNo}'/>">
  <input type="hidden" name="hid_valuation" value="<c:out value='${valuation}'/>">
  <input type="hidden" name="hid_status" value="<c:out value='${status}'/>">
  <input type="hidden" name="hid_InvoiceType" value="<c:out value='${invoiceType}'/>">
  <input type="hidden" name="hid_maxRows" value="${maxRows}">
  <input type="hidden" name="hid_maxPages" value="${maxPages}">
  <input type="hidden" name="hid_pageNo" value="${pageNo}">
</c:set>
<html>
<head><title>TPAIR - Invoice List</title></head>
<body>
<h1>Invoice List</h1>
<p>Rows <span id="maxRows"><c:out value="${maxRows}"/></span>, page <span id="pageNo"><c:out value="${pageNo}"/></span> of <c:out value="${maxPages}"/></p>
<form id="invoiceList" method="post" action="${ctx}/InvoiceListServlet">
  <input type="hidden" name="command" value="InvoiceStatusUpdate">
  ${filter}
  <table id="invoices" border="1">
    <tr><th></th><th>Invoice</th><th>Account</th><th>Quad</th><th>Account name</th><th>Valuation</th><th>Status</th></tr>
    <c:forEach var="r" items="${rows}" varStatus="i">
    <tr class="invoice"><td><input type="checkbox" name="chk_Select" value="${i.index}"><input type="hidden" name="hid_InvoiceId" value="${r[0]}"></td>
      <td class="invoiceNo"><c:out value="${r[1]}"/></td><td><c:out value="${r[2]}"/></td><td><c:out value="${r[3]}"/></td>
      <td><c:out value="${r[4]}"/></td><td><c:out value="${r[5]}"/></td><td class="status"><c:out value="${r[6]}"/></td></tr>
    </c:forEach>
  </table>
  <input type="submit" name="NavButton" id="approve" value="Approve"> <input type="submit" name="NavButton" id="regenerate" value="Regenerate">
</form>
<form id="paging" method="post" action="${ctx}/InvoiceListServlet">
  <input type="hidden" name="command" value="InvoiceListView">
  ${filter}
  <input type="submit" name="NavButton" value="Top"> <input type="submit" name="NavButton" value="Back">
  <input type="submit" name="NavButton" value="Next"> <input type="submit" name="NavButton" value="Bottom">
  <input type="submit" name="NavButton" value="View All">
  Page <input type="text" name="goToPage" size="3"> <input type="submit" name="NavButton" value="Go To Page">
</form>
<p><a href="${ctx}/InvoiceListServlet?command=InvoiceListView&amp;NavButton=BillingMenu">Invoice search</a> <a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
