<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp8.LineOfBusinessBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Line of business pick-list (TrnsDetViewServlet, command LobSelect): lobBean (every line of
     business, read with next). The checked codes go to the request's lobVar. --%>
<html>
<head><title>TPAIR - Transfer Lines of Business</title>
<%@ include file="trnsPick.jspf" %>
</head>
<body>
<h1>Lines of Business</h1>
<table id="lobs" border="1">
<%
  LineOfBusinessBean lobBean = (LineOfBusinessBean) request.getAttribute("lobBean");
  while (lobBean.next()) {
    pageContext.setAttribute("lobCd", lobBean.getLobCd());
    pageContext.setAttribute("lobDs", lobBean.getLobDs());
%>  <tr class="lob"><td><input type="checkbox" name="pick" value="<c:out value='${lobCd}'/>"></td><td><c:out value="${lobCd}"/></td><td><c:out value="${lobDs}"/></td></tr>
<% } %></table>
<button type="button" onclick="useChecked('lobVar')">Use the checked lines</button>
</body>
</html>
