<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.CntrctBuyoutFinclUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Contract user comments (CntrctBuyoutFinclCommand, NavButton=Comments): cntrctBuyoutFinclUiBean (comment
     text, user, time). Posts Mode=Edit whatToDo=Save NavButton=Comments with txa_userComment. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<% CntrctBuyoutFinclUiBean b = (CntrctBuyoutFinclUiBean) request.getAttribute("cntrctBuyoutFinclUiBean"); %>
<html>
<head><title>TPAIR - Contract Comments</title></head>
<body>
<h1>Comments, contract <c:out value="${param.contractNo}"/></h1>
<p>Last changed by <span id="usrId"><c:out value="<%= b.getUsrId() %>"/></span> <c:out value="<%= b.getUsrTs() %>"/></p>
<form id="comment" method="post" action="${ctx}/ContractDetailServlet"><input type="hidden" name="command" value="CntrctBuyoutFincl">
<input type="hidden" name="Mode" value="Edit"><input type="hidden" name="whatToDo" value="Save"><input type="hidden" name="NavButton" value="Comments"><input type="hidden" name="contractNo" value="<c:out value='${param.contractNo}'/>"><input type="hidden" name="contractEfctvDt" value="<c:out value='${param.contractEfctvDt}'/>">
<textarea name="txa_userComment" id="txa_userComment" rows="6" cols="80"><c:out value="<%= b.getCommentTx() %>"/></textarea><br>
<input type="submit" value="Save">
</form>
<p><a href="${ctx}/ContractDetailServlet?command=CntrctBuyoutFincl&amp;Mode=View&amp;contractNo=<c:out value='${param.contractNo}'/>&amp;contractEfctvDt=<c:out value='${param.contractEfctvDt}'/>">Buyout financials</a></p>
</body>
</html>
