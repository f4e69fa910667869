<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Security Calculation Report selector (LossRptCvEnabledServlet reportType=SecurityCal). --%>
<c:set var="title" value="Security Calculation Report"/>
<c:set var="report" value="SecurityCalculation"/>
<c:set var="popups" value="false"/>
<c:set var="fields" value="contracts:Contract numbers"/>
<%@ include file="selector.jspf" %>
