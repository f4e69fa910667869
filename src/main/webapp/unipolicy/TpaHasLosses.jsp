<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Open claims of a TPA/client on a policy (command=AddTpaClient, NavButton=tpaLosses):
     tpaLossesUIBean (TPA, client, insured name, claim count). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="b" value="${tpaLossesUIBean}"/>
<% Object eff = ((tpair2.unifiedtable.uibeans.TpaLossesUIBean) request.getAttribute("tpaLossesUIBean")).getPolicyEffDate();
   pageContext.setAttribute("effDt", eff == null ? "" : new java.text.SimpleDateFormat("MM/dd/yyyy").format(eff)); %>
<html>
<head><title>TPAIR - TPA Has Losses</title></head>
<body>
<h1>Losses of policy ${b.policyNo} ${effDt}</h1>
<p>TPA ${b.tpaId} <c:out value="${b.tpaName}"/>, client <c:out value="${b.clientId}"/> <c:out value="${b.clientName}"/></p>
<p>Claims: <span id="tpaClmCount">${b.tpaClmCount}</span></p>
<p><a href="${ctx}/PolicyDetailServlet?command=AddTpaClient&amp;Mode=View&amp;policyNo=${b.policyNo}&amp;policyEfctvDt=${effDt}">Back</a></p>
</body>
</html>
