<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Insured Name Search selector (InsuredNameSearchAppServlet reportType=INSNMSCH). --%>
<c:set var="title" value="Insured Name Search"/>
<c:set var="report" value="InsuredNameSearch"/>
<c:set var="popups" value="false"/>
<c:set var="fields" value="insuredNm:Insured name"/>
<%@ include file="selector.jspf" %>
