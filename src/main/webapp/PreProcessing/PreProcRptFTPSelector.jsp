<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Pre-processing report menu of PreProcRptFTPSelServlet (its fixed list): the same attributes as
     ReportsSelector.jsp, which shows them. --%>
<c:set var="menuTitle" value="Pre-Processing Reports (FTP)" scope="request"/>
<jsp:include page="ReportsSelector.jsp"/>
