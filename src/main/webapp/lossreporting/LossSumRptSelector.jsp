<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Loss Summary Report selector (LossReportsServlet reportType=Summary). --%>
<c:set var="title" value="Loss Summary Report"/>
<c:set var="report" value="LossSummary"/>
<c:set var="popups" value="true"/>
<c:set var="fields" value=""/>
<%@ include file="selector.jspf" %>
