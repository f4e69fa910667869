<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp9.TpaBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA information list (TpaInfoServlet, INPTC007): tpaBean holds the open cursor of every active
     TPA when tpa is "All" (read with next()), else the one TPA found by id; tpa and valuation are the
     values asked for. Each TPA links to its detail (TpaInfoDetailServlet); "Add a TPA" opens the
     detail in screenType newTpa. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - TPA Information</title></head>
<body>
<h1>TPA Information</h1>
<p>Valuation: <span id="valuation"><c:out value="${valuation}"/></span></p>
<table id="tpas" border="1">
  <tr><th>TPA</th><th>Name</th><th>Legal name</th><th>Production</th><th>Start</th><th>End</th><th>City</th><th>State</th></tr>
<%
  TpaBean tpas = (TpaBean) request.getAttribute("tpaBean");
  boolean all = "All".equals(request.getAttribute("tpa"));
  boolean one = !all;
  while (one || (all && tpas.next())) {
    one = false;
    pageContext.setAttribute("firstTpa", pageContext.getAttribute("firstTpa") == null ? tpas.getTpaId() : pageContext.getAttribute("firstTpa"));
%>  <tr class="tpa">
    <td><c:url var="detailUrl" value="/TpaInfoDetailServlet">
          <c:param name="tpa" value="${tpaBean.tpaId}"/>
          <c:param name="screenValue" value="frst"/>
          <c:param name="screenType" value="updTpa"/>
          <c:param name="screenState" value="edit"/>
          <c:param name="valuation" value="${valuation}"/>
        </c:url><a class="detail" href="<c:out value='${detailUrl}'/>"><c:out value="${tpaBean.tpaId}"/></a></td>
    <td><c:out value="${tpaBean.tpaNm}"/></td>
    <td><c:out value="${tpaBean.tpaLglNm}"/></td>
    <td><c:out value="${tpaBean.productionIn}"/></td>
    <td><c:out value="${tpaBean.startDt}"/></td>
    <td><c:out value="${tpaBean.endDt}"/></td>
    <td><c:out value="${tpaBean.addrCtyNm}"/></td>
    <td><c:out value="${tpaBean.addrStCd}"/></td>
  </tr>
<% } %></table>
<c:url var="addUrl" value="/TpaInfoDetailServlet">
  <c:param name="tpa" value="${firstTpa}"/>
  <c:param name="screenValue" value="frst"/>
  <c:param name="screenType" value="newTpa"/>
  <c:param name="screenState" value="new"/>
  <c:param name="valuation" value="${valuation}"/>
</c:url>
<p><a id="addTpa" href="<c:out value='${addUrl}'/>">Add a TPA</a> |
  <a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
