<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp10.SecuUserBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Active BSAs (GetBSAListServlet): secuUserBean2, a cursor over the users with role B. --%>
<html>
<head><title>TPAIR - BSA List</title></head>
<body>
<h1>Business system analysts (BSA)</h1>
<table id="bsaList" border="1">
  <tr><th>User id</th><th>Name</th><th>E-mail</th><th>Phone</th></tr>
<%  SecuUserBean bsas = (SecuUserBean) request.getAttribute("secuUserBean2");
    while (bsas.next()) { %>
  <tr class="bsa"><td><c:out value="${secuUserBean2.tpairUsrId}"/></td>
    <td><c:out value="${secuUserBean2.usrFirstNm} ${secuUserBean2.usrLastNm}"/></td>
    <td><c:out value="${secuUserBean2.emailId}"/></td><td><c:out value="${secuUserBean2.businessPhoneNo}"/></td></tr>
<%  } %>
</table>
</body>
</html>
