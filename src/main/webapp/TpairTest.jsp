<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TpairServlet's result page: request attribute activityMsg (the text of the test run).
     The form posts process 1..6 back to TpairServlet. --%>
<html>
<head><title>TPAIR - Connection test</title></head>
<body>
<h1>Connection test and cache refresh</h1>
<pre id="activityMsg"><c:out value="${activityMsg}"/></pre>
<form id="testForm" method="post" action="${pageContext.request.contextPath}/TpairServlet">
  <select name="process" id="process">
    <option value="1">1 - Connection pooling (jdbc/TPAIR)</option>
    <option value="2">2 - JDBC connection (DB2 driver)</option>
    <option value="3">3 - Servlet context</option>
    <option value="4">4 - JDBC 2.0 set-up (scrollable result set)</option>
    <option value="5">5 - Test</option>
    <option value="6">6 - Refresh caches</option>
  </select>
  <input type="submit" value="Run"/>
</form>
<p><a href="javascript:history.back()">Back</a></p>
</body>
</html>
