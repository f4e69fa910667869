<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Where approve, delete and payment edit end: their messages (session Messages) above the log results
     of the search in session LALogSearch. --%>
<%@ include file="la_messages.jspf" %>
<c:if test="${empty laMsgs}"><p id="done">Done.</p></c:if>
<jsp:include page="la_log_search.jsp"/>
