<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair1.common.DateRoutine, tpair2.billing.uibeans.MarkAsCompleteBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Mark a TPA's invoice comparison complete (billing/MarkAsComplete.faces?tpaId=&valDt=MM/DD/YYYY):
     MarkAsCompleteBackingBean.populate reads the TPA/valuation status comments; the form posts
     comments with save, which sets the status COMP (successStatus true, or false when the TPA and
     valuation date have no active status). --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  MarkAsCompleteBackingBean m = fc.getApplication().evaluateExpressionGet(fc,
      "#{MarkAsCompleteBackingBean}", MarkAsCompleteBackingBean.class);
  m.populate(request.getParameter("tpaId"), DateRoutine.getStringDate(request.getParameter("valDt")));
  if (request.getParameter("save") != null) {
    m.setComments(request.getParameter("comments"));
    m.save();
  }
%>
<c:set var="m" value="${MarkAsCompleteBackingBean}"/>
<html>
<head><title>TPAIR - Mark Invoice Comparison Complete</title></head>
<body>
<h1>Mark Complete: TPA <c:out value="${m.tpaId}"/>, valuation <span id="valDt"><c:out value="${m.strValEfctvDt}"/></span></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${not empty m.successStatus}"><p>Saved: <span id="successStatus"><c:out value="${m.successStatus}"/></span></p></c:if>
<form id="markComplete" method="post" action="MarkAsComplete.faces">
<input type="hidden" name="tpaId" value="<c:out value='${m.tpaId}'/>"/>
<input type="hidden" name="valDt" value="<c:out value='${m.strValEfctvDt}'/>"/>
<p>Comments: <textarea name="comments" id="comments"><c:out value="${m.comments}"/></textarea></p>
<input type="submit" id="save" name="save" value="Mark complete"/>
</form>
<p><a href="CarsIcTpaStView.faces?tpaId=<c:out value='${m.tpaId}'/>&amp;valDt=<c:out value='${m.strValEfctvDt}'/>">TPA status</a> |
  <a href="InvoiceCompDetail.faces?tpaId=<c:out value='${m.tpaId}'/>&amp;valDt=<c:out value='${m.strValEfctvDt}'/>&amp;status=ALL">Back to the comparison</a></p>
</body>
</html>
</f:view>
