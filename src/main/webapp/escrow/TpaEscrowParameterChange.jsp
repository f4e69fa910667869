<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.TpaEscrowParameterBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- View and change a TPA escrow parameter (escrow/TpaEscrowParameterChange.faces?tpaId&reimbrsmentCd):
     TpaEscrowParameterBackingBean.changePopulate shows the active parameter of the category; save
     hands the funding type, months and budget to the bean and the change:* fields to
     changeTpaEscrowParameter, which keeps the old row as history. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  TpaEscrowParameterBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{TpaEscrowParameterBackingBean}", TpaEscrowParameterBackingBean.class);
  boolean save = request.getParameter("save") != null;
  String tpaId = save ? request.getParameter("change:hid_tpaId") : request.getParameter("tpaId");
  String cat = save ? request.getParameter("change:reimbrsmentType") : request.getParameter("reimbrsmentCd");
  if (save) {
    b.setFundingTypeCd(request.getParameter("fundingTypeCd"));
    try {
      b.setAvgMonthCt(Integer.parseInt(request.getParameter("avgMonthCt").trim()));
      b.setBudgetAm(Double.parseDouble(request.getParameter("budgetAm").trim()));
      b.changeTpaEscrowParameter();
    } catch (NumberFormatException e) {
      request.setAttribute("Exception", e);
    }
  }
  b.changePopulate(Short.parseShort(tpaId), cat);
  b.loadFundingTypeCdCache();
  pageContext.setAttribute("tpaId", tpaId);
%>
<html>
<head><title>TPAIR - TPA Escrow Parameter</title></head>
<body>
<h1>TPA Escrow Parameter: TPA <c:out value="${tpaId}"/>, category <c:out value="${TpaEscrowParameterBackingBean.reimbrsmentCategoryCd}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${updateStatus == 'success'}"><p id="updateStatus">The TPA escrow parameter was changed.</p></c:if>
<form id="change" method="post" action="TpaEscrowParameterChange.faces">
<input type="hidden" name="change:hid_tpaId" value="<c:out value='${tpaId}'/>"/>
<input type="hidden" name="change:reimbrsmentType" value="<c:out value='${TpaEscrowParameterBackingBean.reimbrsmentCategoryCd}'/>"/>
<input type="hidden" name="change:finclValtnEffDt" value="<c:out value='${TpaEscrowParameterBackingBean.finclValtnEffDt}'/>"/>
<table>
<tr><td>Effective date</td><td id="finclValtnEffDt"><c:out value="${TpaEscrowParameterBackingBean.finclValtnEffDt}"/></td></tr>
<tr><td>Funding type</td><td><select name="fundingTypeCd"><c:forEach items="${TpaEscrowParameterBackingBean.fundingTypeCdArray}" var="o">
  <option value="${o.value}" <c:if test="${o.value == TpaEscrowParameterBackingBean.fundingTypeCd}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select></td></tr>
<tr><td>Average months</td><td><input type="text" id="avgMonthCt" name="avgMonthCt" value="${TpaEscrowParameterBackingBean.avgMonthCt}"/></td></tr>
<tr><td>Funding type factor</td><td><input type="text" id="fundingTypeFactorCt" name="change:fundingTypeFactorCt" value="${TpaEscrowParameterBackingBean.fundingTypeFactorCt}"/></td></tr>
<tr><td>Working days</td><td><input type="text" name="change:workingDaysCt" value="${TpaEscrowParameterBackingBean.workingDaysCt}"/></td></tr>
<tr><td>Average monthly working days</td><td><input type="text" name="change:aveMoWorkCyCt" value="${TpaEscrowParameterBackingBean.aveMoWorkCyCt}"/></td></tr>
<tr><td>Budget</td><td><input type="text" id="budgetAm" name="budgetAm" value="${TpaEscrowParameterBackingBean.budgetAm}"/></td></tr>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<c:url var="back" value="TpaEscrowParameter.faces"><c:param name="tpaId" value="${tpaId}"/></c:url>
<p><a href="<c:out value='${back}'/>">TPA escrow parameters</a></p>
</body>
</html>
</f:view>
