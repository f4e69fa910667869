<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss Claim Detail Report (CV enabled) selector (LossRptCvEnabledServlet reportType=Detail). --%>
<c:set var="title" value="Loss Claim Detail Report (CV enabled)"/>
<c:set var="report" value="LossClaimDetailCV"/>
<c:set var="popups" value="true"/>
<c:set var="fields" value=""/>
<%@ include file="selector.jspf" %>
