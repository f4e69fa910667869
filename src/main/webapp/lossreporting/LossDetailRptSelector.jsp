<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss Detail Report selector (LossReportsServlet reportType=Detail). --%>
<c:set var="title" value="Loss Detail Report"/>
<c:set var="report" value="LossDetail"/>
<c:set var="popups" value="true"/>
<c:set var="fields" value=""/>
<%@ include file="selector.jspf" %>
