<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.cmpcls.grp9.ErrMsgBean,tpair1.cmpcls.grp9.FieldErrMsgBean,tpair1.entityvo.grp9.FieldErrMsgVO" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Error codes of one error type for a report (UnifiedTableRptServlet command=ErrorCodes).
     Request: fieldErrMsgBean / errMsgBean (connected, nothing read yet), ErrWar (error type),
     ReportName, reportUrl, appUrl. The chosen code runs the report on the report server. --%>
<%
  FieldErrMsgBean fields = (FieldErrMsgBean) request.getAttribute("fieldErrMsgBean");
  ErrMsgBean msgs = (ErrMsgBean) request.getAttribute("errMsgBean");
  String type = (String) request.getAttribute("ErrWar");
  Map<String, String> codes = new TreeMap<String, String>();
  fields.getAllErrors();
  while (fields.next()) {
    FieldErrMsgVO vo = fields.getFieldErrMsgVO();
    if (type != null && type.length() > 0 && !type.equals(vo.getErrorTypeCd())) continue;
    short cd = vo.getFieldErrMsgPK().getErrorMsgCd();
    msgs.setErrorMsgCd(cd);
    codes.put(String.valueOf(cd), msgs.findByPrimaryKey() ? msgs.getErrorMsgTx() : "");
  }
  pageContext.setAttribute("codes", codes);
%>
<html>
<head><title>TPAIR - Error Codes</title></head>
<body>
<h1>Error codes of type <c:out value="${ErrWar}"/></h1>
<form id="errorCode" method="get" action="${reportUrl}">
  <input type="hidden" name="op" value="Replet"><input type="hidden" name="name" value="<c:out value='${ReportName}'/>">
  <input type="hidden" name="appUrl" value="${appUrl}"><input type="hidden" name="errorTypeCd" value="<c:out value='${ErrWar}'/>">
  <table id="codes" border="1">
    <c:forEach var="e" items="${codes}">
    <tr class="code"><td><input type="radio" name="errMsgCd" value="${e.key}"></td><td>${e.key}</td><td><c:out value="${e.value}"/></td></tr>
    </c:forEach>
  </table>
  <input type="submit" id="btnRun" value="Run report">
</form>
<p><a href="${pageContext.request.contextPath}/UnifiedTableRptServlet">Reports</a></p>
</body>
</html>
