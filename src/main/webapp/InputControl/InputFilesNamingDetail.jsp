<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp8.FilesNamingBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Input file detail (FilesNamingDetailServlet, INPTC010): fileNamingDetails (the file shown),
     pendingFilesNaming (open cursor of the TPA's files not yet named), updSuccess (success,
     fileExists, fileNotFound or undefind), inputSQN, tpa, valuation, allowUpdate "T"/"F". Posts
     screenValue=scnd with selType, selClmDft, selValPd (yyyy-mm-dd) to name the file, or
     screenValue=srchnm with FindFile to find a named file. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${fileNamingDetails}"/>
<html>
<head><title>TPAIR - Input File Detail</title></head>
<body>
<h1>Input File Detail</h1>
<c:if test="${updSuccess == 'success'}"><p id="savedMsg">File named.</p></c:if>
<c:if test="${updSuccess == 'fileExists'}"><p id="existsMsg">A processed file of this TPA, type, claim/draft and valuation already exists.</p></c:if>
<c:if test="${updSuccess == 'fileNotFound'}"><p id="notFoundMsg">File not found.</p></c:if>
<table id="file">
  <tr><td>File</td><td id="datasetNm"><c:out value="${f.datasetNm}"/></td></tr>
  <tr><td>Input number</td><td id="inputSqn"><c:out value="${f.inputSqn}"/></td></tr>
  <tr><td>Received</td><td><c:out value="${f.statusTs}"/></td></tr>
  <tr><td>Named</td><td id="stndrd"><c:out value="${f.stndrdFileNameIn}"/></td></tr>
  <tr><td>Type, claim/draft</td><td id="typeCd"><c:out value="${f.inputTypeCd} ${f.claimDraftCd}"/></td></tr>
  <tr><td>Valuation</td><td id="valuationDt"><c:out value="${f.valuationEfctvDt}"/></td></tr>
  <tr><td>Zip file</td><td><c:out value="${f.zipFileNm}"/></td></tr>
</table>
<c:if test="${allowUpdate == 'T'}">
<form id="nameFile" method="post" action="${ctx}/FilesNamingDetailServlet">
  <input type="hidden" name="screenValue" value="scnd">
  <input type="hidden" name="inputSQN" value="${f.inputSqn}">
  <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  Type <select name="selType"><option value="M">Monthly</option><option value="A">Audit</option></select>
  <select name="selClmDft"><option value="C">Claim</option><option value="D">Draft</option></select>
  Valuation <input type="text" name="selValPd" value="<c:out value='${valuation}'/>">
  <input type="submit" value="Save">
</form>
</c:if>
<form id="findFile" method="post" action="${ctx}/FilesNamingDetailServlet">
  <input type="hidden" name="screenValue" value="srchnm">
  <input type="hidden" name="inputSQN" value="<c:out value='${inputSQN}'/>">
  <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  File name <input type="text" name="FindFile"> <input type="submit" value="Find">
</form>
<h2>Files not yet named</h2>
<ul id="pending">
<%
  FilesNamingBean pending = (FilesNamingBean) request.getAttribute("pendingFilesNaming");
  while (pending.next()) {
%>  <li class="pending"><c:url var="detailUrl" value="/FilesNamingDetailServlet">
      <c:param name="screenValue" value="frst"/>
      <c:param name="inputSQN" value="${pendingFilesNaming.inputSqn}"/>
      <c:param name="tpa" value="${tpa}"/>
      <c:param name="valuation" value="${valuation}"/>
    </c:url><a href="<c:out value='${detailUrl}'/>"><c:out value="${pendingFilesNaming.datasetNm}"/></a>
    (<c:out value="${pendingFilesNaming.statusTs}"/>)</li>
<% } %></ul>
<c:url var="listUrl" value="/TPaInputFilesNamingServlet">
  <c:param name="screenValue" value="frst"/>
  <c:param name="tpa" value="${tpa}"/>
  <c:param name="valuation" value="${valuation}"/>
</c:url>
<p><a href="<c:out value='${listUrl}'/>">Input files</a></p>
</body>
</html>
