<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,tpair1.common.cache.TpaCache2" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Transfer request selection (TransferSelectorServlet): tpaCache (TPAs), sArray (transfer status
     codes and descriptions). Posts valuation ("All" or yyyy-mm-dd), tpa ("All" or the TPA id),
     status ("ALLS" or a code), and NavButton "Top" (list) or "Go To" (with requestNo) to
     TrnsListViewServlet. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Transfer Requests</title></head>
<body>
<h1>Transfer Requests</h1>
<form id="trnsSelect" method="post" action="${ctx}/TrnsListViewServlet">
  <table>
    <tr><td>Effective date (yyyy-mm-dd or All)</td><td><input type="text" name="valuation" id="valuation" value="All"></td></tr>
    <tr><td>TPA</td><td><select name="tpa" id="tpa">
      <option value="All">All</option>
<%
  TpaCache2 tpaCache = (TpaCache2) request.getAttribute("tpaCache");
  Iterator ids = tpaCache.getSortedTpaIdList();
  Iterator names = tpaCache.getSortedTpaNmList();
  while (ids.hasNext()) {
    pageContext.setAttribute("tpaOptId", ids.next());
    pageContext.setAttribute("tpaOptNm", names.next());
%>      <option value="${tpaOptId}"><c:out value="${tpaOptId} ${tpaOptNm}"/></option>
<% } %>    </select></td></tr>
    <tr><td>Status</td><td><select name="status" id="status">
      <option value="ALLS">All</option>
      <c:forEach var="code" items="${sArray}"><option value="<c:out value='${code[0]}'/>"><c:out value="${code[1]}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Request number</td><td><input type="text" name="requestNo" id="requestNo"></td></tr>
  </table>
  <button type="submit" name="NavButton" value="Top" id="list">List requests</button>
  <button type="submit" name="NavButton" value="Go To" id="goTo">Go to request</button>
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
