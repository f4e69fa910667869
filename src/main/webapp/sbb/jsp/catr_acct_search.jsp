<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- CATRGetAcctQuadServlet with SearchScreen: ListVO (CATRAcctDVO rows of GET_ACCT), Messages
     (MessageVO; code 1000 = no account found). --%>
<html>
<head><title>TPAIR - Account Search</title></head>
<body>
<h1>Account Search</h1>
<form id="acctForm" method="post" action="${pageContext.request.contextPath}/CATRGetAcctQuadServlet">
  <input type="hidden" name="SearchScreen" value="Y"/>
  Account <input type="text" name="AcctNo" id="AcctNo" value="${fn:escapeXml(param.AcctNo)}"/>
  Quad <input type="text" name="QuadNo" id="QuadNo" size="3" value="${fn:escapeXml(param.QuadNo)}"/>
  Name <input type="text" name="AcctName" id="AcctName" value="${fn:escapeXml(param.AcctName)}"/>
  <input type="submit" id="search" value="Search"/>
</form>
<c:forEach var="m" items="${Messages}"><p class="message">Message <c:out value="${m.code}"/>: no account found.</p></c:forEach>
<table id="accounts">
<tr><th>Account</th><th>Quad</th><th>Name</th></tr>
<c:forEach var="a" items="${ListVO}">
<tr><td><c:out value="${a.acctNo}"/></td><td><c:out value="${a.quadNo}"/></td><td><c:out value="${a.acctName}"/></td></tr>
</c:forEach>
</table>
</body>
</html>
