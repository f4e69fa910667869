<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss Summary Report (CV enabled) selector (LossRptCvEnabledServlet reportType=Summary). --%>
<c:set var="title" value="Loss Summary Report (CV enabled)"/>
<c:set var="report" value="LossSummaryCV"/>
<c:set var="popups" value="true"/>
<c:set var="fields" value=""/>
<%@ include file="selector.jspf" %>
