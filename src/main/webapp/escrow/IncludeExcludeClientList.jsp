<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, javax.faces.context.FacesContext, tpair1.common.structures.IncludeExcludeClient, tpair2.escrow.uibeans.IncludeExcludeClientIdBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Clients included in or excluded from a TPA's escrow (escrow/IncludeExcludeClientList.faces?tpaId):
     IncludeExcludeClientIdBackingBean.populate lists the active rows by reimbursement type (reimType
     -1 all, 02 direct bill, 03 zero balance, 04 reimbursable), include indicator (incExc 0 all, Y, N)
     and order (orderBy 0 client, 1 type); remove takes the ticked rows (select<i>) out, posting
     listView:hid_tpaId and listView:hid_tpaName. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  IncludeExcludeClientIdBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{IncludeExcludeClientIdBackingBean}", IncludeExcludeClientIdBackingBean.class);
  String tpaId = request.getParameter("tpaId") != null ? request.getParameter("tpaId") : request.getParameter("listView:hid_tpaId");
  String reimType = request.getParameter("reimType") != null ? request.getParameter("reimType") : "-1";
  String incExc = request.getParameter("incExc") != null ? request.getParameter("incExc") : "0";
  String orderBy = request.getParameter("orderBy") != null ? request.getParameter("orderBy") : "0";
  request.setAttribute("tpaSel", tpaId);
  request.setAttribute("latestBalanceIn", request.getParameter("latestBalanceIn"));
%>
<html>
<head><title>TPAIR - Include/Exclude Clients</title></head>
<body>
<h1>TPA Escrow: Included and Excluded Clients</h1>
<form id="search" method="get" action="IncludeExcludeClientList.faces">
TPA <select name="tpaId"><%@ include file="tpaOptions.jspf" %></select>
Type <select name="reimType"><option value="-1">All</option><option value="02">Direct Bill</option><option value="03">Zero Balance</option><option value="04">Reimbursable</option></select>
Included <select name="incExc"><option value="0">All</option><option value="Y">Included</option><option value="N">Excluded</option></select>
Order by <select name="orderBy"><option value="0">Client</option><option value="1">Type</option></select>
<input type="submit" id="searchButton" value="Search"/>
</form>
<%
  if (tpaId != null) {
    request.setAttribute("tpaId", tpaId);
    request.setAttribute("tpaNm", tpaOpts.getTpaName(Short.parseShort(tpaId)));
    b.populate(reimType, incExc, orderBy);
    if (request.getParameter("remove") != null && request.getAttribute("Exception") == null) {
      List rows = b.getIncludeExcludeClientArrayList();
      for (int i = 0; i < rows.size(); i++)
        ((IncludeExcludeClient) rows.get(i)).setSelectInd(request.getParameter("select" + i) != null);
      b.remove();
      b.populate(reimType, incExc, orderBy);
    }
  }
%>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty tpaId}">
<h2>TPA <c:out value="${tpaId} ${tpaNm}"/></h2>
<c:if test="${sessionScope.successStatus == 'true'}"><p id="successStatus">The selected clients were removed.</p></c:if>
<c:if test="${NoRecordFoundIn == 'Y'}"><p id="noRecords">No included or excluded clients found.</p></c:if>
<form id="listView" method="post" action="IncludeExcludeClientList.faces">
<input type="hidden" name="listView:hid_tpaId" value="<c:out value='${tpaId}'/>"/>
<input type="hidden" name="listView:hid_tpaName" value="<c:out value='${tpaNm}'/>"/>
<c:forEach items="reimType,incExc,orderBy,latestBalanceIn" var="n"><input type="hidden" name="${n}" value="<c:out value='${requestScope[n]}'/>"/></c:forEach>
<table id="clients" border="1">
<tr><th></th><th>Client</th><th>Insured</th><th>Reimbursement type</th><th>Included/Excluded</th></tr>
<c:forEach items="${IncludeExcludeClientIdBackingBean.includeExcludeClientArrayList}" var="r" varStatus="s">
<tr><td><input type="checkbox" name="select${s.index}" value="Y"/></td><td><c:out value="${r.clientCd}"/></td><td><c:out value="${r.insuredNm}"/></td>
  <td><c:out value="${r.reimType}"/></td><td><c:out value="${r.incExcInd}"/></td></tr>
</c:forEach>
</table>
<input type="submit" id="remove" name="remove" value="Remove selected"/>
</form>
<c:url var="add" value="IncludeExcludeClientAdd.faces"><c:param name="tpaId" value="${tpaId}"/><c:param name="tpaNm" value="${tpaNm}"/></c:url>
<c:url var="hist" value="IncludeExcludeClientHistory.faces"><c:param name="tpaId" value="${tpaId}"/></c:url>
<p><a id="addClients" href="<c:out value='${add}'/>">Include or exclude clients</a> | <a id="history" href="<c:out value='${hist}'/>">History</a></p>
</c:if>
<p><a href="${pageContext.request.contextPath}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
</f:view>
