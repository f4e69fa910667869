<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.IncludeExcludeClientIdBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- History of a TPA's included and excluded clients (escrow/IncludeExcludeClientHistory.faces?tpaId):
     every version, read from the result set IncludeExcludeClientIdBackingBean.history leaves open. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  IncludeExcludeClientIdBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{IncludeExcludeClientIdBackingBean}", IncludeExcludeClientIdBackingBean.class);
  b.history(Short.parseShort(request.getParameter("tpaId")));
  if (request.getAttribute("Exception") == null) {
    request.setAttribute("rows", b.getRs().getRows());
    b.closeConnection();
  }
%>
<html>
<head><title>TPAIR - Include/Exclude Client History</title></head>
<body>
<h1>Included and Excluded Clients, History: TPA <c:out value="${param.tpaId}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<table id="history" border="1">
<tr><th>Type</th><th>Client</th><th>Insured</th><th>Included</th><th>Entered</th><th>Txn expiry</th><th>Reason</th><th>User</th></tr>
<c:forEach items="${rows}" var="r">
<tr><td><c:out value="${r.REIMBRSMNT_CATEGORY_CD}"/></td><td><c:out value="${r.CLIENT_CD}"/></td><td><c:out value="${r.INSURED_NM}"/></td>
  <td><c:out value="${r.INCLUDE_IN}"/></td><td><c:out value="${r.TXN_ENTRY_TS}"/></td>
  <td><fmt:formatDate value="${r.TXN_XPIRY_DT}" pattern="MM/dd/yyyy"/></td><td><c:out value="${r.EXPIRATION_REASON_CD}"/></td><td><c:out value="${r.USR_ID}"/></td></tr>
</c:forEach>
</table>
<c:url var="back" value="IncludeExcludeClientList.faces"><c:param name="tpaId" value="${param.tpaId}"/></c:url>
<p><a href="<c:out value='${back}'/>">Included and excluded clients</a></p>
</body>
</html>
</f:view>
