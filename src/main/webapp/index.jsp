<%-- The first page is the login page. --%>
<% response.sendRedirect(request.getContextPath() + "/Home/login.jsp"); %>
