<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Account list with the account buttons enabled (AccountDetailCommand, "Enable Account buttons"). --%>
<jsp:include page="AccountList.jsp"/>
