<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Monthly Loss Run Report selector (LossReportsServlet reportType=MthLossRun). --%>
<c:set var="title" value="Monthly Loss Run Report"/>
<c:set var="report" value="MonthlyLossRun"/>
<c:set var="popups" value="true"/>
<c:set var="fields" value=""/>
<%@ include file="selector.jspf" %>
