<%@ page contentType="text/html; charset=UTF-8" import="javax.faces.context.FacesContext, tpair2.escrow.uibeans.IncludeExcludeClientIdBackingBean" %>
<%@ taglib prefix="f" uri="http://java.sun.com/jsf/core" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Include or exclude clients of a TPA's escrow (escrow/IncludeExcludeClientAdd.faces?tpaId&tpaNm):
     IncludeExcludeClientIdBackingBean.save reads the addClientForm:hid_* fields (TPA, reimbursement
     code, Y include / N exclude) and up to ten clients (client<i>, hid_clientNm<i>), checks them all
     and adds them only when none fails; loadReimbursementType and loadReimbursementTypeArray fill the
     page, selectClientId lists the TPA's clients not yet in the list for the chosen code. --%>
<f:view>
<%
  FacesContext fc = FacesContext.getCurrentInstance();
  IncludeExcludeClientIdBackingBean b = fc.getApplication().evaluateExpressionGet(fc,
      "#{IncludeExcludeClientIdBackingBean}", IncludeExcludeClientIdBackingBean.class);
  String tpaId = request.getParameter("tpaId") != null ? request.getParameter("tpaId") : request.getParameter("addClientForm:hid_tpaId");
  String tpaNm = request.getParameter("tpaNm") != null ? request.getParameter("tpaNm") : request.getParameter("addClientForm:hid_tpaName");
  String reimCd = request.getParameter("addClientForm:hid_reimType1");
  if (request.getParameter("save") != null) b.save();
  request.setAttribute("tpaId", tpaId);
  request.setAttribute("tpaNm", tpaNm);
  b.loadReimbursementType();
  b.loadReimbursementTypeArray();
  if (reimCd != null && reimCd.length() > 0) b.selectClientId(tpaId, reimCd);
%>
<html>
<head><title>TPAIR - Include/Exclude Clients</title></head>
<body>
<h1>Include or Exclude Clients: TPA <c:out value="${tpaId} ${tpaNm}"/></h1>
<c:if test="${not empty Exception}"><p id="error"><c:out value="${Exception}"/></p></c:if>
<c:if test="${sessionScope.successStatus == 'true'}"><p id="successStatus">The clients were saved.</p></c:if>
<c:if test="${clientError == 'true'}"><p id="clientError">No client was saved: see the messages below.</p></c:if>
<c:if test="${not empty clientErrorList}">
<table id="clientErrors" border="1"><tr><th>Client</th><th>Message</th></tr>
<c:forEach items="${clientErrorList}" var="v" varStatus="s"><c:if test="${s.index % 3 == 0}"><tr><td><c:out value="${v}"/></td></c:if><c:if test="${s.index % 3 == 2}"><td><c:out value="${v}"/></td></tr></c:if></c:forEach>
</table>
</c:if>
<form id="addClientForm" method="post" action="IncludeExcludeClientAdd.faces">
<input type="hidden" name="addClientForm:hid_tpaId" value="<c:out value='${tpaId}'/>"/>
<input type="hidden" name="addClientForm:hid_tpaName" value="<c:out value='${tpaNm}'/>"/>
<p>Reimbursement type <select id="reimType" name="addClientForm:hid_reimType1"><option value=""></option>
<c:forEach items="${reimbursementCodeCache.rreimbursementCdArray}" var="o">
  <option value="${o[0]}" <c:if test="${o[0] == param['addClientForm:hid_reimType1']}">selected</c:if>><c:out value="${o[1]}"/></option></c:forEach></select>
  <select id="incExc" name="addClientForm:hid_incExc1"><option value="Y">Include</option>
  <option value="N" <c:if test="${param['addClientForm:hid_incExc1'] == 'N'}">selected</c:if>>Exclude</option></select>
  <input type="submit" id="select" name="select" value="Show clients"/></p>
<table id="newClients">
<c:forEach begin="0" end="9" var="i">
<c:set var="cn" value="client${i}"/>
<tr><td>Client <input type="text" name="${cn}" value="<c:if test="${clientError == 'true'}"><c:out value="${param[cn]}"/></c:if>"/>
  <input type="hidden" name="hid_clientNm${i}" value=""/></td></tr>
</c:forEach>
</table>
<input type="submit" id="save" name="save" value="Save"/>
</form>
<c:if test="${not empty clientSelectionList}">
<p>Clients of the TPA not yet included or excluded for the type:</p>
<ul id="clientSelection"><c:forEach items="${clientSelectionList}" var="v" varStatus="s"><c:if test="${s.index % 2 == 0}"><li><c:out value="${v}"/> </c:if><c:if test="${s.index % 2 == 1}"><c:out value="${v}"/></li></c:if></c:forEach></ul>
</c:if>
<c:url var="back" value="IncludeExcludeClientList.faces"><c:param name="tpaId" value="${tpaId}"/></c:url>
<p><a href="<c:out value='${back}'/>">Included and excluded clients</a></p>
</body>
</html>
</f:view>
