<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Invalid session in a pop-up window (CaptiveFundsHeldServlet with a command and no user in the session). --%>
<html>
<head><title>TPAIR - Invalid Session</title></head>
<body>
<h1>Invalid Session</h1>
<p id="invalidSession">Your session is not valid or has expired. Close this window and log in again.</p>
</body>
</html>
