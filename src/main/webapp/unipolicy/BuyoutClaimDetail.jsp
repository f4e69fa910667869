<%@ page contentType="text/html; charset=UTF-8" import="tpair2.unifiedtable.uibeans.BuyoutClaimListUiBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- One specific claim of a bought-out policy: add, view, change (PolicyDetailServlet
     command=BuyoutClaimList, NavButton=Add/View/Change; whatToDo=Validate looks the claim up,
     whatToDo=Save writes it). Request: buyoutClaimListUiBean (claim key, comment, valuation date;
     isAddModeFlag/isChangeModeFlag), saveStatus, validateStatus, duplicateClaimStatus, message;
     the policy comes as the policyNo/policyEfctvDt parameters. --%>
<%
  BuyoutClaimListUiBean bean = (BuyoutClaimListUiBean) request.getAttribute("buyoutClaimListUiBean");
  pageContext.setAttribute("c", new String[] {bean.getTpaId() == 0 ? "" : String.valueOf(bean.getTpaId()), bean.getClientId(),
      bean.getBranchNo(), bean.getCaseNo(), bean.getLossValuationDt() == null ? "" : bean.getFmtLossValuationDt(), bean.getComments()});
  pageContext.setAttribute("button", bean.isAddModeFlag() ? "Add" : bean.isChangeModeFlag() ? "Change" : "View");
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Buyout Specific Claim</title></head>
<body>
<h1>Specific claim of policy ${param.policyNo} ${param.policyEfctvDt}</h1>
<c:if test="${saveStatus == 'T'}"><p id="saved">Saved.</p></c:if>
<c:if test="${not empty message}"><p id="message"><c:out value="${message}"/></p></c:if>
<p id="status"><c:out value="${validateStatus} ${duplicateClaimStatus}"/></p>
<form id="claim" method="post" action="${ctx}/PolicyDetailServlet">
  <input type="hidden" name="command" value="BuyoutClaimList"><input type="hidden" name="NavButton" value="${button}">
  <input type="hidden" name="policyNo" value="${param.policyNo}"><input type="hidden" name="policyEfctvDt" value="${param.policyEfctvDt}">
  <table>
    <tr><td>TPA</td><td><input type="text" name="txt_TpaId" value="<c:out value='${c[0]}'/>"></td></tr>
    <tr><td>Client</td><td><input type="text" name="txt_ClientId" value="<c:out value='${c[1]}'/>"></td></tr>
    <tr><td>Branch</td><td><input type="text" name="txt_BranchNo" value="<c:out value='${c[2]}'/>"></td></tr>
    <tr><td>Case</td><td><input type="text" name="txt_CaseNo" value="<c:out value='${c[3]}'/>"></td></tr>
    <tr><td>Valuation date (MM/DD/YYYY)</td><td><input type="text" name="txt_valEffDate" value="<c:out value='${c[4]}'/>"></td></tr>
    <tr><td>Comment</td><td><textarea name="txa_Comment"><c:out value="${c[5]}"/></textarea></td></tr>
  </table>
  <c:if test="${button != 'View'}"><button type="submit" name="whatToDo" value="Validate">Validate</button>
    <button type="submit" name="whatToDo" value="Save" id="btnSave">Save</button></c:if>
</form>
<p><a href="${ctx}/PolicyDetailServlet?command=BuyoutClaimList&amp;policyNo=${param.policyNo}&amp;policyEfctvDt=${param.policyEfctvDt}">Specific claims</a></p>
</body>
</html>
