<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Billing entity user comment (BillingEntityDetailServlet, command=BillEntUserComment):
     billEntcommentUIBean (comment, then user/time of its audit trail), saveStatus ("T" after a save),
     isUpdate. Saving posts txa_userComment with whatToDo=Save. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="b" value="${billEntcommentUIBean}"/>
<c:set var="comment" value="${b.commentTx}"/>
<html>
<head><title>TPAIR - Billing Entity User Comment</title></head>
<body>
<h1>Billing Entity User Comment</h1>
<p>Billing entity <span id="billEntNo">${b.billEntNo}</span>
 - last changed by <span id="usrId">${b.usrId}</span> <span id="usrTs">${b.usrTs}</span></p>
<c:if test="${saveStatus == 'T'}"><p id="saved">The comment has been saved.</p></c:if>
<form id="commentForm" method="post" action="${ctx}/BillingEntityDetailServlet">
  <input type="hidden" name="command" value="BillEntUserComment">
  <input type="hidden" name="entNo" value="${b.billEntNo}">
  <input type="hidden" name="whatToDo" value="Save">
  <textarea name="txa_userComment" id="txa_userComment" rows="6" cols="80"><c:out value="${comment}"/></textarea><br>
  <c:if test="${isUpdate == 'Y'}"><input type="submit" id="btnSave" value="Save"></c:if>
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
