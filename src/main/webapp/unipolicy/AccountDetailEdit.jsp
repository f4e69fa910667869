<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Account detail in change mode (AccountDetailCommand): the detail page with the region, invoice
     contact and invoice format lists and the Save Account Detail button. --%>
<jsp:include page="AccountDetailView.jsp"/>
