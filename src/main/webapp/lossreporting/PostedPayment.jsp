<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Posted Payment Report selector (LossRptCvEnabledServlet reportType=PostedPayment). --%>
<c:set var="title" value="Posted Payment Report"/>
<c:set var="report" value="PostedPayment"/>
<c:set var="popups" value="false"/>
<c:set var="fields" value="clientIds:Client ids"/>
<%@ include file="selector.jspf" %>
