<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Check Register selector (LossRptCvEnabledServlet and LossReportsCVEnabledServlet reportType=CheckRegister). --%>
<c:set var="title" value="Check Register"/>
<c:set var="report" value="CheckRegister"/>
<c:set var="popups" value="false"/>
<c:set var="fields" value="checkFromDt:Check date from (MM/DD/YYYY),checkToDt:Check date to (MM/DD/YYYY)"/>
<%@ include file="selector.jspf" %>
