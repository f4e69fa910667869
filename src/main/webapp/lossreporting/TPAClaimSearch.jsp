<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA Claim Search selector (TPAClaimSearchServlet reportType=TPACLMSH). --%>
<c:set var="title" value="TPA Claim Search"/>
<c:set var="report" value="TPAClaimSearch"/>
<c:set var="popups" value="false"/>
<c:set var="fields" value="clientId:Client id,claimNo:Claim number,claimantNm:Claimant last name"/>
<%@ include file="selector.jspf" %>
