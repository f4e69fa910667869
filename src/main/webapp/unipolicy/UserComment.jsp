<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Policy user comment (command=PolUserComment): commentUIBean, modeValue, saveStatus, btnType.
     Saving posts Mode=Edit, whatToDo=Save and txa_userComment. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Policy User Comment</title></head>
<body>
<h1>Policy User Comment</h1>
<p>Policy <span id="policyNo">${commentUIBean.policyNo}</span></p>
<c:if test="${saveStatus == 'T'}"><p id="saveStatus">Saved.</p></c:if>
<p id="lastChange">Last changed by <c:out value="${commentUIBean.usrId}"/> <c:out value="${commentUIBean.usrTs}"/></p>
<form id="commentForm" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="PolUserComment">
  <input type="hidden" name="Mode" value="Edit">
  <input type="hidden" name="whatToDo" value="Save">
  <input type="hidden" name="btnType" value="<c:out value='${btnType}'/>">
  <input type="hidden" name="policyNo" value="${commentUIBean.policyNo}">
  <input type="hidden" name="policyEfctvDt" value="<%= new java.text.SimpleDateFormat("MM/dd/yyyy").format(((tpair2.unifiedtable.uibeans.CommentUIBean) request.getAttribute("commentUIBean")).getPolicyEfctvDate()) %>">
  <textarea name="txa_userComment" id="txa_userComment" rows="6" cols="70"><c:out value="${commentUIBean.commentTx}"/></textarea><br>
  <input type="submit" id="save" value="Save">
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=PolicyDetail&amp;Mode=View&amp;policyNo=${commentUIBean.policyNo}&amp;policyEfctvDt=<%= new java.text.SimpleDateFormat("MM/dd/yyyy").format(((tpair2.unifiedtable.uibeans.CommentUIBean) request.getAttribute("commentUIBean")).getPolicyEfctvDate()) %>">Back to the policy</a></p>
</body>
</html>
